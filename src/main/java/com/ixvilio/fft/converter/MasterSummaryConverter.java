package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.ixvilio.fft.db.model.master.LeavePeriod;

/**
 * Only reads LeavePeriod. Writing one needs a toJson converter defined elsewhere.
 */
public class MasterSummaryConverter {
    @TypeConverter
    public static LeavePeriod fromJson(String json) {
        return json == null ? null : new Gson().fromJson(json, LeavePeriod.class);
    }
}
