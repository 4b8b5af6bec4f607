/*
 * Room converters between a List<OtpDetail> and JSON array text through Gson, with null kept as
 * null in both directions.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.db.model.master.OtpDetail;

import java.util.List;

public class OtpDetailListConverter {
    @TypeConverter
    public static List<OtpDetail > fromJson(String json){
        // Gson's parse exception on malformed text is not caught.
        return json == null ?null : new Gson().fromJson(json,   new TypeToken<List<OtpDetail>>(){}.getType());
    }
    @TypeConverter
    public static String toJson(List<OtpDetail> detailList){
        return detailList == null ?null : new Gson().toJson(detailList);
    }
}
