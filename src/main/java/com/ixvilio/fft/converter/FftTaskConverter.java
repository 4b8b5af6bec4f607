/*
 * Room converters between a NotificationContent and JSON text via Gson; null maps to null, and on
 * reading any exception from Gson also becomes null.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.ixvilio.fft.data.notification.NotificationContent;

public class FftTaskConverter {
    @TypeConverter
    public static NotificationContent fromJson(String json) {
        try {
            return json == null ? null : new Gson().fromJson(json, NotificationContent.class);
        } catch (Exception e) {
            // unparseable JSON is treated as absent
        }
        // Only reached after a caught exception, since both branches of the ternary return first.
        return null;
    }

    @TypeConverter
    public static String toJson(NotificationContent item) {
        return item == null ? null : new Gson().toJson(item);
    }
}
