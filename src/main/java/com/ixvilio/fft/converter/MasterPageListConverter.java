package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.db.model.master.CustomFieldValue;

import java.util.List;

public class MasterPageListConverter {
    @TypeConverter
    public static List<CustomFieldValue> fromJson(String json) {
        // The TypeToken carries CustomFieldValue as the element type. A raw List would hand back maps,
        // which fail at the first element cast.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<CustomFieldValue>>() {
        }.getType());
    }

    @TypeConverter
    public static String toJson(List<CustomFieldValue> items) {
        return items == null ? null : new Gson().toJson(items);
    }

    public static List<CustomFieldValue> fromString(String json) {
        return fromJson(json);
    }
}
