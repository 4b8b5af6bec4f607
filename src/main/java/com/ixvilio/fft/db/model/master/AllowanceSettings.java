/*
 * Holds eight on/off allowance switches that Gson reads from and writes to JSON, each under a key
 * identical to its field name. Every flag is a primitive boolean, so a key missing from the
 * incoming JSON leaves that flag false rather than null. The getters and setters only read and
 * assign the fields, with no checks or side effects, so callers can toggle the flags in any order.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllowanceSettings {
    @SerializedName("mobileAllowance")
    @Expose
    private boolean mobileAllowance;

    @SerializedName("travelAllowance")
    @Expose
    private boolean travelAllowance;

    @SerializedName("dailyAllowance")
    @Expose
    private boolean dailyAllowance;

    @SerializedName("outstationAllowance")
    @Expose
    private boolean outstationAllowance;

    @SerializedName("nightOutAllowance")
    @Expose
    private boolean nightOutAllowance;

    @SerializedName("kmAllowance")
    @Expose
    private boolean kmAllowance;

    /**
     * The own-bike and own-car kilometre switches are separate fields from kmAllowance, and
     * setting kmAllowance changes neither of them, so each must be set on its own.
     */
    @SerializedName("ownBikeKmAllowance")
    @Expose
    private boolean ownBikeKmAllowance;

    @SerializedName("ownCarKmAllowance")
    @Expose
    private boolean ownCarKmAllowance;

    public boolean getDailyAllowance() {
        return dailyAllowance;
    }

    public boolean getKmAllowance() {
        return kmAllowance;
    }

    public boolean getMobileAllowance() {
        return mobileAllowance;
    }

    public boolean getNightOutAllowance() {
        return nightOutAllowance;
    }

    public boolean getOutstationAllowance() {
        return outstationAllowance;
    }

    public boolean getOwnBikeKmAllowance() {
        return ownBikeKmAllowance;
    }

    public boolean getOwnCarKmAllowance() {
        return ownCarKmAllowance;
    }

    public boolean getTravelAllowance() {
        return travelAllowance;
    }

    /**
     * Setters only assign; nothing links one flag to another, so turning one allowance on never
     * turns a related one on or off.
     */
    public void setDailyAllowance(boolean dailyAllowance) {
        this.dailyAllowance = dailyAllowance;
    }

    public void setKmAllowance(boolean kmAllowance) {
        this.kmAllowance = kmAllowance;
    }

    public void setMobileAllowance(boolean mobileAllowance) {
        this.mobileAllowance = mobileAllowance;
    }

    public void setNightOutAllowance(boolean nightOutAllowance) {
        this.nightOutAllowance = nightOutAllowance;
    }

    public void setOutstationAllowance(boolean outstationAllowance) {
        this.outstationAllowance = outstationAllowance;
    }

    public void setOwnBikeKmAllowance(boolean ownBikeKmAllowance) {
        this.ownBikeKmAllowance = ownBikeKmAllowance;
    }

    public void setOwnCarKmAllowance(boolean ownCarKmAllowance) {
        this.ownCarKmAllowance = ownCarKmAllowance;
    }

    public void setTravelAllowance(boolean travelAllowance) {
        this.travelAllowance = travelAllowance;
    }
}
