package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Matches any of the values, sent under "in".
 */
public class In {

    @Expose
    @SerializedName("in")
    private List<String> in;

    public List<String> getIn() {
        return in;
    }

    public void setIn(List<String> in) {
        this.in = in;
    }
}
