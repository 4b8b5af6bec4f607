/*
 * Binds a spinner to a Firm using one FirmSpinnerAdapter per view. The first bind creates the
 * adapter; later binds reuse it and only swap in the items and the line mode. Each bind then
 * selects the bound firm and installs a listener that reports every selection change to data
 * binding.
 */
package com.ixvilio.fft.binding2;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.InverseBindingListener;

import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.ui.adapter.FirmSpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FirmSpinnerBindings {
    private static int findFirmPosition(FirmSpinnerAdapter adapter, Firm firm) {
        // Relies on Firm.equals and gives -1 when no item equals the firm.
        return adapter.getItems().indexOf(firm);
    }

    public static Firm getSelectedFirmSpinner(AppCompatSpinner view) {
        return (Firm) view.getSelectedItem();
    }

    public static void bindFirmSpinner(AppCompatSpinner view, Firm firm, List<Firm> items, boolean singleLine, InverseBindingListener listener) {
        FirmSpinnerAdapter adapter;
        if (view.getAdapter() == null) {
            adapter = new FirmSpinnerAdapter(view.getContext());
            view.setAdapter(adapter);
        } else {
            // Assumes any adapter already on the view was set here, so the cast holds.
            adapter = (FirmSpinnerAdapter) view.getAdapter();
        }
        adapter.setSingleLine(singleLine);
        adapter.setItems(items == null ? new ArrayList<>() : items);

        view.setSelection(findFirmPosition(adapter, firm));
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
