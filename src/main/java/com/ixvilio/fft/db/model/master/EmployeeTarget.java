/*
 * Models one sales target for an employee as a Gson-mapped record: value and volume goals with
 * their achieved counterparts, a start and end date, an int status, and scope filters such as SKU
 * code, brand, super brands, categories, sub-categories, region, firm and channel. Unlike the
 * other master records here, createdAt and updatedAt are exposed both ways, so they are written
 * out as well as read. The fields after firm carry no @Expose and hold values that local code
 * attaches, such as the product channel, target item list, achievement text and up to five levels
 * of names.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.model.MasterRecord;

import java.util.Date;
import java.util.List;

public class EmployeeTarget {

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("skuCode")
    private String skuCode;


    /**
     * Every list setter stores the reference it is given without copying, so later changes to that
     * list show up here, and null stays null.
     */
    @Expose
    @SerializedName("superBrands")
    private List<String> superBrands;

    @Expose
    @SerializedName("brand")
    private String brand;

    @Expose
    @SerializedName("categories")
    private List<String> categories;

    @Expose
    @SerializedName("subCategories")
    private List<String> subCategories;

    @Expose
    @SerializedName("region")
    private String region;

    @Expose
    @SerializedName("achievementConsideration")
    private String achievementConsideration;

    /**
     * The achieved*Target doubles are exposed both ways and sit beside valueTarget and
     * volumeTarget below; all four default to 0.0 when their keys are absent.
     */
    @Expose
    @SerializedName("achievedValueTarget")
    private double achievedValueTarget;

    @Expose
    @SerializedName("achievedVolumeTarget")
    private double achievedVolumeTarget;

    @Expose
    @SerializedName("valueTarget")
    private double valueTarget;

    @Expose
    @SerializedName("volumeTarget")
    private double volumeTarget;

    /**
     * status is an int code exposed both ways that defaults to 0 when absent.
     */
    @Expose
    @SerializedName("status")
    private int status;

    /**
     * startDate and endDate are java.util.Date values parsed with whatever date format the Gson
     * instance uses; nothing here checks that startDate precedes endDate.
     */
    @Expose
    @SerializedName("startDate")
    private Date startDate;

    @Expose
    @SerializedName("endDate")
    private Date endDate;

    @Expose
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose
    @SerializedName("updatedAt")
    private Date updatedAt;

    /**
     * stateState and chainChain are plain strings serialized under those exact key names.
     */
    @Expose
    @SerializedName("stateState")
    private String stateState;

    @Expose
    @SerializedName("firmUid")
    private String firmUid;

    @Expose
    @SerializedName("employeeUid")
    private String employeeUid;

    @Expose
    @SerializedName("chainChain")
    private String chainChain;

    @Expose
    @SerializedName("channelUid")
    private String channelUid;

    /**
     * The firm object has a getter only, so it is filled from JSON and, being exposed both ways,
     * is also written back out when the record is serialized.
     */
    @Expose
    @SerializedName("firm")
    private Firm firm;


    /**
     * product is typed as Channel and, with targetItems, is not exposed, so neither travels in
     * JSON; both are set through their setters.
     */
    private Channel product;
    private List<MasterRecord> targetItems;


    private long rowId;
    /**
     * achievedVolume is a String while achievedValue is a double, and neither is exposed; they are
     * separate from the exposed achieved*Target doubles, so setting one pair leaves the other
     * unchanged.
     */
    private String achievedVolume;
    private double achievedValue;
    /**
     * achievement and the level name fields are in-memory only and stay null until a setter runs.
     */
    private String achievement;
    private String levelOneItem;
    private List<String> levelTwoNames;
    private List<String> levelThreeNames;
    private List<String> levelFourNames;
    private List<String> levelFiveNames;

    public void setAchievedValueTarget(double achievedValueTarget) {
        this.achievedValueTarget = achievedValueTarget;
    }

    public void setAchievedVolumeTarget(double achievedVolumeTarget) {
        this.achievedVolumeTarget = achievedVolumeTarget;
    }

    public void setAchievementConsideration(String achievementConsideration) {
        this.achievementConsideration = achievementConsideration;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setChainChain(String chainChain) {
        this.chainChain = chainChain;
    }

    public void setTargetItems(List<MasterRecord> targetItems) {
        this.targetItems = targetItems;
    }

    public void setChannelUid(String channelUid) {
        this.channelUid = channelUid;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setFirmUid(String firmUid) {
        this.firmUid = firmUid;
    }

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setEmployeeUid(String employeeUid) {
        this.employeeUid = employeeUid;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setStateState(String stateState) {
        this.stateState = stateState;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubCategories(List<String> subCategories) {
        this.subCategories = subCategories;
    }

    public void setSuperBrands(List<String> superBrands) {
        this.superBrands = superBrands;
    }

    /**
     * Stores a Channel object; getProduct returns that same reference.
     */
    public void setProduct(Channel product) {
        this.product = product;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setValueTarget(double valueTarget) {
        this.valueTarget = valueTarget;
    }

    public void setVolumeTarget(double volumeTarget) {
        this.volumeTarget = volumeTarget;
    }

    public double getAchievedValueTarget() {
        return achievedValueTarget;
    }

    public double getAchievedVolumeTarget() {
        return achievedVolumeTarget;
    }


    public String getAchievementConsideration() {
        return achievementConsideration;
    }

    public String getBrand() {
        return brand;
    }

    public List<String> getCategories() {
        return categories;
    }

    public String getChainChain() {
        return chainChain;
    }

    public List<MasterRecord> getTargetItems() {
        return targetItems;
    }

    public String getChannelUid() {
        return channelUid;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getFirmUid() {
        return firmUid;
    }

    public long getRowId() {
        return rowId;
    }

    public String getRegion() {
        return region;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getEmployeeUid() {
        return employeeUid;
    }

    public Date getStartDate() {
        return startDate;
    }

    public String getStateState() {
        return stateState;
    }

    public int getStatus() {
        return status;
    }

    public List<String> getSubCategories() {
        return subCategories;
    }

    public List<String> getSuperBrands() {
        return superBrands;
    }

    public Channel getProduct() {
        return product;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public Firm getFirm() {
        return firm;
    }

    public double getValueTarget() {
        return valueTarget;
    }

    public double getVolumeTarget() {
        return volumeTarget;
    }

    /**
     * Returns the text form set by setAchievedVolume, not the numeric achievedVolumeTarget.
     */
    public String getAchievedVolume() {
        return achievedVolume;
    }

    public void setAchievedVolume(String achievedVolume) {
        this.achievedVolume = achievedVolume;
    }

    /**
     * Returns the local achievedValue, which is 0.0 until setAchievedValue runs;
     * getAchievedValueTarget reads the JSON value instead.
     */
    public double getAchievedValue() {
        return achievedValue;
    }

    public void setAchievedValue(double achievedValue) {
        this.achievedValue = achievedValue;
    }

    public String getAchievement() {
        return achievement;
    }

    public void setAchievement(String achievement) {
        this.achievement = achievement;
    }

    /**
     * A single string for level one, while levels two to five each hold a list of names.
     */
    public String getLevelOneItem() {
        return levelOneItem;
    }

    public void setLevelOneItem(String levelOneItem) {
        this.levelOneItem = levelOneItem;
    }

    public List<String> getLevelTwoNames() {
        return levelTwoNames;
    }

    public void setLevelTwoNames(List<String> levelTwoNames) {
        this.levelTwoNames = levelTwoNames;
    }

    public List<String> getLevelThreeNames() {
        return levelThreeNames;
    }

    public void setLevelThreeNames(List<String> levelThreeNames) {
        this.levelThreeNames = levelThreeNames;
    }

    public List<String> getLevelFourNames() {
        return levelFourNames;
    }

    public void setLevelFourNames(List<String> levelFourNames) {
        this.levelFourNames = levelFourNames;
    }

    public List<String> getLevelFiveNames() {
        return levelFiveNames;
    }

    public void setLevelFiveNames(List<String> levelFiveNames) {
        this.levelFiveNames = levelFiveNames;
    }
}
