/*
 * Models a support ticket that is sent as JSON. Gson writes each field under its @SerializedName
 * key, while the transient fields only travel inside the app and stay out of the JSON. Status,
 * priority and source default to open, high and phone, so a caller only has to fill in the text
 * and contact fields.
 */
package com.ixvilio.support;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Support {

    /**
     * Priority codes run from 1 for low to 4 for urgent.
     */
    private static final int LOW = 1;

    private static final int MEDIUM = 2;

    private static final int HIGH = 3;

    private static final int URGENT = 4;

    /**
     * Status codes run from 2 for open to 5 for closed. They share values with the priority codes,
     * so a number alone does not say which kind it is.
     */
    private static final int OPEN = 2;

    private static final int PENDING = 3;

    private static final int RESOLVED = 4;

    private static final int CLOSED = 5;

    /**
     * Source codes; the values skip 4 to 6.
     */
    private static final int EMAIL = 1;

    private static final int PORTAL = 2;

    private static final int PHONE = 3;

    private static final int CHAT = 7;

    private static final int MOBILE_HELP = 8;

    private static final int FEEDBACK_WIDGET = 9;

    private static final int OUTBOUND_EMAIL = 10;


    /**
     * transient keeps these three fields out of both Gson output and Gson input.
     */
    private transient String supportDisplayTitle;
    private transient String supportTitle;
    private transient int supportDrawable;


    @SerializedName("status")
    private int status = OPEN;

    @SerializedName("description")
    private String description;

    @SerializedName("subject")
    private String subject;

    @SerializedName("email")
    private String email;

    @SerializedName("priority")
    private int priority = HIGH;

    @SerializedName("source")
    private int source = PHONE;

    @SerializedName("phone")
    private String phone;

    /**
     * A primitive long, so Gson always writes it, as 0 when it was never set. String fields left
     * null are omitted, because Gson skips nulls by default.
     */
    @SerializedName("group_id")
    private long group_id;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;


    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public long getGroup_id() {
        return group_id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getPriority() {
        return priority;
    }

    public int getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public String getSupportDisplayTitle() {
        return supportDisplayTitle;
    }

    public int getSupportDrawable() {
        return supportDrawable;
    }

    public String getSupportTitle() {
        return supportTitle;
    }

    public String getType() {
        return type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGroup_id(long group_id) {
        this.group_id = group_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Takes any int; nothing checks it against the codes above.
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSupportDisplayTitle(String supportDisplayTitle) {
        this.supportDisplayTitle = supportDisplayTitle;
    }

    public void setSupportDrawable(int supportDrawable) {
        this.supportDrawable = supportDrawable;
    }

    public void setSupportTitle(String supportTitle) {
        this.supportTitle = supportTitle;
    }

    public void setType(String type) {
        this.type = type;
    }

}
