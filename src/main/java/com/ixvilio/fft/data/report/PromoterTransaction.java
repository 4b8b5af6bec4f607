/*
 * Holds one promoter transaction for a firm and product on a date, mapped to JSON with Gson. It
 * carries quantity, unit price, MRP and DP, a type, a status and custom form fields. It extends
 * BaseObservable so data-binding views can refresh: setting quantity, directly or through
 * setQuantityValue, or setting unitPrice fires a change notification. getTotalValue recomputes
 * quantity times unitPrice on each read, and the other setters change their field without
 * notifying. The promoter uid is reached through getStaffUid and setStaffUid, and unit MRP and
 * unit DP each have two accessor spellings over one field.
 */
package com.ixvilio.fft.data.report;

import androidx.databinding.ObservableList;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.db.model.master.FormField;
import com.ixvilio.fft.db.model.master.Product;

import java.util.Date;
import java.util.List;

public class PromoterTransaction extends BaseObservable {
    private long id;

    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("promoterUid")
    @Expose
    private String promoterUid;

    @SerializedName("firmUid")
    @Expose
    private String firmUid;

    @SerializedName("productUid")
    @Expose
    private String productUid;

    @SerializedName("transactionUid")
    @Expose
    private String transactionUid;

    @SerializedName("date")
    @Expose
    private Date date;

    @SerializedName("quantity")
    @Expose
    private int quantity;

    @SerializedName("unitPrice")
    @Expose
    private double unitPrice;

    @SerializedName("unitMRP")
    @Expose
    private double unitMRP;

    @SerializedName("unitDP")
    @Expose
    private double unitDP;

    @SerializedName("type")
    @Expose
    private int type;

    @SerializedName("customFields")
    @Expose
    private List<FormField> customFields;

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("createdAt")
    @Expose(serialize = false)
    private Date createdAt;

    @SerializedName("updatedAt")
    @Expose(serialize = false)
    private Date updatedAt;

    private int synced;

    /**
     * Overwritten by every getTotalValue call and read by nothing else here; it has no setter.
     */
    private double totalValue;
    private Product product;
    /**
     * Separate from unitMRP: getMrp and setMrp touch only this field, while getUnitMrp and
     * getUnitMRP both read unitMRP.
     */
    private double mrp;
    /**
     * Two independent lists of fields, one observable and one plain; neither is linked to
     * customFields or to the other.
     */
    private ObservableList<FormField> promoterFields;
    private List<FormField> promoterField;
    /**
     * Separate from unitPrice. getTotalValue uses unitPrice, so changing only this field leaves
     * the total unchanged.
     */
    private double sellingPrice;

    public List<FormField> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(List<FormField> customFields) {
        this.customFields = customFields;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
        // 311: data-binding property id
        notifyPropertyChanged(311);
    }

    /**
     * Narrows to int by dropping the fraction, so 2.7 stores 2, then notifies the same property as
     * setQuantity.
     */
    public void setQuantityValue(double qty) {
        quantity = (int) qty;
        notifyPropertyChanged(311);
    }

    public void setUnitDP(double unitDP) {
        this.unitDP = unitDP;
    }

    public void setUnitMRP(double unitMRP) {
        this.unitMRP = unitMRP;
    }

    /**
     * Raises the same notification as a quantity change, so views bound to that property re-read
     * after a price change as well.
     */
    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
        notifyPropertyChanged(311);
    }

    public Product getProduct() {
        return product;
    }

    public String getProductUid() {
        return productUid;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getDate() {
        return date;
    }

    public String getFirmUid() {
        return firmUid;
    }

    public long getId() {
        return id;
    }

    /**
     * promoterUid is exposed under the staff name, while its JSON key stays promoterUid.
     */
    public String getStaffUid() {
        return promoterUid;
    }

    public int getStatus() {
        return status;
    }

    public int getSynced() {
        return synced;
    }

    public String getTransactionUid() {
        return transactionUid;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Widens the int quantity, so a value set through setQuantityValue comes back without its
     * fraction.
     */
    public double getQuantityValue() {
        return quantity;
    }

    /**
     * Computed fresh on each read and passed through DecimalUtils rounding; for example, quantity
     * 3 at unit price 12.5 gives 37.5.
     */
    public double getTotalValue() {
        totalValue = quantity * unitPrice;
        return DecimalUtils.roundToConfiguredDecimals(totalValue);
    }

    public double getUnitDP() {
        return unitDP;
    }

    public double getUnitMRP() {
        return unitMRP;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setFirmUid(String firmUid) {
        this.firmUid = firmUid;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStaffUid(String promoterUid) {
        this.promoterUid = promoterUid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }

    public void setTransactionUid(String transactionUid) {
        this.transactionUid = transactionUid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setProductUid(String productUid) {
        this.productUid = productUid;
    }

    public double getMrp() {
        return mrp;
    }

    public void setMrp(double mrp) {
        this.mrp = mrp;
    }

    public ObservableList<FormField> getPromoterFields() {
        return promoterFields;
    }

    public void setPromoterFields(ObservableList<FormField> promoterFields) {
        this.promoterFields = promoterFields;
    }

    public double getUnitMrp() {
        return unitMRP;
    }

    public void setUnitMrp(double unitMrp) {
        this.unitMRP = unitMrp;
    }

    public double getUnitDp() {
        return unitDP;
    }

    public void setUnitDp(double unitDp) {
        this.unitDP = unitDp;
    }

    public List<FormField> getPromoterField() {
        return promoterField;
    }

    public void setPromoterField(List<FormField> promoterField) {
        this.promoterField = promoterField;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }
}
