/*
 * Room converters that store one AppTheme object as JSON text and rebuild it with Gson; null maps
 * to null in each direction.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.ixvilio.fft.db.model.master.AppTheme;

public class AppThemeConverter {
    @TypeConverter
    public static AppTheme fromJson(String json){
        // Gson's exception on malformed text is not caught.
        return json == null ? null : new Gson().fromJson(json, AppTheme.class);
    }

    @TypeConverter
    public static String toJson(AppTheme appTheme){
        return appTheme == null ? null : new Gson().toJson(appTheme);
    }
}
