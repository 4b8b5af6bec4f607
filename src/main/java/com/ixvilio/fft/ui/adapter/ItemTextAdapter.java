/*
 * Feeds SalesChain entries to a spinner-style view. It keeps its own list instead of
 * ArrayAdapter's internal storage, so getCount, getItem and getView all read the list passed to
 * setItems.
 */
package com.ixvilio.fft.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.SalesChain;

import java.util.ArrayList;
import java.util.List;

public class ItemTextAdapter extends ArrayAdapter<SalesChain> {

    private List<SalesChain> items = new ArrayList<>();

    public ItemTextAdapter(@NonNull Context context) {
        super(context, R.layout.spinner_item);
    }

    @Override
    public SalesChain getItem(int index) {
        // Any index at or past the end returns null. For example, with size 3 and index 3 the test
        // is 2 < 3, so null comes back.
        if (items.size() - 1 < index)
            return null;
        return items.get(index);
    }

    public void setItems(List<SalesChain> items) {
        // Stores the caller's list itself and then notifies the view. A null list gives a count of
        // zero.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @SuppressLint("ViewHolder")
    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Reuses the recycled row and requires the spinner_item root to be a TextView. A null item
        // leaves whatever text the reused view already had.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.spinner_item, parent, false);
        }
        try {
            SalesChain item = getItem(position);
            TextView view = (TextView) convertView;
            if (item != null) {
                view.setText(item.getChain());
            }
        } catch (Exception ignored) {
        }
        return convertView;
    }


}
