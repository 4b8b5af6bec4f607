/*
 * Wraps one BookingOrder so Gson can map it to or from the JSON key rejectBookingOrder, with a
 * plain getter and setter around the single field.
 */
package com.ixvilio.fft.graphql.dms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.billing.BookingOrder;

public class BookingOrderReject {

    @SerializedName("rejectBookingOrder")
    @Expose
    private BookingOrder rejectBookingOrder;

    public BookingOrder getRejectBookingOrder() {
        return rejectBookingOrder;
    }

    public void setRejectBookingOrder(BookingOrder rejectBookingOrder) {
        this.rejectBookingOrder = rejectBookingOrder;
    }
}
