/*
 * Room converters for one StaffActivityDetails stored as JSON object text, plus a plain helper
 * that reads the same text; null maps to null.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.ixvilio.fft.db.model.master.StaffActivityDetails;

public class StaffActivityConverter {
    @TypeConverter
    public static StaffActivityDetails fromJson(String json){
        // There is no catch here, so invalid JSON throws.
        return json == null ? null : new  Gson().fromJson(json, StaffActivityDetails.class);
    }

    @TypeConverter
    public static String toJson(StaffActivityDetails activityDetails){
        return activityDetails == null ? null : new Gson().toJson(activityDetails);
    }

    /**
     * Same result as fromJson.
     */
    public static StaffActivityDetails fromString(String json) {
        return fromJson(json);
    }
}
