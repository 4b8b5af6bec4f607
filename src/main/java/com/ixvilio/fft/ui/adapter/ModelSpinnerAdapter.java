/*
 * Spinner adapter over its own list of State objects, showing each one's getState text in a
 * simple_item1 row. setItems replaces the list and notifies the spinner. getCount treats a null
 * list as empty.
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
import com.ixvilio.fft.db.model.master.State;

import java.util.ArrayList;
import java.util.List;

public class ModelSpinnerAdapter extends ArrayAdapter<State> {
    private List<State> items = new ArrayList<>();


    public ModelSpinnerAdapter(@NonNull Context context) {
        super(context, R.layout.simple_item1);
    }

    @Nullable
    @Override
    public State getItem(int position) {
        // Positions past the last index give null. For example, with three states and position 3,
        // size()-1 is 2, which is below 3, so null is returned instead of throwing.
        if(items.size()-1 < position)
            return null;

        if(items.isEmpty())
            return null;

        return items.get(position);
    }

    public void setItems(List<State> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }


    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        if(view == null)
            view = LayoutInflater.from(getContext()).inflate(R.layout.simple_item1, parent, false);
        try {
            // When getItem gives null, the TextView keeps whatever text it already had. Any
            // exception leaves the view as it was passed in or inflated.
            State item = getItem(position);
            TextView textView = (TextView) view;
            if (item != null) {
                textView.setText(item.getState());
            }
        }catch (Exception ignored){}
        return view;
    }

}
