/*
 * Room converter that reads one Range from JSON object text with Gson; null yields null, and
 * malformed text throws.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.ixvilio.fft.db.model.master.Range;

public class MasterFlagConverter {
    @TypeConverter
    public static Range fromJson(String json) {
        return json == null ? null : new Gson().fromJson(json, Range.class);
    }
}
