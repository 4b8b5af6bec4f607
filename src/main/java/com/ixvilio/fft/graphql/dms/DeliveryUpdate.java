package com.ixvilio.fft.graphql.dms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.delivery.Delivery;

import java.util.List;

public class DeliveryUpdate {
    @SerializedName("updateDeliveryList")
    @Expose
    private List<Delivery> deliveryList;

    public List<Delivery> getDeliveryList() {
        return deliveryList;
    }

    public void setDeliveryList(List<Delivery> deliveryList) {
        this.deliveryList = deliveryList;
    }
}
