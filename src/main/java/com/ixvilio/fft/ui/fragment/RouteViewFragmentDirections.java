/*
 * Builds the navigation actions that leave the route view, one NavDirections class per target,
 * each created through a static factory. Every action keeps its arguments in a private HashMap
 * keyed by argument name, filled by its constructor or by chained setters. getArguments copies
 * that map into the Bundle that the navigation component hands to the destination. Three of the
 * four actions write a default (null or false) for any key that was never set, so the destination
 * sees every key; the last-visit action writes only firmUid, which its constructor requires.
 * equals, hashCode and toString use the same arguments plus the fixed action ID.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class RouteViewFragmentDirections {
    /**
     * The action starts with an empty map, so unless setFirmUid is chained, getArguments sends a
     * null firmUid.
     */
    public static ActionRouteViewToFirmFragment actionToFirmFragment() {
        return new ActionRouteViewToFirmFragment();
    }

    /**
     * firmUid is required for this target, and the constructor throws IllegalArgumentException on
     * null at creation, not later during navigation.
     */
    public static ActionRouteViewToCustomerLastVisitFragment actionToCustomerLastVisitFragment(
            String firmUid) {
        return new ActionRouteViewToCustomerLastVisitFragment(firmUid);
    }

    /**
     * Both dialog actions start empty; their UIDs are added through the chained setters.
     */
    public static ActionRouteViewFragmentToBeatUpdateDialog actionToBeatUpdateDialog() {
        return new ActionRouteViewFragmentToBeatUpdateDialog();
    }

    public static ActionRouteViewFragmentToBeatPlanUpdateDialog actionToBeatPlanUpdateDialog() {
        return new ActionRouteViewFragmentToBeatPlanUpdateDialog();
    }

    public static class ActionRouteViewToFirmFragment implements NavDirections {
        /**
         * Holds only keys that were explicitly put; presence counts apart from value, because
         * equals compares containsKey for each key.
         */
        private final HashMap arguments = new HashMap();

        private ActionRouteViewToFirmFragment() {
        }

        /**
         * An absent key reads as false; the boolean cast unboxes the stored Object.
         */
        public boolean getEditGeoTag() {
            Object editGeoTag = arguments.get("editGeoTag");
            return editGeoTag != null && (boolean) editGeoTag;
        }

        /**
         * Returns this for chaining; setFirmUid(null) stores a present key with a null value,
         * which equals tells apart from never calling it.
         */
        public ActionRouteViewToFirmFragment setFirmUid(String firmUid) {
            this.arguments.put("firmUid", firmUid);
            return this;
        }

        public String getFieldName() {
            return (String) arguments.get("fieldName");
        }

        public String getFirmUid() {
            return (String) arguments.get("firmUid");
        }

        @Override
        public int getActionId() {
            // Fixed ID that the NavController looks up in the navigation graph; it also takes part
            // in equals and hashCode.
            return 2131296513;
        }

        @Override
        public Bundle getArguments() {
            // Each of the three keys is always written, using the stored value when present and
            // otherwise null for the strings and false for editGeoTag.
            Bundle __result = new Bundle();
            if (arguments.containsKey("firmUid")) {
                String firmUid = (String) arguments.get("firmUid");
                __result.putString("firmUid", firmUid);
            } else {
                __result.putString("firmUid", null);
            }
            if (arguments.containsKey("fieldName")) {
                String fieldName = (String) arguments.get("fieldName");
                __result.putString("fieldName", fieldName);
            } else {
                __result.putString("fieldName", null);
            }
            if (arguments.containsKey("editGeoTag")) {
                boolean editGeoTag = (boolean) arguments.get("editGeoTag");
                __result.putBoolean("editGeoTag", editGeoTag);
            } else {
                __result.putBoolean("editGeoTag", false);
            }
            return __result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // The getClass check means only another instance of this same action class can be
            // equal.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionRouteViewToFirmFragment that = (ActionRouteViewToFirmFragment) object;
            // Key presence is compared before value: an action that had setFirmUid(null) called
            // and one that never had it both return null from getFirmUid, yet they are unequal
            // here.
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
            // Both sides return the same constant for this class, so this check cannot fail once
            // the class check has passed.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the 31-multiplier scheme over the same values equals compares, but not key
            // presence. With nothing set: 31, 961, 29791, then 923521 + actionId, wrapping on int
            // overflow.
            int result = 1;
            result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
            result = 31 * result + (getFieldName() != null ? getFieldName().hashCode() : 0);
            result = 31 * result + (getEditGeoTag() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Unset strings print as null and an unset editGeoTag as false, the same values the
            // getters return.
            return "ActionRouteViewToFirmFragment(actionId=" + getActionId() + "){"
                    + "firmUid=" + getFirmUid()
                    + ", fieldName=" + getFieldName()
                    + ", editGeoTag=" + getEditGeoTag()
                    + "}";
        }
    }

    public static class ActionRouteViewToCustomerLastVisitFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionRouteViewToCustomerLastVisitFragment(String firmUid) {
            // Rejecting null here means the map always contains firmUid after construction.
            if (firmUid == null) {
                throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("firmUid", firmUid);
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor always puts firmUid, so this branch always runs and no null default
            // is ever needed.
            if (arguments.containsKey("firmUid")) {
                String firmUid = (String) arguments.get("firmUid");
                __result.putString("firmUid", firmUid);
            }
            return __result;
        }

        public String getFirmUid() {
            return (String) arguments.get("firmUid");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionRouteViewToCustomerLastVisitFragment that = (ActionRouteViewToCustomerLastVisitFragment) object;
            if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
                return false;
            }
            if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With a non-null firmUid the result is 31 * (31 + firmUid.hashCode()) + actionId,
            // wrapping on overflow.
            result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public int getActionId() {
            return 2131296515;
        }

        @Override
        public String toString() {
            return "ActionRouteViewToCustomerLastVisitFragment(actionId=" + getActionId() + "){"
                    + "firmUid=" + getFirmUid()
                    + "}";
        }
    }

    public static class ActionRouteViewFragmentToBeatUpdateDialog implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionRouteViewFragmentToBeatUpdateDialog() {
        }

        /**
         * Returns this for chaining; a null beatUid is still stored as a present key.
         */
        public ActionRouteViewFragmentToBeatUpdateDialog setBeatUid(String beatUid) {
            this.arguments.put("beatUid", beatUid);
            return this;
        }

        /**
         * Returns null both when the UID was never set and when it was set to null; only equals
         * tells these apart, through key presence.
         */
        public String getBeatUid() {
            return (String) arguments.get("beatUid");
        }

        @Override
        public Bundle getArguments() {
            // When no UID was set, the Bundle still gets the beatUid key with a null value.
            Bundle __result = new Bundle();
            if (arguments.containsKey("beatUid")) {
                String beatUid = (String) arguments.get("beatUid");
                __result.putString("beatUid", beatUid);
            } else {
                __result.putString("beatUid", null);
            }
            return __result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionRouteViewFragmentToBeatUpdateDialog that = (ActionRouteViewFragmentToBeatUpdateDialog) object;
            if (arguments.containsKey("beatUid") != that.arguments.containsKey("beatUid")) {
                return false;
            }
            if (getBeatUid() != null ? !getBeatUid().equals(that.getBeatUid()) : that.getBeatUid() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With beatUid unset: 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961 + actionId.
            result = 31 * result + (getBeatUid() != null ? getBeatUid().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public int getActionId() {
            return 2131296510;
        }

        @Override
        public String toString() {
            return "ActionRouteViewFragmentToBeatUpdateDialog(actionId=" + getActionId() + "){"
                    + "beatUid=" + getBeatUid()
                    + "}";
        }
    }

    public static class ActionRouteViewFragmentToBeatPlanUpdateDialog implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionRouteViewFragmentToBeatPlanUpdateDialog() {
        }

        /**
         * The two setters can be chained in any order; each returns this.
         */
        public ActionRouteViewFragmentToBeatPlanUpdateDialog setBeatPlanUid(String beatPlanUid) {
            this.arguments.put("beatPlanUid", beatPlanUid);
            return this;
        }

        public String getBeatPlanUid() {
            return (String) arguments.get("beatPlanUid");
        }

        public String getFirmUid() {
            return (String) arguments.get("firmUid");
        }

        public ActionRouteViewFragmentToBeatPlanUpdateDialog setFirmUid(String firmUid) {
            this.arguments.put("firmUid", firmUid);
            return this;
        }

        @Override
        public Bundle getArguments() {
            // Both keys are always written, with null for any UID that was never set.
            Bundle __result = new Bundle();
            if (arguments.containsKey("firmUid")) {
                String firmUid = (String) arguments.get("firmUid");
                __result.putString("firmUid", firmUid);
            } else {
                __result.putString("firmUid", null);
            }
            if (arguments.containsKey("beatPlanUid")) {
                String beatPlanUid = (String) arguments.get("beatPlanUid");
                __result.putString("beatPlanUid", beatPlanUid);
            } else {
                __result.putString("beatPlanUid", null);
            }
            return __result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionRouteViewFragmentToBeatPlanUpdateDialog that = (ActionRouteViewFragmentToBeatPlanUpdateDialog) object;
            // Presence, then value, is checked for firmUid and then for beatPlanUid, in the same
            // order hashCode folds them.
            if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
                return false;
            }
            if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
                return false;
            }
            if (arguments.containsKey("beatPlanUid") != that.arguments.containsKey("beatPlanUid")) {
                return false;
            }
            if (getBeatPlanUid() != null ? !getBeatPlanUid().equals(that.getBeatPlanUid()) : that.getBeatPlanUid() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
            result = 31 * result + (getBeatPlanUid() != null ? getBeatPlanUid().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public int getActionId() {
            return 2131296509;
        }

        @Override
        public String toString() {
            return "ActionRouteViewFragmentToBeatPlanUpdateDialog(actionId=" + getActionId() + "){"
                    + "firmUid=" + getFirmUid()
                    + ", beatPlanUid=" + getBeatPlanUid()
                    + "}";
        }
    }
}
