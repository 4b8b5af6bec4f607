/*
 * Reads the staff and firm UIDs from a navigation argument bundle into a map and exposes them
 * through typed getters. The constructor is private, so fromBundle is the only way to build an
 * instance. It stores both keys every time, putting null for a missing key. As a result the
 * containsKey checks in equals always agree, and equality rests on the two string values.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class PurchaseAndReturnViewFragmentArgs {
    private final HashMap arguments = new HashMap();

    private PurchaseAndReturnViewFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static PurchaseAndReturnViewFragmentArgs fromBundle(Bundle bundle) {
        PurchaseAndReturnViewFragmentArgs __result = new PurchaseAndReturnViewFragmentArgs();
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(PurchaseAndReturnViewFragmentArgs.class.getClassLoader());
        // A key that is present with a null value and a key that is absent both end up as null, so
        // callers cannot tell the two apart.
        if (bundle.containsKey("staffUid")) {
            String staffUid;
            staffUid = bundle.getString("staffUid");
            __result.arguments.put("staffUid", staffUid);
        } else {
            __result.arguments.put("staffUid", null);
        }
        if (bundle.containsKey("firmUid")) {
            String firmUid;
            firmUid = bundle.getString("firmUid");
            __result.arguments.put("firmUid", firmUid);
        } else {
            __result.arguments.put("firmUid", null);
        }
        return __result;
    }

    public String getFirmUid() {
        return (String) arguments.get("firmUid");
    }

    public String getStaffUid() {
        return (String) arguments.get("staffUid");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PurchaseAndReturnViewFragmentArgs that = (PurchaseAndReturnViewFragmentArgs) object;
        if (arguments.containsKey("staffUid") != that.arguments.containsKey("staffUid")) {
            return false;
        }
        if (getStaffUid() != null ? !getStaffUid().equals(that.getStaffUid()) : that.getStaffUid() != null) {
            return false;
        }
        if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
            return false;
        }
        if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the two strings in the same order that equals checks them, starting from 1 and
        // multiplying by 31. A null adds 0, so an instance with both values null hashes to 31 * 31
        // = 961.
        int result = 1;
        result = 31 * result + (getStaffUid() != null ? getStaffUid().hashCode() : 0);
        result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PurchaseAndReturnViewFragmentArgs{"
                + "staffUid=" + getStaffUid()
                + ", firmUid=" + getFirmUid()
                + "}";
    }
}
