/*
 * Two-way binding for a Country spinner: bindQualifiers fills a CountryFlagAdapter, selects the
 * country by name and reports each selection change to the inverse listener, and
 * getSelectedQualifier hands the selected Country back.
 */
package com.ixvilio.fft.binding2;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.InverseBindingListener;

import com.ixvilio.fft.db.model.master.Country;
import com.ixvilio.fft.ui.adapter.CountryFlagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * DataBinding class para handle the {@link Country} spinner.
 *
 */

public class QualifierSpinnerBindings {

    /**
     * Searches the spinner's adapter by getName equality; a null country, no adapter or no match
     * selects index 0.
     */
    private static int indexOfQualifier(AppCompatSpinner spinner, Country country) {
        Adapter adapter = spinner.getAdapter();
        if (adapter != null && country != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                Country countryItem = (Country) adapter.getItem(i);
                if (countryItem.getName().equals(country.getName())) {
                    return i;
                }
            }
        }
        return 0;
    }

    public static Country getSelectedQualifier(AppCompatSpinner spinner) {
        return (Country) spinner.getSelectedItem();
    }

    public static void bindQualifiers(AppCompatSpinner spinner, Country country, List<Country> countries, final InverseBindingListener listener) {
        CountryFlagAdapter adapter = null;
        // The adapter is created only on the first bind and reused afterwards, so later binds just
        // replace its items.
        if (spinner.getAdapter() == null) {
            adapter = new CountryFlagAdapter(spinner.getContext());
            spinner.setAdapter(adapter);
        } else {
            adapter = (CountryFlagAdapter) spinner.getAdapter();
        }
        if (countries == null) {
            countries = new ArrayList<>();
        }
        adapter.setItems(countries);
        // The lookup reads the adapter, so the items must be set first for the country to be
        // found.
        spinner.setSelection(indexOfQualifier(spinner, country));
        // Picking an item and losing the selection both notify the listener.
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
