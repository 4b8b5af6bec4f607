/*
 * Wraps StaffLocation records under the JSON key "updateLocationList". StaffLocations and
 * StaffLastLocations hold the same element type, but each uses its own key.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.fft.StaffLocation;

import java.util.List;

public class StaffLocationUpdate {
    @SerializedName("updateLocationList")
    @Expose
    private List<StaffLocation> staffLocationList;

    public void setStaffLocationList(List<StaffLocation> staffLocationList) {
        this.staffLocationList = staffLocationList;
    }

    public List<StaffLocation> getStaffLocationList() {
        return staffLocationList;
    }
}
