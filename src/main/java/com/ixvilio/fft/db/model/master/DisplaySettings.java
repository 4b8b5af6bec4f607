/*
 * Holds display flags. Three of them are read from and written to JSON by Gson under capitalised
 * keys (ImageTime, FirmName, ActivityName), and the rest are local fields with plain getters and
 * setters. The three JSON flags start true and have no setters in this class, so they stay true
 * unless deserialized JSON gives them another value.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DisplaySettings {

    @SerializedName("ImageTime")
    @Expose
    private boolean showImageTime = true;

    @SerializedName("FirmName")
    @Expose
    private boolean showFirmName = true;

    @SerializedName("ActivityName")
    @Expose
    private boolean showActivityName = true;
    /**
     * These local flags default to false and detailsOption to null. showFirm and showActivity are
     * separate from showFirmName and showActivityName, so setting one pair never changes the
     * other.
     */
    private boolean watermarkEnabled;
    private boolean nameVisible;
    private boolean locationVisible;
    private String detailsOption;
    private boolean showFirm;
    private boolean showActivity;


    public boolean getShowActivityName() {
        return showActivityName;
    }

    public boolean getShowFirmName() {
        return showFirmName;
    }

    public boolean getShowImageTime() {
        return showImageTime;
    }

    public boolean isWatermarkEnabled() {
        return watermarkEnabled;
    }

    public void setWatermarkEnabled(boolean watermarkEnabled) {
        this.watermarkEnabled = watermarkEnabled;
    }

    public boolean isNameVisible() {
        return nameVisible;
    }

    public void setNameVisible(boolean nameVisible) {
        this.nameVisible = nameVisible;
    }

    public boolean isLocationVisible() {
        return locationVisible;
    }

    public void setLocationVisible(boolean locationVisible) {
        this.locationVisible = locationVisible;
    }

    public String getDetailsOption() {
        return detailsOption;
    }

    public void setDetailsOption(String detailsOption) {
        this.detailsOption = detailsOption;
    }

    public boolean isShowFirm() {
        return showFirm;
    }

    public void setShowFirm(boolean showFirm) {
        this.showFirm = showFirm;
    }

    public boolean isShowActivity() {
        return showActivity;
    }

    public void setShowActivity(boolean showActivity) {
        this.showActivity = showActivity;
    }
}
