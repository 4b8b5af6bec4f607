/*
 * Models one activity or expense type as a Gson-mapped record: exposed fields carry the JSON keys
 * named in their annotations, while rowId, rule, enabled, summary and removable have no @Expose
 * and stay in memory only when Gson is built to honour @Expose. Several members are aliases over
 * one field: getName and toString both return type, setId and setRowId both write rowId, and
 * setRule/setAllowancePermission with getRule/getAllowancePermission share rule. The allowance
 * flags have getters but no setters, so they change only through deserialization.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.db.model.collection.InputDetails;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ActivityType {

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * active is an int flag, not a boolean, unlike the allowance flags below it.
     */
    @Expose
    @SerializedName("active")
    private int active;

    @Expose
    @SerializedName("inputDetails")
    private List<InputDetails> inputDetails;

    @Expose
    @SerializedName("photo")
    private int photo;

    /**
     * createdAt and updatedAt are read from JSON but skipped when serializing, since serialize is
     * false.
     */
    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;

    /**
     * Each allowance flag below is exposed both ways but has only a getter here, so a false value
     * means the key was absent or false in the JSON.
     */
    @Expose
    @SerializedName("dailyAllowance")
    private boolean dailyAllowance;

    @Expose
    @SerializedName("kmAllowance")
    private boolean kmAllowance;

    @Expose
    @SerializedName("mobileAllowance")
    private boolean mobileAllowance;

    @Expose
    @SerializedName("nightOutAllowance")
    private boolean nightOutAllowance;

    @Expose
    @SerializedName("outstationAllowance")
    private boolean outstationAllowance;

    @Expose
    @SerializedName("ownBikeKmAllowance")
    private boolean ownBikeKmAllowance;

    @Expose
    @SerializedName("ownCarKmAllowance")
    private boolean ownCarKmAllowance;

    @Expose
    @SerializedName("travelAllowance")
    private boolean travelAllowance;

    @Expose
    @SerializedName("autoCalculation")
    private int autoCalculation;

    @Expose
    @SerializedName("repeat")
    private int repeat;

    /**
     * Local row key, written by both setRowId and setId and read by getRowId.
     */
    private long rowId;

    /**
     * Allowance rule shared by the rule and allowancePermission accessor pairs; it is not part of
     * the JSON.
     */
    private AllowanceSettings rule;

    private boolean enabled;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("limit")
    private double limit;
    @Expose
    @SerializedName("amount")
    private double amount;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("unit")
    private String unit;
    @Expose
    @SerializedName("rate")
    private double rate;
    @Expose
    @SerializedName("details")
    private ExpenseTypeDetails details;
    /**
     * summary and removable, like enabled, are not exposed, so they are set in code rather than
     * carried in JSON.
     */
    private String summary;
    private boolean removable;

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    /**
     * Sorts the caller's list in place, ascending by position, then keeps that same list; for
     * positions 3, 1, 2 the stored order becomes 1, 2, 3. A null list makes Collections.sort throw
     * NullPointerException, and an empty list is kept as is. Gson fills inputDetails by reflection
     * without calling this setter, so lists that arrive from JSON keep their incoming order.
     */
    public void setInputDetails(List<InputDetails> inputDetails) {
        // keep the input fields in their configured display order
        Collections.sort(inputDetails, (inputDetail, other) -> inputDetail.getPosition() - other.getPosition());
        this.inputDetails = inputDetails;
    }

    public void setPhoto(int photo) {
        this.photo = photo;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getActive() {
        return active;
    }

    public AllowanceSettings getRule() {
        return rule;
    }

    public int getAutoCalculation() {
        return autoCalculation;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public long getRowId() {
        return rowId;
    }

    public List<InputDetails> getInputDetails() {
        return inputDetails;
    }

    public int getPhoto() {
        return photo;
    }

    public int getRepeat() {
        return repeat;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public boolean getDailyAllowance() {
        return dailyAllowance;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public boolean getKmAllowance() {
        return kmAllowance;
    }

    public boolean getMobileAllowance() {
        return mobileAllowance;
    }

    public boolean getNightOutAllowance() {
        return nightOutAllowance;
    }

    public boolean getOutstationAllowance() {
        return outstationAllowance;
    }

    public boolean getOwnBikeKmAllowance() {
        return ownBikeKmAllowance;
    }

    public boolean getOwnCarKmAllowance() {
        return ownCarKmAllowance;
    }

    public boolean getTravelAllowance() {
        return travelAllowance;
    }

    /**
     * Returns the type text, so anything that renders this object through toString shows the type,
     * or null when type is unset.
     */
    @Override
    public String toString() {
        return type;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setRule(AllowanceSettings rule) {
        this.rule = rule;
    }

    public void setAutoCalculation(int autoCalculation) {
        this.autoCalculation = autoCalculation;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Same value as toString: the type string, with no separate name field.
     */
    public String getName() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public double getLimit() {
        return limit;
    }

    public void setLimit(double limit) {
        this.limit = limit;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public ExpenseTypeDetails getDetails() {
        return details;
    }

    public void setDetails(ExpenseTypeDetails details) {
        this.details = details;
    }

    /**
     * Alias of setRowId; both write rowId.
     */
    public void setId(long id) {
        this.rowId = id;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public boolean isRemovable() {
        return removable;
    }

    public void setRemovable(boolean removable) {
        this.removable = removable;
    }

    /**
     * Alias of setRule: it writes the same rule field, so the last call of either wins.
     */
    public void setAllowancePermission(AllowanceSettings allowancePermission) {
        this.rule = allowancePermission;
    }

    public AllowanceSettings getAllowancePermission() {
        return rule;
    }
}
