/*
 * Binds an auto-complete field to a Staff by full name. setStaffItems installs a
 * StaffAutoCompleteAdapter holding the list. bindStaff writes the full name and reports dropdown
 * picks to data binding. getSelectedStaff returns the first adapter item whose full name equals
 * the text.
 */
package com.ixvilio.fft.binding2;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.InverseBindingListener;

import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.ui.adapter.StaffAutoCompleteAdapter;

import java.util.List;

public class StaffAutoCompleteBindings {
    public static Staff getSelectedStaff(AppCompatAutoCompleteTextView view) {
        String text = view.getText().toString();

        // Empty text, or text that matches no item, reads as null.
        if (text.isEmpty())
            return null;

        StaffAutoCompleteAdapter adapter = (StaffAutoCompleteAdapter) view.getAdapter();

        if (adapter != null) {

            for (int i = 0; i < adapter.getCount(); i++) {

                Staff item = adapter.getItem(i);
                if (item.getFullName().equals(text))
                    return item;
            }
        }
        return null;
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void setStaffItems(AppCompatAutoCompleteTextView view, List<Staff> staffList) {
        StaffAutoCompleteAdapter adapter = new StaffAutoCompleteAdapter(view.getContext());
        view.setAdapter(adapter);
        adapter.setStaffList(staffList);
        new DropdownTouchListener(view);
    }

    public static void bindStaff(AppCompatAutoCompleteTextView view, Staff staff, InverseBindingListener listener) {
        view.setOnItemClickListener((parent, v, position, id) -> listener.onChange());
        // Writing the full name keeps the round trip with getSelectedStaff, which matches on the
        // same value.
        view.setText(staff != null ? staff.getFullName() : "");
    }
}
