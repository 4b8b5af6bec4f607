/*
 * A typed wrapper for the firm screen's navigation arguments: optional firmUid and fieldName
 * strings plus an editGeoTag flag, kept in a map. fromBundle copies each key from a Bundle,
 * storing null for a missing string and false for a missing flag, so every key is present
 * afterwards. equals, hashCode and toString compare and print all three values.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class FirmFragmentArgs {
    private final HashMap arguments = new HashMap();

    private FirmFragmentArgs() {

    }

    @SuppressWarnings("unchecked")

    public static FirmFragmentArgs fromBundle(Bundle bundle) {
        FirmFragmentArgs __result = new FirmFragmentArgs();
        bundle.setClassLoader(FirmFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("firmUid")) {
            String firmUid;
            firmUid = bundle.getString("firmUid");
            __result.arguments.put("firmUid", firmUid);
        } else {
            __result.arguments.put("firmUid", null);
        }
        if (bundle.containsKey("fieldName")) {
            String fieldName;
            fieldName = bundle.getString("fieldName");
            __result.arguments.put("fieldName", fieldName);
        } else {
            __result.arguments.put("fieldName", null);
        }
        // Defaulting to false means the map never holds null for editGeoTag, so the cast in
        // getEditGeoTag never unboxes a null.
        if (bundle.containsKey("editGeoTag")) {
            boolean editGeoTag;
            editGeoTag = bundle.getBoolean("editGeoTag");
            __result.arguments.put("editGeoTag", editGeoTag);
        } else {
            __result.arguments.put("editGeoTag", false);
        }

        return __result;
    }


    @SuppressWarnings("unchecked")

    public boolean getEditGeoTag() {
        return (boolean) arguments.get("editGeoTag");
    }

    @SuppressWarnings("unchecked")

    public String getFieldName() {
        return (String) arguments.get("fieldName");
    }

    @SuppressWarnings("unchecked")

    public String getFirmUid() {
        return (String) arguments.get("firmUid");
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
        FirmFragmentArgs that = (FirmFragmentArgs) object;
        // After fromBundle all three keys are always present, so each containsKey comparison
        // matches, and equality rests on the value checks.
        if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
            return false;
        }

        if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
            return false;
        }
        if (arguments.containsKey("fieldName") != that.arguments.containsKey("fieldName")) {
            return false;
        }

        if (getFieldName() != null ? !getFieldName().equals(that.getFieldName()) : that.getFieldName() != null) {
            return false;
        }
        if (arguments.containsKey("editGeoTag") != that.arguments.containsKey("editGeoTag")) {
            return false;
        }
        if (getEditGeoTag() != that.getEditGeoTag()) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")

    @Override
    public int hashCode() {
        int __result = 1;
        __result = 31 * __result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
        __result = 31 * __result + (getFieldName() != null ? getFieldName().hashCode() : 0);
        // Accumulates with a factor of 31 per field. With both strings null and the flag false,
        // the result is ((31 + 0) * 31 + 0) * 31 + 0 = 29791.
        __result = 31 * __result + (getEditGeoTag() ? 1 : 0);
        return __result;
    }

    @SuppressWarnings("unchecked")

    @Override
    public String toString() {
        return "FirmFragmentArgs{"
                + "firmUid="
                + getFirmUid()
                + ", fieldName="
                + getFieldName()
                + ", editGeoTag="
                + getEditGeoTag()
                + "}";
    }
}
