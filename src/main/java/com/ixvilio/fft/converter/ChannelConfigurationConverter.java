/*
 * Room converters that store one ChannelConfiguration as JSON object text and rebuild it through
 * Gson; null stays null in each direction.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.ixvilio.fft.db.model.master.ChannelConfiguration;

public class ChannelConfigurationConverter {
    @TypeConverter
    public static ChannelConfiguration fromJson(String json) {
        // Parsing by class works because ChannelConfiguration is not generic; bad JSON throws.
        return json == null ? null : new Gson().fromJson(json, ChannelConfiguration.class);
    }

    @TypeConverter
    public static String toJson(ChannelConfiguration channelConfiguration) {
        return channelConfiguration == null ? null : new Gson().toJson(channelConfiguration);
    }
}
