/*
 * Room converter that parses a JSON array column into a List<FirmToFirm>, returning null both for
 * a null column and for text Gson cannot parse.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.db.model.fft.FirmToFirm;

import java.util.List;

public class FirmToFirmListConverter {
    @TypeConverter
    public static List<FirmToFirm> parseFirmList(String json){
        try{
            return json == null ? null : new Gson().fromJson(json, new TypeToken<List<FirmToFirm>>(){}.getType());
        }catch (Exception e){
            // unparseable JSON is treated as absent
        }
        // Reached only after the catch.
        return null;
    }

}
