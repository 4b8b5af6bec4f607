/*
 * Holds StaffLocation records under the JSON key "staffLocations", storing the given list
 * reference without copying.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.fft.StaffLocation;

import java.util.List;

public class StaffLocations {
    /**
     * Package-private, so same-package classes may reach the list without the accessors.
     */
    @SerializedName("staffLocations")
    @Expose
    List<StaffLocation> staffLocations;

    public List<StaffLocation> getStaffLocations() {
        return staffLocations;
    }

    public void setStaffLocations(List<StaffLocation> staffLocations) {
        this.staffLocations = staffLocations;
    }

}
