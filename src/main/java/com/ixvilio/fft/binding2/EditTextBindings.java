/*
 * Data binding helpers for EditText focus as a two-way value, and for showing or hiding any view.
 */
package com.ixvilio.fft.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.InverseBindingListener;

/**
 * Binding class for Edit text.
 * For setting up binding and inverse binding objects.
 */

public class EditTextBindings {
    public static boolean isFocused(AppCompatEditText view) {
        return view.hasFocus();
    }

    public static void bindFocus(AppCompatEditText view,
                                 boolean focused,
                                 final InverseBindingListener inverseBindingListener) {
        if (focused) {
            view.setFocusable(true);
            view.requestFocus();
        }
        // Every focus gain or loss notifies the binding, which reads the state back through
        // isFocused.
        view.setOnFocusChangeListener((focusedView, hasFocus) -> {
            inverseBindingListener.onChange();
        });

    }

    public static void setVisible(View view, boolean isVisible){
        // GONE also removes the view's space from the layout.
        view.setVisibility(isVisible ?View.VISIBLE:View.GONE);
    }
}
