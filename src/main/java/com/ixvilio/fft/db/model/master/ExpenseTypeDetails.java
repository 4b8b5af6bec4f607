package com.ixvilio.fft.db.model.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The details of an expense type as the server describes them.
 */
public class ExpenseTypeDetails {
    @Expose
    @SerializedName("name")
    private String name;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
}
