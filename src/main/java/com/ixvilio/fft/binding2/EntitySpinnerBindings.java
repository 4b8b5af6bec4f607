package com.ixvilio.fft.binding2;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.InverseBindingListener;

import com.ixvilio.fft.db.model.master.State;
import com.ixvilio.fft.ui.adapter.ModelSpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * DataBinding klasa handle  spinner with the {@link State} setup.
 *
 */

public class EntitySpinnerBindings {

    /**
     * Matches on the state text. Returns 0 when the entity, its text or any match is missing.
     */
    private static int indexOfEntity(List<State> entities, State entity) {
        if (entity != null && !TextUtils.isEmpty(entity.getState())) {
            for (int i = 0; i < entities.size(); i++) {
                State item = entities.get(i);
                if (item != null && !TextUtils.isEmpty(item.getState()) && item.getState().equals(entity.getState())) {
                    return i;
                }
            }
        }
        return 0;
    }

    public static State getSelectedEntity(AppCompatSpinner spinner) {
        return (State) spinner.getSelectedItem();
    }

    public static void bindEntities(AppCompatSpinner spinner, State entity, List<State> entities, final InverseBindingListener listener) {
        ModelSpinnerAdapter adapter = null;
        if (spinner.getAdapter() == null) {
            adapter = new ModelSpinnerAdapter(spinner.getContext());
            spinner.setAdapter(adapter);
        } else {
            adapter = (ModelSpinnerAdapter) spinner.getAdapter();
        }
        // A copy: an entity appended below must not land in the list that the binding observes,
        // or each append would ask for another binding pass, and another append.
        entities = entities == null ? new ArrayList<>() : new ArrayList<>(entities);
        int selIndex = indexOfEntity(entities, entity);
        // An entity with a positive row id that is not in the list is appended so it can still
        // show as selected. A match at the first position also returns 0, so that case is
        // told apart by comparing with the first item.
        if (selIndex == 0 && entity != null && entity.getRowId() > 0
                && (TextUtils.isEmpty(entity.getState()) || entities.isEmpty() || entities.get(0) == null
                || !entity.getState().equals(entities.get(0).getState()))) {
            entities.add(entity);
            selIndex = entities.size() - 1;
        }
        adapter.setItems(entities);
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
