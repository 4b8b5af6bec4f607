/*
 * Room converters that store a List<DivisionCondition> as a JSON array column and read it back
 * with Gson; null maps to null.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.db.model.master.DivisionCondition;

import java.util.List;

public class MasterTaskListConverter {
    @TypeConverter
    public static List<DivisionCondition> fromJson(String json) {
        // The element type comes from the TypeToken; bad JSON throws.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<DivisionCondition>>() {
        }.getType());
    }

    @TypeConverter
    public static String toJson(List<DivisionCondition> items) {
        return items == null ? null : new Gson().toJson(items);
    }
}
