/*
 * Room converters that turn a List<Attachment> into JSON array text and back with Gson, leaving
 * null as null.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.db.model.ticket.Attachment;

import java.util.List;

public class AttachmentListConverter {
    @TypeConverter
    public static List<Attachment> fromJson(String json) {
        // The TypeToken subclass carries the generic element type that erasure would drop; Gson
        // errors on bad JSON are not caught.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<Attachment>>() {
        }.getType());
    }

    @TypeConverter
    public static String toJson(List<Attachment> attachments) {
        return attachments == null ? null : new Gson().toJson(attachments);
    }
}
