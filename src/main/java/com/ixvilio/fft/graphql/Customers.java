package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Firm;

import java.util.List;

public class Customers {
    @SerializedName("customers")
    @Expose
    private List<Firm> firms;

    public List<Firm> getFirms() {
        return firms;
    }

    public void setFirms(List<Firm> firms) {
        this.firms = firms;
    }
}
