/*
 * Filter bean for a staff query holding one int, nogaurd, which Gson always writes because an int
 * is never null; left unset, it is 0.
 */
package com.ixvilio.fft.graphql.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StaffWhere {

    @Expose
    @SerializedName("nogaurd")
    private int noGaurd;

    public int getNoGaurd() {
        return noGaurd;
    }

    public void setNoGaurd(int noGaurd) {
        this.noGaurd = noGaurd;
    }
}
