/*
 * Describes one input field of a channel activity, read from JSON. It holds the field's key, label
 * text, type code, choices, mandatory flag, position, group and repeat settings, and the uid of
 * the activity it belongs to. getInputTypeCode maps the stored type code to an Android InputType
 * class, and getOrder returns position under another name.
 */
package com.ixvilio.fft.db.model.master;

import android.text.InputType;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ChannelActivityInput {

    private long id;

    @Expose
    @SerializedName("uid")
    private String uid;

    /**
     * inputKey, description and inputChoices are kept as plain strings; choices are not split in
     * this class.
     */
    @Expose
    @SerializedName("inputKey")
    private String inputKey;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Stored as sent in the JSON; getInputTypeCode maps it to an Android InputType value.
     */
    @Expose
    @SerializedName("inputType")
    private int inputType;
    @Expose
    @SerializedName("inputChoices")
    private String inputChoices;

    @Expose
    @SerializedName("mandatory")
    private int mandatory;

    @Expose
    @SerializedName("position")
    private int position;

    @Expose
    @SerializedName("channelActivityUid")
    private String channelActivityUid;

    @Expose
    @SerializedName("group")
    private int group;

    @Expose
    @SerializedName("repeat")
    private int repeat;

    @SerializedName("createdAt")
    private Date createdAt;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;


    /**
     * Starts at 1, so when the JSON has no active key the input stays active, because Gson builds
     * the object through its no-argument constructor and leaves missing fields at their initial
     * values.
     */
    @Expose
    @SerializedName("active")
    private int active = 1;

        
    public int getActive() {
        return active;
    }

    public String getChannelActivityUid() {
        return channelActivityUid;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public int getGroup() {
        return group;
    }

    public long getId() {
        return id;
    }

    public String getInputChoices() {
        return inputChoices;
    }

    public String getInputKey() {
        return inputKey;
    }

    public int getMandatory() {
        return mandatory;
    }

    public int getPosition() {
        return position;
    }

    public int getRepeat() {
        return repeat;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setChannelActivityUid(String channelActivityUid) {
        this.channelActivityUid = channelActivityUid;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInputChoices(String inputChoices) {
        this.inputChoices = inputChoices;
    }

    public void setInputKey(String inputKey) {
        this.inputKey = inputKey;
    }

    public void setMandatory(int mandatory) {
        this.mandatory = mandatory;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getInputType() {
        return this.inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public int getInputTypeCode() {
        // A stored 1 maps to TYPE_CLASS_NUMBER and 2 maps to TYPE_NUMBER_FLAG_DECIMAL. Every other
        // value, including 0 and negative numbers, maps to TYPE_CLASS_TEXT.
        if (this.inputType == 0 || this.inputType != 1) {
            return this.inputType != 2 ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_NUMBER_FLAG_DECIMAL;
        }
        return InputType.TYPE_CLASS_NUMBER;
    }

    public int getOrder() {
        return position;
    }
}
