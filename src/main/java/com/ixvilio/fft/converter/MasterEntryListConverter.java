package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.db.model.master.MasterEntry;

import java.util.List;

/**
 * Round-trips List<MasterEntry> through a JSON array. A null list stays a null column rather than
 * becoming "[]".
 */
public class MasterEntryListConverter {
    @TypeConverter
    public static List<MasterEntry> fromJson(String json) {
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<MasterEntry>>() {
        }.getType());
    }

    @TypeConverter
    public static String toJson(List<MasterEntry> items) {
        return items == null ? null : new Gson().toJson(items);
    }
}
