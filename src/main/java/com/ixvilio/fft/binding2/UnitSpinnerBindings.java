/*
 * Two-way binding for a Unit spinner that is turned off when there is nothing to show: a null or
 * empty list removes the adapter and makes the spinner unclickable. Otherwise a UnitArrayAdapter
 * is created or reused and the selected unit is found by its position in the list. getSelectedUnit
 * returns the selected item cast to Unit.
 */
package com.ixvilio.fft.binding2;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.InverseBindingListener;

import com.ixvilio.fft.db.model.master.Unit;
import com.ixvilio.fft.ui.adapter.UnitArrayAdapter;

import java.util.List;

/**
 * DataBinding klasa Unit spinner  handle any item.
 *
 */
public class UnitSpinnerBindings {
    private static int indexOfUnit(UnitArrayAdapter adapter, Unit unit) {

        // With no adapter the position is -1; otherwise List.indexOf uses the unit's equals, so a
        // unit missing from the list also gives -1.
        if (adapter == null) return -1;
        return adapter.getUnits().indexOf(unit);
    }

    public static Unit getSelectedUnit(AppCompatSpinner spinner) {
        return (Unit) spinner.getSelectedItem();
    }

    public static void bindUnits(AppCompatSpinner spinner, Unit selectedUnit, List<Unit> units, final InverseBindingListener listener) {
        // Clickability is reset to true first, so a spinner disabled by an earlier empty list
        // works again once units arrive.
        spinner.setClickable(true);
        UnitArrayAdapter adapter = null;
        if (units == null || units.size() == 0) {
            spinner.setAdapter(null);
            spinner.setClickable(false);
        } else {
            if (spinner.getAdapter() == null) {
                adapter = new UnitArrayAdapter(spinner.getContext());
                spinner.setAdapter(adapter);
            } else {
                adapter = (UnitArrayAdapter) spinner.getAdapter();
            }
        }
        // The same list and selection are not handed over again: a refreshed adapter or a new
        // selection reports a pick back, whose rebind would refresh it again without end.
        if (adapter != null && adapter.getUnits() != units) adapter.setUnits(units);
        int position = indexOfUnit(adapter, selectedUnit);
        if (spinner.getSelectedItemPosition() != position) spinner.setSelection(position);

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
