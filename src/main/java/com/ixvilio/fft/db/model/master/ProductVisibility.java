/*
 * Holds flags that say which product attributes are visible, read from JSON by Gson, plus a second
 * set of display flags. The JSON flags start false except skuSize and image, which start true.
 * Because the class has a no-argument constructor, Gson keeps those initial values for keys
 * missing from the JSON. The display flags have no Gson annotations and are changed through their
 * setters.
 */
package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductVisibility {

    @Expose
    @SerializedName("modelNumber")
    private boolean modelNumber;
    @Expose
    @SerializedName("modelName")
    private boolean modelName;
    @Expose
    @SerializedName("brand")
    private boolean brand;
    @Expose
    @SerializedName("category")
    private boolean category;
    @Expose
    @SerializedName("subCategory")
    private boolean subCategory;
    @Expose
    @SerializedName("skuCode")
    private boolean skuCode;
    @Expose
    @SerializedName("skuName")
    private boolean skuName;
    @Expose
    @SerializedName("mrp")
    private boolean mrp;
    @Expose
    @SerializedName("variant")
    private boolean variant;
    /**
     * Worked case: JSON {"brand": true} yields brand true, skuSize true and image true, and every
     * other JSON flag false.
     */
    @Expose
    @SerializedName("skuSize")
    private boolean skuSize = true;
    @Expose
    @SerializedName("image")
    private boolean image = true;
    /**
     * Display flags are unannotated, so under Expose filtering Gson neither reads nor writes them,
     * and each one starts false. There is a display flag for uom, which has no JSON counterpart,
     * but none for modelName, mrp or image.
     */
    private boolean displaySkuCode;
    private boolean displayBrand;
    private boolean displayModelNumber;
    private boolean displayUom;
    private boolean displaySkuName;
    private boolean displaySubCategory;
    private boolean displayVariant;
    private boolean displayCategory;
    private boolean displaySkuSize;

    public boolean isBrand() {
        return brand;
    }

    public boolean isCategory() {
        return category;
    }

    public boolean isImage() {
        return image;
    }

    public boolean isModelName() {
        return modelName;
    }

    public boolean isModelNumber() {
        return modelNumber;
    }

    public boolean isMrp() {
        return mrp;
    }

    public boolean isSkuCode() {
        return skuCode;
    }

    public boolean isSkuName() {
        return skuName;
    }

    public boolean isSkuSize() {
        return skuSize;
    }

    public boolean isSubCategory() {
        return subCategory;
    }

    public boolean isVariant() {
        return variant;
    }

    /**
     * Among the JSON flags, only mrp, skuCode and skuName have setters; the others come from JSON
     * or from their initial values.
     */
    public void setMrp(boolean mrp) {
        this.mrp = mrp;
    }

    public void setSkuCode(boolean skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(boolean skuName) {
        this.skuName = skuName;
    }

    /**
     * Each display getter returns its own field, with no link to the JSON flag of the same name;
     * for example, isDisplaySkuCode stays false after setSkuCode(true).
     */
    public boolean isDisplaySkuCode() {
        return displaySkuCode;
    }

    public void setDisplaySkuCode(boolean displaySkuCode) {
        this.displaySkuCode = displaySkuCode;
    }

    public boolean isDisplayBrand() {
        return displayBrand;
    }

    public void setDisplayBrand(boolean displayBrand) {
        this.displayBrand = displayBrand;
    }

    public boolean isDisplayModelNumber() {
        return displayModelNumber;
    }

    public void setDisplayModelNumber(boolean displayModelNumber) {
        this.displayModelNumber = displayModelNumber;
    }

    public boolean isDisplayUom() {
        return displayUom;
    }

    public void setDisplayUom(boolean displayUom) {
        this.displayUom = displayUom;
    }

    public boolean isDisplaySkuName() {
        return displaySkuName;
    }

    public void setDisplaySkuName(boolean displaySkuName) {
        this.displaySkuName = displaySkuName;
    }

    public boolean isDisplaySubCategory() {
        return displaySubCategory;
    }

    public void setDisplaySubCategory(boolean displaySubCategory) {
        this.displaySubCategory = displaySubCategory;
    }

    public boolean isDisplayVariant() {
        return displayVariant;
    }

    public void setDisplayVariant(boolean displayVariant) {
        this.displayVariant = displayVariant;
    }

    public boolean isDisplayCategory() {
        return displayCategory;
    }

    public void setDisplayCategory(boolean displayCategory) {
        this.displayCategory = displayCategory;
    }

    public boolean isDisplaySkuSize() {
        return displaySkuSize;
    }

    public void setDisplaySkuSize(boolean displaySkuSize) {
        this.displaySkuSize = displaySkuSize;
    }
}
