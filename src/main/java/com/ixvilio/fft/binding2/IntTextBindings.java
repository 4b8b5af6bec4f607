/*
 * Moves ints between text views and bound values. The getter parses the field through
 * parseIntOrZero. The setters show positive numbers, leave 0 and negatives as empty text, and
 * write only when the text differs, so an unchanged value does not reset the cursor.
 */
package com.ixvilio.fft.binding2;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixvilio.fft.util.FormatUtils;

public class IntTextBindings {
    public static int getInt(AppCompatEditText view) {
        return FormatUtils.parseIntOrZero(view.getText() == null ? "" : view.getText().toString());
    }

    @SuppressLint("SetTextI18n")
    public static void setIntText(AppCompatEditText view, int quantity) {
        String text = "";
        if (quantity > 0) {
            text = Integer.toString(quantity);
        }
        if (!text.equals(view.getText().toString()))
            view.setText(text);
    }

    public static void setIntTextView(AppCompatTextView view, int quantity) {
        String text = "";
        if (quantity > 0) {
            text = Integer.toString(quantity);
        }
        if (!text.equals(view.getText().toString()))
            view.setText(text);
    }

}
