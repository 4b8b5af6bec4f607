/*
 * Two-way binding for a spinner of strings: bindItems puts the list into a StringSpinnerAdapter,
 * selects the entry equal to the bound text and forwards selection changes to the inverse
 * listener, while getSelectedText casts the selected item back to String.
 */
package com.ixvilio.fft.binding2;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.InverseBindingListener;

import com.ixvilio.fft.ui.adapter.StringSpinnerAdapter;

import java.util.List;

/**
 * DataBinding klasa za handle string based spinner.
 *
 */

public class StringSpinnerBindings {

    private static int indexOfText(AppCompatSpinner spinner, String text) {
        Adapter adapter = spinner.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                Object item = adapter.getItem(i);
                // Items are compared by value with equals; a null text never matches, and no match
                // gives index 0.
                if (item.equals(text)) {
                    return i;
                }
            }
        }
        return 0;
    }

    public static String getSelectedText(AppCompatSpinner spinner) {
        return (String) spinner.getSelectedItem();
    }

    public static void bindItems(AppCompatSpinner spinner, String selectedText, List<String> items, final InverseBindingListener listener) {
        // A fresh adapter is built on each call but kept only when the spinner has none; otherwise
        // the existing one is reused.
        StringSpinnerAdapter adapter = new StringSpinnerAdapter(spinner.getContext());
        if (spinner.getAdapter() == null) {
            spinner.setAdapter(adapter);
        } else {
            adapter = (StringSpinnerAdapter) spinner.getAdapter();
        }
        if (adapter != null) adapter.setItems(items);
        // With no items there is nothing to select, so the selection is left as it is.
        if (items != null && items.size() > 0) {
            spinner.setSelection(indexOfText(spinner, selectedText));
        }

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onChange();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onChange();
            }
        });
    }
}
