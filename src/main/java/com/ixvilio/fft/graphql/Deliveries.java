package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.delivery.Delivery;

import java.util.List;

public class Deliveries {
    @SerializedName("deliveries")
    @Expose
    private List<Delivery> deliveries;

    public List<Delivery> getDeliveries() {
        return deliveries;
    }

    public void setDeliveries(List<Delivery> deliveries) {
        this.deliveries = deliveries;
    }
}
