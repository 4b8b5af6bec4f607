/*
 * Room converters that store one AllowanceSettings as JSON object text and rebuild it through
 * Gson; null maps to null.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.ixvilio.fft.db.model.master.AllowanceSettings;

public class MasterConfigConverter {
    @TypeConverter
    public static AllowanceSettings fromJson(String json) {
        // Gson exceptions on bad text are not caught.
        return json == null ? null : new Gson().fromJson(json, AllowanceSettings.class);
    }

    @TypeConverter
    public static String toJson(AllowanceSettings config) {
        return config == null ? null : new Gson().toJson(config);
    }
}
