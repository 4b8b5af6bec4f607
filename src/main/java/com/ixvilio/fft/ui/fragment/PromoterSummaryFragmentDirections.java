/*
 * Builds the navigation action that opens another promoter summary screen, carrying the staff,
 * filter, title, level and grouping arguments. A caller gets a builder from
 * actionPromoterSummaryFragment and chains setters that record values in a map; the navigation
 * library then reads getActionId and getArguments. getArguments writes all eight keys whatever was
 * set, with null for unset strings and 0 for an unset level or grouping, which matches what
 * PromoterSummaryFragmentArgs.fromBundle reads back.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

public class PromoterSummaryFragmentDirections {
    /**
     * Each call returns a new builder with no values set.
     */
    public static ActionPromoterSummaryFragment actionPromoterSummaryFragment() {
        return new ActionPromoterSummaryFragment();
    }

    public static class ActionPromoterSummaryFragment implements NavDirections {
        /**
         * Holds only the keys whose setters were called; an unset key is absent, which is not the
         * same as a key set to null.
         */
        private final HashMap values = new HashMap();

        /**
         * Private, so actionPromoterSummaryFragment is the only way to get an instance.
         */
        private ActionPromoterSummaryFragment() {
        }

        /**
         * Each setter stores its value, replacing any earlier one, and returns this for chaining.
         */
        public ActionPromoterSummaryFragment setStaffUid(String staffUid) {
            values.put("staffUid", staffUid);
            return this;
        }

        public ActionPromoterSummaryFragment setFirmUid(String firmUid) {
            values.put("firmUid", firmUid);
            return this;
        }

        public ActionPromoterSummaryFragment setProductUid(String productUid) {
            values.put("productUid", productUid);
            return this;
        }

        public ActionPromoterSummaryFragment setState(String state) {
            values.put("state", state);
            return this;
        }

        public ActionPromoterSummaryFragment setChain(String chain) {
            values.put("chain", chain);
            return this;
        }

        public ActionPromoterSummaryFragment setTitle(String title) {
            values.put("title", title);
            return this;
        }

        public ActionPromoterSummaryFragment setLevel(int level) {
            values.put("level", level);
            return this;
        }

        public ActionPromoterSummaryFragment setGrouping(int grouping) {
            values.put("grouping", grouping);
            return this;
        }

        @Override
        public Bundle getArguments() {
            // Every key is written even when unset, so the destination's bundle always holds all
            // eight. For example, a builder given only setLevel(1) and setGrouping(0) yields level
            // 1, grouping 0 and null for the six strings.
            Bundle returnValue = new Bundle();
            if (values.containsKey("staffUid")) {
                String staffUid = (String) values.get("staffUid");
                returnValue.putString("staffUid", staffUid);
            } else {
                returnValue.putString("staffUid", null);
            }
            if (values.containsKey("firmUid")) {
                String firmUid = (String) values.get("firmUid");
                returnValue.putString("firmUid", firmUid);
            } else {
                returnValue.putString("firmUid", null);
            }
            if (values.containsKey("productUid")) {
                String productUid = (String) values.get("productUid");
                returnValue.putString("productUid", productUid);
            } else {
                returnValue.putString("productUid", null);
            }
            if (values.containsKey("state")) {
                String state = (String) values.get("state");
                returnValue.putString("state", state);
            } else {
                returnValue.putString("state", null);
            }
            if (values.containsKey("chain")) {
                String chain = (String) values.get("chain");
                returnValue.putString("chain", chain);
            } else {
                returnValue.putString("chain", null);
            }
            if (values.containsKey("title")) {
                String title = (String) values.get("title");
                returnValue.putString("title", title);
            } else {
                returnValue.putString("title", null);
            }
            if (values.containsKey("level")) {
                int level = (int) values.get("level");
                returnValue.putInt("level", level);
            } else {
                returnValue.putInt("level", 0);
            }
            if (values.containsKey("grouping")) {
                int grouping = (int) values.get("grouping");
                returnValue.putInt("grouping", grouping);
            } else {
                returnValue.putInt("grouping", 0);
            }
            return returnValue;
        }

        @Override
        public int getActionId() {
            // The navigation graph resolves the destination from this id, and equals and hashCode
            // include it.
            return R.id.action_promoter_summary_fragment;
        }

        public String getStaffUid() {
            return (String) values.get("staffUid");
        }

        public String getFirmUid() {
            return (String) values.get("firmUid");
        }

        public String getProductUid() {
            return (String) values.get("productUid");
        }

        public String getState() {
            return (String) values.get("state");
        }

        public String getChain() {
            return (String) values.get("chain");
        }

        public String getTitle() {
            return (String) values.get("title");
        }

        /**
         * Call only after setLevel: with no entry the cast unboxes null and throws
         * NullPointerException. getGrouping below has the same rule, and equals, hashCode and
         * toString call both getters.
         */
        public int getLevel() {
            return (int) values.get("level");
        }

        public int getGrouping() {
            return (int) values.get("grouping");
        }

        /**
         * Unlike the args class, presence matters here: a builder that called setFirmUid(null) is
         * not equal to one that never set firmUid, though both produce the same bundle. The values
         * themselves compare as in the args class.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPromoterSummaryFragment that = (ActionPromoterSummaryFragment) object;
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
            // getActionId returns one constant in this class, so for two instances of it this
            // check always passes.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The same fold as the args hash, with the action id added last, so grouping is
            // multiplied by 31 once more. Setting a key to null or leaving it unset gives the same
            // hash.
            int result = 1;
            result = 31 * result + (getStaffUid() != null ? getStaffUid().hashCode() : 0);
            result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
            result = 31 * result + (getProductUid() != null ? getProductUid().hashCode() : 0);
            result = 31 * result + (getState() != null ? getState().hashCode() : 0);
            result = 31 * result + (getChain() != null ? getChain().hashCode() : 0);
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + getLevel();
            result = 31 * result + getGrouping();
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Prints the action id and every value; unset strings print as null.
         */
        @Override
        public String toString() {
            return "ActionPromoterSummaryFragment(actionId=" + getActionId() + "){"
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
}
