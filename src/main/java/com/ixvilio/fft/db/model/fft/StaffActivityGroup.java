/*
 * Pairs one staff member with that member's activities as read from JSON. Groups compare by the
 * staff uid, so two groups for the same uid count as one key in hash-based collections.
 */
package com.ixvilio.fft.db.model.fft;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.master.Staff;

import java.util.List;
import java.util.Objects;

public class StaffActivityGroup {
    @Expose
    @SerializedName("staff")
    private Staff staff;

    @Expose
    @SerializedName("staffActivities")
    private List<StaffActivity> staffActivities;


    public Staff getStaff() {
        return staff;
    }

    public List<StaffActivity> getStaffActivities() {
        return staffActivities;
    }

    public void setStaff(Staff staff) {
        this.staff = staff;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || StaffActivityGroup.class != o.getClass()) {
            return false;
        }
        StaffActivityGroup that = (StaffActivityGroup) o;
        // A group without staff equals no other group, not even another group without staff,
        // though both hash to 0.
        if (this.staff == null || that.staff == null) return false;
        // Two staff objects whose uids are both null compare equal here.
        return Objects.equals(this.staff.getUid(), that.staff.getUid());
    }

    @Override
    public int hashCode() {
        return staff == null ? 0 : Objects.hash(staff.getUid());
    }
}
