package com.ixvilio.fft.model;

import java.util.Date;

/**
 * One day cell of the route calendar.
 */
public class CalendarDay {
    private Date date;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
