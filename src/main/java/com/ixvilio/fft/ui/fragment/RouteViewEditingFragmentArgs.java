/*
 * Reads the two required arguments, userUid and beatUid, from a Bundle into a value object that
 * compares, hashes and prints by both. fromBundle throws IllegalArgumentException when either key
 * is missing or holds null, so every instance carries two non-null strings. The constructor is
 * private, so fromBundle is the only way to get an instance.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class RouteViewEditingFragmentArgs {
    private final HashMap values = new HashMap();

    private RouteViewEditingFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static RouteViewEditingFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RouteViewEditingFragmentArgs __result = new RouteViewEditingFragmentArgs();
        // The class loader is set before any read so the bundle can unparcel its contents with
        // this app's classes.
        bundle.setClassLoader(RouteViewEditingFragmentArgs.class.getClassLoader());
        // userUid is checked first, so a bundle missing both keys fails with the userUid message.
        if (bundle.containsKey("userUid")) {
            String userUid;
            userUid = bundle.getString("userUid");
            if (userUid == null) {
                throw new IllegalArgumentException("Argument \"userUid\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("userUid", userUid);
        } else {
            throw new IllegalArgumentException("Required argument \"userUid\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("beatUid")) {
            String beatUid;
            beatUid = bundle.getString("beatUid");
            if (beatUid == null) {
                throw new IllegalArgumentException("Argument \"beatUid\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("beatUid", beatUid);
        } else {
            throw new IllegalArgumentException("Required argument \"beatUid\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBeatUid() {
        return (String) values.get("beatUid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserUid() {
        return (String) values.get("userUid");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RouteViewEditingFragmentArgs that = (RouteViewEditingFragmentArgs) object;
        // fromBundle stores both keys on every instance it returns, so these presence checks never
        // differ and the string comparisons decide equality.
        if (values.containsKey("userUid") != that.values.containsKey("userUid")) {
            return false;
        }
        if (getUserUid() != null ? !getUserUid().equals(that.getUserUid()) : that.getUserUid() != null) {
            return false;
        }
        if (values.containsKey("beatUid") != that.values.containsKey("beatUid")) {
            return false;
        }
        if (getBeatUid() != null ? !getBeatUid().equals(that.getBeatUid()) : that.getBeatUid() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Fields are combined in order, userUid then beatUid; for "a" and "b" the result is 31 *
        // (31 + 97) + 98 = 4066.
        result = 31 * result + (getUserUid() != null ? getUserUid().hashCode() : 0);
        result = 31 * result + (getBeatUid() != null ? getBeatUid().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RouteViewEditingFragmentArgs{"
                + "userUid=" + getUserUid()
                + ", beatUid=" + getBeatUid()
                + "}";
    }
}
