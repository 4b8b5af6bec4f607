/*
 * Holds a minimum quantity for one super brand, mapped by Gson. Equality and hash use the brand
 * name only, so two quotas for the same brand with different quantities are equal.
 */
package com.ixvilio.fft.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class SuperBrandQuota {


    /**
     * Has no setter, so the value comes from Gson or stays at 0.0. getMinQty and getTargetQuantity
     * both return it.
     */
    @Expose
    @SerializedName(value = "minQty")
    private double minQty;

    @Expose
    @SerializedName(value = "superBrand")
    private String superBrand;

    public double getMinQty() {
        return minQty;
    }

    public String getSuperBrand() {
        return superBrand;
    }

    public void setSuperBrand(String superBrand) {
        this.superBrand = superBrand;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SuperBrandQuota.class != o.getClass()) return false;
        SuperBrandQuota that = (SuperBrandQuota) o;
        return Objects.equals(superBrand, that.superBrand);
    }

    @Override
    public int hashCode() {
        return Objects.hash(superBrand);
    }

    public double getTargetQuantity() {
        return minQty;
    }
}
