/*
 * Reads a fragment's optional staff uid out of a Bundle and gives it value equality, so two
 * argument sets with the same uid compare equal. The uid is stored in a map under the "staffUid"
 * key and is null when the bundle lacks that key.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public class DmsPromoterSummaryFragmentArgs {
    private final HashMap arguments = new HashMap();

    private DmsPromoterSummaryFragmentArgs() {
    }

    @NonNull
    public static DmsPromoterSummaryFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DmsPromoterSummaryFragmentArgs __result = new DmsPromoterSummaryFragmentArgs();
        // Sets the bundle's class loader before reading any values from it.
        bundle.setClassLoader(DmsPromoterSummaryFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("staffUid")) {
            String staffUid;
            staffUid = bundle.getString("staffUid");
            __result.arguments.put("staffUid", staffUid);
        } else {
            // An absent key is stored explicitly as null, so getStaffUid returns null instead of
            // failing.
            __result.arguments.put("staffUid", null);
        }
        return __result;
    }

    @Nullable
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
        DmsPromoterSummaryFragmentArgs that = (DmsPromoterSummaryFragmentArgs) object;
        // Compares whether each side holds the key before comparing the uid values.
        if (arguments.containsKey("staffUid") != that.arguments.containsKey("staffUid")) {
            return false;
        }
        if (getStaffUid() != null ? !getStaffUid().equals(that.getStaffUid()) : that.getStaffUid() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a null uid hashes to 31 * 1 + 0 = 31.
        result = 31 * result + (getStaffUid() != null ? getStaffUid().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DmsPromoterSummaryFragmentArgs{"
                + "staffUid=" + getStaffUid()
                + "}";
    }
}
