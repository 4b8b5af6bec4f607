package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A quantity in one unit of a product, as the report summaries give it.
 */
public class SummaryUnit {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("quantity")
    private double quantity;

    public String getName() {
        return name;
    }

    public double getQuantity() {
        return quantity;
    }
}
