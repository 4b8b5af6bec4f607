/*
 * Room converters between a ChannelVisibility object and its JSON text, using a new Gson per call;
 * null maps to null.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.ixvilio.fft.db.model.master.ChannelVisibility;

public class ChannelVisibilityConverter {
    @TypeConverter
    public static ChannelVisibility fromJson(String json) {
        // Gson's exception on malformed text is not caught.
        return json == null ? null : new Gson().fromJson(json, ChannelVisibility.class);
    }

    @TypeConverter
    public static String toJson(ChannelVisibility channelVisibility) {
        return channelVisibility == null ? null : new Gson().toJson(channelVisibility);
    }
}
