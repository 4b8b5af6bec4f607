/*
 * Room converters that keep a List<ApprovalLog> as a JSON array column through Gson; a null list
 * and a null column map to each other.
 */
package com.ixvilio.fft.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvilio.fft.db.model.task.ApprovalLog;

import java.util.List;

public class ApprovalLogListConverter {
    @TypeConverter
    public static List<ApprovalLog> fromJson(String json){
        // There is no exception handling, so invalid JSON stops the read with Gson's parse error.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<ApprovalLog>>(){}.getType());
    }

    @TypeConverter
    public static String toJson(List<ApprovalLog> approvalLogs){
        return  approvalLogs == null ? null : new Gson().toJson(approvalLogs);
    }
}
