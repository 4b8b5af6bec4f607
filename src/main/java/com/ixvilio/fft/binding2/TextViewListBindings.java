/*
 * Joins the list into the TextView with commas and no spaces, so [a, b] shows as a,b. A null list
 * clears the text.
 */
package com.ixvilio.fft.binding2;

import android.text.TextUtils;
import android.widget.TextView;

import java.util.List;

public class TextViewListBindings {
    public static void setJoinedText(TextView textView, List<String> items) {
        String text = "";
        if (items != null) {
            text = TextUtils.join(",", items);
        }
        textView.setText(text);
    }
}
