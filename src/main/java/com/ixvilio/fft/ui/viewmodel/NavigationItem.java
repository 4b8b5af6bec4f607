/*
 * One entry of the tracking timeline: a time plus either a staff location or a field activity.
 * updateNavigationItems in LocationTrackingViewModel sets just one of the two per item and sorts
 * by the time, with null times last.
 */
package com.ixvilio.fft.ui.viewmodel;

import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.StaffLocation;

import java.util.Date;

public class NavigationItem {

    private Date activityTime;
    private StaffLocation staffLocation;
    private FieldActivity staffChannelActivity;

    public Date getActivityTime() {
        return activityTime;
    }

    public FieldActivity getStaffChannelActivity() {
        return staffChannelActivity;
    }

    public StaffLocation getStaffLocation() {
        return staffLocation;
    }

    public void setActivityTime(Date activityTime) {
        this.activityTime = activityTime;
    }

    public void setStaffChannelActivity(FieldActivity staffChannelActivity) {
        this.staffChannelActivity = staffChannelActivity;
    }

    public void setStaffLocation(StaffLocation staffLocation) {
        this.staffLocation = staffLocation;
    }
}
