/*
 * Reads the booking order view screen's navigation arguments from a Bundle into a private map and
 * exposes them through typed getters. The constructor is private, so fromBundle is the only way to
 * build an instance. It stores all five keys every time: four String values that fall back to
 * null, and an int type that falls back to 0. equals, hashCode and toString all read through the
 * getters, so two instances compare by their stored values.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class BookingOrderViewFragmentArgs {
    /**
     * Keyed by bundle name. Because the map is raw, each getter casts its entry, and a wrong type
     * would only fail at that cast.
     */
    private final HashMap arguments = new HashMap();

    private BookingOrderViewFragmentArgs() {
    }

    /**
     * Copies each expected key out of the bundle into the map. Keys that are missing are written
     * with a default rather than left out, so every later lookup finds an entry.
     */
    public static BookingOrderViewFragmentArgs fromBundle(Bundle bundle) {
        BookingOrderViewFragmentArgs bookingOrderViewFragmentArgs = new BookingOrderViewFragmentArgs();
        // Sets the class loader before any read, so the bundle unparcels with this app's classes.
        bundle.setClassLoader(BookingOrderViewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("staffUid")) {
            String string = bundle.getString("staffUid");
            bookingOrderViewFragmentArgs.arguments.put("staffUid", string);
        } else {
            bookingOrderViewFragmentArgs.arguments.put("staffUid", null);
        }
        if (bundle.containsKey("fromDate")) {
            String string2 = bundle.getString("fromDate");
            bookingOrderViewFragmentArgs.arguments.put("fromDate", string2);
        } else {
            bookingOrderViewFragmentArgs.arguments.put("fromDate", null);
        }
        if (bundle.containsKey("toDate")) {
            String string3 = bundle.getString("toDate");
            bookingOrderViewFragmentArgs.arguments.put("toDate", string3);
        } else {
            bookingOrderViewFragmentArgs.arguments.put("toDate", null);
        }
        if (bundle.containsKey("firmUid")) {
            String string4 = bundle.getString("firmUid");
            bookingOrderViewFragmentArgs.arguments.put("firmUid", string4);
        } else {
            bookingOrderViewFragmentArgs.arguments.put("firmUid", null);
        }
        // The type key gets a value in both branches, with 0 when it is missing. This is what lets
        // getType unbox without meeting a null entry.
        if (bundle.containsKey("type")) {
            int i = bundle.getInt("type");
            bookingOrderViewFragmentArgs.arguments.put("type", Integer.valueOf(i));
        } else {
            bookingOrderViewFragmentArgs.arguments.put("type", 0);
        }
        return bookingOrderViewFragmentArgs;
    }

    public String getFirmUid() {
        return (String) this.arguments.get("firmUid");
    }

    public String getFromDate() {
        return (String) this.arguments.get("fromDate");
    }

    public String getStaffUid() {
        return (String) this.arguments.get("staffUid");
    }

    public String getToDate() {
        return (String) this.arguments.get("toDate");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes, so an instance of a subclass is never equal to this one.
        if (obj == null || BookingOrderViewFragmentArgs.class != obj.getClass()) {
            return false;
        }
        BookingOrderViewFragmentArgs bookingOrderViewFragmentArgs = (BookingOrderViewFragmentArgs) obj;
        // fromBundle puts every key, so these presence checks always agree for instances built
        // here. The outcome rests on the null-aware value checks that follow.
        if (this.arguments.containsKey("staffUid") != bookingOrderViewFragmentArgs.arguments.containsKey("staffUid")) {
            return false;
        }
        if (getStaffUid() != null ? !getStaffUid().equals(bookingOrderViewFragmentArgs.getStaffUid()) : bookingOrderViewFragmentArgs.getStaffUid() != null) {
            return false;
        }
        if (this.arguments.containsKey("fromDate") != bookingOrderViewFragmentArgs.arguments.containsKey("fromDate")) {
            return false;
        }
        if (getFromDate() != null ? !getFromDate().equals(bookingOrderViewFragmentArgs.getFromDate()) : bookingOrderViewFragmentArgs.getFromDate() != null) {
            return false;
        }
        if (this.arguments.containsKey("toDate") != bookingOrderViewFragmentArgs.arguments.containsKey("toDate")) {
            return false;
        }
        if (getToDate() != null ? !getToDate().equals(bookingOrderViewFragmentArgs.getToDate()) : bookingOrderViewFragmentArgs.getToDate() != null) {
            return false;
        }
        if (this.arguments.containsKey("firmUid") != bookingOrderViewFragmentArgs.arguments.containsKey("firmUid")) {
            return false;
        }
        if (getFirmUid() != null ? !getFirmUid().equals(bookingOrderViewFragmentArgs.getFirmUid()) : bookingOrderViewFragmentArgs.getFirmUid() != null) {
            return false;
        }
        return this.arguments.containsKey("type") == bookingOrderViewFragmentArgs.arguments.containsKey("type") && getType() == bookingOrderViewFragmentArgs.getType();
    }

    /**
     * Unboxes the stored Integer. After fromBundle it holds the bundle's int, or 0 when the key
     * was missing.
     */
    public int getType() {
        return ((Integer) this.arguments.get("type")).intValue();
    }

    @Override
    public int hashCode() {
        // Folds each field in with a factor of 31, counting null strings as 0. For example, all
        // four strings null with type 2 gives 31^5 + 2 = 28629153.
        return (((((getStaffUid() != null ? getStaffUid().hashCode() : 0) + 31) * 31
                + (getFromDate() != null ? getFromDate().hashCode() : 0)) * 31
                + (getToDate() != null ? getToDate().hashCode() : 0)) * 31
                + (getFirmUid() != null ? getFirmUid().hashCode() : 0)) * 31 + getType();
    }

    @Override
    public String toString() {
        // Null strings print as the text null, because they are concatenated straight from the
        // getters.
        return "BookingOrderViewFragmentArgs{staffUid=" + getStaffUid() + ", fromDate=" + getFromDate() + ", toDate=" + getToDate() + ", firmUid=" + getFirmUid() + ", type=" + getType() + "}";
    }
}
