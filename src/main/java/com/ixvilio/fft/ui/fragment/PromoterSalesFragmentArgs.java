/*
 * Wraps the navigation arguments of the promoter sales screen: a start date, an end date and a
 * firm uid, each optional and read from a Bundle. fromBundle never throws for a missing key; it
 * stores null instead. The getters read the map, and equals, hashCode and toString go through
 * them.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class PromoterSalesFragmentArgs {
    /**
     * fromBundle always fills all three keys, so key-presence checks in equals agree for instances
     * it builds.
     */
    private final HashMap values;

    private PromoterSalesFragmentArgs() {
        this.values = new HashMap();
    }

    /**
     * A missing key and a key holding null both end up as null.
     */
    public static PromoterSalesFragmentArgs fromBundle(Bundle bundle) {
        PromoterSalesFragmentArgs args2 = new PromoterSalesFragmentArgs();
        bundle.setClassLoader(PromoterSalesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("reportDate")) {
            args2.values.put("reportDate", bundle.getString("reportDate"));
        } else {
            args2.values.put("reportDate", null);
        }
        if (bundle.containsKey("toDateReport")) {
            args2.values.put("toDateReport", bundle.getString("toDateReport"));
        } else {
            args2.values.put("toDateReport", null);
        }
        if (bundle.containsKey("firmUid")) {
            args2.values.put("firmUid", bundle.getString("firmUid"));
        } else {
            args2.values.put("firmUid", null);
        }
        return args2;
    }

    public String getFirmUid() {
        return (String) this.values.get("firmUid");
    }

    public String getReportDate() {
        return (String) this.values.get("reportDate");
    }

    public String getToDateReport() {
        return (String) this.values.get("toDateReport");
    }

    @Override
    public boolean equals(Object object) {
        // Defaults to false, so a mismatch in the last field, firmUid, yields false. The two
        // earlier fields return early on a mismatch.
        boolean z = false;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PromoterSalesFragmentArgs that = (PromoterSalesFragmentArgs) object;
        // Each field is compared by key presence first, then by value, with two nulls counting as
        // equal.
        if (this.values.containsKey("reportDate") != that.values.containsKey("reportDate")) {
            return false;
        }
        if (getReportDate() != null) {
            if (!getReportDate().equals(that.getReportDate())) {
                return false;
            }
        } else if (that.getReportDate() != null) {
            return false;
        }
        if (this.values.containsKey("toDateReport") != that.values.containsKey("toDateReport")) {
            return false;
        }
        if (getToDateReport() != null) {
            if (!getToDateReport().equals(that.getToDateReport())) {
                return false;
            }
        } else if (that.getToDateReport() != null) {
            return false;
        }
        if (this.values.containsKey("firmUid") != that.values.containsKey("firmUid")) {
            return false;
        }
        if (getFirmUid() != null) {
            z = getFirmUid().equals(that.getFirmUid());
        } else if (that.getFirmUid() == null) {
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Folds the values with multiplier 31, and each null adds 0. The firm hash is added last
        // without a further multiply, so three nulls give 31^3 = 29791.
        int result = ((((1 * 31) + (getReportDate() != null ? getReportDate().hashCode() : 0)) * 31) + (getToDateReport() != null ? getToDateReport().hashCode() : 0)) * 31;
        if (getFirmUid() != null) {
            i = getFirmUid().hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        return "PromoterSalesFragmentArgs{reportDate=" + getReportDate() + ", toDateReport=" + getToDateReport() + ", firmUid=" + getFirmUid() + "}";
    }
}
