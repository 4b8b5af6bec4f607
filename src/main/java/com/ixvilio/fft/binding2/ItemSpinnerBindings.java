/*
 * Binds a spinner to an ActivityType. setItems fills the spinner with an ArrayAdapter.
 * bindSelection installs a listener that reports every selection change to data binding, then
 * selects the bound item. getSelectedItem reads the choice back.
 */
package com.ixvilio.fft.binding2;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.InverseBindingListener;

import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.ActivityType;

import java.util.ArrayList;
import java.util.List;

public class ItemSpinnerBindings {
    public static void setItems(AppCompatSpinner view, List<ActivityType> items) {
        view.setAdapter(new ArrayAdapter<>(view.getContext(), R.layout.spinner_label, items == null ? new ArrayList<>() : items));
    }

    public static ActivityType getSelectedItem(AppCompatSpinner view) {
        return (ActivityType) view.getSelectedItem();
    }

    public static void bindSelection(AppCompatSpinner view, ActivityType item, InverseBindingListener listener) {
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
        // setSelection runs only when the position differs, so rebinding with the item already
        // shown does not select it again.
        int position = findItemPosition(view, item);
        if (view.getSelectedItemPosition() != position) view.setSelection(position);
    }

    /**
     * Compares getType values, so a different instance with the same type matches. A null adapter,
     * a null item or no match gives 0, the first entry.
     */
    private static int findItemPosition(AppCompatSpinner view, ActivityType selectedItem) {
        Adapter adapter = view.getAdapter();
        if (adapter == null || selectedItem == null)
            return 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            ActivityType item = (ActivityType) adapter.getItem(i);
            if (item.getType().equals(selectedItem.getType()))
                return i;
        }
        return 0;
    }
}
