/*
 * Room converters that store one FootprintsPermission as JSON object text and rebuild it with
 * Gson; null maps to null.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.ixvilio.fft.db.model.master.FootprintsPermission;

public class FootprintsPermissionConverter {
    @TypeConverter
    public static FootprintsPermission fromJson(String json){
        // Malformed text throws, as nothing here catches Gson's exception.
        return json == null ? null :  new Gson().fromJson(json, FootprintsPermission.class);
    }
    @TypeConverter
    public static String toJson(FootprintsPermission footprintsPermission){
        return footprintsPermission == null ? null: new Gson().toJson(footprintsPermission);
    }
}
