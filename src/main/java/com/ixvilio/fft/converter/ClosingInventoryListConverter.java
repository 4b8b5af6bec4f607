/*
 * Room converters that store a List<ClosingInventory> as a JSON array string and parse it back
 * with Gson; null maps to null, and an empty list round-trips as "[]".
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.graphql.ClosingInventory;

import java.util.List;

public class ClosingInventoryListConverter {
    @TypeConverter
    public static List<ClosingInventory> fromJson(String json) {
        // Parse errors from malformed JSON propagate to the caller.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<ClosingInventory>>() {
        }.getType());
    }

    @TypeConverter
    public static String toJson(List<ClosingInventory> items) {
        return items == null ? null : new Gson().toJson(items);
    }
}
