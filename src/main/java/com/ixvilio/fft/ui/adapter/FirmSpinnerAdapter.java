/*
 * Spinner adapter over its own list of Firm objects. Each Firm is shown as its toString text
 * followed by its state uid, in a simple_item1 row. getCount and getItem read this list instead of
 * ArrayAdapter's own storage, and setItems replaces the list and notifies the spinner.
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
import com.ixvilio.fft.db.model.master.Firm;

import java.util.ArrayList;
import java.util.List;

public class FirmSpinnerAdapter extends ArrayAdapter<Firm> {
    private List<Firm> items = new ArrayList<>();
    private boolean singleLine = false;

    public FirmSpinnerAdapter(@NonNull Context context) {
        super(context, R.layout.simple_item1);
    }

    @Nullable
    @Override
    public Firm getItem(int position) {
        // An empty list yields null instead of throwing. A position past the end of a non-empty
        // list still fails in List.get.
        if(items.isEmpty())
            return null;

        return items.get(position);
    }

    public List<Firm> getItems() {
        return items;
    }

    public void setItems(List<Firm> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Takes effect on the next getView call; no refresh is triggered.
     */
    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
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
            // Positions past the list return the view untouched. The root of simple_item1 must be
            // a TextView for the cast below, and any exception leaves the view as it was.
            if(position>=items.size())
                return view;

            TextView textView = (TextView) view;
            Firm item = items.get(position);
            if (item != null) {
                if(singleLine)
                    textView.setMaxLines(1);
                // For example, a Firm whose toString is "North Depot" with state uid "S1" shows
                // "North Depot S1".
                textView.setText(String.format("%s %s",item.toString(),item.getStateUid()) );
            }
        }catch (Exception ignored){}
        return view;
    }

}
