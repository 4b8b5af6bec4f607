/*
 * Pairs a staff member with a numeric value as read from JSON by Gson under the "staff" and
 * "value" keys. It has getters only.
 */
package com.ixvilio.fft.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Staff;

public class StaffValue {
    @Expose
    @SerializedName("staff")
    private Staff staff;
    @Expose
    @SerializedName("value")
    private double value;

    public Staff getStaff() {
        return staff;
    }

    public double getValue() {
        return value;
    }
}
