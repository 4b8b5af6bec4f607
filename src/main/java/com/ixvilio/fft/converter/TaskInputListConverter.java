/*
 * Room converters that keep a List<TaskInput> as a JSON array column through Gson; null maps to
 * null.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.db.model.ticket.TaskInput;

import java.util.List;

public class TaskInputListConverter {
    @TypeConverter
    public static List<TaskInput> fromJson(String json){
        // Gson's parse errors are not caught.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<TaskInput>>(){}.getType());
    }

    @TypeConverter
    public static String toJson(List<TaskInput> inputList){
        return inputList == null ? null : new Gson().toJson(inputList);
    }
}
