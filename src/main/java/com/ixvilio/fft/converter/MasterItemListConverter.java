/*
 * Room converters that keep a List<FieldRule> as a JSON array column through Gson, with null
 * mapping to null.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.db.model.master.FieldRule;

import java.util.List;

public class MasterItemListConverter {
    @TypeConverter
    public static List<FieldRule> fromJson(String json) {
        // The TypeToken keeps FieldRule as the element type; Gson's parse errors propagate.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<FieldRule>>() {
        }.getType());
    }

    @TypeConverter
    public static String toJson(List<FieldRule> items) {
        return items == null ? null : new Gson().toJson(items);
    }
}
