/*
 * Gson model for the mail_setting object, grouping optional bcc and footer settings; either one
 * left null is omitted from the JSON.
 */
package com.ixvilio.sendgrid.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class MailSetting {

    @SerializedName("bcc")
    private BCC bcc;

    @SerializedName("footer")
    private Footer footer;

    public MailSetting() {
    }

    public BCC getBcc() {
        return bcc;
    }

    public Footer getFooter() {
        return footer;
    }

    public void setBcc(BCC bcc) {
        this.bcc = bcc;
    }

    public void setFooter(Footer footer) {
        this.footer = footer;
    }
}
