/*
 * Reads the fragment's navigation argument from a Bundle. taskUid is required and must be
 * non-null, and fromBundle throws IllegalArgumentException otherwise. The value sits in a map, and
 * equals, hashCode and toString all derive from that single entry.
 */
package com.ixvilio.fft.ui.fragment.taskmanagement;

import android.os.Bundle;

import java.util.HashMap;

public class StaffTaskFragmentArgs {
    private final HashMap values = new HashMap();

    private StaffTaskFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static StaffTaskFragmentArgs fromBundle(Bundle bundle) {
        StaffTaskFragmentArgs __result = new StaffTaskFragmentArgs();
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(StaffTaskFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("taskUid")) {
            String taskUid;
            taskUid = bundle.getString("taskUid");
            if (taskUid == null) {
                throw new IllegalArgumentException("Argument \"taskUid\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("taskUid", taskUid);
        } else {
            throw new IllegalArgumentException("Required argument \"taskUid\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getTaskUid() {
        return (String) values.get("taskUid");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        StaffTaskFragmentArgs that = (StaffTaskFragmentArgs) object;
        // Two instances are equal only if both hold the key or both lack it, and their uids are
        // equal or both null.
        if (values.containsKey("taskUid") != that.values.containsKey("taskUid")) {
            return false;
        }
        if (getTaskUid() != null ? !getTaskUid().equals(that.getTaskUid()) : that.getTaskUid() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The hash is 31 plus the uid's hash, or 31 when the uid is null.
        result = 31 * result + (getTaskUid() != null ? getTaskUid().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "StaffTaskFragmentArgs{"
                + "taskUid=" + getTaskUid()
                + "}";
    }
}
