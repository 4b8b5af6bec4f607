/*
 * Builds the NavDirections objects for the navigation actions that leave the firm screens, with
 * one nested class per action. Each class has a private constructor that only its matching static
 * factory calls. Each class keeps its arguments in a private raw HashMap keyed by argument name.
 * Setters and required constructor arguments fill that map, and getArguments copies it into a
 * fresh Bundle, writing null, false or 0 for optional keys that were never stored. getActionId
 * returns the action id that a NavController pairs with that Bundle to perform the move. equals,
 * hashCode and toString cover every argument plus the action id.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

/**
 * Holds one static factory per action and the NavDirections class it returns. Callers chain the
 * returned object's setters and then hand it to navigation. The holder keeps no state of its own,
 * so each factory call yields a new, independent object.
 */
public class FirmSelectorFragmentDirections {
    /**
     * Optional arguments start out absent from the map. They stay absent until a setter stores
     * them, and until then getArguments fills in their defaults.
     */
    @NonNull
    public static ActionFirmFragmentToBillViewFragment actionFirmFragmentToBillViewFragment() {
        return new ActionFirmFragmentToBillViewFragment();
    }

    @NonNull
    public static ActionFirmFragmentToBookingOrderSelectionFragment actionFirmFragmentToBookingOrderSelectionFragment() {
        return new ActionFirmFragmentToBookingOrderSelectionFragment();
    }

    @NonNull
    public static ActionFirmFragmentToBookingOrderViewFragment actionFirmFragmentToBookingOrderViewFragment() {
        return new ActionFirmFragmentToBookingOrderViewFragment();
    }

    @NonNull
    public static ActionFirmFragmentToChannelActivityFragment actionFirmFragmentToChannelActivityFragment() {
        return new ActionFirmFragmentToChannelActivityFragment();
    }

    /**
     * A non-null firmUid is required up front, because the constructor of the returned class
     * rejects null with an IllegalArgumentException. Only the other factories declared with a
     * firmUid parameter enforce that rule; the no-argument factories leave every argument
     * optional.
     */
    @NonNull
    public static ActionFirmFragmentToCustomerActivityHistory actionFirmFragmentToCustomerActivityHistory(
            @NonNull String firmUid) {
        return new ActionFirmFragmentToCustomerActivityHistory(firmUid);
    }

    @NonNull
    public static ActionFirmFragmentToCustomerMap actionFirmFragmentToCustomerMap() {
        return new ActionFirmFragmentToCustomerMap();
    }

    @NonNull
    public static ActionFirmFragmentToFirmFilterFragment actionFirmFragmentToFirmFilterFragment() {
        return new ActionFirmFragmentToFirmFilterFragment();
    }

    /**
     * Like the customer activity history factory, this one forwards firmUid to a constructor that
     * throws IllegalArgumentException on null. A successfully built object therefore always
     * carries a firmUid entry.
     */
    @NonNull
    public static ActionFirmFragmentToProductInventoryFragment actionFirmFragmentToProductInventoryFragment(
            @NonNull String firmUid) {
        return new ActionFirmFragmentToProductInventoryFragment(firmUid);
    }

    /**
     * This factory stores firmUid at construction. The other eight argument names of the product
     * list action remain optional, and getArguments fills them with null or false until they are
     * set.
     */
    @NonNull
    public static ActionFirmFragmentToProductListFragment actionFirmFragmentToProductListFragment(
            @NonNull String firmUid) {
        return new ActionFirmFragmentToProductListFragment(firmUid);
    }

    /**
     * firmUid is the only argument of the promoter dialog action. It is required here and can
     * later be replaced through setFirmUid, which also refuses null.
     */
    @NonNull
    public static ActionFirmFragmentToPromoterDialog actionFirmFragmentToPromoterDialog(
            @NonNull String firmUid) {
        return new ActionFirmFragmentToPromoterDialog(firmUid);
    }

    @NonNull
    public static ActionFirmFragmentToRouteChangeDialog actionFirmFragmentToRouteChangeDialog() {
        return new ActionFirmFragmentToRouteChangeDialog();
    }

    /**
     * The only factory here for an action that starts from the firms list instead of the single
     * firm screen. Its returned object follows the same map-and-Bundle pattern as the others.
     */
    @NonNull
    public static ActionFirmsFragmentToFirmFragment actionFirmsFragmentToFirmFragment() {
        return new ActionFirmsFragmentToFirmFragment();
    }

    /**
     * Carries firmUid, billType and beatStaffUid to the bill view. All three are optional strings
     * that reach the destination as null when absent.
     */
    public static class ActionFirmFragmentToBillViewFragment implements NavDirections {
        /**
         * Raw map from argument name to boxed value. Getters cast entries back to their declared
         * type, so any put must store the matching type (String here) or a later cast throws
         * ClassCastException.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Kept private so instances come only from actionFirmFragmentToBillViewFragment. The map
         * starts empty.
         */
        private ActionFirmFragmentToBillViewFragment() {
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call, so changing this object after navigating does
            // not alter a Bundle already handed out.
            Bundle __result = new Bundle();
            // containsKey is checked instead of a null test, so an explicitly stored null takes
            // the first branch and still writes null. For the Bundle the result is the same, and
            // the distinction only matters to equals.
            if (this.arguments.containsKey("firmUid")) {
                __result.putString("firmUid", (String) this.arguments.get("firmUid"));
            } else {
                // A missing firmUid is written as an explicit null entry, so the Bundle always
                // holds the key and the receiving side never sees the key missing.
                __result.putString("firmUid", null);
            }
            if (this.arguments.containsKey("billType")) {
                __result.putString("billType", (String) this.arguments.get("billType"));
            } else {
                __result.putString("billType", null);
            }
            if (this.arguments.containsKey("beatStaffUid")) {
                __result.putString("beatStaffUid", (String) this.arguments.get("beatStaffUid"));
            } else {
                __result.putString("beatStaffUid", null);
            }
            return __result;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // NavController looks the action up by this resource id in the navigation graph and
            // then hands the Bundle from getArguments to the destination.
            return R.id.action_firmFragment_to_billViewFragment;
        }

        @NonNull
        public ActionFirmFragmentToBillViewFragment setFirmUid(@Nullable String firmUid) {
            this.arguments.put("firmUid", firmUid);
            return this;
        }

        @NonNull
        public ActionFirmFragmentToBillViewFragment setBillType(@Nullable String billType) {
            this.arguments.put("billType", billType);
            return this;
        }

        @NonNull
        public String getFirmUid() {
            return (String) this.arguments.get("firmUid");
        }

        @NonNull
        public String getBillType() {
            return (String) this.arguments.get("billType");
        }

        @NonNull
        public String getBeatStaffUid() {
            return (String) this.arguments.get("beatStaffUid");
        }

        /**
         * Two objects are equal only when, for every argument name, both hold the key or both lack
         * it, their values match null-safely, and the action ids match.
         */
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            // getClass is compared instead of instanceof, so a subclass instance never equals an
            // instance of this class. This keeps the relation symmetric.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFirmFragmentToBillViewFragment that = (ActionFirmFragmentToBillViewFragment) object;
            // Presence is compared before value. A fresh object and one given setFirmUid(null)
            // both return null from getFirmUid, yet this check makes them unequal.
            if (this.arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
                return false;
            }
            // Null-safe comparison: when this side is null, the other side must also be null. This
            // avoids calling equals on a null reference.
            if (getFirmUid() != null) {
                if (!getFirmUid().equals(that.getFirmUid())) {
                    return false;
                }
            } else if (that.getFirmUid() != null) {
                return false;
            }
            if (this.arguments.containsKey("billType") != that.arguments.containsKey("billType")) {
                return false;
            }
            if (getBillType() != null) {
                if (!getBillType().equals(that.getBillType())) {
                    return false;
                }
            } else if (that.getBillType() != null) {
                return false;
            }
            if (this.arguments.containsKey("beatStaffUid") != that.arguments.containsKey("beatStaffUid")) {
                return false;
            }
            if (getBeatStaffUid() != null) {
                if (!getBeatStaffUid().equals(that.getBeatStaffUid())) {
                    return false;
                }
            } else if (that.getBeatStaffUid() != null) {
                return false;
            }
            // The action id is compared last. Within one class the id is constant, so this check
            // always passes for objects that reached it.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds each value into a running 31-based sum, with 0 for null. With all three unset: 1
         * becomes 31, then 961, then 29791, and finally 29791*31 + actionId = 923521 + actionId.
         * Presence is not hashed, so the unequal pair from setFirmUid(null) shares a hash, which
         * the equals/hashCode contract allows.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
            result = 31 * result + (getBillType() != null ? getBillType().hashCode() : 0);
            result = 31 * result + (getBeatStaffUid() != null ? getBeatStaffUid().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Lists the action id and each argument in a fixed order. Absent and null-valued arguments
         * both print as null.
         */
        public String toString() {
            return "ActionFirmFragmentToBillViewFragment(actionId=" + getActionId() + "){firmUid=" + getFirmUid() + ", billType=" + getBillType() + ", beatStaffUid=" + getBeatStaffUid() + "}";
        }
    }

    /**
     * Carries firmUid, beatPlanUid and beatStaffUid to the booking order selection screen. Each is
     * an optional string and is written as null when unset.
     */
    public static class ActionFirmFragmentToBookingOrderSelectionFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionFirmFragmentToBookingOrderSelectionFragment() {
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            // Builds the Bundle key by key. Each of the three keys ends up present, holding either
            // the stored value or null.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("firmUid")) {
                __result.putString("firmUid", (String) this.arguments.get("firmUid"));
            } else {
                __result.putString("firmUid", null);
            }
            if (this.arguments.containsKey("beatPlanUid")) {
                __result.putString("beatPlanUid", (String) this.arguments.get("beatPlanUid"));
            } else {
                __result.putString("beatPlanUid", null);
            }
            if (this.arguments.containsKey("beatStaffUid")) {
                __result.putString("beatStaffUid", (String) this.arguments.get("beatStaffUid"));
            } else {
                __result.putString("beatStaffUid", null);
            }
            return __result;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_firmFragment_to_bookingOrderSelectionFragment;
        }

        @NonNull
        public ActionFirmFragmentToBookingOrderSelectionFragment setFirmUid(@Nullable String firmUid) {
            this.arguments.put("firmUid", firmUid);
            return this;
        }

        @NonNull
        public ActionFirmFragmentToBookingOrderSelectionFragment setBeatPlanUid(@Nullable String beatPlanUid) {
            this.arguments.put("beatPlanUid", beatPlanUid);
            return this;
        }

        @NonNull
        public String getFirmUid() {
            return (String) this.arguments.get("firmUid");
        }

        @NonNull
        public String getBeatPlanUid() {
            return (String) this.arguments.get("beatPlanUid");
        }

        @NonNull
        public String getBeatStaffUid() {
            return (String) this.arguments.get("beatStaffUid");
        }

        /**
         * Checks firmUid, then beatPlanUid, then beatStaffUid, testing presence before value, and
         * returns false at the first mismatch.
         */
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFirmFragmentToBookingOrderSelectionFragment that = (ActionFirmFragmentToBookingOrderSelectionFragment) object;
            if (this.arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
                return false;
            }
            if (getFirmUid() != null) {
                if (!getFirmUid().equals(that.getFirmUid())) {
                    return false;
                }
            } else if (that.getFirmUid() != null) {
                return false;
            }
            if (this.arguments.containsKey("beatPlanUid") != that.arguments.containsKey("beatPlanUid")) {
                return false;
            }
            if (getBeatPlanUid() != null) {
                if (!getBeatPlanUid().equals(that.getBeatPlanUid())) {
                    return false;
                }
            } else if (that.getBeatPlanUid() != null) {
                return false;
            }
            if (this.arguments.containsKey("beatStaffUid") != that.arguments.containsKey("beatStaffUid")) {
                return false;
            }
            if (getBeatStaffUid() != null) {
                if (!getBeatStaffUid().equals(that.getBeatStaffUid())) {
                    return false;
                }
            } else if (that.getBeatStaffUid() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Uses the same 31-multiplier scheme as the bill view class. Two objects with identical
         * strings still hash differently when their action ids differ, since the id is the last
         * term added.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
            result = 31 * result + (getBeatPlanUid() != null ? getBeatPlanUid().hashCode() : 0);
            result = 31 * result + (getBeatStaffUid() != null ? getBeatStaffUid().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Gives debug output in the form Name(actionId=n){key=value, ...}, with argument names in
         * declaration order.
         */
        public String toString() {
            return "ActionFirmFragmentToBookingOrderSelectionFragment(actionId=" + getActionId() + "){firmUid=" + getFirmUid() + ", beatPlanUid=" + getBeatPlanUid() + ", beatStaffUid=" + getBeatStaffUid() + "}";
        }
    }

    /**
     * Carries staffUid, fromDate, toDate, firmUid and an int type to the booking order view. The
     * four strings have no setters here, so only type can be changed after creation.
     */
    public static class ActionFirmFragmentToBookingOrderViewFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionFirmFragmentToBookingOrderViewFragment() {
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            // Mixes string and int entries. Strings default to null, while type defaults to 0,
            // because a Bundle stores a primitive int, not a nullable one.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("staffUid")) {
                __result.putString("staffUid", (String) this.arguments.get("staffUid"));
            } else {
                __result.putString("staffUid", null);
            }
            if (this.arguments.containsKey("fromDate")) {
                __result.putString("fromDate", (String) this.arguments.get("fromDate"));
            } else {
                __result.putString("fromDate", null);
            }
            if (this.arguments.containsKey("toDate")) {
                __result.putString("toDate", (String) this.arguments.get("toDate"));
            } else {
                __result.putString("toDate", null);
            }
            if (this.arguments.containsKey("firmUid")) {
                __result.putString("firmUid", (String) this.arguments.get("firmUid"));
            } else {
                __result.putString("firmUid", null);
            }
            if (this.arguments.containsKey("type")) {
                // Unboxes the stored Integer. setType always stores a boxed non-null value, so
                // this unboxing runs only when the key exists.
                __result.putInt("type", ((Integer) this.arguments.get("type")).intValue());
            } else {
                // An unset type reaches the destination as 0, the same value it would receive
                // after an explicit setType(0).
                __result.putInt("type", 0);
            }
            return __result;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_firmFragment_to_bookingOrderViewFragment;
        }

        @NonNull
        public ActionFirmFragmentToBookingOrderViewFragment setType(int type) {
            this.arguments.put("type", Integer.valueOf(type));
            return this;
        }

        @NonNull
        public String getStaffUid() {
            return (String) this.arguments.get("staffUid");
        }

        @NonNull
        public String getFromDate() {
            return (String) this.arguments.get("fromDate");
        }

        @NonNull
        public String getToDate() {
            return (String) this.arguments.get("toDate");
        }

        @NonNull
        public String getFirmUid() {
            return (String) this.arguments.get("firmUid");
        }

        @SuppressWarnings("WeakerAccess")
        public int getType() {
            return ((Integer) this.arguments.get("type")).intValue();
        }

        /**
         * Compares the four strings with presence-then-value checks and type as a plain int, then
         * compares the action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFirmFragmentToBookingOrderViewFragment that = (ActionFirmFragmentToBookingOrderViewFragment) object;
            if (this.arguments.containsKey("staffUid") != that.arguments.containsKey("staffUid")) {
                return false;
            }
            if (getStaffUid() != null) {
                if (!getStaffUid().equals(that.getStaffUid())) {
                    return false;
                }
            } else if (that.getStaffUid() != null) {
                return false;
            }
            if (this.arguments.containsKey("fromDate") != that.arguments.containsKey("fromDate")) {
                return false;
            }
            if (getFromDate() != null) {
                if (!getFromDate().equals(that.getFromDate())) {
                    return false;
                }
            } else if (that.getFromDate() != null) {
                return false;
            }
            if (this.arguments.containsKey("toDate") != that.arguments.containsKey("toDate")) {
                return false;
            }
            if (getToDate() != null) {
                if (!getToDate().equals(that.getToDate())) {
                    return false;
                }
            } else if (that.getToDate() != null) {
                return false;
            }
            if (this.arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
                return false;
            }
            if (getFirmUid() != null) {
                if (!getFirmUid().equals(that.getFirmUid())) {
                    return false;
                }
            } else if (that.getFirmUid() != null) {
                return false;
            }
            // Presence of type is compared separately from its value. Without this check, an
            // object that never had setType called could not be told apart from one holding a
            // stored value.
            if (this.arguments.containsKey("type") != that.arguments.containsKey("type")) {
                return false;
            }
            if (getType() != that.getType()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * type is added as its raw int value, not through a hash call. For example, with all
         * strings null and type 2: 1 becomes 31, then 961, then 29791, then 923521, then 923521*31
         * + 2 = 28629153, and finally 28629153*31 + actionId.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getStaffUid() != null ? getStaffUid().hashCode() : 0);
            result = 31 * result + (getFromDate() != null ? getFromDate().hashCode() : 0);
            result = 31 * result + (getToDate() != null ? getToDate().hashCode() : 0);
            result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
            result = 31 * result + getType();
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Prints type as a number after the four strings.
         */
        public String toString() {
            return "ActionFirmFragmentToBookingOrderViewFragment(actionId=" + getActionId() + "){staffUid=" + getStaffUid() + ", fromDate=" + getFromDate() + ", toDate=" + getToDate() + ", firmUid=" + getFirmUid() + ", type=" + getType() + "}";
        }
    }

    /**
     * Carries firmUid, fieldName and editGeoTag from the firms list to the firm screen. Only
     * firmUid has a setter in this class.
     */
    public static class ActionFirmsFragmentToFirmFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionFirmsFragmentToFirmFragment() {
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            // Writes two strings and one boolean. String keys default to null and editGeoTag
            // defaults to false when the map has no entry for it.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("firmUid")) {
                __result.putString("firmUid", (String) this.arguments.get("firmUid"));
            } else {
                __result.putString("firmUid", null);
            }
            if (this.arguments.containsKey("fieldName")) {
                __result.putString("fieldName", (String) this.arguments.get("fieldName"));
            } else {
                __result.putString("fieldName", null);
            }
            if (this.arguments.containsKey("editGeoTag")) {
                // Reads the stored Boolean and writes it as a primitive. The else branch supplies
                // false for the absent case.
                __result.putBoolean("editGeoTag", ((Boolean) this.arguments.get("editGeoTag")).booleanValue());
            } else {
                __result.putBoolean("editGeoTag", false);
            }
            return __result;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_firmsFragment_to_firmFragment;
        }

        @NonNull
        public ActionFirmsFragmentToFirmFragment setFirmUid(@Nullable String firmUid) {
            this.arguments.put("firmUid", firmUid);
            return this;
        }

        @NonNull
        public String getFirmUid() {
            return (String) this.arguments.get("firmUid");
        }

        @NonNull
        public String getFieldName() {
            return (String) this.arguments.get("fieldName");
        }

        @SuppressWarnings("WeakerAccess")
        public boolean getEditGeoTag() {
            return ((Boolean) this.arguments.get("editGeoTag")).booleanValue();
        }

        /**
         * Compares firmUid and fieldName with presence-then-value checks, compares editGeoTag as a
         * primitive boolean, and then compares the action id.
         */
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFirmsFragmentToFirmFragment that = (ActionFirmsFragmentToFirmFragment) object;
            if (this.arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
                return false;
            }
            if (getFirmUid() != null) {
                if (!getFirmUid().equals(that.getFirmUid())) {
                    return false;
                }
            } else if (that.getFirmUid() != null) {
                return false;
            }
            if (this.arguments.containsKey("fieldName") != that.arguments.containsKey("fieldName")) {
                return false;
            }
            if (getFieldName() != null) {
                if (!getFieldName().equals(that.getFieldName())) {
                    return false;
                }
            } else if (that.getFieldName() != null) {
                return false;
            }
            if (this.arguments.containsKey("editGeoTag") != that.arguments.containsKey("editGeoTag")) {
                return false;
            }
            if (getEditGeoTag() != that.getEditGeoTag()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Each boolean contributes 1 for true and 0 for false, so toggling editGeoTag changes the
         * total by exactly 31 times the running value, plus the following multiplications.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
            result = 31 * result + (getFieldName() != null ? getFieldName().hashCode() : 0);
            result = 31 * result + (getEditGeoTag() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        public String toString() {
            return "ActionFirmsFragmentToFirmFragment(actionId=" + getActionId() + "){firmUid=" + getFirmUid() + ", fieldName=" + getFieldName() + ", editGeoTag=" + getEditGeoTag() + "}";
        }
    }

    /**
     * Carries only firmUid to the product inventory screen. The id is fixed at construction,
     * because this class has no setter.
     */
    public static class ActionFirmFragmentToProductInventoryFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Rejects null with IllegalArgumentException before anything is stored. On success the map
         * holds exactly one non-null firmUid entry for the object's whole life.
         */
        private ActionFirmFragmentToProductInventoryFragment(@NonNull String firmUid) {
            if (firmUid != null) {
                this.arguments.put("firmUid", firmUid);
                return;
            }
            throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The presence test mirrors the optional-argument pattern. Here the constructor
            // guarantees the key, so the Bundle always receives the firm id and no null default is
            // needed.
            if (this.arguments.containsKey("firmUid")) {
                __result.putString("firmUid", (String) this.arguments.get("firmUid"));
            }
            return __result;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_firmFragment_to_productInventoryFragment;
        }

        @NonNull
        public String getFirmUid() {
            return (String) this.arguments.get("firmUid");
        }

        /**
         * Since both sides always hold a non-null firmUid, equality in practice comes down to
         * comparing the firm id strings.
         */
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFirmFragmentToProductInventoryFragment that = (ActionFirmFragmentToProductInventoryFragment) object;
            if (this.arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
                return false;
            }
            if (getFirmUid() != null) {
                if (!getFirmUid().equals(that.getFirmUid())) {
                    return false;
                }
            } else if (that.getFirmUid() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Flattened form of the running-sum scheme, (31 + h) * 31 + actionId. For example,
            // firmUid "a", whose String hash is 97, gives (31 + 97) * 31 = 3968, plus the action
            // id.
            return (((1 * 31) + (getFirmUid() != null ? getFirmUid().hashCode() : 0)) * 31) + getActionId();
        }

        /**
         * Shows the single argument after the action id.
         */
        public String toString() {
            return "ActionFirmFragmentToProductInventoryFragment(actionId=" + getActionId() + "){firmUid=" + getFirmUid() + "}";
        }
    }

    /**
     * Carries nine arguments to the product list: eight strings and the boolean mustSell. firmUid
     * is required, and only beatPlanUid, firmUid and invoiceType have setters.
     */
    public static class ActionFirmFragmentToProductListFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Same null guard as the other required-firm constructors. It establishes the invariant
         * that setFirmUid later preserves: firmUid is present and non-null.
         */
        private ActionFirmFragmentToProductListFragment(@NonNull String firmUid) {
            if (firmUid != null) {
                this.arguments.put("firmUid", firmUid);
                return;
            }
            throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            // Every key except firmUid follows the present-or-default pattern, so the destination
            // always receives all nine keys.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("beatPlanUid")) {
                __result.putString("beatPlanUid", (String) this.arguments.get("beatPlanUid"));
            } else {
                __result.putString("beatPlanUid", null);
            }
            if (this.arguments.containsKey("beatStaffUid")) {
                __result.putString("beatStaffUid", (String) this.arguments.get("beatStaffUid"));
            } else {
                __result.putString("beatStaffUid", null);
            }
            // Has no else branch, unlike its neighbours. The constructor and setFirmUid never
            // leave firmUid absent or null, so a default is never needed here.
            if (this.arguments.containsKey("firmUid")) {
                __result.putString("firmUid", (String) this.arguments.get("firmUid"));
            }
            if (this.arguments.containsKey("invoiceType")) {
                __result.putString("invoiceType", (String) this.arguments.get("invoiceType"));
            } else {
                __result.putString("invoiceType", null);
            }
            if (this.arguments.containsKey("bookingOrders")) {
                __result.putString("bookingOrders", (String) this.arguments.get("bookingOrders"));
            } else {
                __result.putString("bookingOrders", null);
            }
            if (this.arguments.containsKey("bookingReference")) {
                __result.putString("bookingReference", (String) this.arguments.get("bookingReference"));
            } else {
                __result.putString("bookingReference", null);
            }
            if (this.arguments.containsKey("date")) {
                __result.putString("date", (String) this.arguments.get("date"));
            } else {
                __result.putString("date", null);
            }
            if (this.arguments.containsKey("transactionUid")) {
                __result.putString("transactionUid", (String) this.arguments.get("transactionUid"));
            } else {
                __result.putString("transactionUid", null);
            }
            // mustSell is unboxed from the stored Boolean when present. The else branch below
            // writes false otherwise.
            if (this.arguments.containsKey("mustSell")) {
                __result.putBoolean("mustSell", ((Boolean) this.arguments.get("mustSell")).booleanValue());
            } else {
                __result.putBoolean("mustSell", false);
            }
            return __result;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_firmFragment_to_productListFragment;
        }

        @NonNull
        public ActionFirmFragmentToProductListFragment setBeatPlanUid(@Nullable String beatPlanUid) {
            this.arguments.put("beatPlanUid", beatPlanUid);
            return this;
        }

        @NonNull
        public ActionFirmFragmentToProductListFragment setFirmUid(@NonNull String firmUid) {
            if (firmUid != null) {
                this.arguments.put("firmUid", firmUid);
                return this;
            }
            throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionFirmFragmentToProductListFragment setInvoiceType(@Nullable String invoiceType) {
            this.arguments.put("invoiceType", invoiceType);
            return this;
        }

        @NonNull
        public String getBeatPlanUid() {
            return (String) this.arguments.get("beatPlanUid");
        }

        @NonNull
        public String getBeatStaffUid() {
            return (String) this.arguments.get("beatStaffUid");
        }

        @NonNull
        public String getFirmUid() {
            return (String) this.arguments.get("firmUid");
        }

        @NonNull
        public String getInvoiceType() {
            return (String) this.arguments.get("invoiceType");
        }

        @NonNull
        public String getBookingOrders() {
            return (String) this.arguments.get("bookingOrders");
        }

        @NonNull
        public String getBookingReference() {
            return (String) this.arguments.get("bookingReference");
        }

        @NonNull
        public String getDate() {
            return (String) this.arguments.get("date");
        }

        @NonNull
        public String getTransactionUid() {
            return (String) this.arguments.get("transactionUid");
        }

        @SuppressWarnings("WeakerAccess")
        public boolean getMustSell() {
            return ((Boolean) this.arguments.get("mustSell")).booleanValue();
        }

        /**
         * Walks all nine arguments in declaration order, each with presence then value, and
         * returns false at the first mismatch before comparing the action id.
         */
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFirmFragmentToProductListFragment that = (ActionFirmFragmentToProductListFragment) object;
            if (this.arguments.containsKey("beatPlanUid") != that.arguments.containsKey("beatPlanUid")) {
                return false;
            }
            if (getBeatPlanUid() != null) {
                if (!getBeatPlanUid().equals(that.getBeatPlanUid())) {
                    return false;
                }
            } else if (that.getBeatPlanUid() != null) {
                return false;
            }
            if (this.arguments.containsKey("beatStaffUid") != that.arguments.containsKey("beatStaffUid")) {
                return false;
            }
            if (getBeatStaffUid() != null) {
                if (!getBeatStaffUid().equals(that.getBeatStaffUid())) {
                    return false;
                }
            } else if (that.getBeatStaffUid() != null) {
                return false;
            }
            // Both objects always hold firmUid, so this presence check can only pass. The value
            // comparison that follows does the real work.
            if (this.arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
                return false;
            }
            if (getFirmUid() != null) {
                if (!getFirmUid().equals(that.getFirmUid())) {
                    return false;
                }
            } else if (that.getFirmUid() != null) {
                return false;
            }
            if (this.arguments.containsKey("invoiceType") != that.arguments.containsKey("invoiceType")) {
                return false;
            }
            if (getInvoiceType() != null) {
                if (!getInvoiceType().equals(that.getInvoiceType())) {
                    return false;
                }
            } else if (that.getInvoiceType() != null) {
                return false;
            }
            if (this.arguments.containsKey("bookingOrders") != that.arguments.containsKey("bookingOrders")) {
                return false;
            }
            if (getBookingOrders() != null) {
                if (!getBookingOrders().equals(that.getBookingOrders())) {
                    return false;
                }
            } else if (that.getBookingOrders() != null) {
                return false;
            }
            if (this.arguments.containsKey("bookingReference") != that.arguments.containsKey("bookingReference")) {
                return false;
            }
            if (getBookingReference() != null) {
                if (!getBookingReference().equals(that.getBookingReference())) {
                    return false;
                }
            } else if (that.getBookingReference() != null) {
                return false;
            }
            if (this.arguments.containsKey("date") != that.arguments.containsKey("date")) {
                return false;
            }
            if (getDate() != null) {
                if (!getDate().equals(that.getDate())) {
                    return false;
                }
            } else if (that.getDate() != null) {
                return false;
            }
            if (this.arguments.containsKey("transactionUid") != that.arguments.containsKey("transactionUid")) {
                return false;
            }
            if (getTransactionUid() != null) {
                if (!getTransactionUid().equals(that.getTransactionUid())) {
                    return false;
                }
            } else if (that.getTransactionUid() != null) {
                return false;
            }
            if (this.arguments.containsKey("mustSell") != that.arguments.containsKey("mustSell")) {
                return false;
            }
            if (getMustSell() != that.getMustSell()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Sums ten terms with the 31 multiplier. The later products exceed int range and wrap
         * under Java's int arithmetic, which hashing tolerates because only consistency with
         * equals matters.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getBeatPlanUid() != null ? getBeatPlanUid().hashCode() : 0);
            result = 31 * result + (getBeatStaffUid() != null ? getBeatStaffUid().hashCode() : 0);
            result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
            result = 31 * result + (getInvoiceType() != null ? getInvoiceType().hashCode() : 0);
            result = 31 * result + (getBookingOrders() != null ? getBookingOrders().hashCode() : 0);
            result = 31 * result + (getBookingReference() != null ? getBookingReference().hashCode() : 0);
            result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
            result = 31 * result + (getTransactionUid() != null ? getTransactionUid().hashCode() : 0);
            result = 31 * result + (getMustSell() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Prints all nine arguments in the same order that equals and hashCode use.
         */
        public String toString() {
            return "ActionFirmFragmentToProductListFragment(actionId=" + getActionId() + "){beatPlanUid=" + getBeatPlanUid() + ", beatStaffUid=" + getBeatStaffUid() + ", firmUid=" + getFirmUid() + ", invoiceType=" + getInvoiceType() + ", bookingOrders=" + getBookingOrders() + ", bookingReference=" + getBookingReference() + ", date=" + getDate() + ", transactionUid=" + getTransactionUid() + ", mustSell=" + getMustSell() + "}";
        }
    }

    /**
     * Carries a single required firmUid to the promoter dialog.
     */
    public static class ActionFirmFragmentToPromoterDialog implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Refuses null at construction, so every instance starts with a firmUid entry.
         */
        private ActionFirmFragmentToPromoterDialog(@NonNull String firmUid) {
            if (firmUid != null) {
                this.arguments.put("firmUid", firmUid);
                return;
            }
            throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key is always present because both the constructor and setFirmUid refuse null.
            // The firm id is therefore always copied.
            if (this.arguments.containsKey("firmUid")) {
                __result.putString("firmUid", (String) this.arguments.get("firmUid"));
            }
            return __result;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_firmFragment_to_promoterDialog;
        }

        @NonNull
        public ActionFirmFragmentToPromoterDialog setFirmUid(@NonNull String firmUid) {
            if (firmUid != null) {
                this.arguments.put("firmUid", firmUid);
                return this;
            }
            throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public String getFirmUid() {
            return (String) this.arguments.get("firmUid");
        }

        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFirmFragmentToPromoterDialog that = (ActionFirmFragmentToPromoterDialog) object;
            if (this.arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
                return false;
            }
            if (getFirmUid() != null) {
                if (!getFirmUid().equals(that.getFirmUid())) {
                    return false;
                }
            } else if (that.getFirmUid() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Same two-step formula as the other single-argument classes. Objects for the same firm
         * but different actions still differ through the action id term.
         */
        public int hashCode() {
            return (((1 * 31) + (getFirmUid() != null ? getFirmUid().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionFirmFragmentToPromoterDialog(actionId=" + getActionId() + "){firmUid=" + getFirmUid() + "}";
        }
    }

    /**
     * Carries an optional routeUid to the route change dialog, created with the map empty.
     */
    public static class ActionFirmFragmentToRouteChangeDialog implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionFirmFragmentToRouteChangeDialog() {
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An unset routeUid is written as null, so the dialog receives the key either way.
            if (this.arguments.containsKey("routeUid")) {
                __result.putString("routeUid", (String) this.arguments.get("routeUid"));
            } else {
                __result.putString("routeUid", null);
            }
            return __result;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_firmFragment_to_routeChangeDialog;
        }

        @NonNull
        public ActionFirmFragmentToRouteChangeDialog setRouteUid(@Nullable String routeUid) {
            this.arguments.put("routeUid", routeUid);
            return this;
        }

        @NonNull
        public String getRouteUid() {
            return (String) this.arguments.get("routeUid");
        }

        /**
         * For example, a fresh instance and one given setRouteUid(null) both produce a Bundle with
         * routeUid null, but this method reports them unequal because only one of them holds the
         * key.
         */
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFirmFragmentToRouteChangeDialog that = (ActionFirmFragmentToRouteChangeDialog) object;
            if (this.arguments.containsKey("routeUid") != that.arguments.containsKey("routeUid")) {
                return false;
            }
            if (getRouteUid() != null) {
                if (!getRouteUid().equals(that.getRouteUid())) {
                    return false;
                }
            } else if (that.getRouteUid() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Presence is not hashed. The pair from the equals example both hash to (31 + 0) * 31 +
         * actionId = 961 + actionId.
         */
        public int hashCode() {
            return (((1 * 31) + (getRouteUid() != null ? getRouteUid().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionFirmFragmentToRouteChangeDialog(actionId=" + getActionId() + "){routeUid=" + getRouteUid() + "}";
        }
    }

    /**
     * Carries beatStaffUid, staffChannelActivityUid, beatPlanUid and the boolean mandatory to the
     * channel activity screen. Only beatPlanUid has a setter.
     */
    public static class ActionFirmFragmentToChannelActivityFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionFirmFragmentToChannelActivityFragment() {
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            // Builds three string keys defaulting to null and one boolean defaulting to false. The
            // result is a four-key Bundle in every case.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("beatStaffUid")) {
                __result.putString("beatStaffUid", (String) this.arguments.get("beatStaffUid"));
            } else {
                __result.putString("beatStaffUid", null);
            }
            if (this.arguments.containsKey("staffChannelActivityUid")) {
                __result.putString("staffChannelActivityUid", (String) this.arguments.get("staffChannelActivityUid"));
            } else {
                __result.putString("staffChannelActivityUid", null);
            }
            if (this.arguments.containsKey("beatPlanUid")) {
                __result.putString("beatPlanUid", (String) this.arguments.get("beatPlanUid"));
            } else {
                __result.putString("beatPlanUid", null);
            }
            // mandatory is unboxed only when stored. The else branch supplies false.
            if (this.arguments.containsKey("mandatory")) {
                __result.putBoolean("mandatory", ((Boolean) this.arguments.get("mandatory")).booleanValue());
            } else {
                __result.putBoolean("mandatory", false);
            }
            return __result;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_firmFragment_to_channelActivityFragment;
        }

        @NonNull
        public ActionFirmFragmentToChannelActivityFragment setBeatPlanUid(@Nullable String beatPlanUid) {
            this.arguments.put("beatPlanUid", beatPlanUid);
            return this;
        }

        @NonNull
        public String getBeatStaffUid() {
            return (String) this.arguments.get("beatStaffUid");
        }

        @NonNull
        public String getStaffChannelActivityUid() {
            return (String) this.arguments.get("staffChannelActivityUid");
        }

        @SuppressWarnings("unused")
        @NonNull
        public String getBeatPlanUid() {
            return (String) this.arguments.get("beatPlanUid");
        }

        public boolean getMandatory() {
            return ((Boolean) this.arguments.get("mandatory")).booleanValue();
        }

        /**
         * Runs the presence-then-value checks for the three strings, then compares mandatory as a
         * primitive boolean, then compares the action id.
         */
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFirmFragmentToChannelActivityFragment that = (ActionFirmFragmentToChannelActivityFragment) object;
            if (this.arguments.containsKey("beatStaffUid") != that.arguments.containsKey("beatStaffUid")) {
                return false;
            }
            if (getBeatStaffUid() != null) {
                if (!getBeatStaffUid().equals(that.getBeatStaffUid())) {
                    return false;
                }
            } else if (that.getBeatStaffUid() != null) {
                return false;
            }
            if (this.arguments.containsKey("staffChannelActivityUid") != that.arguments.containsKey("staffChannelActivityUid")) {
                return false;
            }
            if (getStaffChannelActivityUid() != null) {
                if (!getStaffChannelActivityUid().equals(that.getStaffChannelActivityUid())) {
                    return false;
                }
            } else if (that.getStaffChannelActivityUid() != null) {
                return false;
            }
            if (this.arguments.containsKey("beatPlanUid") != that.arguments.containsKey("beatPlanUid")) {
                return false;
            }
            if (getBeatPlanUid() != null) {
                if (!getBeatPlanUid().equals(that.getBeatPlanUid())) {
                    return false;
                }
            } else if (that.getBeatPlanUid() != null) {
                return false;
            }
            if (this.arguments.containsKey("mandatory") != that.arguments.containsKey("mandatory")) {
                return false;
            }
            if (getMandatory() != that.getMandatory()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Adds the three string hashes, mandatory as 1 or 0, and the action id, in the same order
         * that equals checks them.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getBeatStaffUid() != null ? getBeatStaffUid().hashCode() : 0);
            result = 31 * result + (getStaffChannelActivityUid() != null ? getStaffChannelActivityUid().hashCode() : 0);
            result = 31 * result + (getBeatPlanUid() != null ? getBeatPlanUid().hashCode() : 0);
            result = 31 * result + (getMandatory() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Labels each of the four arguments, with mandatory printed as true or false.
         */
        public String toString() {
            return "ActionFirmFragmentToChannelActivityFragment(actionId=" + getActionId() + "){beatStaffUid=" + getBeatStaffUid() + ", staffChannelActivityUid=" + getStaffChannelActivityUid() + ", beatPlanUid=" + getBeatPlanUid() + ", mandatory=" + getMandatory() + "}";
        }
    }

    /**
     * Carries an optional fragmentName to the firm filter screen.
     */
    public static class ActionFirmFragmentToFirmFilterFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionFirmFragmentToFirmFilterFragment() {
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // A missing fragmentName is sent as an explicit null.
            if (this.arguments.containsKey("fragmentName")) {
                __result.putString("fragmentName", (String) this.arguments.get("fragmentName"));
            } else {
                __result.putString("fragmentName", null);
            }
            return __result;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_firmFragment_to_firmFilterFragment;
        }

        @NonNull
        public ActionFirmFragmentToFirmFilterFragment setFragmentName(@Nullable String fragmentName) {
            this.arguments.put("fragmentName", fragmentName);
            return this;
        }

        @NonNull
        public String getFragmentName() {
            return (String) this.arguments.get("fragmentName");
        }

        /**
         * Only fragmentName and the action id take part in the comparison.
         */
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFirmFragmentToFirmFilterFragment that = (ActionFirmFragmentToFirmFilterFragment) object;
            if (this.arguments.containsKey("fragmentName") != that.arguments.containsKey("fragmentName")) {
                return false;
            }
            if (getFragmentName() != null) {
                if (!getFragmentName().equals(that.getFragmentName())) {
                    return false;
                }
            } else if (that.getFragmentName() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Computes (31 + h) * 31 + actionId, where h is the fragmentName hash, or 0 when null or
         * absent.
         */
        public int hashCode() {
            return (((1 * 31) + (getFragmentName() != null ? getFragmentName().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionFirmFragmentToFirmFilterFragment(actionId=" + getActionId() + "){fragmentName=" + getFragmentName() + "}";
        }
    }

    /**
     * Carries beatUid, action_type and the boolean beatPlan to the customer map. All three have
     * setters.
     */
    public static class ActionFirmFragmentToCustomerMap implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionFirmFragmentToCustomerMap() {
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            // Writes beatUid and action_type as strings defaulting to null, and beatPlan as a
            // boolean defaulting to false.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("beatUid")) {
                __result.putString("beatUid", (String) this.arguments.get("beatUid"));
            } else {
                __result.putString("beatUid", null);
            }
            // The Bundle key is action_type with an underscore, while the Java accessors are named
            // setActionType and getActionType. The destination must read the underscored key.
            if (this.arguments.containsKey("action_type")) {
                __result.putString("action_type", (String) this.arguments.get("action_type"));
            } else {
                __result.putString("action_type", null);
            }
            if (this.arguments.containsKey("beatPlan")) {
                __result.putBoolean("beatPlan", ((Boolean) this.arguments.get("beatPlan")).booleanValue());
            } else {
                __result.putBoolean("beatPlan", false);
            }
            return __result;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // Returns a fixed integer literal as the action id. equals and hashCode use it the
            // same way the other classes use their R.id constants.
            return 2131296431;
        }

        @NonNull
        public ActionFirmFragmentToCustomerMap setBeatUid(@Nullable String beatUid) {
            this.arguments.put("beatUid", beatUid);
            return this;
        }

        @NonNull
        public ActionFirmFragmentToCustomerMap setActionType(@Nullable String actionType) {
            this.arguments.put("action_type", actionType);
            return this;
        }

        @NonNull
        public ActionFirmFragmentToCustomerMap setBeatPlan(boolean beatPlan) {
            this.arguments.put("beatPlan", Boolean.valueOf(beatPlan));
            return this;
        }

        @NonNull
        public String getBeatUid() {
            return (String) this.arguments.get("beatUid");
        }

        @NonNull
        public String getActionType() {
            return (String) this.arguments.get("action_type");
        }

        /**
         * Unboxes the Boolean stored by setBeatPlan. Call it only after that setter, because the
         * map holds no default and unboxing a missing entry throws NullPointerException.
         */
        public boolean getBeatPlan() {
            return ((Boolean) this.arguments.get("beatPlan")).booleanValue();
        }

        /**
         * Compares beatUid, then action_type, with presence-then-value checks, then beatPlan as a
         * primitive, then the action id.
         */
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFirmFragmentToCustomerMap that = (ActionFirmFragmentToCustomerMap) object;
            if (this.arguments.containsKey("beatUid") != that.arguments.containsKey("beatUid")) {
                return false;
            }
            if (getBeatUid() != null) {
                if (!getBeatUid().equals(that.getBeatUid())) {
                    return false;
                }
            } else if (that.getBeatUid() != null) {
                return false;
            }
            if (this.arguments.containsKey("action_type") != that.arguments.containsKey("action_type")) {
                return false;
            }
            if (getActionType() != null) {
                if (!getActionType().equals(that.getActionType())) {
                    return false;
                }
            } else if (that.getActionType() != null) {
                return false;
            }
            if (this.arguments.containsKey("beatPlan") != that.arguments.containsKey("beatPlan")) {
                return false;
            }
            if (getBeatPlan() != that.getBeatPlan()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * For example, with both strings null and beatPlan true: 1 becomes 31, then 961, then
         * 961*31 + 1 = 29792, and finally 29792*31 + actionId.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getBeatUid() != null ? getBeatUid().hashCode() : 0);
            result = 31 * result + (getActionType() != null ? getActionType().hashCode() : 0);
            result = 31 * result + (getBeatPlan() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Prints the action_type value under the label actionType, matching the accessor name
         * rather than the Bundle key.
         */
        public String toString() {
            return "ActionFirmFragmentToCustomerMap(actionId=" + getActionId() + "){beatUid=" + getBeatUid() + ", actionType=" + getActionType() + ", beatPlan=" + getBeatPlan() + "}";
        }
    }

    /**
     * Carries a required firmUid to the customer activity history. With no setter, the id cannot
     * change after construction.
     */
    public static class ActionFirmFragmentToCustomerActivityHistory implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Throws IllegalArgumentException on null, so every instance holds exactly one non-null
         * firmUid.
         */
        private ActionFirmFragmentToCustomerActivityHistory(@NonNull String firmUid) {
            if (firmUid != null) {
                this.arguments.put("firmUid", firmUid);
                return;
            }
            throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key is always present because of the constructor guard. The else-free form
            // therefore always copies the firm id.
            if (this.arguments.containsKey("firmUid")) {
                __result.putString("firmUid", (String) this.arguments.get("firmUid"));
            }
            return __result;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_firmFragment_to_customerActivityHistory;
        }

        @NonNull
        public String getFirmUid() {
            return (String) this.arguments.get("firmUid");
        }

        /**
         * With firmUid always present on both sides, this reduces to comparing the firm id strings
         * and the constant action id.
         */
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFirmFragmentToCustomerActivityHistory that = (ActionFirmFragmentToCustomerActivityHistory) object;
            if (this.arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
                return false;
            }
            if (getFirmUid() != null) {
                if (!getFirmUid().equals(that.getFirmUid())) {
                    return false;
                }
            } else if (that.getFirmUid() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * For example, a firmUid of "a" gives (31 + 97) * 31 = 3968, plus the action id. The same
         * formula is used by the other single-argument classes.
         */
        public int hashCode() {
            return (((1 * 31) + (getFirmUid() != null ? getFirmUid().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionFirmFragmentToCustomerActivityHistory(actionId=" + getActionId() + "){firmUid=" + getFirmUid() + "}";
        }
    }
}
