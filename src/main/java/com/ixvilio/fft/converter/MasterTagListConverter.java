/*
 * Room converters between a List<FormField> and a JSON array string, plus a non-Room helper that
 * reads the same text.
 */
package com.ixvilio.fft.converter;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.db.model.master.FormField;

import java.util.List;

public class MasterTagListConverter {
    @TypeConverter
    public static List<FormField> fromJson(String json) {
        // TextUtils.isEmpty covers both null and the empty string, so either gives null before
        // Gson runs; other malformed text still throws.
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, new TypeToken<List<FormField>>() {
        }.getType());
    }

    @TypeConverter
    public static String toJson(List<FormField> items) {
        return items == null ? null : new Gson().toJson(items);
    }

    /**
     * Same result as fromJson, including null for an empty string.
     */
    public static List<FormField> fromString(String json) {
        return fromJson(json);
    }
}
