/*
 * Room converters that write a List<InputDetails> as a JSON array string and read it back through
 * Gson; null in gives null out.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.db.model.collection.InputDetails;

import java.util.List;

public class InputDetailsListConverter {
    @TypeConverter
    public static List<InputDetails> fromJson(String json) {
        // The TypeToken keeps InputDetails as the element type; Gson errors on bad JSON are not
        // caught.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<InputDetails>>() {
        }.getType());
    }

    @TypeConverter
    public static String toJson(List<InputDetails> inputDetails) {
        return inputDetails == null ? null : new Gson().toJson(inputDetails);
    }
}
