/*
 * Room converters between a List<AppFlow> and JSON array text, built with a fresh Gson on each
 * call; a null value maps to null either way.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.model.AppFlow;

import java.util.List;

public class AppFlowListConverter {
    @TypeConverter
    public static List<AppFlow> fromJson(String json) {
        // The TypeToken keeps AppFlow as the element type; malformed JSON throws rather than
        // yielding null.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<AppFlow>>() {
        }.getType());
    }

    @TypeConverter
    public static String toJson(List<AppFlow> appFlows) {
        return appFlows == null ? null : new Gson().toJson(appFlows);
    }
}
