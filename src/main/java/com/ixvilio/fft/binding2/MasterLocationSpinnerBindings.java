/*
 * Binds a spinner to a LeaveType through one LookupSpinnerAdapter per view, created on the first
 * bind and reused afterwards with fresh items. Each bind selects the item equal to the bound one
 * and installs a listener that reports every selection change to data binding.
 */
package com.ixvilio.fft.binding2;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.InverseBindingListener;

import com.ixvilio.fft.db.model.master.LeaveType;
import com.ixvilio.fft.ui.adapter.LookupSpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MasterLocationSpinnerBindings {
    private static int findLocationPosition(LookupSpinnerAdapter adapter, LeaveType location) {
        // Uses LeaveType.equals and gives -1 when nothing matches.
        return adapter.getItems().indexOf(location);
    }

    public static LeaveType getSelectedLocation(AppCompatSpinner view) {
        return (LeaveType) view.getSelectedItem();
    }

    public static void bindLocationSpinner(AppCompatSpinner view, LeaveType location, List<LeaveType> items, InverseBindingListener listener) {
        LookupSpinnerAdapter adapter;
        if (view.getAdapter() == null) {
            adapter = new LookupSpinnerAdapter(view.getContext());
            view.setAdapter(adapter);
        } else {
            adapter = (LookupSpinnerAdapter) view.getAdapter();
        }
        // A null list becomes an empty one, so the adapter is always handed a list.
        adapter.setItems(items == null ? new ArrayList<>() : items);

        view.setSelection(findLocationPosition(adapter, location));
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
    }
}
