/*
 * Holds a list of BookingOrderReport rows under "orders", together with a "totalCost" figure from
 * the same response. Nothing here sums the rows. The total is kept as sent and stays 0 when its
 * key is absent.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookingOrderNewReort {

    @Expose
    @SerializedName("orders")
    private List<BookingOrderReport> orders;

    @Expose
    @SerializedName("totalCost")
    private double totalCost;

    public List<BookingOrderReport> getOrders() {
        return orders;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public void setOrders(List<BookingOrderReport> orders) {
        this.orders = orders;
    }

    public void setTotalCost(double totalCost) {
        this.totalCost = totalCost;
    }
}
