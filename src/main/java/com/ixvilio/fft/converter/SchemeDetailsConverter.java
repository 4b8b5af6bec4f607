package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.ixvilio.fft.sales.scheme.SchemeItem;

import java.util.List;

/**
 * Reads the SCHEME_DETAILS column, the JSON that DatedEntityListConverter writes.
 */
public class SchemeDetailsConverter {
    @TypeConverter
    public static List<SchemeItem> fromString(String json) {
        return DatedEntityListConverter.parseDatedList(json);
    }

    public static List<SchemeItem> toSchemeDetails(String json) {
        return fromString(json);
    }
}
