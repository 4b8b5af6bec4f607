/*
 * Holds one string that serialises under the key ne; there is no constructor that takes the value,
 * so it is set through setNe.
 */
package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotEquals {

    @Expose
    @SerializedName("ne")
    private String ne;

    public String getNe() {
        return ne;
    }

    public void setNe(String ne) {
        this.ne = ne;
    }
}
