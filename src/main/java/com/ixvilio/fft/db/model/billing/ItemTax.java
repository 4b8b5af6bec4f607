/*
 * Holds one tax entry of a line item as a Gson-mapped name, rate and computed taxValue. Equality
 * and hashing use only name and rate.
 */
package com.ixvilio.fft.db.model.billing;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@Keep
public class ItemTax {
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("rate")
    private double rate;
    @Expose
    @SerializedName("taxValue")
    private double taxValue;

    @Override
    public boolean equals(Object o) {
        // taxValue is left out, so two taxes with the same name and rate but different amounts are
        // equal and collapse into one in a set or map.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ItemTax itemTax = (ItemTax) o;
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the Double hash used in hashCode.
        return Double.compare(itemTax.rate, rate) == 0 && Objects.equals(name, itemTax.name);
    }

    public String getName() {
        return name;
    }

    public double getRate() {
        return rate;
    }

    public double getTaxValue() {
        return taxValue;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, rate);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setTaxValue(double taxValue) {
        this.taxValue = taxValue;
    }
}
