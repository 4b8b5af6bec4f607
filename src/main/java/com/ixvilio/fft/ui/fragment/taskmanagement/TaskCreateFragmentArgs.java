/*
 * Holds the two navigation arguments of the task creation screen, read from a Bundle by fromBundle
 * into a private map. taskUid is optional and may be null. firmUid must be present and non-null,
 * or fromBundle throws IllegalArgumentException. equals, hashCode and toString all work on these
 * two values through the getters.
 */
package com.ixvilio.fft.ui.fragment.taskmanagement;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public class TaskCreateFragmentArgs {
    private final HashMap arguments = new HashMap();
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        TaskCreateFragmentArgs that = (TaskCreateFragmentArgs) object;
        // Key presence is compared before values, so an entry mapped to null is unequal to an
        // absent one.
        if (arguments.containsKey("taskUid") != that.arguments.containsKey("taskUid")) return false;
        if (getTaskUid() != null ? !getTaskUid().equals(that.getTaskUid()) : that.getTaskUid() != null) return false;
        if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) return false;
        if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) return false;
        return true;
    }
    @Override
    public int hashCode() {
        // Folds the two uid hashes with the multiplier 31, a null uid counting as 0, so equal
        // instances hash alike.
        int result = 1;
        result = 31 * result + (getTaskUid() != null ? getTaskUid().hashCode() : 0);
        result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
        return result;
    }
    @Override
    public String toString() {
        return "TaskCreateFragmentArgs{"
            + "taskUid=" + getTaskUid()
            + ", firmUid=" + getFirmUid()
        + "}";
    }
    /**
     * Private, so instances only come from fromBundle.
     */
    private TaskCreateFragmentArgs() {
    }
    @NonNull
    public static TaskCreateFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TaskCreateFragmentArgs __result = new TaskCreateFragmentArgs();
        // The bundle's class loader is set before any value is read from it.
        bundle.setClassLoader(TaskCreateFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("taskUid")) {
            String taskUid;
            taskUid = bundle.getString("taskUid");
            __result.arguments.put("taskUid", taskUid);
        } else {
            // A missing taskUid is stored as null, so getTaskUid returns null instead of failing.
            __result.arguments.put("taskUid", null);
        }
        if (bundle.containsKey("firmUid")) {
            String firmUid;
            firmUid = bundle.getString("firmUid");
            if (firmUid == null) {
                throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("firmUid", firmUid);
        } else {
            throw new IllegalArgumentException("Required argument \"firmUid\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }
    @NonNull
    public String getFirmUid() {
        // Not null for instances made by fromBundle, which rejects a missing or null firmUid.
        return (String) arguments.get("firmUid");
    }
    @Nullable
    public String getTaskUid() {
        return (String) arguments.get("taskUid");
    }
}
