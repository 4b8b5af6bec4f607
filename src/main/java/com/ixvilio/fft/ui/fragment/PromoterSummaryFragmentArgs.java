/*
 * Reads this screen's navigation arguments from a Bundle into a map-backed value that has no
 * setters, and gives typed getters for them. fromBundle is the only way to create an instance. It
 * always stores all eight keys, using null for a missing string and 0 for a missing level or
 * grouping, so getLevel and getGrouping never unbox null. equals, hashCode and toString cover the
 * same eight values.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class PromoterSummaryFragmentArgs {
    /**
     * A raw map keyed by argument name; strings and boxed Integers share it, so each getter casts.
     */
    private final HashMap values = new HashMap();

    /**
     * Private, so fromBundle is the only way to create an instance.
     */
    private PromoterSummaryFragmentArgs() {
    }

    /**
     * The bundle must not be null, since setClassLoader is called on it first. A key that is
     * present with a null string and a key that is absent both end up as null. For example, a
     * bundle holding only level 2 gives level 2, grouping 0 and null for all six strings.
     */
    public static PromoterSummaryFragmentArgs fromBundle(Bundle bundle) {
        PromoterSummaryFragmentArgs returnValue = new PromoterSummaryFragmentArgs();
        // Sets the class loader so that values read from a parcelled bundle are resolved with this
        // app's classes.
        bundle.setClassLoader(PromoterSummaryFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("staffUid")) {
            String staffUid = bundle.getString("staffUid");
            returnValue.values.put("staffUid", staffUid);
        } else {
            returnValue.values.put("staffUid", null);
        }
        if (bundle.containsKey("firmUid")) {
            String firmUid = bundle.getString("firmUid");
            returnValue.values.put("firmUid", firmUid);
        } else {
            returnValue.values.put("firmUid", null);
        }
        if (bundle.containsKey("productUid")) {
            String productUid = bundle.getString("productUid");
            returnValue.values.put("productUid", productUid);
        } else {
            returnValue.values.put("productUid", null);
        }
        if (bundle.containsKey("state")) {
            String state = bundle.getString("state");
            returnValue.values.put("state", state);
        } else {
            returnValue.values.put("state", null);
        }
        if (bundle.containsKey("chain")) {
            String chain = bundle.getString("chain");
            returnValue.values.put("chain", chain);
        } else {
            returnValue.values.put("chain", null);
        }
        if (bundle.containsKey("title")) {
            String title = bundle.getString("title");
            returnValue.values.put("title", title);
        } else {
            returnValue.values.put("title", null);
        }
        if (bundle.containsKey("level")) {
            int level;
            level = bundle.getInt("level");
            returnValue.values.put("level", level);
        } else {
            returnValue.values.put("level", 0);
        }
        if (bundle.containsKey("grouping")) {
            int grouping;
            grouping = bundle.getInt("grouping");
            returnValue.values.put("grouping", grouping);
        } else {
            returnValue.values.put("grouping", 0);
        }
        return returnValue;
    }

    public String getChain() {
        return (String) values.get("chain");
    }

    public String getFirmUid() {
        return (String) values.get("firmUid");
    }

    public int getGrouping() {
        return (int) values.get("grouping");
    }

    public int getLevel() {
        return (int) values.get("level");
    }

    /**
     * fromBundle puts every key, so for any two instances the containsKey comparisons match and
     * the result rests on the values alone. Strings compare with equals, with null equal to null,
     * and level and grouping compare with ==.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PromoterSummaryFragmentArgs that = (PromoterSummaryFragmentArgs) object;
        if (values.containsKey("staffUid") != that.values.containsKey("staffUid")) {
            return false;
        }
        if (getStaffUid() != null ? !getStaffUid().equals(that.getStaffUid()) : that.getStaffUid() != null) {
            return false;
        }
        if (values.containsKey("firmUid") != that.values.containsKey("firmUid")) {
            return false;
        }
        if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
            return false;
        }
        if (values.containsKey("productUid") != that.values.containsKey("productUid")) {
            return false;
        }
        if (getProductUid() != null ? !getProductUid().equals(that.getProductUid()) : that.getProductUid() != null) {
            return false;
        }
        if (values.containsKey("state") != that.values.containsKey("state")) {
            return false;
        }
        if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
            return false;
        }
        if (values.containsKey("chain") != that.values.containsKey("chain")) {
            return false;
        }
        if (getChain() != null ? !getChain().equals(that.getChain()) : that.getChain() != null) {
            return false;
        }
        if (values.containsKey("title") != that.values.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (values.containsKey("level") != that.values.containsKey("level")) {
            return false;
        }
        if (getLevel() != that.getLevel()) {
            return false;
        }
        if (values.containsKey("grouping") != that.values.containsKey("grouping")) {
            return false;
        }
        if (getGrouping() != that.getGrouping()) {
            return false;
        }
        return true;
    }

    public String getProductUid() {
        return (String) values.get("productUid");
    }

    public String getStaffUid() {
        return (String) values.get("staffUid");
    }

    public String getState() {
        return (String) values.get("state");
    }

    @Override
    public int hashCode() {
        // Folds the eight values with multiplier 31 in a fixed order, with null strings counting
        // as 0, and int overflow wraps. Grouping is added last with no multiplier, so two args
        // that differ only in grouping, 0 against 1, hash exactly 1 apart.
        int result = 1;
        result = 31 * result + (getStaffUid() != null ? getStaffUid().hashCode() : 0);
        result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
        result = 31 * result + (getProductUid() != null ? getProductUid().hashCode() : 0);
        result = 31 * result + (getState() != null ? getState().hashCode() : 0);
        result = 31 * result + (getChain() != null ? getChain().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + getLevel();
        result = 31 * result + getGrouping();
        return result;
    }

    public String getTitle() {
        return (String) values.get("title");
    }

    /**
     * Lists every argument, with null strings printed as null.
     */
    @Override
    public String toString() {
        return "PromoterSummaryFragmentArgs{"
                + "staffUid=" + getStaffUid()
                + ", firmUid=" + getFirmUid()
                + ", productUid=" + getProductUid()
                + ", state=" + getState()
                + ", chain=" + getChain()
                + ", title=" + getTitle()
                + ", level=" + getLevel()
                + ", grouping=" + getGrouping()
                + "}";
    }
}
