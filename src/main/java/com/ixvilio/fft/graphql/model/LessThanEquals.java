package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LessThanEquals {

    @Expose
    @SerializedName("lte")
    private String lte;

    public LessThanEquals() {
    }

    public LessThanEquals(String lte) {
        this.lte = lte;
    }

    public String getLte() {
        return lte;
    }

    public void setLte(String lte) {
        this.lte = lte;
    }
}
