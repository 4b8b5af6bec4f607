/*
 * Room converters between a List<TaskImage> and JSON array text using Gson; null maps to null.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.db.model.ticket.TaskImage;

import java.util.List;

public class TaskImageListConverter {
    @TypeConverter
    public static List<TaskImage> fromJson(String json) {
        // The TypeToken supplies TaskImage as the element type; malformed JSON throws.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<TaskImage>>() {
        }.getType());
    }

    @TypeConverter
    public static String toJson(List<TaskImage> items) {
        return items == null ? null : new Gson().toJson(items);
    }
}
