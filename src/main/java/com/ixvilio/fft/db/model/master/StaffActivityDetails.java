/*
 * Pairs a uid and an activity name, both mapped from JSON, with a role that carries no Gson
 * annotation. The date-taking constructor leaves role null until setRole is called, while the
 * other constructor sets all three values.
 */
package com.ixvilio.fft.db.model.master;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

@Keep
public class StaffActivityDetails {

    @SerializedName("uid")
    @Expose
    private String uid;

    @SerializedName("activityName")
    @Expose
    private String activityName;
    private String role;

    public StaffActivityDetails(String uid, Date activityDate, String activityName) {
        this.uid = uid;
        this.activityName = activityName;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getUid() {
        return uid;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public StaffActivityDetails(String uid, String activityName, String role) {
        this.uid = uid; this.activityName = activityName; this.role = role;
    }
}
