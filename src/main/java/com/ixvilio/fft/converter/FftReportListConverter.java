/*
 * Room converters between a List<FftReport> and a JSON array string; unlike writing, reading
 * swallows any parse exception and yields null.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.data.model.report.FftReport;

import java.util.List;

public class FftReportListConverter {
    @TypeConverter
    public static List<FftReport> fromJson(String json) {
        try {
            // A null input returns null here without entering the catch.
            return json == null ? null : new Gson().fromJson(json, new TypeToken<List<FftReport>>() {
            }.getType());
        } catch (Exception e) {
            // unparseable JSON is treated as absent
        }
        // Reached only when Gson threw, so the caller cannot tell unreadable text from a null
        // column.
        return null;
    }

    @TypeConverter
    public static String toJson(List<FftReport> items) {
        return items == null ? null : new Gson().toJson(items);
    }
}
