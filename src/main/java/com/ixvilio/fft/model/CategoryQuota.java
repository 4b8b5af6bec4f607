package com.ixvilio.fft.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A quantity and value summed per name: a category quota of a sales target (the minimum quantity
 * to sell of a category), or a summary line of an invoice per sub-category. Two items are equal
 * when their names are.
 */
public class CategoryQuota {
    @Expose
    @SerializedName("category")
    private String name;
    @Expose
    @SerializedName("minQty")
    private double quantity;
    private double value;
    private double total;
    private String label;

    @Override
    public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CategoryQuota)) return false;
    return Objects.equals(name, ((CategoryQuota) o).name);
    }

    @Override
    public int hashCode() {
    return Objects.hashCode(name);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
