/*
 * Room converters that hold one DueNotification as JSON object text, parsed and written with Gson;
 * null is kept as null.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.ixvilio.fft.db.model.master.DueNotification;

public class DueNotificationConverter {
    @TypeConverter
    public static DueNotification fromJson(String json){
        // Malformed JSON is not caught here.
        return json ==null ? null : new Gson().fromJson(json, DueNotification.class);
    }

    @TypeConverter
    public static String toJson(DueNotification notification){
        return notification == null ? null : new Gson().toJson(notification);
    }
}
