/*
 * Room converters that keep a List<ProgressInfo> as a JSON array string via Gson, with a non-Room
 * helper that reads the same form; null maps to null.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.db.model.billing.ProgressInfo;

import java.util.List;

public class ProgressInfoListConverter {
    @TypeConverter
    public static List<ProgressInfo> fromJson(String json){
        // Malformed text throws from Gson.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<ProgressInfo>>(){}.getType());
    }

    @TypeConverter
    public static String toJson(List<ProgressInfo> data){
        return data == null ? null : new Gson().toJson(data);
    }

    /**
     * Delegates to fromJson with no extra handling.
     */
    public static List<ProgressInfo> fromString(String json) {
        return fromJson(json);
    }
}
