/*
 * Gson-backed Room converters that turn JSON array text into CustomField objects and back; null
 * maps to null in each direction.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.db.model.master.CustomField;

import java.util.List;

/**
 * Handles List<CustomField> columns. List<CustomFieldValue> goes through MasterPageListConverter
 * instead.
 */
public class MasterBeatListConverter {
    @TypeConverter
    public static List<CustomField> fromJson(String json) {
        // The TypeToken supplies the element type and malformed JSON throws; an empty array "[]"
        // reads as an empty list, not null.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<CustomField>>() {
        }.getType());
    }

    @TypeConverter
    public static String toJson(List<CustomField> items) {
        return items == null ? null : new Gson().toJson(items);
    }
}
