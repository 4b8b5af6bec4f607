/*
 * Feeds leave types to a spinner from a list of its own rather than ArrayAdapter's storage; count,
 * item lookup and row drawing all read that list, and the dropdown rows reuse getView, so each row
 * shows the type in the spinner_dropdown_item layout.
 */
package com.ixvilio.fft.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.LeaveType;

import java.util.ArrayList;
import java.util.List;

public class LookupSpinnerAdapter extends ArrayAdapter<LeaveType> {
    private List<LeaveType> items = new ArrayList<>();

    public LookupSpinnerAdapter(Context context) {
        super(context, R.layout.spinner_dropdown_item);
    }

    @Override
    public LeaveType getItem(int position) {
        return items.get(position);
    }

    public List<LeaveType> getItems() {
        return items;
    }

    /**
     * Stores the given list itself, not a copy, so getItems returns that same list and later
     * changes to it show on the next redraw.
     */
    public void setItems(List<LeaveType> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view == null) {
            view = LayoutInflater.from(getContext())
                    .inflate(R.layout.spinner_dropdown_item, parent, false);
        }

        try {
            // A position past the end returns the view as it is; any exception while filling the
            // row is swallowed, so a recycled row keeps its old text.
            if (position >= items.size())
                return view;

            // The type shows in the layout's name text.
            TextView textView = view.findViewById(R.id.name_text);
            LeaveType item = items.get(position);

            if (item != null) {
                textView.setText(item.getType());
            }
        } catch (Exception ignored) { }

        return view;
    }
}
