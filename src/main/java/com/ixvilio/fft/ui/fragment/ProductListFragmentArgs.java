/*
 * Turns a fragment's argument Bundle into a map of nine named values and exposes each through a
 * getter. equals, hashCode and toString all read through those getters rather than the map
 * directly. Instances come only from fromBundle, because the constructor is private, and
 * fromBundle stores an entry for every key. Optional strings become null when absent, and mustSell
 * defaults to false. firmUid must be present and non-null, or parsing fails.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class ProductListFragmentArgs {
    /**
     * Raw map keyed by argument name, holding String values plus one Boolean; each getter casts
     * its own entry. After fromBundle all nine keys exist, so the containsKey checks in equals
     * agree for any two parsed instances.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so fromBundle is the only entry point, which guarantees the map is fully populated
     * before any getter runs.
     */
    private ProductListFragmentArgs() {
    }

    public static ProductListFragmentArgs fromBundle(Bundle bundle) {
        ProductListFragmentArgs productListFragmentArgs = new ProductListFragmentArgs();
        // Sets the bundle's class loader to this class's loader before any value is read out of
        // it.
        bundle.setClassLoader(ProductListFragmentArgs.class.getClassLoader());
        // An absent optional key is stored as an explicit null, so the key is still present and
        // the getter returns null instead of finding no entry.
        if (bundle.containsKey("beatPlanUid")) {
            productListFragmentArgs.arguments.put("beatPlanUid", bundle.getString("beatPlanUid"));
        } else {
            productListFragmentArgs.arguments.put("beatPlanUid", null);
        }
        if (bundle.containsKey("beatStaffUid")) {
            productListFragmentArgs.arguments.put("beatStaffUid", bundle.getString("beatStaffUid"));
        } else {
            productListFragmentArgs.arguments.put("beatStaffUid", null);
        }
        // firmUid is the only required value: a missing key and a null value each throw
        // IllegalArgumentException, and the whole parse aborts without returning an instance.
        if (bundle.containsKey("firmUid")) {
            String string = bundle.getString("firmUid");
            if (string != null) {
                productListFragmentArgs.arguments.put("firmUid", string);
            } else {
                throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"firmUid\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("invoiceType")) {
            productListFragmentArgs.arguments.put("invoiceType", bundle.getString("invoiceType"));
        } else {
            productListFragmentArgs.arguments.put("invoiceType", null);
        }
        if (bundle.containsKey("bookingOrders")) {
            productListFragmentArgs.arguments.put("bookingOrders", bundle.getString("bookingOrders"));
        } else {
            productListFragmentArgs.arguments.put("bookingOrders", null);
        }
        if (bundle.containsKey("bookingReference")) {
            productListFragmentArgs.arguments.put("bookingReference", bundle.getString("bookingReference"));
        } else {
            productListFragmentArgs.arguments.put("bookingReference", null);
        }
        if (bundle.containsKey("date")) {
            productListFragmentArgs.arguments.put("date", bundle.getString("date"));
        } else {
            productListFragmentArgs.arguments.put("date", null);
        }
        if (bundle.containsKey("transactionUid")) {
            productListFragmentArgs.arguments.put("transactionUid", bundle.getString("transactionUid"));
        } else {
            productListFragmentArgs.arguments.put("transactionUid", null);
        }
        // A present key is read with getBoolean. An absent key defaults to FALSE, so getMustSell's
        // unboxing never receives null.
        if (bundle.containsKey("mustSell")) {
            productListFragmentArgs.arguments.put("mustSell", Boolean.valueOf(bundle.getBoolean("mustSell")));
        } else {
            productListFragmentArgs.arguments.put("mustSell", Boolean.FALSE);
        }
        return productListFragmentArgs;
    }

    /**
     * Returns null when the bundle lacked the key or held null for it.
     */
    public String getBeatPlanUid() {
        return (String) this.arguments.get("beatPlanUid");
    }

    public String getBeatStaffUid() {
        return (String) this.arguments.get("beatStaffUid");
    }

    public String getBookingOrders() {
        return (String) this.arguments.get("bookingOrders");
    }

    public String getBookingReference() {
        return (String) this.arguments.get("bookingReference");
    }

    @Override
    public boolean equals(Object obj) {
        // The check proceeds field by field in declaration order, first comparing key presence and
        // then value, and returns false at the first mismatch.
        if (this == obj) {
            return true;
        }
        if (obj == null || ProductListFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ProductListFragmentArgs productListFragmentArgs = (ProductListFragmentArgs) obj;
        if (this.arguments.containsKey("beatPlanUid") != productListFragmentArgs.arguments.containsKey("beatPlanUid")) {
            return false;
        }
        // Null-safe comparison: two nulls count as equal, while a null against a non-null is
        // unequal.
        if (getBeatPlanUid() != null ? !getBeatPlanUid().equals(productListFragmentArgs.getBeatPlanUid()) : productListFragmentArgs.getBeatPlanUid() != null) {
            return false;
        }
        if (this.arguments.containsKey("beatStaffUid") != productListFragmentArgs.arguments.containsKey("beatStaffUid")) {
            return false;
        }
        if (getBeatStaffUid() != null ? !getBeatStaffUid().equals(productListFragmentArgs.getBeatStaffUid()) : productListFragmentArgs.getBeatStaffUid() != null) {
            return false;
        }
        if (this.arguments.containsKey("firmUid") != productListFragmentArgs.arguments.containsKey("firmUid")) {
            return false;
        }
        // firmUid is never null after a successful parse, but the same null-safe form is kept for
        // uniformity.
        if (getFirmUid() != null ? !getFirmUid().equals(productListFragmentArgs.getFirmUid()) : productListFragmentArgs.getFirmUid() != null) {
            return false;
        }
        if (this.arguments.containsKey("invoiceType") != productListFragmentArgs.arguments.containsKey("invoiceType")) {
            return false;
        }
        if (getInvoiceType() != null ? !getInvoiceType().equals(productListFragmentArgs.getInvoiceType()) : productListFragmentArgs.getInvoiceType() != null) {
            return false;
        }
        if (this.arguments.containsKey("bookingOrders") != productListFragmentArgs.arguments.containsKey("bookingOrders")) {
            return false;
        }
        if (getBookingOrders() != null ? !getBookingOrders().equals(productListFragmentArgs.getBookingOrders()) : productListFragmentArgs.getBookingOrders() != null) {
            return false;
        }
        if (this.arguments.containsKey("bookingReference") != productListFragmentArgs.arguments.containsKey("bookingReference")) {
            return false;
        }
        if (getBookingReference() != null ? !getBookingReference().equals(productListFragmentArgs.getBookingReference()) : productListFragmentArgs.getBookingReference() != null) {
            return false;
        }
        if (this.arguments.containsKey("date") != productListFragmentArgs.arguments.containsKey("date")) {
            return false;
        }
        if (getDate() != null ? !getDate().equals(productListFragmentArgs.getDate()) : productListFragmentArgs.getDate() != null) {
            return false;
        }
        if (this.arguments.containsKey("transactionUid") != productListFragmentArgs.arguments.containsKey("transactionUid")) {
            return false;
        }
        if (getTransactionUid() != null ? !getTransactionUid().equals(productListFragmentArgs.getTransactionUid()) : productListFragmentArgs.getTransactionUid() != null) {
            return false;
        }
        if (this.arguments.containsKey("mustSell") != productListFragmentArgs.arguments.containsKey("mustSell")) {
            return false;
        }
        // mustSell is a primitive boolean, so == compares values directly. This is the last field
        // checked, so a match here means all nine fields matched.
        if (getMustSell() == productListFragmentArgs.getMustSell()) {
            return true;
        }
        return false;
    }

    public String getDate() {
        return (String) this.arguments.get("date");
    }

    public String getFirmUid() {
        return (String) this.arguments.get("firmUid");
    }

    public String getInvoiceType() {
        return (String) this.arguments.get("invoiceType");
    }

    @Override
    public int hashCode() {
        // Despite their names, these locals hold int hash parts, each being 0 for a null field.
        int str;
        int str2;
        int str3;
        int str4;
        // Standard 31-multiplier fold seeded with 31, where null fields contribute 0. For example,
        // with beatPlanUid and beatStaffUid both null this gives (31 + 0) * 31 + 0 = 961, then
        // times 31 before firmUid is added. Int overflow wraps silently.
        int hashCode = (((31 + (getBeatPlanUid() != null ? getBeatPlanUid().hashCode() : 0)) * 31) + (getBeatStaffUid() != null ? getBeatStaffUid().hashCode() : 0)) * 31;
        if (getFirmUid() != null) {
            str = getFirmUid().hashCode();
        } else {
            str = 0;
        }
        // Each step adds one field's hash and multiplies by 31, so fields in different positions
        // weigh differently and swapped values usually hash apart.
        int hashCode2 = (((hashCode + str) * 31) + (getInvoiceType() != null ? getInvoiceType().hashCode() : 0)) * 31;
        if (getBookingOrders() != null) {
            str2 = getBookingOrders().hashCode();
        } else {
            str2 = 0;
        }
        int hashCode3 = (((hashCode2 + str2) * 31) + (getBookingReference() != null ? getBookingReference().hashCode() : 0)) * 31;
        if (getDate() != null) {
            str3 = getDate().hashCode();
        } else {
            str3 = 0;
        }
        int hashCode4 = (((hashCode3 + str3) * 31) + (getTransactionUid() != null ? getTransactionUid().hashCode() : 0)) * 31;
        // The boolean contributes 1 for true and 0 for false. This uses the same nine fields as
        // equals, so equal instances hash the same.
        if (getMustSell()) {
            str4 = 1;
        } else {
            str4 = 0;
        }
        return hashCode4 + str4;
    }

    public boolean getMustSell() {
        // Unboxing relies on fromBundle always storing a Boolean here. An instance built any other
        // way would throw NullPointerException.
        return ((Boolean) this.arguments.get("mustSell")).booleanValue();
    }

    public String getTransactionUid() {
        return (String) this.arguments.get("transactionUid");
    }

    @Override
    public String toString() {
        // String concatenation renders absent optional values as the text null.
        return "ProductListFragmentArgs{beatPlanUid=" + getBeatPlanUid() + ", beatStaffUid=" + getBeatStaffUid() + ", firmUid=" + getFirmUid() + ", invoiceType=" + getInvoiceType() + ", bookingOrders=" + getBookingOrders() + ", bookingReference=" + getBookingReference() + ", date=" + getDate() + ", transactionUid=" + getTransactionUid() + ", mustSell=" + getMustSell() + "}";
    }
}
