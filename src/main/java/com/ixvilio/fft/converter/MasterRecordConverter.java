/*
 * Room converters that store one CustomerPermission as JSON object text and read it back with
 * Gson; null maps to null.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.db.model.master.CustomerPermission;

public class MasterRecordConverter {
    @TypeConverter
    public static CustomerPermission fromJson(String json) {
        // A TypeToken of this plain class has the same effect as passing CustomerPermission.class;
        // bad JSON throws.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<CustomerPermission>() {
        }.getType());
    }

    @TypeConverter
    public static String toJson(CustomerPermission customerPermission) {
        return customerPermission == null ? null : new Gson().toJson(customerPermission);
    }
}
