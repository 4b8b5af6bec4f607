package com.ixvilio.fft.binding2;

import android.graphics.Paint;
import android.widget.TextView;

public class TextStrikeBindings {

    public static void setStrikethrough(TextView textView, boolean strike) {
        // The whole flag set is replaced, so only one paint flag remains.
        if (strike) {
            textView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            textView.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
        }
    }

}
