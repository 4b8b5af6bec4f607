/*
 * Reads the payment screen's two navigation arguments, beatStaffUid and transactionUid, from a
 * Bundle into a map and exposes them through typed getters. Instances come only from fromBundle,
 * which stores both keys every time, with null when the bundle lacks one, so the getters never
 * meet a missing key.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

@SuppressWarnings("unused")
public class PaymentFragmentArgs {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    private PaymentFragmentArgs() {
    }

    @SuppressWarnings("unused")
    public static PaymentFragmentArgs fromBundle(Bundle bundle) {
        PaymentFragmentArgs __result = new PaymentFragmentArgs();
        // Setting the class loader first lets the bundle unparcel its contents with this app's
        // classes before any key is read.
        bundle.setClassLoader(PaymentFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("beatStaffUid")) {
            String beatStaffUid;
            beatStaffUid = bundle.getString("beatStaffUid");
            __result.arguments.put("beatStaffUid", beatStaffUid);
        } else {
            __result.arguments.put("beatStaffUid", null);
        }
        if (bundle.containsKey("transactionUid")) {
            String transactionUid;
            transactionUid = bundle.getString("transactionUid");
            __result.arguments.put("transactionUid", transactionUid);
        } else {
            __result.arguments.put("transactionUid", null);
        }
        return __result;
    }

    @SuppressWarnings("unused")
    public String getBeatStaffUid() {
        return (String) arguments.get("beatStaffUid");
    }

    @SuppressWarnings("unused")
    public String getTransactionUid() {
        return (String) arguments.get("transactionUid");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PaymentFragmentArgs that = (PaymentFragmentArgs) object;
        // Key presence is compared before the values so that a stored null differs from an absent
        // key; for instances built by fromBundle both keys are present, so only the values decide.
        if (arguments.containsKey("beatStaffUid") != that.arguments.containsKey("beatStaffUid")) {
            return false;
        }
        if (getBeatStaffUid() != null ? !getBeatStaffUid().equals(that.getBeatStaffUid()) : that.getBeatStaffUid() != null) {
            return false;
        }
        if (arguments.containsKey("transactionUid") != that.arguments.containsKey("transactionUid")) {
            return false;
        }
        if (getTransactionUid() != null ? !getTransactionUid().equals(that.getTransactionUid()) : that.getTransactionUid() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        @SuppressWarnings("unused")
        int _hash = 1;
        // Uses the usual 31 multiplier with null counting as 0: with both values null the result
        // is 31 * (31 * 1 + 0) + 0 = 961.
        _hash = 31 * _hash + (getBeatStaffUid() != null ? getBeatStaffUid().hashCode() : 0);
        _hash = 31 * _hash + (getTransactionUid() != null ? getTransactionUid().hashCode() : 0);
        return _hash;
    }

    @Override
    public String toString() {
        return "PaymentFragmentArgs{"
                + "beatStaffUid=" + getBeatStaffUid()
                + ", transactionUid=" + getTransactionUid()
                + "}";
    }
}
