/*
 * Gson model of the authenticate payload; the time stamp stays an unparsed string.
 */
package com.ixvilio.fft.cloud.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeStampResponse {

    @Expose
    @SerializedName("timeStamp")
    String timeStamp;

    public String getTimeStamp() {
        return timeStamp;
    }
}
