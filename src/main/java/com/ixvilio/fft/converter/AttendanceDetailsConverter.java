package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.ixvilio.fft.db.model.master.UidWrapper;

/**
 * Reads the ATTENDANCE_DETAILS column, the JSON that MasterDetailConverter writes.
 */
public class AttendanceDetailsConverter {
    @TypeConverter
    public static UidWrapper fromString(String json) {
        return MasterDetailConverter.fromJson(json);
    }

    public static UidWrapper toAttendanceDetails(String json) {
        return fromString(json);
    }
}
