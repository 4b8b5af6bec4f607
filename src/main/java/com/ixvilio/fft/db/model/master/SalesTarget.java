/*
 * Holds one sales target: value, volume and quantity figures, scope lists (channels, channel types
 * and classes, brands, categories, sub-categories, super-brand quotas) and integer flags, all
 * mapped to and from JSON by Gson. A second group of fields after the serialized ones (line count,
 * quantity, operator, quota lists, name, achievement) has no annotations, so a Gson that honours
 * @Expose neither reads nor writes them. Every setter stores its argument as given, lists
 * included, so later changes to a caller's list show through the getters.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.fft.model.CategoryQuota;
import com.ixvilio.fft.model.SuperBrandQuota;

import java.util.Date;
import java.util.List;

public class SalesTarget {

    /**
     * The class does not interpret the int values of onMustSellSku and operation, and their
     * setters accept any int.
     */
    public void setOnMustSellSku(int onMustSellSku) {
        this.onMustSellSku = onMustSellSku;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    /**
     * quantityVolumeTarget, quantityTarget and targetQuantity are three distinct fields; setting
     * one leaves the other two unchanged.
     */
    public void setQuantityVolumeTarget(double quantityVolumeTarget) {
        this.quantityVolumeTarget = quantityVolumeTarget;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubCategories(List<String> subCategories) {
        this.subCategories = subCategories;
    }

    /**
     * superBrands is the serialized list, while superBrandQuotas is a separate local list, so a
     * value read from JSON appears only through getSuperBrands.
     */
    public void setSuperBrands(List<SuperBrandQuota> superBrands) {
        this.superBrands = superBrands;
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

    public List<String> getBrands() {
        return brands;
    }

    public List<CategoryQuota> getCategories() {
        return categories;
    }

    public List<String> getChannelClasses() {
        return channelClasses;
    }

    public List<String> getChannelTypes() {
        return channelTypes;
    }

    public List<String> getChannels() {
        return channels;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public long getId() {
        return id;
    }

    /**
     * minQty is a serialized double that defaults to 0.0; the class sets no lower or upper bound
     * on it or on any of the other targets.
     */
    public double getMinQty() {
        return minQty;
    }

    public int getOnMustSellSku() { return onMustSellSku; }

    public int getOperation() { return operation; }

    public double getQuantityVolumeTarget() {
        return quantityVolumeTarget;
    }

    public int getStatus() {
        return status;
    }

    public List<String> getSubCategories() {
        return subCategories;
    }

    public List<SuperBrandQuota> getSuperBrands() {
        return superBrands;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public double getValueTarget() {
        return valueTarget;
    }

    public double getVolumeTarget() {
        return volumeTarget;
    }

    public void setBrands(List<String> brands) {
        this.brands = brands;
    }

    /**
     * In the same way, categories comes from JSON while categoryQuotas is separate and stays null
     * unless setCategoryQuotas is called.
     */
    public void setCategories(List<CategoryQuota> categories) {
        this.categories = categories;
    }

    public void setChannelClasses(List<String> channelClasses) {
        this.channelClasses = channelClasses;
    }

    public void setChannelTypes(List<String> channelTypes) {
        this.channelTypes = channelTypes;
    }

    public void setChannels(List<String> channels) {
        this.channels = channels;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMinQty(double minQty) {
        this.minQty = minQty;
    }

    /**
     * Each SerializedName fixes the JSON key, so renaming the Java field does not change the key
     * that Gson uses.
     */
    @SerializedName("uid")
    @Expose
    private String uid;

    @SerializedName("valueTarget")
    @Expose
    private double valueTarget;

    @SerializedName("volumeTarget")
    @Expose
    private double volumeTarget;

    @SerializedName("quantityVolumeTarget")
    @Expose
    private double quantityVolumeTarget;

    /**
     * status is a plain int taken from JSON; nothing here maps it to named states.
     */
    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("channels")
    @Expose
    private List<String> channels;

    @SerializedName("superBrands")
    @Expose
    private List<SuperBrandQuota> superBrands;

    @SerializedName("brands")
    @Expose
    private List<String> brands;

    @SerializedName("categories")
    @Expose
    private List<CategoryQuota> categories;

    @SerializedName("subCategories")
    @Expose
    private List<String> subCategories;

    @SerializedName("minQty")
    @Expose
    private double minQty;

    @SerializedName("operation")
    @Expose
    private int operation;

    @SerializedName("channelTypes")
    @Expose

    private List<String> channelTypes;

    @SerializedName("channelClasses")
    @Expose
    private List<String> channelClasses;

    @SerializedName("createdAt")
    @Expose(serialize = false)
    private Date createdAt;

    @SerializedName("updatedAt")
    @Expose(serialize = false)
    private Date updatedAt;

    /**
     * Defaults to 0, the same value an int field would get without the initializer.
     */
    @SerializedName("onMustSellSku")
    @Expose
    private int onMustSellSku = 0;

    /**
     * Local id, which stays 0 until setId is called and is not serialized.
     */
    private long id ;
    private int lineCountTarget;
    private double quantityTarget;
    /**
     * operator is separate from the serialized operation field, and neither setter touches the
     * other.
     */
    private int operator;
    private List<SuperBrandQuota> superBrandQuotas;
    private List<CategoryQuota> categoryQuotas;
    private double targetQuantity;
    private String targetName;
    /**
     * targetName and achievement are plain strings that default to null.
     */
    private String achievement;

    /**
     * lineCountTarget is an int while the other targets are doubles, so a fractional line count
     * cannot be stored.
     */
    public int getLineCountTarget() {
        return lineCountTarget;
    }

    public void setLineCountTarget(int lineCountTarget) {
        this.lineCountTarget = lineCountTarget;
    }

    public double getQuantityTarget() {
        return quantityTarget;
    }

    public void setQuantityTarget(double quantityTarget) {
        this.quantityTarget = quantityTarget;
    }

    public int getOperator() {
        return operator;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public List<SuperBrandQuota> getSuperBrandQuotas() {
        return superBrandQuotas;
    }

    public void setSuperBrandQuotas(List<SuperBrandQuota> superBrandQuotas) {
        this.superBrandQuotas = superBrandQuotas;
    }

    public List<CategoryQuota> getCategoryQuotas() {
        return categoryQuotas;
    }

    public void setCategoryQuotas(List<CategoryQuota> categoryQuotas) {
        this.categoryQuotas = categoryQuotas;
    }

    public double getTargetQuantity() {
        return targetQuantity;
    }

    public void setTargetQuantity(double targetQuantity) {
        this.targetQuantity = targetQuantity;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getAchievement() {
        return achievement;
    }

    public void setAchievement(String achievement) {
        this.achievement = achievement;
    }

    /** The target's products are grouped under its uid. */
    public String getProductGroupUid() {
        return uid;
    }
}
