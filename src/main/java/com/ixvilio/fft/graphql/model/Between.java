package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A range filter: the two bounds, from and to, both included.
 */
public class Between {

    @Expose
    @SerializedName("between")
    private List<String> between;

    public Between() {
    }

    public Between(List<String> between) {
        this.between = between;
    }

    public List<String> getBetween() {
        return between;
    }

    public void setBetween(List<String> between) {
        this.between = between;
    }
}
