/*
 * Holds StaffLocation records under the JSON key "staffLastLocations", storing the caller's list
 * reference as given.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.fft.StaffLocation;

import java.util.List;

public class StaffLastLocations {
    /**
     * Package-private, so other classes in this package can read or replace the list directly.
     */
    @SerializedName("staffLastLocations")
    @Expose
    List<StaffLocation> staffLastLocations;

    public void setStaffLastLocations(List<StaffLocation> staffLastLocations) {
        this.staffLastLocations = staffLastLocations;
    }

    public List<StaffLocation> getStaffLastLocations() {
        return staffLastLocations;
    }
}
