package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.ixvilio.fft.db.model.master.ProductVisibility;

/**
 * Reads the product view settings (which product fields a list shows) from their JSON form.
 */
public class MasterSummaryConverter {
    @TypeConverter
    public static ProductVisibility fromJson(String json) {
        return json == null ? null : new Gson().fromJson(json, ProductVisibility.class);
    }
}
