package com.ixvilio.fft.converter;

import com.ixvilio.fft.db.model.master.CustomField2;

import java.util.List;

/**
 * JSON column of CustomField2 rows; the same format as MasterPageListConverter.
 */
public class CustomFieldsConverter {

    public static List<CustomField2> fromString(String json) {
        return MasterPageListConverter.fromJson(json);
    }

    public static List<CustomField2> fromJson(String json) {
        return MasterPageListConverter.fromJson(json);
    }

    public static String toJson(List<CustomField2> items) {
        return MasterPageListConverter.toJson(items);
    }
}
