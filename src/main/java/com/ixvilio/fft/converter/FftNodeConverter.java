/*
 * Room converters that store one ContactInfo as JSON object text and read it back with Gson; null
 * maps to null both ways.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.ui.base.ContactInfo;

public class FftNodeConverter {
    @TypeConverter
    public static ContactInfo fromJson(String json) {
        // A TypeToken of a non-generic type gives the same result as passing ContactInfo.class.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<ContactInfo>() {
        }.getType());
    }

    @TypeConverter
    public static String toJson(ContactInfo contactInfo) {
        return contactInfo == null ? null : new Gson().toJson(contactInfo);
    }
}
