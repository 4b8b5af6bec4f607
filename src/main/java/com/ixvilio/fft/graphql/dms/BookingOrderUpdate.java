package com.ixvilio.fft.graphql.dms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.billing.BookingOrder;

import java.util.List;

public class BookingOrderUpdate {
    @SerializedName("updateBookingOrderList")
    @Expose
    private List<BookingOrder> bookingOrderList;

    public List<BookingOrder> getBookingOrderList() {
        return bookingOrderList;
    }

    public void setBookingOrderList(List<BookingOrder> bookingOrderList) {
        this.bookingOrderList = bookingOrderList;
    }
}
