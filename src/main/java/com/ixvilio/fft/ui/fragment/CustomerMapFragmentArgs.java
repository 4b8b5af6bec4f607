/*
 * Reads the customer map screen's three navigation arguments out of a Bundle into a private map
 * and exposes them through typed getters. fromBundle is the only way to get an instance. It stores
 * every key, filling in null for an absent string and false for an absent beatPlan, so the getters
 * never see a missing entry. equals, hashCode and toString all work on those stored values.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class CustomerMapFragmentArgs {
    /**
     * Keyed by the Bundle key names, with String or Boolean values; after fromBundle it holds
     * exactly beatUid, action_type and beatPlan.
     */
    private final HashMap arguments = new HashMap();

    private CustomerMapFragmentArgs() {
    }

    public static CustomerMapFragmentArgs fromBundle(Bundle bundle) {
        CustomerMapFragmentArgs customerMapFragmentArgs = new CustomerMapFragmentArgs();
        // Set before any read so that values needing this class's loader can be unparcelled; a
        // null bundle fails here with a NullPointerException.
        bundle.setClassLoader(CustomerMapFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("beatUid")) {
            String string = bundle.getString("beatUid");
            customerMapFragmentArgs.arguments.put("beatUid", string);
        } else {
            // An absent key still gets an entry, so every instance carries the same key set and
            // equals compares like with like.
            customerMapFragmentArgs.arguments.put("beatUid", null);
        }
        if (bundle.containsKey("action_type")) {
            String string2 = bundle.getString("action_type");
            customerMapFragmentArgs.arguments.put("action_type", string2);
        } else {
            customerMapFragmentArgs.arguments.put("action_type", null);
        }
        if (bundle.containsKey("beatPlan")) {
            customerMapFragmentArgs.arguments.put("beatPlan", Boolean.valueOf(bundle.getBoolean("beatPlan")));
        } else {
            // Defaulting to false keeps the unboxing in getBeatPlan from failing on a missing
            // value.
            customerMapFragmentArgs.arguments.put("beatPlan", Boolean.FALSE);
        }
        return customerMapFragmentArgs;
    }

    public String getActionType() {
        return (String) this.arguments.get("action_type");
    }

    public boolean getBeatPlan() {
        return ((Boolean) this.arguments.get("beatPlan")).booleanValue();
    }

    public String getBeatUid() {
        return (String) this.arguments.get("beatUid");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CustomerMapFragmentArgs customerMapFragmentArgs = (CustomerMapFragmentArgs) obj;
        // fromBundle puts all three keys, so these presence checks always agree and the value
        // comparisons decide the result.
        if (this.arguments.containsKey("beatUid") != customerMapFragmentArgs.arguments.containsKey("beatUid")) {
            return false;
        }
        if (getBeatUid() == null ? customerMapFragmentArgs.getBeatUid() != null : !getBeatUid().equals(customerMapFragmentArgs.getBeatUid())) {
            return false;
        }
        if (this.arguments.containsKey("action_type") != customerMapFragmentArgs.arguments.containsKey("action_type")) {
            return false;
        }
        if (getActionType() == null ? customerMapFragmentArgs.getActionType() != null : !getActionType().equals(customerMapFragmentArgs.getActionType())) {
            return false;
        }
        if (this.arguments.containsKey("beatPlan") != customerMapFragmentArgs.arguments.containsKey("beatPlan") || getBeatPlan() != customerMapFragmentArgs.getBeatPlan()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i;
        int i2 = 0;
        if (getBeatUid() != null) {
            i = getBeatUid().hashCode();
        } else {
            i = 0;
        }
        // Seeds with 31 and folds in each field by 31. With both strings null and beatPlan false,
        // ((0 + 31) * 31 + 0) * 31 + 0 = 29791.
        int i3 = ((i + 31) * 31) + (getActionType() != null ? getActionType().hashCode() : 0);
        if (getBeatPlan()) {
            i2 = 1;
        }
        return (i3 * 31) + i2;
    }

    public String toString() {
        return "CustomerMapFragmentArgs{beatUid=" + getBeatUid() + ", actionType=" + getActionType() + ", beatPlan=" + getBeatPlan() + "}";
    }
}
