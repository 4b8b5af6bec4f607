/*
 * Room converters that store a List<SchemeItem> as JSON, writing dates with the pattern set on the
 * builder and leaving out five named date fields. Reading first tries that same pattern, then
 * Gson's default date handling, and returns null if both attempts fail. The exclusion strategy is
 * registered for serialization only, so it shapes what is written but not what is read. Two plain
 * helpers delegate to the parser for callers outside Room.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.sales.scheme.SchemeItem;

import java.util.List;

public class DatedEntityListConverter {
    // Skips the timestamp fields
    private static ExclusionStrategy timestampExclusion = new ExclusionStrategy() {
        // Matches on the field name alone, in any class Gson walks: a field called updatedAt is
        // skipped, while one called name is kept.
        @Override
        public boolean shouldSkipField(FieldAttributes fieldAttributes) {
            String fName = fieldAttributes.getName();
            if (fName.equals("createdAt")
                    || fName.equals("updatedAt")
                    || fName.equals("startDate")
                    || fName.equals("endDate")
                    || fName.equals("launchDate")) {
                return true;
            }
            return false;
        }

        // No whole types are excluded; all filtering is by field name.
        @Override
        public boolean shouldSkipClass(Class<?> aClass) {
            return false;
        }
    };

    @TypeConverter
    public static List<SchemeItem> parseDatedList(String json) {
        try {
            // A null column returns null before any Gson is built, so the catch below only ever
            // sees non-null input.
            return json == null ? null : new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS")
                    .addSerializationExclusionStrategy(timestampExclusion)
                    .create()
                    .fromJson(json, new TypeToken<List<SchemeItem>>() {
                    }.getType());

        } catch (Exception e) {
            // Retry with Gson's default date handling
            try {
                // Second attempt without the custom date format; if this also throws, the column
                // reads as null instead of failing the query.
                return new GsonBuilder()
                        .addSerializationExclusionStrategy(timestampExclusion)
                        .create().fromJson(json, new TypeToken<List<SchemeItem>>() {
                        }.getType());
            } catch (Exception e2) {
                return null;
            }
        }
    }

    @TypeConverter
    public static String toJsonDatedList(List<SchemeItem> dated) {
        // Because the strategy applies when writing, the five date fields are absent from the
        // stored JSON, so reading it back leaves them at their defaults.
        return dated == null ? null : new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS")
                .addSerializationExclusionStrategy(timestampExclusion)
                .create()
                .toJson(dated);
    }

    /**
     * Same result as parseDatedList, including null on unparsable text.
     */
    public static List<SchemeItem> fromString(String json) {
        return parseDatedList(json);
    }

    public static List<SchemeItem> toDatedEntities(String json) {
        return parseDatedList(json);
    }
}
