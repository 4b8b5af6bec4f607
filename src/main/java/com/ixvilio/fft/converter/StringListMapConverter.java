/*
 * Room converters that store a Map<String, List<String>> as a JSON object whose values are string
 * arrays, e.g. {"a":["x","y"]}; null maps to null.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public class StringListMapConverter {
    @TypeConverter
    public static Map<String, List<String>> fromJson(String json) {
        // The TypeToken gives both the key type and the nested list type; bad JSON throws.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<Map<String, List<String>>>() {
        }.getType());
    }

    @TypeConverter
    public static String toJson(Map<String, List<String>> items) {
        return items == null ? null : new Gson().toJson(items);
    }
}
