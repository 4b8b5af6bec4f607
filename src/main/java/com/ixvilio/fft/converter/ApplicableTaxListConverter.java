/*
 * Room converters between a List<ApplicableTax> and a JSON array string via Gson, plus a plain
 * helper for callers outside Room; null maps to null.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.db.model.master.ApplicableTax;

import java.util.List;

public class ApplicableTaxListConverter {
    @TypeConverter
    public static List<ApplicableTax> fromJson(String json){
        return json ==null ? null : new  Gson().fromJson(json, new TypeToken<List<ApplicableTax>>(){}.getType());
    }

    @TypeConverter
    public static String toJson(List<ApplicableTax> list){
        return list==null ? null : new Gson().toJson(list);
    }

    /**
     * Not a Room converter: it just delegates to fromJson, so it shares the same null handling and
     * the same exception on malformed JSON.
     */
    public static List<ApplicableTax> toApplicableTaxes(String json) {
        return fromJson(json);
    }
}
