/*
 * Room converters that store a List<StatusChange> as a JSON array string and parse it back through
 * Gson; null maps to null.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.db.model.ticket.StatusChange;

import java.util.List;

public class StatusChangeListConverter {
    @TypeConverter
    public static List<StatusChange> fromJson(String json){
        // List order follows the order in the array; malformed JSON throws.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<StatusChange>>(){}.getType());
    }

    @TypeConverter
    public static String toJson(List<StatusChange> statusChanges){
        return statusChanges == null ? null : new Gson().toJson(statusChanges);
    }
}
