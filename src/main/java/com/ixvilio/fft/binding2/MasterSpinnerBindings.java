/*
 * Binds a spinner to a Beat from a list that can be empty. When there are items, one
 * BeatCountAdapter per view is created or reused and given the view model and a copy of the list.
 * When there are none, the adapter is removed and the spinner is made unclickable. Either way, the
 * bound beat is selected and a listener reports each selection change to data binding.
 */
package com.ixvilio.fft.binding2;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.InverseBindingListener;

import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.ui.adapter.BeatCountAdapter;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;

import java.util.ArrayList;
import java.util.List;

public class MasterSpinnerBindings {
    private static int findModelPosition(BeatCountAdapter adapter, Beat model) {

        // Returns INVALID_POSITION when there is no adapter, and -1 from indexOf when the beat is
        // not in the list.
        if (adapter == null)
            return AdapterView.INVALID_POSITION;

        return adapter.getItems().indexOf(model);
    }

    public static Beat getSelectedMasterItem(AppCompatSpinner view) {
        return (Beat) view.getSelectedItem();
    }

    public static void bindMasterItems(final AppCompatSpinner view, final Beat item, List<Beat> items, final InverseBindingListener listener, AppViewModel viewModel) {
        // Clickable is reset on every bind, so a spinner disabled by an earlier empty list works
        // again once items arrive.
        view.setClickable(true);
        BeatCountAdapter adapter;
        if (items != null && items.size() != 0) {
            if (view.getAdapter() == null) {
                adapter = new BeatCountAdapter(view.getContext());
                view.setAdapter(adapter);
            } else {
                adapter = (BeatCountAdapter) view.getAdapter();
            }
        } else {
            adapter = null;
            view.setAdapter(null);
            view.setClickable(false);
        }


        if (adapter != null) {
            adapter.setViewModel(viewModel);
            // A copy: the view model's list is emptied and filled again between binding passes,
            // and the spinner would pick its first item from the emptied list and never again.
            adapter.setItems(new ArrayList<>(items));
        }

        view.setSelection(findModelPosition(adapter, item));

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
