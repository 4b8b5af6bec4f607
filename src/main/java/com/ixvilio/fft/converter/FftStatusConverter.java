/*
 * Room converter that reads one FftStatus from JSON object text with Gson; null stays null and
 * malformed text throws.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.ixvilio.fft.data.model.entity.FftStatus;

public class FftStatusConverter {
    @TypeConverter
    public static FftStatus fromJson(String json) {
        return json == null ? null : new Gson().fromJson(json, FftStatus.class);
    }
}
