package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.ixvilio.fft.data.model.detail.FftDetail;

/**
 * Read direction only. Room needs a toJson counterpart elsewhere to store an FftDetail.
 */
public class FftDetailConverter {
    @TypeConverter
    public static FftDetail fromJson(String json) {
        return json == null ? null : new Gson().fromJson(json, FftDetail.class);
    }
}
