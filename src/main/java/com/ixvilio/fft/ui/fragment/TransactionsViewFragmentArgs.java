/*
 * Reads this screen's navigation arguments from a Bundle into a map keyed by argument name, and
 * exposes them through getters. Both firmUid and beatUid must be present and non-null. Equality,
 * hashing and the string form are all built from those two values.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class TransactionsViewFragmentArgs {
    private final HashMap arguments;
    private TransactionsViewFragmentArgs() {
        this.arguments = new HashMap();
    }

    @SuppressWarnings("unchecked")
    public static TransactionsViewFragmentArgs fromBundle(Bundle bundle) {
        TransactionsViewFragmentArgs __result = new TransactionsViewFragmentArgs();
        // Set before any read, so values unparceled from the bundle resolve their classes with
        // this class's loader.
        bundle.setClassLoader(TransactionsViewFragmentArgs.class.getClassLoader());
        // firmUid is checked before beatUid, so when both are bad the exception names firmUid. An
        // instance that passes both checks always holds both keys with non-null values.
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
        if (bundle.containsKey("beatUid")) {
            String beatUid;
            beatUid = bundle.getString("beatUid");
            if (beatUid == null) {
                throw new IllegalArgumentException("Argument \"beatUid\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("beatUid", beatUid);
        } else {
            throw new IllegalArgumentException("Required argument \"beatUid\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getBeatUid() {
        return (String) arguments.get("beatUid");
    }

    @SuppressWarnings("unchecked")
    public String getFirmUid() {
        return (String) arguments.get("firmUid");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        Class<?> otherClass = object != null ? object.getClass() : null;
        if (this.getClass() != otherClass) {
            return false;
        }
        TransactionsViewFragmentArgs that = (TransactionsViewFragmentArgs) object;
        // Compares key presence and then the value for each argument. For instances built by
        // fromBundle, presence always matches, so equality comes down to the two strings.
        if (this.arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
            return false;
        }
        if (this.getFirmUid() != null ? !this.getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
            return false;
        }
        if (this.arguments.containsKey("beatUid") != that.arguments.containsKey("beatUid")) {
            return false;
        }
        if (this.getBeatUid() != null ? !this.getBeatUid().equals(that.getBeatUid()) : that.getBeatUid() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines the two values with a 31 multiplier and counts null as 0. For example, two null
        // values give 31 * (31 * 1 + 0) + 0 = 961, and equal instances always get equal hashes.
        result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
        result = 31 * result + (getBeatUid() != null ? getBeatUid().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TransactionsViewFragmentArgs{"
                + "firmUid=" + getFirmUid()
                + ", beatUid=" + getBeatUid()
                + "}";
    }
}
