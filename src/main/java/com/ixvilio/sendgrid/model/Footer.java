/*
 * Gson model for the footer mail setting: an enable flag plus HTML and plain-text footer bodies.
 * Since enable is a primitive it is always written, as false when never set, while strings left
 * null are omitted by default Gson.
 */
package com.ixvilio.sendgrid.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Footer {

    @SerializedName("enable")
    private boolean enable;

    @SerializedName("html")
    private String html;

    @SerializedName("text")
    private String text;

    public Footer() {
    }

    public String getHtml() {
        return html;
    }

    public String getText() {
        return text;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public void setText(String text) {
        this.text = text;
    }

}
