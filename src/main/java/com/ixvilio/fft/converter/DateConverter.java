package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.List;

/**
 * Room converters for the plain column types: a Date is stored as its epoch milliseconds and a
 * list of strings as a JSON array. A null value is stored as NULL and read back as null. The DAOs
 * call these under several names; each name maps to one of the four conversions.
 */
public class DateConverter {
    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public static List<String> fromJson(String json) {
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    @TypeConverter
    public static String toJson(List<String> items) {
        return items == null ? null : new Gson().toJson(items);
    }

    public static Date toDate(Long value) {
        return fromTimestamp(value);
    }

    public static Date fromMillis(Long value) {
        return fromTimestamp(value);
    }

    public static Long toMillis(Date date) {
        return dateToTimestamp(date);
    }

    public static Long toTimestamp(Date date) {
        return dateToTimestamp(date);
    }

    public static List<String> fromJsonList(String json) {
        return fromJson(json);
    }

    public static List<String> toList(String json) {
        return fromJson(json);
    }

    public static List<String> parseStringList(String json) {
        return fromJson(json);
    }

    public static List<String> toStringList(String json) {
        return fromJson(json);
    }

    public static List<String> toDivision(String json) {
        return fromJson(json);
    }
}
