/*
 * Wraps the navigation arguments of a promoter product list screen, read once from a Bundle into a
 * private map. fromBundle enforces that firmUid is present and non-null, and fills each optional
 * key with a default. The getters read that map, and equals, hashCode and toString all go through
 * them. As a result, two instances compare equal exactly when they hold the same five values.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class PromoterProductListFragmentArgs {
    /**
     * Filled only by fromBundle, which always puts all five keys, so the containsKey checks in
     * equals agree for any two instances built that way.
     */
    private final HashMap values;

    private PromoterProductListFragmentArgs() {
        this.values = new HashMap();
    }

    /**
     * Throws IllegalArgumentException when firmUid is absent or mapped to null. The other four
     * keys never throw. A key that is present but holds null is stored as null.
     */
    public static PromoterProductListFragmentArgs fromBundle(Bundle bundle) {
        PromoterProductListFragmentArgs args2 = new PromoterProductListFragmentArgs();
        // Sets the class loader before any getString call so the Bundle can unparcel its contents
        // with this app's classes.
        bundle.setClassLoader(PromoterProductListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("firmUid")) {
            String firmUid = bundle.getString("firmUid");
            if (firmUid != null) {
                args2.values.put("firmUid", firmUid);
            } else {
                throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"firmUid\" is missing and does not have an android:defaultValue");
        }
        // When "type" is absent, the fallback is the four-letter string "null" rather than a null
        // reference, so getType returns that text in that case.
        if (bundle.containsKey("type")) {
            args2.values.put("type", bundle.getString("type"));
        } else {
            args2.values.put("type", "null");
        }
        if (bundle.containsKey("date")) {
            args2.values.put("date", bundle.getString("date"));
        } else {
            args2.values.put("date", null);
        }
        if (bundle.containsKey("transactionUid")) {
            args2.values.put("transactionUid", bundle.getString("transactionUid"));
        } else {
            args2.values.put("transactionUid", null);
        }
        if (bundle.containsKey("saleUid")) {
            args2.values.put("saleUid", bundle.getString("saleUid"));
        } else {
            args2.values.put("saleUid", null);
        }
        return args2;
    }

    public String getFirmUid() {
        return (String) this.values.get("firmUid");
    }

    public String getType() {
        return (String) this.values.get("type");
    }

    public String getDate() {
        return (String) this.values.get("date");
    }

    public String getTransactionUid() {
        return (String) this.values.get("transactionUid");
    }

    public String getSaleUid() {
        return (String) this.values.get("saleUid");
    }

    @Override
    public boolean equals(Object object) {
        // Stays false unless the last field comparison sets it, so a saleUid mismatch falls
        // through to false.
        boolean z = false;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PromoterProductListFragmentArgs that = (PromoterProductListFragmentArgs) object;
        // Each field is compared in two steps: first whether both maps hold the key, then whether
        // the values are equal, with two nulls counting as equal.
        if (this.values.containsKey("firmUid") != that.values.containsKey("firmUid")) {
            return false;
        }
        if (getFirmUid() != null) {
            if (!getFirmUid().equals(that.getFirmUid())) {
                return false;
            }
        } else if (that.getFirmUid() != null) {
            return false;
        }
        if (this.values.containsKey("type") != that.values.containsKey("type")) {
            return false;
        }
        if (getType() != null) {
            if (!getType().equals(that.getType())) {
                return false;
            }
        } else if (that.getType() != null) {
            return false;
        }
        if (this.values.containsKey("date") != that.values.containsKey("date")) {
            return false;
        }
        if (getDate() != null) {
            if (!getDate().equals(that.getDate())) {
                return false;
            }
        } else if (that.getDate() != null) {
            return false;
        }
        if (this.values.containsKey("transactionUid") != that.values.containsKey("transactionUid")) {
            return false;
        }
        if (getTransactionUid() != null) {
            if (!getTransactionUid().equals(that.getTransactionUid())) {
                return false;
            }
        } else if (that.getTransactionUid() != null) {
            return false;
        }
        if (this.values.containsKey("saleUid") != that.values.containsKey("saleUid")) {
            return false;
        }
        if (getSaleUid() != null) {
            z = getSaleUid().equals(that.getSaleUid());
        } else if (that.getSaleUid() == null) {
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Folds the five values with multiplier 31, and each null adds 0. When all five are null
        // the result is 31^5 = 28629151.
        int result = ((((((1 * 31) + (getFirmUid() != null ? getFirmUid().hashCode() : 0)) * 31) + (getType() != null ? getType().hashCode() : 0)) * 31) + (getDate() != null ? getDate().hashCode() : 0)) * 31;
        if (getTransactionUid() != null) {
            i = getTransactionUid().hashCode();
        }
        return ((result + i) * 31) + (getSaleUid() != null ? getSaleUid().hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints values through the getters, so a missing type shows as null either way: the text
        // "null" and a real null look the same.
        return "PromoterProductListFragmentArgs{firmUid=" + getFirmUid() + ", type=" + getType() + ", date=" + getDate() + ", transactionUid=" + getTransactionUid() + ", saleUid=" + getSaleUid() + "}";
    }
}
