/*
 * Converts between a JSON array and a list of Image objects with Gson, in both directions. Both
 * methods return null when given null. Each call builds its own Gson with the same date pattern,
 * so dates written by toJson parse back in fromJson.
 */
package com.ixvilio.fft.converter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.db.model.collection.Image;

import java.lang.reflect.Type;
import java.util.List;

public class ImageListConverter {

    public static List<Image> fromJson(String json) {
        if (json == null)
            return null;

        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS")
                .create();

        // The anonymous TypeToken subclass keeps the List<Image> element type, which a plain
        // List.class would lose to erasure.
        Type type = new TypeToken<List<Image>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public static String toJson(List<Image> list) {
        if (list == null)
            return null;

        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS")
                .create();

        return gson.toJson(list);
    }
}
