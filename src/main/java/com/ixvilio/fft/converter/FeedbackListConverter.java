/*
 * Room converters that keep a List<Feedback> as a JSON array column through Gson, with null
 * mapping to null.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.db.model.collection.Feedback;

import java.util.List;

public class FeedbackListConverter {
    @TypeConverter
    public static List<Feedback> fromJson(String json) {
        // The TypeToken gives Gson the Feedback element type; malformed JSON throws.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<Feedback>>() {
        }.getType());
    }

    @TypeConverter
    public static String toJson(List<Feedback> items) {
        return items == null ? null : new Gson().toJson(items);
    }
}
