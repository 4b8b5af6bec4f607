package com.ixvilio.sendgrid.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One body part of the mail; the send call needs its MIME type, which is plain text.
 */
@Keep
public class Content {

    @SerializedName("type")
    private String type = "text/plain";

    @SerializedName("value")
    private String value;

    public Content() {
    }

    public void setValue(String value) {
        this.value = value;
    }

}
