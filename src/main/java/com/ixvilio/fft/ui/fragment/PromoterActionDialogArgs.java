/*
 * Reads the required firmUid string from a Bundle and exposes it, with equals, hashCode and
 * toString based on that value. fromBundle is the only way to build an instance, and it throws
 * IllegalArgumentException when firmUid is absent or null, so getFirmUid on a built instance
 * returns a non-null string.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class PromoterActionDialogArgs {
    private final HashMap values;

    private PromoterActionDialogArgs() {
        values = new HashMap();
    }

    @SuppressWarnings("unchecked")
    public static PromoterActionDialogArgs fromBundle(Bundle bundle) {
        PromoterActionDialogArgs __result = new PromoterActionDialogArgs();
        // Sets the class loader before any read so the bundle can unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(PromoterActionDialogArgs.class.getClassLoader());
        if (bundle.containsKey("firmUid")) {
            String firmUid;
            firmUid = bundle.getString("firmUid");
            if (firmUid == null) {
                throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("firmUid", firmUid);
        } else {
            throw new IllegalArgumentException("Required argument \"firmUid\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getFirmUid() {
        return (String) values.get("firmUid");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PromoterActionDialogArgs that = (PromoterActionDialogArgs) object;
        // Compares whether each side holds the key first, then compares the values with null-safe
        // equality.
        if (values.containsKey("firmUid") != that.values.containsKey("firmUid")) {
            return false;
        }
        if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts at 1 and mixes in the uid's hash with factor 31; a null uid adds 0, so equal uids
        // give equal hashes.
        result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PromoterActionDialogArgs{" +
                "firmUid=" + getFirmUid() +
                "}";
    }
}
