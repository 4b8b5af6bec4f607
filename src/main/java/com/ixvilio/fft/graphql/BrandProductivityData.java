/*
 * Holds one brand's entry from the brand productivity report: a name, two integer counts and two
 * double totals. Gson maps "productiveCall" to productivityCall and "totalQuantity" to
 * totalQuantityBooked, so code that searches by key has to check the annotations. A missing key
 * leaves its number at 0.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrandProductivityData {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("effectiveCoverage")
    private int effectiveCoverage;

    /**
     * Key and field names differ here. The getter and setter follow the field name.
     */
    @Expose
    @SerializedName("productiveCall")
    private int productivityCall;

    @Expose
    @SerializedName("totalValue")
    private double totalValue;

    @Expose
    @SerializedName("totalQuantity")
    private double totalQuantityBooked;

    public int getEffectiveCoverage() {
        return effectiveCoverage;
    }

    public String getName() {
        return name;
    }

    public int getProductivityCall() {
        return productivityCall;
    }

    public double getTotalQuantityBooked() {
        return totalQuantityBooked;
    }

    public double getTotalValue() {
        return totalValue;
    }

    public void setEffectiveCoverage(int effectiveCoverage) {
        this.effectiveCoverage = effectiveCoverage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductivityCall(int productivityCall) {
        this.productivityCall = productivityCall;
    }

    public void setTotalQuantityBooked(double totalQuantityBooked) {
        this.totalQuantityBooked = totalQuantityBooked;
    }

    public void setTotalValue(double totalValue) {
        this.totalValue = totalValue;
    }
}
