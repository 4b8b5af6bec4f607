package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A tax that a tax category applies, by name (e.g. cgst, sgst, igst) and rate in percent.
 */
public class ApplicableTax {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("rate")
    private double rate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }
}
