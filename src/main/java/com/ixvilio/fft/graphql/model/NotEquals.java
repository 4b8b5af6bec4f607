package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.SerializedName;

public class NotEquals {

    /**
     * Holds the one excluded value, sent as a string under "ne".
     */
    @SerializedName("ne")
    private String ne;

    public String getNe() {
        return ne;
    }

    public void setNe(String ne) {
        this.ne = ne;
    }
}
