package com.ixvilio.fft.binding2;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.InverseBindingListener;

import com.ixvilio.fft.db.model.master.SalesChain;
import com.ixvilio.fft.ui.adapter.ItemTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * DataBinding klasa for handle  spinner with the {@link SalesChain} setup.
 *
 */

public class MasterItemSpinnerBindings {

    /**
     * Matches by chain. Returns 0 when the item is null or not found. Every list element must be
     * non-null.
     */
    private static int indexOfMasterItem(List<SalesChain> masterItems, SalesChain masterItem) {
        if (masterItem != null) {
            for (int i = 0; i < masterItems.size(); i++) {
                SalesChain item = masterItems.get(i);
                if (item.getChain().equals(masterItem.getChain())) {
                    return i;
                }
            }
        }
        return 0;
    }

    public static SalesChain getSelectedMasterItem(AppCompatSpinner spinner) {
        return (SalesChain) spinner.getSelectedItem();
    }

    public static void bindMasterItems(AppCompatSpinner spinner, SalesChain masterItem, List<SalesChain> masterItems, final InverseBindingListener listener) {
        ItemTextAdapter adapter = null;
        if (spinner.getAdapter() == null) {
            adapter = new ItemTextAdapter(spinner.getContext());
            spinner.setAdapter(adapter);
        } else {
            adapter = (ItemTextAdapter) spinner.getAdapter();
        }
        if (masterItems == null) {
            masterItems = new ArrayList<>();
        }
        int selIndex = indexOfMasterItem(masterItems, masterItem);
        // A master item with a positive id that is missing from the list is appended and selected.
        // A match at index 0 also gives 0, so the first element is checked before appending. The
        // passed list is changed in place.
        if (selIndex == 0 && masterItem != null && masterItem.getId() > 0
                && (masterItems.isEmpty() || !masterItems.get(0).getChain().equals(masterItem.getChain()))) {
            masterItems.add(masterItem);
            selIndex = masterItems.size() - 1;
        }
        adapter.setItems(masterItems);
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
