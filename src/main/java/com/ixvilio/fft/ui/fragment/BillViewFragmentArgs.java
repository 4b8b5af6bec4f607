/*
 * Reads the bill screen's three navigation arguments, firmUid, billType and beatStaffUid, from a
 * Bundle into a map, with getters, value equality, a hash and a readable string.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class BillViewFragmentArgs {
    private final HashMap values;

    private BillViewFragmentArgs() {
        this.values = new HashMap();
    }
    /**
     * bundle must not be null, and callers pass getArguments() directly. Missing keys are stored as null, so
     * a missing key and an explicit null read the same.
     */
    public static BillViewFragmentArgs fromBundle(Bundle bundle) {
        BillViewFragmentArgs __result = new BillViewFragmentArgs();
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(BillViewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("firmUid")) {
            String firmUid;
            firmUid = bundle.getString("firmUid");
            __result.values.put("firmUid", firmUid);
        } else {
            __result.values.put("firmUid", null);
        }
        if (bundle.containsKey("billType")) {
            String billType;
            billType = bundle.getString("billType");
            __result.values.put("billType", billType);
        } else {
            __result.values.put("billType", null);
        }
        if (bundle.containsKey("beatStaffUid")) {
            String beatStaffUid;
            beatStaffUid = bundle.getString("beatStaffUid");
            __result.values.put("beatStaffUid", beatStaffUid);
        } else {
            __result.values.put("beatStaffUid", null);
        }
        return __result;
    }
    /**
     * Each getter casts the stored value to String and returns null when that argument was not
     * supplied.
     */
    public String getBeatStaffUid() {
        return (String) values.get("beatStaffUid");
    }

    public String getBillType() {
        return (String) values.get("billType");
    }

    public String getFirmUid() {
        return (String) values.get("firmUid");
    }

    /**
     * For each key, compares whether it is present and then its value, with null on both sides
     * counting as equal; because fromBundle stores all three keys, the presence checks always
     * agree for instances it builds.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BillViewFragmentArgs that = (BillViewFragmentArgs) object;
        if (values.containsKey("firmUid") != that.values.containsKey("firmUid")) {
            return false;
        }
        if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
            return false;
        }
        if (values.containsKey("billType") != that.values.containsKey("billType")) {
            return false;
        }
        if (getBillType() != null ? !getBillType().equals(that.getBillType()) : that.getBillType() != null) {
            return false;
        }
        if (values.containsKey("beatStaffUid") != that.values.containsKey("beatStaffUid")) {
            return false;
        }
        if (getBeatStaffUid() != null ? !getBeatStaffUid().equals(that.getBeatStaffUid()) : that.getBeatStaffUid() != null) {
            return false;
        }
        return true;
    }

    /**
     * Mixes the three values in the order firmUid, billType, beatStaffUid; all null gives ((31 * 1
     * + 0) * 31 + 0) * 31 + 0 = 29791.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
        result = 31 * result + (getBillType() != null ? getBillType().hashCode() : 0);
        result = 31 * result + (getBeatStaffUid() != null ? getBeatStaffUid().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BillViewFragmentArgs{"
                + "firmUid=" + getFirmUid()
                + ", billType=" + getBillType()
                + ", beatStaffUid=" + getBeatStaffUid()
                + "}";
    }
}
