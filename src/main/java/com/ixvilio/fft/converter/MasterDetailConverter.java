/*
 * Room converters for a single UidWrapper kept as JSON text, with a non-Room helper that reads the
 * same form; null maps to null.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.ixvilio.fft.db.model.master.UidWrapper;

public class MasterDetailConverter {
    @TypeConverter
    public static UidWrapper fromJson(String json) {
        return json == null ? null : new Gson().fromJson(json, UidWrapper.class);
    }

    @TypeConverter
    public static String toJson(UidWrapper uid) {
        return uid == null ? null : new Gson().toJson(uid);
    }

    /**
     * Delegates to fromJson unchanged.
     */
    public static UidWrapper fromString(String json) {
        return fromJson(json);
    }
}
