/*
 * Gson model for the server time reply: currentTimeMillis as a number and currentTime parsed into
 * a Date, with plain accessors. @Keep stops shrinking from renaming the fields Gson fills by
 * reflection.
 */
package com.ixvilio.api.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

@Keep
public class CurrentTime {

    @SerializedName("currentTimeMillis")
    private long currentTimeMillis;

    @SerializedName("currentTime")
    private Date date;

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public Date getDate() {
        return date;
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
