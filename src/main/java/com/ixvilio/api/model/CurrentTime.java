package com.ixvilio.api.model;

import androidx.annotation.Keep;

import com.google.gson.u.c_2;

import java.util.Date;

@Keep
public class CurrentTime {

    @c_2("currentTimeMillis")
    private long currentTimeMillis;

    /**
     * Gson parses this field from the "currentTime" JSON key.
     */
    @c_2("currentTime")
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
