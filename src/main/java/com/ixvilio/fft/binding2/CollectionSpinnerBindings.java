/*
 * Binds a spinner two ways to a PaymentMode. setCollectionItems fills the spinner with an
 * ArrayAdapter. bindCollection installs a listener that reports every selection change to data
 * binding, then moves the spinner to the bound mode. getSelectedCollection reads the chosen item
 * back. The position lookup searches whatever adapter is set at that moment and falls back to 0
 * when there is none.
 */
package com.ixvilio.fft.binding2;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.InverseBindingListener;

import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.collection.PaymentMode;

import java.util.ArrayList;
import java.util.List;

public class CollectionSpinnerBindings {

    public static PaymentMode getSelectedCollection(AppCompatSpinner view) {
        return (PaymentMode) view.getSelectedItem();
    }

    public static void setCollectionItems(AppCompatSpinner view, List<PaymentMode> items) {
        // A null list becomes an empty one, so the spinner always gets an adapter.
        view.setAdapter(new ArrayAdapter<>(view.getContext(), R.layout.spinner_label, items == null ? new ArrayList<>() : items));
    }

    public static void bindCollection(AppCompatSpinner view, PaymentMode item, InverseBindingListener listener) {
        view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onChange();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onChange();
            }
        });

        // Selecting the shown position again would report the same mode back, and the rebind it
        // causes would select it again without end.
        int position = findCollectionPosition(view, item);
        if (view.getSelectedItemPosition() != position)
            view.setSelection(position);
    }

    /**
     * Finds the mode by uid equality rather than object identity, so a freshly loaded copy of the
     * same mode still matches. A null adapter, a null mode or no match all give position 0, the
     * first entry.
     */
    private static int findCollectionPosition(AppCompatSpinner view, PaymentMode selectedItem) {

        Adapter adapter = view.getAdapter();

        if (adapter == null || selectedItem == null)
            return 0;

        for (int i = 0; i < adapter.getCount(); i++) {

            PaymentMode item = (PaymentMode) adapter.getItem(i);
            if (item.getUid().equals(selectedItem.getUid()))
                return i;
        }

        return 0;
    }

}
