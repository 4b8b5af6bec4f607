package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.ixvilio.fft.data.report.StockReportColumns;

/**
 * Read direction only. Room needs a toJson counterpart elsewhere to store an StockReportColumns.
 */
public class FftDetailConverter {
    @TypeConverter
    public static StockReportColumns fromJson(String json) {
        return json == null ? null : new Gson().fromJson(json, StockReportColumns.class);
    }
}
