package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.db.model.master.CustomField2;

import java.util.List;

public class MasterPageListConverter {
    @TypeConverter
    public static List<CustomField2> fromJson(String json) {
        // The TypeToken carries CustomField2 as the element type. A raw List would hand back maps,
        // which fail at the first element cast.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<CustomField2>>() {
        }.getType());
    }

    @TypeConverter
    public static String toJson(List<CustomField2> items) {
        return items == null ? null : new Gson().toJson(items);
    }

    public static List<CustomField2> fromString(String json) {
        return fromJson(json);
    }
}
