package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.billing.BookingOrder;

import java.util.List;

public class BookingOrders {
    @SerializedName("bookingOrders")
    @Expose
    private List<BookingOrder> bookingOrders;

    public List<BookingOrder> getBookingOrders() {
        return bookingOrders;
    }

    public void setBookingOrders(List<BookingOrder> bookingOrders) {
        this.bookingOrders = bookingOrders;
    }
}
