/*
 * Room converters for a single BeatDetails stored as a JSON object string, with a non-Room helper
 * that reads the same text; null maps to null.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.ixvilio.fft.db.model.master.BeatDetails;

public class BeatDetailsConverter {
    @TypeConverter
    public static BeatDetails fromJson(String json) {
        return json == null ? null : new Gson().fromJson(json, BeatDetails.class);
    }

    @TypeConverter
    public static String toJson(BeatDetails beatDetails) {
        return beatDetails == null ? null : new Gson().toJson(beatDetails);
    }

    /**
     * Gives the same result as fromJson, including null for a null input.
     */
    public static BeatDetails fromString(String json) {
        return fromJson(json);
    }
}
