/*
 * Holds one task type's settings as a plain bean that Gson fills and writes under the JSON names
 * given by @SerializedName. The approval, active and multi-approval settings are ints rather than
 * booleans, and the default input definitions arrive as a nested list. toString yields the type
 * string, so printing the object shows that value.
 */
package com.ixvilio.fft.db.model.task;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.collection.InputDetails;

import java.util.List;

public class TaskType {

    private long id;

    @SerializedName("uid")
    @Expose
    private String uid;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Input definitions for this type; the setter stores the given list reference and the getter
     * returns that same reference, so callers share one list.
     */
    @SerializedName("defaultInputDetails")
    @Expose
    private List<InputDetails> defaultInputDetails;

    /**
     * Stored as an int, like the approval levels and flags below, so the JSON must carry a number
     * for it rather than true or false.
     */
    @SerializedName("preApproved")
    @Expose
    private int preApproved;

    /**
     * minApprovalLevel and maxApprovalLevel are kept as two separate values; nothing in this class
     * checks that min is not above max.
     */
    @SerializedName("minApprovalLevel")
    @Expose
    private int minApprovalLevel;

    @SerializedName("maxApprovalLevel")
    @Expose
    private int maxApprovalLevel;

    @SerializedName("active")
    @Expose
    private int active;

    @SerializedName("multiApproval")
    @Expose
    private int multiApproval;

    @SerializedName("sameLevelApproval")
    @Expose
    private int sameLevelApproval;
    private String multiApprovalIsNotNull;
    private String preApprovedIsNotNull;
    private String key;
    private int defaultStatus;
    private String category;

    public int getActive() {
        return active;
    }

    public List<InputDetails> getDefaultInputDetails() {
        return defaultInputDetails;
    }

    public long getId() {
        return id;
    }

    public int getMaxApprovalLevel() {
        return maxApprovalLevel;
    }

    public int getMinApprovalLevel() {
        return minApprovalLevel;
    }

    public int getMultiApproval() {
        return multiApproval;
    }

    public int getPreApproved() {
        return preApproved;
    }

    public int getSameLevelApproval() {
        return sameLevelApproval;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setDefaultInputDetails(List<InputDetails> defaultInputDetails) {
        this.defaultInputDetails = defaultInputDetails;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMaxApprovalLevel(int maxApprovalLevel) {
        this.maxApprovalLevel = maxApprovalLevel;
    }

    public void setMinApprovalLevel(int minApprovalLevel) {
        this.minApprovalLevel = minApprovalLevel;
    }

    public void setMultiApproval(int multiApproval) {
        this.multiApproval = multiApproval;
    }

    public void setPreApproved(int preApproved) {
        this.preApproved = preApproved;
    }

    public void setSameLevelApproval(int sameLevelApproval) {
        this.sameLevelApproval = sameLevelApproval;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Returns type, so string concatenation or String.valueOf show the type name, and
     * concatenation shows "null" when type was never set.
     */
    @Override
    public String toString() {
        return type;
    }

    public String getMultiApprovalIsNotNull() {
        return multiApprovalIsNotNull;
    }

    public void setMultiApprovalIsNotNull(String multiApprovalIsNotNull) {
        this.multiApprovalIsNotNull = multiApprovalIsNotNull;
    }

    public String getPreApprovedIsNotNull() {
        return preApprovedIsNotNull;
    }

    public void setPreApprovedIsNotNull(String preApprovedIsNotNull) {
        this.preApprovedIsNotNull = preApprovedIsNotNull;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getDefaultStatus() {
        return defaultStatus;
    }

    public void setDefaultStatus(int defaultStatus) {
        this.defaultStatus = defaultStatus;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
