/*
 * Describes one price entry for a SKU: selling and dealer prices with a margin, the period from
 * fromDate to toDate, and the state, channel, product, division and customer classes and types it
 * applies to. Gson fills the exposed fields from JSON and writes them back, except createdAt and
 * updatedAt, which are only read; recordId, stateUid and divisionUid are local only. The class
 * stores these values without checking dates or prices.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class SkuPrice {
    /**
     * Not exposed; setRecordId and setId both write it.
     */
    private long recordId;
    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("skuCode")
    private String skuCode;

    /**
     * margin, sellingPrice and dealerPrice are plain doubles; no method here derives one from the
     * others.
     */
    @Expose
    @SerializedName("margin")
    private double margin;

    @Expose
    @SerializedName("sellingPrice")
    private double sellingPrice;

    @Expose
    @SerializedName("dealerPrice")
    private double dealerPrice;

    /**
     * fromDate and toDate are exposed in both directions, unlike createdAt and updatedAt.
     */
    @Expose
    @SerializedName("fromDate")
    private Date fromDate;

    @Expose
    @SerializedName("toDate")
    private Date toDate;

    /**
     * The field is state but the JSON key is stateState, so JSON with a plain state key leaves
     * this null.
     */
    @Expose
    @SerializedName("stateState")
    private String state;

    @Expose
    @SerializedName("channelUid")
    private String channelUid;

    @Expose
    @SerializedName("productUid")
    private String productUid;

    @Expose
    @SerializedName("divisionName")
    private String divisionName;

    /**
     * Read from JSON but not written back, like updatedAt.
     */
    @Expose(serialize = false)
    @SerializedName("createdAt")
    private Date createdAt;

    @Expose(serialize = false)
    @SerializedName("updatedAt")
    private Date updatedAt;

    /**
     * The JSON key customerClass maps to this plural field; getCustomerClass/setCustomerClass and
     * getCustomerClasses/setCustomerClasses all share it.
     */
    @Expose
    @SerializedName("customerClass")
    private List<String> customerClasses;

    /**
     * Likewise customerType maps here and is shared by getCustomerType/setCustomerType and
     * getCustomerTypes/setCustomerTypes.
     */
    @Expose
    @SerializedName("customerType")
    private List<String> customerTypes;
    /**
     * stateUid and divisionUid are not exposed and are separate from the exposed state and
     * divisionName strings; setting one does not update the other.
     */
    private String stateUid;
    private String divisionUid;

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getChannelUid() {
        return channelUid;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public List<String> getCustomerClasses() {
        return customerClasses;
    }

    public List<String> getCustomerTypes() {
        return customerTypes;
    }

    public double getDealerPrice() {
        return dealerPrice;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public long getRecordId() {
        return recordId;
    }

    public double getMargin() {
        return margin;
    }

    public String getProductUid() {
        return productUid;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getState() {
        return state;
    }

    public Date getToDate() {
        return toDate;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setChannelUid(String channelUid) {
        this.channelUid = channelUid;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setCustomerClasses(List<String> customerClasses) {
        this.customerClasses = customerClasses;
    }

    public void setCustomerTypes(List<String> customerTypes) {
        this.customerTypes = customerTypes;
    }

    public void setDealerPrice(double dealerPrice) {
        this.dealerPrice = dealerPrice;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setMargin(double margin) {
        this.margin = margin;
    }

    public void setProductUid(String productUid) {
        this.productUid = productUid;
    }

    /**
     * Writes the same field as setRecordId.
     */
    public void setId(long id) {
        this.recordId = id;
    }

    public String getStateUid() {
        return stateUid;
    }

    public void setStateUid(String stateUid) {
        this.stateUid = stateUid;
    }

    public String getDivisionUid() {
        return divisionUid;
    }

    public void setDivisionUid(String divisionUid) {
        this.divisionUid = divisionUid;
    }

    public List<String> getCustomerClass() {
        return customerClasses;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getCustomerClasses.
     */
    public void setCustomerClass(List<String> customerClass) {
        this.customerClasses = customerClass;
    }

    public List<String> getCustomerType() {
        return customerTypes;
    }

    public void setCustomerType(List<String> customerType) {
        this.customerTypes = customerType;
    }
}
