/*
 * Backs an auto-complete field with Staff entries. setStaffList stores the full list, and a
 * StaffFilter narrows it to staff whose full name contains the typed text, ignoring case. The
 * filter builds new lists from allStaff and swaps them into staffList, which getCount, getItem and
 * both view methods read. Each entry shown fills in name, designation, city and state, using empty
 * text wherever a nested value is null.
 */
package com.ixvilio.fft.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.BaseDesignation;
import com.ixvilio.fft.db.model.master.State;

import java.util.ArrayList;
import java.util.List;

public class StaffAutoCompleteAdapter extends ArrayAdapter<Staff> implements Filterable {

    /**
     * Entries currently shown; replaced by each published filter result.
     */
    private List<Staff> staffList;
    /**
     * Unfiltered source read by every filter run; set only by setStaffList.
     */
    private List<Staff> allStaff;

    private StaffFilter staffFilter;

    public StaffAutoCompleteAdapter(@NonNull Context context) {
        super(context, R.layout.spinner_item);
    }

    @Override
    public Staff getItem(int index) {
        return staffList.get(index);
    }

    public List<Staff> getStaffList() {
        return staffList;
    }

    public void setStaffList(List<Staff> items) {
        // Both fields point at the caller's list until the first filter result replaces staffList.
        this.allStaff = items;
        this.staffList = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return staffList != null ? staffList.size() : 0;
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.spinner_dropdown_item, parent, false);
        }
        try {
            // An empty list or an out-of-range position returns the view without filling it.
            if (staffList == null || staffList.size() == 0 || position >= staffList.size()) {
                return convertView;
            }

            final Staff entity = staffList.get(position);
            if (entity == null) return convertView;

            TextView name = convertView.findViewById(R.id.name_text);
            TextView designationView = convertView.findViewById(R.id.type_text);
            TextView cityView = convertView.findViewById(R.id.city_text);
            TextView stateView = convertView.findViewById(R.id.state_text);

            name.setText(entity.getFullName());

            BaseDesignation designation = entity.getDesignation();
            designationView.setText(designation != null ? designation.getDesignation() : "");

            String city = entity.getCity();
            State state = entity.getState();

            cityView.setText(city != null ? city : "");
            stateView.setText(state != null ? state.getState() : "");

        } catch (Exception ignored) {
        }
        return convertView;
    }

    @Nullable
    @Override
    public Filter getFilter() {
        // Created once and reused, so every call returns the same filter instance.
        if (staffFilter == null) {
            staffFilter = new StaffFilter();
        }
        return staffFilter;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // The closed field and the dropdown both use the spinner_dropdown_item layout and the same
        // filling logic.
        return getDropDownView(position, convertView, parent);
    }

    private class StaffFilter extends Filter {
        /**
         * Runs off the UI thread, as Filter arranges, and reads only allStaff. The result is
         * applied in publishResults on the UI thread. Example: the text "li" keeps every full name
         * containing "li" anywhere, not only at its start.
         */
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            // Initiate our results object
            FilterResults results = new FilterResults();

            if (prefix != null && prefix.length() != 0) {
                String prefixString = prefix.toString().toLowerCase();

                final List<Staff> list = allStaff;
                final int count = list.size();
                final List<Staff> nlist = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {
                    final Staff value = list.get(i);
                    if (value.getFullName().toLowerCase().contains(prefixString)) {
                        nlist.add(value);
                    }
                }

                results.values = nlist;
                results.count = nlist.size();
            } else {
                // Empty or null text returns a copy of the full list, so staffList then no longer
                // shares the list held in allStaff.
                final ArrayList<Staff> items = new ArrayList<>(allStaff);
                results.values = items;
                results.count = items.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence contraint, FilterResults results) {
            if (results.values != null) {
                staffList = (List<Staff>) results.values;
            } else {
                staffList = new ArrayList<>();
            }
            // With no matches the list is invalidated so the dropdown drops its views. Otherwise
            // it redraws with the new entries.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

}
