package com.ixvilio.fft.data.model.scheme;

import com.ixvilio.fft.sales.scheme.SchemeDiscount;

import com.ixvilio.fft.sales.scheme.SchemeItem;

import java.util.List;

/**
 * A scheme input: a scheme's offer on a product or brand, which holds the fields of SchemeItem.
 */
public class SchemeInput extends SchemeItem {
    private String name;
    private String groupUid;
    private List<SchemeItem> schemeInputs;
    private SchemeDiscount discount;
    private int totalQuantity;
    private String description;
    private String productName;
    private double quantity;
    private double appliedQuantity;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroupUid() {
        return groupUid;
    }

    public void setGroupUid(String groupUid) {
        this.groupUid = groupUid;
    }

    public List<SchemeItem> getSchemeInputs() {
        return schemeInputs;
    }

    public void setSchemeInputs(List<SchemeItem> schemeInputs) {
        this.schemeInputs = schemeInputs;
    }

    public SchemeDiscount getDiscount() {
        return discount;
    }

    public void setDiscount(SchemeDiscount discount) {
        this.discount = discount;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getAppliedQuantity() {
        return appliedQuantity;
    }

    public void setAppliedQuantity(double appliedQuantity) {
        this.appliedQuantity = appliedQuantity;
    }

    public List<SchemeItem> asSchemeDetails() {
        return copy();
    }

    public List<SchemeItem> asSchemeDetails(List<SchemeItem> items) {
        return copyList(items);
    }
}
