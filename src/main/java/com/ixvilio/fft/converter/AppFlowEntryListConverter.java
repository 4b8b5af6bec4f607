/*
 * Room type converters pairing a List<AppFlowEntry> with its JSON array text through Gson; null
 * passes through as null both ways.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.model.AppFlowEntry;

import java.util.List;

public class AppFlowEntryListConverter {
    @TypeConverter
    public static List<AppFlowEntry> fromJson(String json) {
        // Malformed JSON is not caught here, so Gson's parse exception reaches the caller.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<AppFlowEntry>>() {
        }.getType());
    }

    @TypeConverter
    public static String toJson(List<AppFlowEntry> appflows) {
        return appflows == null ? null : new Gson().toJson(appflows);
    }
}
