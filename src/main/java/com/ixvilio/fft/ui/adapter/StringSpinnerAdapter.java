/*
 * Spinner adapter over its own list of strings, each shown as the text of a simple_item1 row.
 * setItems replaces the list and notifies the spinner. getCount and getItem read this list rather
 * than ArrayAdapter's storage.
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

import java.util.ArrayList;
import java.util.List;

public class StringSpinnerAdapter extends ArrayAdapter<String> {
    private List<String> items = new ArrayList<>();

    public StringSpinnerAdapter(@NonNull Context context) {
        super(context, R.layout.simple_item1);
    }

    @Nullable
    @Override
    public String getItem(int position) {
        // An empty list gives null, while a position past the end of a non-empty list still throws
        // from List.get.
        if(items.isEmpty())
            return null;

        return items.get(position);
    }

    public void setItems(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // With no items, the drop-down row comes from getView and shows empty text. Otherwise
        // ArrayAdapter builds the drop-down row.
        if(getCount()<=0)
            return getView(position, convertView, parent);
        else
            return super.getDropDownView(position, convertView, parent);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        // Starts empty, so a position outside the list, or a null list, still yields a row with
        // blank text, because the exception from get is swallowed.
        String item = "";
        try{
            item = items.get(position);
        }catch (Exception ignored){}

        if(view == null)
            view = LayoutInflater.from(getContext()).inflate(R.layout.simple_item1, parent, false);
        // The root of simple_item1 must be a TextView for this cast.
        TextView textView = (TextView) view;
        textView.setText(item);
        return view;
    }

}
