/*
 * Backs a spinner of units with its own list instead of ArrayAdapter's internal storage. getItem,
 * getCount and getView all read that list, and setUnits replaces it and refreshes the view.
 */
package com.ixvilio.fft.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.Unit;

import java.util.ArrayList;
import java.util.List;

public class UnitArrayAdapter extends ArrayAdapter<Unit> {

    private List<Unit> units;

    public UnitArrayAdapter(@NonNull Context context) {
        super(context, R.layout.support_simple_spinner_dropdown_item);
        units = new ArrayList<>();
    }

    /**
     * Positions past the end return null instead of throwing. With 3 units, position 3 gives null.
     */
    public Unit getItem(int position) {
        if (units.size() - 1 < position) return null;
        return units.get(position);
    }

    public List<Unit> getUnits() {
        return units;
    }

    public void setUnits(List<Unit> units) {
        this.units = units;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list, which setUnits(null) can cause, counts as empty.
        return units != null ? units.size() : 0;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Reuses the recycled view when one is given. The layout's root must be a TextView for the
        // cast below.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.support_simple_spinner_dropdown_item, parent, false);
        }
        try {

            Unit unit = getItem(position);
            TextView textView = (TextView) convertView;
            // A null unit leaves the view's earlier text in place. Any exception while filling the
            // view is ignored, so the view is still returned.
            if (unit != null)
                textView.setText(unit.getName());
        } catch (Exception ex) {
        }
        return convertView;
    }


}
