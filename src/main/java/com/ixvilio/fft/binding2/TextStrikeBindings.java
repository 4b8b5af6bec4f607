package com.ixvilio.fft.binding2;

import android.graphics.Paint;
import android.widget.TextView;

public class TextStrikeBindings {

    public static void setStrikethrough(TextView textView, boolean strike) {
        // Only the strikethrough flag is toggled; other paint flags are kept.
        if (strike) {
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

}
