/*
 * Two-way binding for a Unit spinner backed by a UnitArrayAdapter. The bound unit is found in the
 * list by name, appended when it has a positive id but is absent, and then selected; every
 * selection change is reported to the inverse listener.
 */
package com.ixvilio.fft.binding2;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.InverseBindingListener;

import com.ixvilio.fft.db.model.master.Unit;
import com.ixvilio.fft.ui.adapter.UnitArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * DataBinding class for handle spinner
 *
 */

public class UnitListSpinnerBindings {

    /**
     * Matches by name, skipping empty names on both sides; a null or unnamed unit, or no match,
     * gives 0, the same as a match at the first position.
     */
    private static int indexOfUnit(List<Unit> units, Unit unit) {
        if (unit != null && !TextUtils.isEmpty(unit.getName())) {
            for (int i = 0; i < units.size(); i++) {
                Unit entity = units.get(i);
                if (entity != null && !TextUtils.isEmpty(entity.getName()) && entity.getName().equals(unit.getName())) {
                    return i;
                }
            }
        }
        return 0;
    }

    public static void bindUnitList(AppCompatSpinner spinner, Unit unit, List<Unit> units, final InverseBindingListener listener) {
        UnitArrayAdapter adapter = null;
        // The adapter is created once and reused on later binds, which only replace its units.
        if (spinner.getAdapter() == null) {
            adapter = new UnitArrayAdapter(spinner.getContext());
            spinner.setAdapter(adapter);
        } else {
            adapter = (UnitArrayAdapter) spinner.getAdapter();
        }
        if (units == null) {
            units = new ArrayList<>();
        }
        int selIndex = indexOfUnit(units, unit);
        // A unit with a positive id that is not in the list is appended and selected. A match at
        // the first position also returns 0, so the first entry is checked before appending. The
        // passed list is changed in place.
        boolean firstMatches = unit != null && !TextUtils.isEmpty(unit.getName()) && !units.isEmpty()
                && units.get(0) != null && unit.getName().equals(units.get(0).getName());
        // Example: with units [kg, l] and a unit named g with id 7, the search gives index 0 and
        // the first entry is not g, so g is appended and index 2 is selected. A unit with id 0
        // would fall back to kg instead.
        if (selIndex == 0 && unit != null && unit.getId() > 0 && !firstMatches) {
            units.add(unit);
            selIndex = units.size() - 1;
        }
        adapter.setUnits(units);
        spinner.setSelection(selIndex);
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
