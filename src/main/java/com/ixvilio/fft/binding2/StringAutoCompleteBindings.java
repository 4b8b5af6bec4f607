/*
 * Fills an auto-complete field with strings and sets whether it is enabled. A field that is
 * enabled, focusable and already in a window also takes focus and opens its dropdown at once. Any
 * failure in that last step is ignored.
 */
package com.ixvilio.fft.binding2;

import android.annotation.SuppressLint;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.ixvilio.fft.R;

import java.util.List;

public class StringAutoCompleteBindings {

    @SuppressLint("ClickableViewAccessibility")
    public static void setStringItems(AppCompatAutoCompleteTextView view, List<String> items, boolean enabled) {

        ArrayAdapter<String> adapter = new ArrayAdapter<>(view.getContext(), R.layout.spinner_label, items);
        view.setAdapter(adapter);

        new DropdownTouchListener(view);

        view.setEnabled(enabled);
        if (view.isFocusable()) {
            try {
                if (view.isAttachedToWindow() && enabled) {
                    view.requestFocus();
                    view.showDropDown();
                }
            } catch (Exception e) {//ignore
            }
        }

    }


}
