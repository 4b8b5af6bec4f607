/*
 * Binds a spinner to a Staff through one StaffAutoCompleteAdapter per view, created on the first
 * bind and reused with a fresh list later. Each bind selects the staff equal to the bound one and
 * installs a listener that reports every selection change to data binding.
 */
package com.ixvilio.fft.binding2;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.InverseBindingListener;

import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.ui.adapter.StaffAutoCompleteAdapter;

import java.util.ArrayList;
import java.util.List;

public class StaffSpinnerBindings {

    private static int findStaffPosition(StaffAutoCompleteAdapter adapter, Staff staff) {
        // Uses Staff.equals on the adapter's list and gives -1 when no entry matches.
        return adapter.getStaffList().indexOf(staff);
    }

    public static Staff getSelectedStaffSpinner(AppCompatSpinner view) {
        return (Staff) view.getSelectedItem();
    }

    public static void bindStaffSpinner(AppCompatSpinner view, Staff staff, List<Staff> items, InverseBindingListener listener) {
        StaffAutoCompleteAdapter adapter;
        if (view.getAdapter() == null) {
            adapter = new StaffAutoCompleteAdapter(view.getContext());
            view.setAdapter(adapter);
        } else {
            // Assumes any adapter already on the view was set here, so the cast holds.
            adapter = (StaffAutoCompleteAdapter) view.getAdapter();
        }
        adapter.setStaffList(items == null ? new ArrayList<>() : items);

        view.setSelection(findStaffPosition(adapter, staff));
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
