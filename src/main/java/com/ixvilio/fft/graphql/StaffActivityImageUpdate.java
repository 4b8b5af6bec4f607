/*
 * Binds the updateStaffActivityImageList key to a list of StaffActivityImage. A missing key leaves
 * the list null, and the getter and setter hand over the same list reference.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.fft.StaffActivityImage;

import java.util.List;

public class StaffActivityImageUpdate  {

    @SerializedName("updateStaffActivityImageList")
    @Expose
    private List<StaffActivityImage> staffActivityImageList;

    public List<StaffActivityImage> getStaffActivityImageList() {
        return staffActivityImageList;
    }

    public void setStaffActivityImageList(List<StaffActivityImage> staffActivityImageList) {
        this.staffActivityImageList = staffActivityImageList;
    }
}
