package com.ixvilio.fft.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One step of an app flow: the screen it opens and whether it is on.
 */
public class AppFlowEntry {
    @Expose
    @SerializedName("screen")
    private String screen;
    @Expose
    @SerializedName("enabled")
    private boolean enabled;

    public String getScreen() {
        return screen;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
