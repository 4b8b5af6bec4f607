/*
 * Lists countries with their name and a flag picture, in both the closed and drop-down spinner
 * views. Each flag value is parsed as SVG text, rendered once to a PictureDrawable, and cached in
 * a map keyed by that text before being handed to Glide for display. Any exception while binding
 * leaves the row as it was set up up to that point.
 */
package com.ixvilio.fft.ui.adapter;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caverock.androidsvg.SVG;
import com.google.maps.android.R;
import com.ixvilio.fft.db.model.master.Country;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CountryFlagAdapter extends ArrayAdapter<Country> {
    /**
     * Replaced wholesale by setItems. Null makes getCount report zero.
     */
    private List<Country> items = new ArrayList<>();
    /**
     * Holds one rendered drawable per distinct flag string for as long as the adapter lives.
     */
    private HashMap<String, PictureDrawable> flagCache = new HashMap<>();

    public CountryFlagAdapter(Context context) {
        super(context, 2131493223);
    }

    @Override
    public Country getItem(int position) {
        // Unlike the beat adapter, an out-of-range position here throws IndexOutOfBoundsException.
        return items.get(position);
    }

    public void setItems(List<Country> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(2131492946, parent, false);
        }
        try {
            Country item = items.get(position);

            TextView text = convertView.findViewById(R.id.text);
            ImageView image = convertView.findViewById(R.id.image);
            // Clearing any pending Glide load and the drawable first stops a recycled row from
            // showing the previous country's flag.
            Glide.with(convertView).clear(image);
            image.setImageDrawable(null);
            text.setText(item.getName());
            String url = item.getDetails().getFlag();
            // With no flag value the image view stays empty.
            if(!TextUtils.isEmpty(url)) {
                // Rendered flags are cached per flag value
                PictureDrawable pictureDrawable = flagCache.get(url);
                if(pictureDrawable == null) {
                    // The flag value itself is parsed as SVG markup, not fetched. A parse error is
                    // swallowed by the catch below, and the image stays empty.
                    SVG svg = SVG.getFromString(url);
                    pictureDrawable = new PictureDrawable(svg.renderToPicture());
                    flagCache.put(url, pictureDrawable);
                }
                // dontAnimate stops the flag from fading in again each time the row is rebound.
                Glide.with(convertView).asDrawable().centerCrop().fitCenter().dontAnimate().load(pictureDrawable).into(image);
            }
        } catch (Exception e) {
            // A row that fails to bind is shown as it is
        }
        return convertView;
    }
}
