/*
 * Room converter that parses one BatchTracking from JSON object text with Gson; a null column
 * gives null and malformed text throws.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.ixvilio.fft.db.model.master.BatchTracking;

public class MasterSettingConverter {
    @TypeConverter
    public static BatchTracking fromJson(String json){
        return  json == null ? null : new Gson().fromJson(json, BatchTracking.class);
    }
}
