package com.ixvilio.fft.converter;

import com.ixvilio.fft.db.model.master.CustomField;

import java.util.List;

/**
 * JSON column of CustomField rows; the same format as MasterBeatListConverter.
 */
public class BeatTeamListConverter {

    public static List<CustomField> fromString(String json) {
        return MasterBeatListConverter.fromJson(json);
    }

    public static List<CustomField> fromJson(String json) {
        return MasterBeatListConverter.fromJson(json);
    }

    public static String toJson(List<CustomField> items) {
        return MasterBeatListConverter.toJson(items);
    }
}
