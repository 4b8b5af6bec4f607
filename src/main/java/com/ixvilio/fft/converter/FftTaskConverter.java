package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.ixvilio.fft.data.notification.NotificationData2;

public class FftTaskConverter {
    /**
     * Null and malformed input both give null, so a caller cannot tell a missing column from a
     * corrupt one.
     */
    @TypeConverter
    public static NotificationData2 fromJson(String json) {
        try {
            return json == null ? null : new Gson().fromJson(json, NotificationData2.class);
        } catch (Exception e) {
            // unparseable JSON is treated as absent
        }
        return null;
    }

    @TypeConverter
    public static String toJson(NotificationData2 item) {
        return item == null ? null : new Gson().toJson(item);
    }
}
