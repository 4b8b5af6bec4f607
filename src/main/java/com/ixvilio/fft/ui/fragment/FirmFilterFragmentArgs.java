/*
 * A typed wrapper for the filter screen's navigation arguments, holding one optional string,
 * fragmentName, in a map. fromBundle is the only way to build one: it copies the value from a
 * Bundle or stores null when the key is absent. Equality, hashing and toString all read the value
 * through getFragmentName.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class FirmFilterFragmentArgs {
    /**
     * After fromBundle the map always contains the fragmentName key, so the containsKey comparison
     * in equals matches on both sides.
     */
    private final HashMap arguments = new HashMap();

    private FirmFilterFragmentArgs() {

    }

    @SuppressWarnings("unchecked")

    public static FirmFilterFragmentArgs fromBundle(Bundle bundle) {
        FirmFilterFragmentArgs __result = new FirmFilterFragmentArgs();
        // Sets the class loader the Bundle uses when unparcelling its values.
        bundle.setClassLoader(FirmFilterFragmentArgs.class.getClassLoader());
        // An absent key and a key holding null both end up as a null fragmentName.
        if (bundle.containsKey("fragmentName")) {
            String fragmentName;
            fragmentName = bundle.getString("fragmentName");
            __result.arguments.put("fragmentName", fragmentName);
        } else {
            __result.arguments.put("fragmentName", null);
        }

        return __result;
    }


    @SuppressWarnings("unchecked")

    public String getFragmentName() {
        return (String) arguments.get("fragmentName");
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
        FirmFilterFragmentArgs that = (FirmFilterFragmentArgs) object;
        if (arguments.containsKey("fragmentName") != that.arguments.containsKey("fragmentName")) {
            return false;
        }

        // A null-aware comparison: two null names are equal, and null never equals a non-null
        // name.
        if (getFragmentName() != null ? !getFragmentName().equals(that.getFragmentName()) : that.getFragmentName() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")

    @Override
    public int hashCode() {
        int __result = 1;
        // A null name hashes to 31 (31 * 1 + 0); otherwise the result is 31 plus the string's
        // hash.
        __result = 31 * __result + (getFragmentName() != null ? getFragmentName().hashCode() : 0);
        return __result;
    }

    @SuppressWarnings("unchecked")

    @Override
    public String toString() {
        return "FirmFilterFragmentArgs{"
                + "fragmentName="
                + getFragmentName()
                + "}";
    }
}
