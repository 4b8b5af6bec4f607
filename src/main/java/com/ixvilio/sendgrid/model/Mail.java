/*
 * Gson request body for the send call, written to JSON by the Retrofit Gson converter. content and
 * personalizations start as empty lists, so callers can add to them through the getters without
 * null checks. from, replyTo, mailSetting and templateId stay null, and default Gson leaves them
 * out of the JSON until they are set.
 */
package com.ixvilio.sendgrid.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class Mail {

    @SerializedName("content")
    private List<Content> content = new ArrayList<>();

    @SerializedName("from")
    private Email from;

    @SerializedName("mail_setting")
    private MailSetting mailSetting;

    /**
     * An empty list is still written, as an empty JSON array.
     */
    @SerializedName("personalizations")
    private List<Personalization> personalizations = new ArrayList<>();

    @SerializedName("reply_to")
    private Email replyTo;

    @SerializedName("template_id")
    private String templateId;

    public Mail() {
    }

    public List<Content> getContent() {
        return content;
    }

    public Email getFrom() {
        return from;
    }

    public MailSetting getMailSetting() {
        return mailSetting;
    }

    public List<Personalization> getPersonalizations() {
        return personalizations;
    }

    public Email getReplyTo() {
        return replyTo;
    }

    public String getTemplateId() {
        return templateId;
    }

    /**
     * Setters replace the list reference itself; passing null drops the key from the JSON.
     */
    public void setContent(List<Content> content) {
        this.content = content;
    }

    public void setFrom(Email from) {
        this.from = from;
    }

    public void setMailSetting(MailSetting mailSetting) {
        this.mailSetting = mailSetting;
    }

    public void setPersonalizations(List<Personalization> personalizations) {
        this.personalizations = personalizations;
    }

    public void setReplyTo(Email replyTo) {
        this.replyTo = replyTo;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

}
