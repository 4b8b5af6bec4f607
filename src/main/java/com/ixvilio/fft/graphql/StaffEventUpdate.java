/*
 * Wraps StaffEvent records under the JSON key "updateEventList" for Gson. The list is stored as
 * given and is null until it is set or deserialized.
 */
package com.ixvilio.fft.graphql;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.fft.StaffEvent;

import java.util.List;

public class StaffEventUpdate {
    @SerializedName("updateEventList")
    @Expose
    private List<StaffEvent> staffEventList;

    public List<StaffEvent> getStaffEventList() {
        return staffEventList;
    }

    public void setStaffEventList(List<StaffEvent> staffEventList) {
        this.staffEventList = staffEventList;
    }
}
