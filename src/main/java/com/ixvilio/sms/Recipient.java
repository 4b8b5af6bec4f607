package com.ixvilio.sms;

import java.util.Objects;

/**
 * A send target. Equality and hashing use the phone number only.
 */
public class Recipient {
    private String phone;
    private String name;
    private String address;

    public String getAddress() {
        return address;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    private double longitude;
    private double latitude;

    public String getName() {
        return name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Two recipients with the same phone are equal even if name, address or coordinates differ, so
     * a set keeps only one of them. Two null phones are also equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Recipient recipient = (Recipient) o;
        return Objects.equals(phone, recipient.phone);
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public int hashCode() {
        return Objects.hash(phone);
    }

    public void setName(String name) {
        this.name = name;
    }

    /** As an order line of the day's report: the SKU's name. */
    public String getSkuName() {
        return name;
    }

    /** As an order line: the product's category. */
    public String getCategory() {
        return address;
    }

    /** As an order line: the quantity booked. */
    public double getQuantity() {
        return latitude;
    }

    /** As an order line: what the quantity booked costs. */
    public double getTotalCost() {
        return longitude;
    }
}
