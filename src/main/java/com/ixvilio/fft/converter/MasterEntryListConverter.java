package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.db.model.master.LeavePeriod;

import java.util.List;

/**
 * Round-trips List<LeavePeriod> through a JSON array. A null list stays a null column rather than
 * becoming "[]".
 */
public class MasterEntryListConverter {
    @TypeConverter
    public static List<LeavePeriod> fromJson(String json) {
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<LeavePeriod>>() {
        }.getType());
    }

    @TypeConverter
    public static String toJson(List<LeavePeriod> items) {
        return items == null ? null : new Gson().toJson(items);
    }
}
