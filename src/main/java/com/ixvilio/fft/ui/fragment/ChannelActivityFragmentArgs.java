/*
 * Reads navigation arguments from a Bundle into a map: three optional String uids and a mandatory
 * flag, each stored as null or false when its key is absent. The getters cast values out of that
 * map, and equals, hashCode and toString are built from the same four values.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

@SuppressWarnings("unused")
public class ChannelActivityFragmentArgs {
    /**
     * Maps argument key to value; fromBundle puts all four keys, so each getter finds its key.
     */
    private HashMap values;
    /**
     * Private, so instances come only from fromBundle.
     */
    private ChannelActivityFragmentArgs() {
        this.values = new HashMap();
    }

    @NonNull
    public static ChannelActivityFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ChannelActivityFragmentArgs result = new ChannelActivityFragmentArgs();
        // Sets the class loader before reading, so parcelled values in the bundle can be restored
        // with this app's classes.
        bundle.setClassLoader(ChannelActivityFragmentArgs.class.getClassLoader());
        // A key present with a null value gives null, the same as an absent key.
        if (bundle.containsKey("beatStaffUid")) {
            String beatStaffUid;
            beatStaffUid = bundle.getString("beatStaffUid");

            result.values.put("beatStaffUid", beatStaffUid);
        } else {
            result.values.put("beatStaffUid", null);
        }
        if (bundle.containsKey("staffChannelActivityUid")) {
            String staffChannelActivityUid;
            staffChannelActivityUid = bundle.getString("staffChannelActivityUid");

            result.values.put("staffChannelActivityUid", staffChannelActivityUid);
        } else {
            result.values.put("staffChannelActivityUid", null);
        }
        if (bundle.containsKey("beatPlanUid")) {
            String beatPlanUid;
            beatPlanUid = bundle.getString("beatPlanUid");

            result.values.put("beatPlanUid", beatPlanUid);
        } else {
            result.values.put("beatPlanUid", null);
        }
        // An absent flag defaults to false, so getMandatory can unbox without meeting a null.
        if (bundle.containsKey("mandatory")) {
            boolean mandatory;
            mandatory = bundle.getBoolean("mandatory");
            result.values.put("mandatory", mandatory);
        } else {
            result.values.put("mandatory", false);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBeatPlanUid() {
        return (String) values.get("beatPlanUid");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBeatStaffUid() {
        return (String) values.get("beatStaffUid");
    }

    @SuppressWarnings("unchecked")

    public boolean getMandatory() {
        // Unboxes the stored Boolean that fromBundle put in.
        return (boolean) values.get("mandatory");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getStaffChannelActivityUid() {
        return (String) values.get("staffChannelActivityUid");
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ChannelActivityFragmentArgs that = (ChannelActivityFragmentArgs) object;
        // For each argument, key presence is compared first and then the value, using null-safe
        // equals for the uids.
        if (values.containsKey("beatStaffUid") != that.values.containsKey("beatStaffUid")) {
            return false;
        }
        if (getBeatStaffUid() != null ? !getBeatStaffUid().equals(that.getBeatStaffUid()) : that.getBeatStaffUid() != null) {
            return false;
        }
        if (values.containsKey("staffChannelActivityUid") != that.values.containsKey("staffChannelActivityUid")) {
            return false;
        }
        if (getStaffChannelActivityUid() != null ? !getStaffChannelActivityUid().equals(that.getStaffChannelActivityUid()) : that.getStaffChannelActivityUid() != null) {
            return false;
        }
        if (values.containsKey("beatPlanUid") != that.values.containsKey("beatPlanUid")) {
            return false;
        }
        if (getBeatPlanUid() != null ? !getBeatPlanUid().equals(that.getBeatPlanUid()) : that.getBeatPlanUid() != null) {
            return false;
        }
        if (values.containsKey("mandatory") != that.values.containsKey("mandatory")) {
            return false;
        }
        if (getMandatory() != that.getMandatory()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash built with multiplier 31 over the same four values equals compares, using 0 for a
        // null uid and 1 or 0 for the flag.
        int result = 1;
        result = 31 * result + (getBeatStaffUid() != null ? getBeatStaffUid().hashCode() : 0);
        result = 31 * result + (getStaffChannelActivityUid() != null ? getStaffChannelActivityUid().hashCode() : 0);
        result = 31 * result + (getBeatPlanUid() != null ? getBeatPlanUid().hashCode() : 0);
        result = 31 * result + (getMandatory() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Each value is read through its getter, so a null uid prints as null.
        return "ChannelActivityFragmentArgs{"
                + "beatStaffUid=" + getBeatStaffUid() + ", staffChannelActivityUid=" + getStaffChannelActivityUid() + ", beatPlanUid=" + getBeatPlanUid() + ", mandatory=" + getMandatory() + "}";
    }
}
