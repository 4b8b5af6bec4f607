/*
 * Room converters that save one CountryDetails as JSON object text and read it back through Gson;
 * a null value maps to a null column and back.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.ixvilio.fft.db.model.master.CountryDetails;

public class CountryDetailsConverter {
    @TypeConverter
    public static CountryDetails fromJson(String json) {
        // Bad JSON throws here.
        return json == null ? null : new Gson().fromJson(json, CountryDetails.class);
    }

    @TypeConverter
    public static String toJson(CountryDetails details) {
        return details == null ? null : new Gson().toJson(details);
    }
}
