/*
 * Room converters that hold a List<Language> as a JSON array string via Gson; null maps to null.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.db.model.master.Language;

import java.util.List;

public class MasterRecordListConverter {
    @TypeConverter
    public static List<Language> fromJson(String json) {
        // The TypeToken carries Language as the element type; parse errors are not caught.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<Language>>() {
        }.getType());
    }

    @TypeConverter
    public static String toJson(List<Language> items) {
        return items == null ? null : new Gson().toJson(items);
    }
}
