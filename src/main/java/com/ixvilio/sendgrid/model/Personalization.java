/*
 * Gson model for one personalization entry: recipients, subject, scheduled send time, dynamic
 * template data and attachments. to and attachments start as empty lists and are always written,
 * while bcc, cc, subject and templateData start null and are left out of the JSON until set.
 */
package com.ixvilio.sendgrid.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.model.TemplateData;

import java.util.ArrayList;
import java.util.List;

@Keep
public class Personalization {

    @SerializedName("bcc")
    private List<Email> bcc;

    @SerializedName("cc")
    private List<Email> cc;

    /**
     * A primitive long, so it is always written, as 0 when never set.
     */
    @SerializedName("send_at")
    private long sendAt;

    @SerializedName("subject")
    private String subject;

    @SerializedName("to")
    private List<Email> to = new ArrayList<>();

    /**
     * TemplateData comes from another package, and Gson writes it by reflection under the
     * dynamic_template_data key.
     */
    @SerializedName("dynamic_template_data")
    private TemplateData templateData;

    /**
     * Attachments belong to each personalization here, and Mail has no list of its own for them.
     */
    @SerializedName("attachments")
    private List<Attachment> attachments = new ArrayList<>();

    public Personalization() {
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public List<Email> getBcc() {
        return bcc;
    }

    public List<Email> getCc() {
        return cc;
    }

    public long getSendAt() {
        return sendAt;
    }

    public String getSubject() {
        return subject;
    }

    public TemplateData getTemplateData() {
        return templateData;
    }

    public List<Email> getTo() {
        return to;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public void setBcc(List<Email> bcc) {
        this.bcc = bcc;
    }

    public void setCc(List<Email> cc) {
        this.cc = cc;
    }

    public void setSendAt(long sendAt) {
        this.sendAt = sendAt;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTemplateData(TemplateData templateData) {
        this.templateData = templateData;
    }

    public void setTo(List<Email> to) {
        this.to = to;
    }

}
