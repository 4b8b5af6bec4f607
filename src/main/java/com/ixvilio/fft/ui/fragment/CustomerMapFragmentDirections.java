/*
 * Builds the NavDirections objects the customer map screen navigates with, one static factory per
 * destination. Each factory returns a small builder that holds its arguments in a private map.
 * Callers add optional values through chained setters, and the Navigation component then reads
 * getActionId to pick the fixed action and getArguments to fill the destination's Bundle.
 * getArguments writes every declared key, using null for unset strings and false for unset
 * booleans, so the receiving side always finds each key. Only the product list action has a
 * required argument, firmUid, which its constructor checks.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class CustomerMapFragmentDirections {

    /**
     * firmUid must be non-null; a null makes the constructor throw IllegalArgumentException, and
     * no object is returned.
     */
    public static ActionCustomerMapToProductListFragment actionCustomerMapToProductListFragment(String str) {
        return new ActionCustomerMapToProductListFragment(str);
    }

    /**
     * This factory and the ones below take no arguments, so all of their values start unset until
     * a setter is called.
     */
    public static ActionCustomerMapToFirmFilterFragment actionCustomerMapToFirmFilterFragment() {
        return new ActionCustomerMapToFirmFilterFragment();
    }

    public static ActionCustomerMapFragmentToFirmFragment actionCustomerMapFragmentToFirmFragment() {
        return new ActionCustomerMapFragmentToFirmFragment();
    }

    public static ActionCustomerMapFragmentToBookingOrderSelectionFragment actionCustomerMapFragmentToBookingOrderSelectionFragment() {
        return new ActionCustomerMapFragmentToBookingOrderSelectionFragment();
    }
    public static ActionCustomerMapFragmentToBillViewFragment actionCustomerMapFragmentToBillViewFragment() {
        return new ActionCustomerMapFragmentToBillViewFragment();
    }
    public static ActionCustomerMapFragmentToChannelActivityFragment actionCustomerMapFragmentToChannelActivityFragment() {
        return new ActionCustomerMapFragmentToChannelActivityFragment();
    }

    /**
     * Carries an optional fragmentName to the firm filter destination.
     */
    public static class ActionCustomerMapToFirmFilterFragment implements NavDirections {
        /**
         * Holds only keys that have been put. A key put with a null value counts as present, which
         * differs from a key never put.
         */
        private final HashMap arguments = new HashMap();

        private ActionCustomerMapToFirmFilterFragment() {
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // When no value was put, fragmentName is still written as null, so the Bundle always
            // contains the key.
            if (this.arguments.containsKey("fragmentName")) {
                bundle.putString("fragmentName", (String) this.arguments.get("fragmentName"));
            } else {
                bundle.putString("fragmentName", null);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // Fixed for this action. equals compares it last and hashCode adds it last.
            return 2131296389;
        }

        public String getFragmentName() {
            return (String) this.arguments.get("fragmentName");
        }

        /**
         * Returns this so calls can be chained. Passing null stores an explicit null entry; it
         * does not remove the key.
         */
        public ActionCustomerMapToFirmFilterFragment setFragmentName(String fragmentName) {
            this.arguments.put("fragmentName", fragmentName);
            return this;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCustomerMapToFirmFilterFragment that = (ActionCustomerMapToFirmFilterFragment) object;
            // Presence is checked before the value. After setFragmentName(null) the key is present
            // with a null value, so that object is not equal to a fresh one, even though both
            // getters return null.
            if (this.arguments.containsKey("fragmentName") != that.arguments.containsKey("fragmentName")) {
                return false;
            }
            // Null-aware comparison: both null passes, exactly one null fails, and otherwise
            // String.equals decides.
            if (getFragmentName() != null) {
                if (!getFragmentName().equals(that.getFragmentName())) {
                    return false;
                }
            } else if (that.getFragmentName() != null) {
                return false;
            }
            // Both objects are the same class, so the ids always match; the result rests on the
            // earlier checks.
            return getActionId() == that.getActionId();
        }

        public int hashCode() {
            // With fragmentName unset or null, the hash is (0 + 31) * 31 + action id, which is 961
            // plus the id. An explicit null and an absent key hash alike, so equal objects still
            // share a hash.
            return ((getFragmentName() != null ? getFragmentName().hashCode() : 0) + 31) * 31 + getActionId();
        }

        public String toString() {
            return "ActionCustomerMapToFirmFilterFragment(actionId=" + getActionId() + "){fragmentName=" + getFragmentName() + "}";
        }
    }

    /**
     * Carries a firm id plus optional beat, invoice and booking details to the product list
     * destination; firmUid is fixed at construction.
     */
    public static class ActionCustomerMapToProductListFragment implements NavDirections {
        /**
         * Holds firmUid from construction on, plus any optional keys that setters have put.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Checking here means every instance holds a non-null firmUid, which getArguments and
         * equals rely on.
         */
        private ActionCustomerMapToProductListFragment(String firmUid) {
            if (firmUid != null) {
                this.arguments.put("firmUid", firmUid);
                return;
            }
            throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Each optional string key missing from the map is written as null, so the Bundle
            // carries the full key set.
            if (this.arguments.containsKey("beatPlanUid")) {
                bundle.putString("beatPlanUid", (String) this.arguments.get("beatPlanUid"));
            } else {
                bundle.putString("beatPlanUid", null);
            }
            if (this.arguments.containsKey("beatStaffUid")) {
                bundle.putString("beatStaffUid", (String) this.arguments.get("beatStaffUid"));
            } else {
                bundle.putString("beatStaffUid", null);
            }
            // There is no else branch, because the constructor guarantees that firmUid is present;
            // it is always copied.
            if (this.arguments.containsKey("firmUid")) {
                bundle.putString("firmUid", (String) this.arguments.get("firmUid"));
            }
            if (this.arguments.containsKey("invoiceType")) {
                bundle.putString("invoiceType", (String) this.arguments.get("invoiceType"));
            } else {
                bundle.putString("invoiceType", null);
            }
            if (this.arguments.containsKey("bookingOrders")) {
                bundle.putString("bookingOrders", (String) this.arguments.get("bookingOrders"));
            } else {
                bundle.putString("bookingOrders", null);
            }
            if (this.arguments.containsKey("bookingReference")) {
                bundle.putString("bookingReference", (String) this.arguments.get("bookingReference"));
            } else {
                bundle.putString("bookingReference", null);
            }
            if (this.arguments.containsKey("date")) {
                bundle.putString("date", (String) this.arguments.get("date"));
            } else {
                bundle.putString("date", null);
            }
            if (this.arguments.containsKey("transactionUid")) {
                bundle.putString("transactionUid", (String) this.arguments.get("transactionUid"));
            } else {
                bundle.putString("transactionUid", null);
            }
            // When mustSell was never put, it is written as false.
            if (this.arguments.containsKey("mustSell")) {
                bundle.putBoolean("mustSell", ((Boolean) this.arguments.get("mustSell")).booleanValue());
            } else {
                bundle.putBoolean("mustSell", false);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // Differs from the other actions' ids, so equals and hashCode tell the actions apart
            // by it as well as by their class.
            return 2131296390;
        }

        public String getBeatPlanUid() {
            return (String) this.arguments.get("beatPlanUid");
        }

        public String getBeatStaffUid() {
            return (String) this.arguments.get("beatStaffUid");
        }

        public String getBookingOrders() {
            return (String) this.arguments.get("bookingOrders");
        }

        public String getFirmUid() {
            return (String) this.arguments.get("firmUid");
        }

        public String getInvoiceType() {
            return (String) this.arguments.get("invoiceType");
        }

        public boolean getMustSell() {
            // Boolean.TRUE.equals makes a missing or null entry read as false instead of failing
            // on unboxing.
            return Boolean.TRUE.equals(this.arguments.get("mustSell"));
        }

        public String getBookingReference() {
            return (String) this.arguments.get("bookingReference");
        }

        public String getDate() {
            return (String) this.arguments.get("date");
        }

        public String getTransactionUid() {
            return (String) this.arguments.get("transactionUid");
        }

        /**
         * beatPlanUid and invoiceType are the optional values this class lets callers set. The
         * other optional keys stay absent and read back as null, or as false for mustSell.
         */
        public ActionCustomerMapToProductListFragment setBeatPlanUid(String beatPlanUid) {
            this.arguments.put("beatPlanUid", beatPlanUid);
            return this;
        }

        /**
         * Chainable. A null argument is stored as a present key with a null value.
         */
        public ActionCustomerMapToProductListFragment setInvoiceType(String invoiceType) {
            this.arguments.put("invoiceType", invoiceType);
            return this;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCustomerMapToProductListFragment that = (ActionCustomerMapToProductListFragment) object;
            // Every field is compared the same two-step way, presence in the map first and then
            // null-aware equality, and the method returns false at the first difference.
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
            // firmUid is present in every instance, so this presence check always passes and only
            // the value can differ.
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
            // Short-circuits: a presence mismatch returns false without comparing the values, and
            // two absent entries both read as false.
            if (this.arguments.containsKey("mustSell") != that.arguments.containsKey("mustSell") || getMustSell() != that.getMustSell()) {
                return false;
            }
            // Reached only when all nine fields agree.
            return getActionId() == that.getActionId();
        }

        public int hashCode() {
            // Folds the nine fields in order, seeding with 31, multiplying by 31 before each
            // addition, and adding the action id last; int overflow simply wraps. With beatPlanUid
            // null the seed is 31 * 31 = 961. Each later null string or false flag adds 0 but
            // still multiplies the running sum by 31.
            return ((((((((((getBeatPlanUid() != null ? getBeatPlanUid().hashCode() : 0) + 31) * 31
                    + (getBeatStaffUid() != null ? getBeatStaffUid().hashCode() : 0)) * 31
                    + (getFirmUid() != null ? getFirmUid().hashCode() : 0)) * 31
                    + (getInvoiceType() != null ? getInvoiceType().hashCode() : 0)) * 31
                    + (getBookingOrders() != null ? getBookingOrders().hashCode() : 0)) * 31
                    + (getBookingReference() != null ? getBookingReference().hashCode() : 0)) * 31
                    + (getDate() != null ? getDate().hashCode() : 0)) * 31
                    + (getTransactionUid() != null ? getTransactionUid().hashCode() : 0)) * 31
                    + (getMustSell() ? 1 : 0)) * 31 + getActionId();
        }

        /**
         * Prints every field, with unset ones shown as null or false, so the text does not reveal
         * which keys were absent.
         */
        public String toString() {
            return "ActionCustomerMapToProductListFragment(actionId=" + getActionId() + "){beatPlanUid=" + getBeatPlanUid() + ", beatStaffUid=" + getBeatStaffUid() + ", firmUid=" + getFirmUid() + ", invoiceType=" + getInvoiceType() + ", bookingOrders=" + getBookingOrders() + ", bookingReference=" + getBookingReference() + ", date=" + getDate() + ", transactionUid=" + getTransactionUid() + ", mustSell=" + getMustSell() + "}";
        }
    }

    /**
     * Carries an optional firmUid, fieldName and editGeoTag to the firm destination.
     */
    public static class ActionCustomerMapFragmentToFirmFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionCustomerMapFragmentToFirmFragment() {
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Unset strings are written as null and an unset editGeoTag as false, keeping all
            // three keys in the Bundle.
            if (this.arguments.containsKey("firmUid")) {
                bundle.putString("firmUid", (String) this.arguments.get("firmUid"));
            } else {
                bundle.putString("firmUid", null);
            }
            if (this.arguments.containsKey("fieldName")) {
                bundle.putString("fieldName", (String) this.arguments.get("fieldName"));
            } else {
                bundle.putString("fieldName", null);
            }
            if (this.arguments.containsKey("editGeoTag")) {
                bundle.putBoolean("editGeoTag", ((Boolean) this.arguments.get("editGeoTag")).booleanValue());
            } else {
                bundle.putBoolean("editGeoTag", false);
            }
            return bundle;
        }

        /**
         * Fixed id returned to the Navigation component, which uses it to choose the action.
         */
        @Override
        public int getActionId() {
            return 2131296387;
        }

        public boolean getEditGeoTag() {
            // Reads a missing entry as false, which matches the default that getArguments writes.
            return Boolean.TRUE.equals(this.arguments.get("editGeoTag"));
        }

        public String getFieldName() {
            return (String) this.arguments.get("fieldName");
        }

        public String getFirmUid() {
            return (String) this.arguments.get("firmUid");
        }

        /**
         * Chainable. A null argument stores an explicit entry, which equals treats as different
         * from never calling the setter.
         */
        public ActionCustomerMapFragmentToFirmFragment setFirmUid(String firmUid) {
            this.arguments.put("firmUid", firmUid);
            return this;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCustomerMapFragmentToFirmFragment that = (ActionCustomerMapFragmentToFirmFragment) object;
            // Same order as getArguments: firmUid, then fieldName, then editGeoTag, and each
            // field's presence is checked before its value.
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
            // Presence and value are checked separately. For an absent key, getEditGeoTag yields
            // false on both sides, so only the presence test can tell them apart.
            if (this.arguments.containsKey("editGeoTag") != that.arguments.containsKey("editGeoTag")) {
                return false;
            }
            if (getEditGeoTag() != that.getEditGeoTag()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        public int hashCode() {
            // With every value unset: (0 + 31) * 31 = 961, times 31 is 29791, times 31 is 923521,
            // plus the action id.
            return ((((getFirmUid() != null ? getFirmUid().hashCode() : 0) + 31) * 31
                    + (getFieldName() != null ? getFieldName().hashCode() : 0)) * 31
                    + (getEditGeoTag() ? 1 : 0)) * 31 + getActionId();
        }

        public String toString() {
            return "ActionCustomerMapFragmentToFirmFragment(actionId=" + getActionId() + "){firmUid=" + getFirmUid() + ", fieldName=" + getFieldName() + ", editGeoTag=" + getEditGeoTag() + "}";
        }
    }



    /**
     * Carries firm, beat plan and beat staff ids to the booking order selection destination.
     */
    public static class ActionCustomerMapFragmentToBookingOrderSelectionFragment implements NavDirections {
        private final HashMap arguments = new HashMap();
        private ActionCustomerMapFragmentToBookingOrderSelectionFragment() {
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Each of the three strings is written whether or not it was put, with null standing
            // in for an unset value.
            if (this.arguments.containsKey("firmUid")) {
                bundle.putString("firmUid", (String) this.arguments.get("firmUid"));
            } else {
                bundle.putString("firmUid", null);
            }
            if (this.arguments.containsKey("beatPlanUid")) {
                bundle.putString("beatPlanUid", (String) this.arguments.get("beatPlanUid"));
            } else {
                bundle.putString("beatPlanUid", null);
            }
            if (this.arguments.containsKey("beatStaffUid")) {
                bundle.putString("beatStaffUid", (String) this.arguments.get("beatStaffUid"));
            } else {
                bundle.putString("beatStaffUid", null);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return 2131296385;
        }

        public String getBeatPlanUid() {
            return (String) this.arguments.get("beatPlanUid");
        }

        public String getBeatStaffUid() {
            return (String) this.arguments.get("beatStaffUid");
        }

        public String getFirmUid() {
            return (String) this.arguments.get("firmUid");
        }

        /**
         * Chainable. Null is stored as a present key with a null value.
         */
        public ActionCustomerMapFragmentToBookingOrderSelectionFragment setBeatPlanUid(String beatPlanUid) {
            this.arguments.put("beatPlanUid", beatPlanUid);
            return this;
        }

        /**
         * Chainable like setBeatPlanUid; calling it again replaces the earlier firmUid.
         */
        public ActionCustomerMapFragmentToBookingOrderSelectionFragment setFirmUid(String firmUid) {
            this.arguments.put("firmUid", firmUid);
            return this;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCustomerMapFragmentToBookingOrderSelectionFragment that = (ActionCustomerMapFragmentToBookingOrderSelectionFragment) object;
            // Compares firmUid, beatPlanUid and beatStaffUid in turn, each by presence and then by
            // null-aware value.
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
            // Reached only when all three strings agree.
            return getActionId() == that.getActionId();
        }

        public int hashCode() {
            // Has the same shape as the firm action's hash: three null strings give 923521 plus
            // this action's id.
            return ((((getFirmUid() != null ? getFirmUid().hashCode() : 0) + 31) * 31
                    + (getBeatPlanUid() != null ? getBeatPlanUid().hashCode() : 0)) * 31
                    + (getBeatStaffUid() != null ? getBeatStaffUid().hashCode() : 0)) * 31 + getActionId();
        }

        public String toString() {
            return "ActionCustomerMapFragmentToBookingOrderSelectionFragment(actionId=" + getActionId() + "){firmUid=" + getFirmUid() + ", beatPlanUid=" + getBeatPlanUid() + ", beatStaffUid=" + getBeatStaffUid() + "}";
        }
    }

    /**
     * Carries firm id, bill type and beat staff id to the bill view destination.
     */
    public static class ActionCustomerMapFragmentToBillViewFragment implements NavDirections {
        private final HashMap arguments = new HashMap();
        private ActionCustomerMapFragmentToBillViewFragment() {
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Unset keys are written as null so the receiving side sees all three.
            if (this.arguments.containsKey("firmUid")) {
                bundle.putString("firmUid", (String) this.arguments.get("firmUid"));
            } else {
                bundle.putString("firmUid", null);
            }
            if (this.arguments.containsKey("billType")) {
                bundle.putString("billType", (String) this.arguments.get("billType"));
            } else {
                bundle.putString("billType", null);
            }
            if (this.arguments.containsKey("beatStaffUid")) {
                bundle.putString("beatStaffUid", (String) this.arguments.get("beatStaffUid"));
            } else {
                bundle.putString("beatStaffUid", null);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return 2131296384;
        }

        public String getBeatStaffUid() {
            return (String) this.arguments.get("beatStaffUid");
        }

        public String getBillType() {
            return (String) this.arguments.get("billType");
        }

        public String getFirmUid() {
            return (String) this.arguments.get("firmUid");
        }

        /**
         * Chainable. beatStaffUid is sent as null unless an entry for it is put into the map.
         */
        public ActionCustomerMapFragmentToBillViewFragment setBillType(String str) {
            this.arguments.put("billType", str);
            return this;
        }

        /**
         * Repeated calls overwrite the earlier value; the last one wins.
         */
        public ActionCustomerMapFragmentToBillViewFragment setFirmUid(String str) {
            this.arguments.put("firmUid", str);
            return this;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionCustomerMapFragmentToBillViewFragment actionCustomerMapFragmentToBillViewFragment = (ActionCustomerMapFragmentToBillViewFragment) obj;
            // Presence is compared first, so an explicit null entry and a missing one are not
            // equal.
            if (this.arguments.containsKey("firmUid") != actionCustomerMapFragmentToBillViewFragment.arguments.containsKey("firmUid")) {
                return false;
            }
            // Ternary form of the null-aware test: if this side is null, the other must be null
            // too; otherwise String.equals decides.
            if (getFirmUid() == null ? actionCustomerMapFragmentToBillViewFragment.getFirmUid() != null : !getFirmUid().equals(actionCustomerMapFragmentToBillViewFragment.getFirmUid())) {
                return false;
            }
            if (this.arguments.containsKey("billType") != actionCustomerMapFragmentToBillViewFragment.arguments.containsKey("billType")) {
                return false;
            }
            if (getBillType() == null ? actionCustomerMapFragmentToBillViewFragment.getBillType() != null : !getBillType().equals(actionCustomerMapFragmentToBillViewFragment.getBillType())) {
                return false;
            }
            if (this.arguments.containsKey("beatStaffUid") != actionCustomerMapFragmentToBillViewFragment.arguments.containsKey("beatStaffUid")) {
                return false;
            }
            if (getBeatStaffUid() == null ? actionCustomerMapFragmentToBillViewFragment.getBeatStaffUid() != null : !getBeatStaffUid().equals(actionCustomerMapFragmentToBillViewFragment.getBeatStaffUid())) {
                return false;
            }
            return getActionId() == actionCustomerMapFragmentToBillViewFragment.getActionId();
        }

        public int hashCode() {
            // With firmUid, billType and beatStaffUid all null, the hash is 923521 plus the action
            // id.
            return ((((getFirmUid() != null ? getFirmUid().hashCode() : 0) + 31) * 31
                    + (getBillType() != null ? getBillType().hashCode() : 0)) * 31
                    + (getBeatStaffUid() != null ? getBeatStaffUid().hashCode() : 0)) * 31 + getActionId();
        }

        /**
         * Unset strings appear as null in the text.
         */
        public String toString() {
            return "ActionCustomerMapFragmentToBillViewFragment(actionId=" + getActionId() + "){firmUid=" + getFirmUid() + ", billType=" + getBillType() + ", beatStaffUid=" + getBeatStaffUid() + "}";
        }
    }

    /**
     * Carries beat staff, staff channel activity and beat plan ids, plus a mandatory flag, to the
     * channel activity destination.
     */
    public static class ActionCustomerMapFragmentToChannelActivityFragment implements NavDirections {
        private final HashMap arguments = new HashMap();
        private ActionCustomerMapFragmentToChannelActivityFragment() {
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Writes the three strings and the flag in a fixed order, using null for an unset
            // string and false for an unset flag.
            if (this.arguments.containsKey("beatStaffUid")) {
                bundle.putString("beatStaffUid", (String) this.arguments.get("beatStaffUid"));
            } else {
                bundle.putString("beatStaffUid", null);
            }
            if (this.arguments.containsKey("staffChannelActivityUid")) {
                bundle.putString("staffChannelActivityUid", (String) this.arguments.get("staffChannelActivityUid"));
            } else {
                bundle.putString("staffChannelActivityUid", null);
            }
            if (this.arguments.containsKey("beatPlanUid")) {
                bundle.putString("beatPlanUid", (String) this.arguments.get("beatPlanUid"));
            } else {
                bundle.putString("beatPlanUid", null);
            }
            // An unset mandatory flag is sent as false.
            if (this.arguments.containsKey("mandatory")) {
                bundle.putBoolean("mandatory", ((Boolean) this.arguments.get("mandatory")).booleanValue());
            } else {
                bundle.putBoolean("mandatory", false);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return 2131296386;
        }

        public String getBeatPlanUid() {
            return (String) this.arguments.get("beatPlanUid");
        }

        public String getBeatStaffUid() {
            return (String) this.arguments.get("beatStaffUid");
        }

        public boolean getMandatory() {
            // A missing entry reads as false rather than failing on unboxing.
            return Boolean.TRUE.equals(this.arguments.get("mandatory"));
        }

        public String getStaffChannelActivityUid() {
            return (String) this.arguments.get("staffChannelActivityUid");
        }

        /**
         * Chainable. A null argument is stored as a present key with a null value.
         */
        public ActionCustomerMapFragmentToChannelActivityFragment setBeatPlanUid(String str) {
            this.arguments.put("beatPlanUid", str);
            return this;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionCustomerMapFragmentToChannelActivityFragment actionCustomerMapFragmentToChannelActivityFragment = (ActionCustomerMapFragmentToChannelActivityFragment) obj;
            // Checks beatStaffUid, staffChannelActivityUid, beatPlanUid and mandatory in turn,
            // each by presence and then by value.
            if (this.arguments.containsKey("beatStaffUid") != actionCustomerMapFragmentToChannelActivityFragment.arguments.containsKey("beatStaffUid")) {
                return false;
            }
            if (getBeatStaffUid() == null ? actionCustomerMapFragmentToChannelActivityFragment.getBeatStaffUid() != null : !getBeatStaffUid().equals(actionCustomerMapFragmentToChannelActivityFragment.getBeatStaffUid())) {
                return false;
            }
            if (this.arguments.containsKey("staffChannelActivityUid") != actionCustomerMapFragmentToChannelActivityFragment.arguments.containsKey("staffChannelActivityUid")) {
                return false;
            }
            if (getStaffChannelActivityUid() == null ? actionCustomerMapFragmentToChannelActivityFragment.getStaffChannelActivityUid() != null : !getStaffChannelActivityUid().equals(actionCustomerMapFragmentToChannelActivityFragment.getStaffChannelActivityUid())) {
                return false;
            }
            if (this.arguments.containsKey("beatPlanUid") != actionCustomerMapFragmentToChannelActivityFragment.arguments.containsKey("beatPlanUid")) {
                return false;
            }
            if (getBeatPlanUid() == null ? actionCustomerMapFragmentToChannelActivityFragment.getBeatPlanUid() != null : !getBeatPlanUid().equals(actionCustomerMapFragmentToChannelActivityFragment.getBeatPlanUid())) {
                return false;
            }
            // Presence is checked on its own first, then the flag values, which read false when
            // absent.
            if (this.arguments.containsKey("mandatory") != actionCustomerMapFragmentToChannelActivityFragment.arguments.containsKey("mandatory")) {
                return false;
            }
            if (getMandatory() != actionCustomerMapFragmentToChannelActivityFragment.getMandatory()) {
                return false;
            }
            return getActionId() == actionCustomerMapFragmentToChannelActivityFragment.getActionId();
        }

        public int hashCode() {
            // With every value unset: 961, times 31 is 29791, times 31 is 923521, times 31 is
            // 28629151. Adding the action id pushes the sum past Integer.MAX_VALUE, so it wraps to
            // -2135041759.
            return (((((getBeatStaffUid() != null ? getBeatStaffUid().hashCode() : 0) + 31) * 31
                    + (getStaffChannelActivityUid() != null ? getStaffChannelActivityUid().hashCode() : 0)) * 31
                    + (getBeatPlanUid() != null ? getBeatPlanUid().hashCode() : 0)) * 31
                    + (getMandatory() ? 1 : 0)) * 31 + getActionId();
        }

        /**
         * Prints the action id followed by all four values.
         */
        public String toString() {
            return "ActionCustomerMapFragmentToChannelActivityFragment(actionId=" + getActionId() + "){beatStaffUid=" + getBeatStaffUid() + ", staffChannelActivityUid=" + getStaffChannelActivityUid() + ", beatPlanUid=" + getBeatPlanUid() + ", mandatory=" + getMandatory() + "}";
        }
    }
}
