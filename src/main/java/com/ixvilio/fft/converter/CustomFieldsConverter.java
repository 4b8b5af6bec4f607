package com.ixvilio.fft.converter;

import com.ixvilio.fft.db.model.master.CustomFieldValue;

import java.util.List;

/**
 * JSON column of CustomFieldValue rows; the same format as MasterPageListConverter.
 */
public class CustomFieldsConverter {

    public static List<CustomFieldValue> fromString(String json) {
        return MasterPageListConverter.fromJson(json);
    }

    public static List<CustomFieldValue> fromJson(String json) {
        return MasterPageListConverter.fromJson(json);
    }

    public static String toJson(List<CustomFieldValue> items) {
        return MasterPageListConverter.toJson(items);
    }
}
