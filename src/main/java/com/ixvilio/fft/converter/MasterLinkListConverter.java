/*
 * Room converters between a List<ChannelMinOrder> and a JSON array string, plus a non-Room helper
 * that reads the same text; null maps to null.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.db.model.master.ChannelMinOrder;

import java.util.List;

public class MasterLinkListConverter {
    @TypeConverter
    public static List<ChannelMinOrder> fromJson(String json) {
        // Malformed JSON throws from Gson.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<ChannelMinOrder>>() {
        }.getType());
    }

    @TypeConverter
    public static String toJson(List<ChannelMinOrder> items) {
        return items == null ? null : new Gson().toJson(items);
    }

    /**
     * Same result and exceptions as fromJson.
     */
    public static List<ChannelMinOrder> fromString(String json) {
        return fromJson(json);
    }
}
