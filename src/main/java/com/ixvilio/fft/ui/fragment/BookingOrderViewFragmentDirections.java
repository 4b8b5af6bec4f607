/*
 * Builds the navigation requests that leave the booking order view screen, with one NavDirections
 * class per destination: the report screen, invoice confirmation, the product list and a booking
 * order status dialog. Each class keeps its arguments in a private map. The map is filled through
 * a static factory at the bottom of the outer class and, in three of the classes, through
 * chainable setters. getArguments turns the map into a Bundle and writes a default of null, 0 or
 * false for each optional key that was never set. getActionId ties each request to a fixed action
 * resource id, and equals, hashCode and toString combine the argument values with that id.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

public class BookingOrderViewFragmentDirections {

    /**
     * Request for the report screen. Of its ten keys only fromDate and toDate have setters here,
     * so the other eight always go out with their defaults.
     */
    public static class ActionBookingOrderViewFragmentToBookingOrderReportFragment implements NavDirections {
        /**
         * Starts empty and changes only through the setters. equals looks at whether a key is
         * present, not just at its value.
         */
        private final HashMap arguments = new HashMap();

        private ActionBookingOrderViewFragmentToBookingOrderReportFragment() {
        }

        /**
         * Builds a fresh Bundle on every call, so a later setter call can't alter a Bundle that
         * was already handed out. Absent String keys are written as null, absent ints as 0 and the
         * absent flag as false, so the receiving screen finds every key.
         */
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Both branches write null when fromDate was never set or was set to null, so the
            // Bundle can't tell those two cases apart, even though equals can.
            if (this.arguments.containsKey("fromDate")) {
                bundle.putString("fromDate", (String) this.arguments.get("fromDate"));
            } else {
                bundle.putString("fromDate", null);
            }
            if (this.arguments.containsKey("toDate")) {
                bundle.putString("toDate", (String) this.arguments.get("toDate"));
            } else {
                bundle.putString("toDate", null);
            }
            if (this.arguments.containsKey("firmUid")) {
                bundle.putString("firmUid", (String) this.arguments.get("firmUid"));
            } else {
                bundle.putString("firmUid", null);
            }
            if (this.arguments.containsKey("staffUid")) {
                bundle.putString("staffUid", (String) this.arguments.get("staffUid"));
            } else {
                bundle.putString("staffUid", null);
            }
            if (this.arguments.containsKey("productUid")) {
                bundle.putString("productUid", (String) this.arguments.get("productUid"));
            } else {
                bundle.putString("productUid", null);
            }
            if (this.arguments.containsKey("title")) {
                bundle.putString("title", (String) this.arguments.get("title"));
            } else {
                bundle.putString("title", null);
            }
            // grouping, level and sales_flag are cast and unboxed only when present. With no
            // setter for them in this class, the else branches supply 0, 0 and false.
            if (this.arguments.containsKey("grouping")) {
                bundle.putInt("grouping", ((Integer) this.arguments.get("grouping")).intValue());
            } else {
                bundle.putInt("grouping", 0);
            }
            if (this.arguments.containsKey("level")) {
                bundle.putInt("level", ((Integer) this.arguments.get("level")).intValue());
            } else {
                bundle.putInt("level", 0);
            }
            if (this.arguments.containsKey("saleType")) {
                bundle.putString("saleType", (String) this.arguments.get("saleType"));
            } else {
                bundle.putString("saleType", null);
            }
            if (this.arguments.containsKey("sales_flag")) {
                bundle.putBoolean("sales_flag", ((Boolean) this.arguments.get("sales_flag")).booleanValue());
            } else {
                bundle.putBoolean("sales_flag", false);
            }
            return bundle;
        }

        public String getFirmUid() {
            return (String) this.arguments.get("firmUid");
        }

        public String getFromDate() {
            return (String) this.arguments.get("fromDate");
        }

        /**
         * Returns 0 for an absent key, the same default getArguments writes, so the getter and the
         * Bundle agree.
         */
        public int getGrouping() {
            return this.arguments.containsKey("grouping") ? ((Integer) this.arguments.get("grouping")).intValue() : 0;
        }

        public int getLevel() {
            return this.arguments.containsKey("level") ? ((Integer) this.arguments.get("level")).intValue() : 0;
        }

        public String getProductUid() {
            return (String) this.arguments.get("productUid");
        }

        public String getSaleType() {
            return (String) this.arguments.get("saleType");
        }

        /**
         * The presence check runs first and short-circuits, so a missing entry is never cast and
         * unboxed.
         */
        public boolean getSalesFlag() {
            return this.arguments.containsKey("sales_flag") && ((Boolean) this.arguments.get("sales_flag")).booleanValue();
        }

        public String getStaffUid() {
            return (String) this.arguments.get("staffUid");
        }

        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        public String getToDate() {
            return (String) this.arguments.get("toDate");
        }

        /**
         * Accepts null and still stores the key. It returns this for chaining, as in
         * actionToBookingOrderReportFragment().setFromDate(from).setToDate(to).
         */
        public ActionBookingOrderViewFragmentToBookingOrderReportFragment setFromDate(String str) {
            this.arguments.put("fromDate", str);
            return this;
        }

        public ActionBookingOrderViewFragmentToBookingOrderReportFragment setToDate(String str) {
            this.arguments.put("toDate", str);
            return this;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Requires the exact class, so requests for different destinations are never equal
            // even when they share key names.
            if (obj == null || ActionBookingOrderViewFragmentToBookingOrderReportFragment.class != obj.getClass()) {
                return false;
            }
            ActionBookingOrderViewFragmentToBookingOrderReportFragment actionBookingOrderViewFragmentToBookingOrderReportFragment = (ActionBookingOrderViewFragmentToBookingOrderReportFragment) obj;
            // A key set to null and a key never set return the same null from the getter, but they
            // differ in this check. Two requests in those states are therefore unequal.
            if (this.arguments.containsKey("fromDate") != actionBookingOrderViewFragmentToBookingOrderReportFragment.arguments.containsKey("fromDate")) {
                return false;
            }
            if (getFromDate() != null ? !getFromDate().equals(actionBookingOrderViewFragmentToBookingOrderReportFragment.getFromDate()) : actionBookingOrderViewFragmentToBookingOrderReportFragment.getFromDate() != null) {
                return false;
            }
            if (this.arguments.containsKey("toDate") != actionBookingOrderViewFragmentToBookingOrderReportFragment.arguments.containsKey("toDate")) {
                return false;
            }
            if (getToDate() != null ? !getToDate().equals(actionBookingOrderViewFragmentToBookingOrderReportFragment.getToDate()) : actionBookingOrderViewFragmentToBookingOrderReportFragment.getToDate() != null) {
                return false;
            }
            if (this.arguments.containsKey("firmUid") != actionBookingOrderViewFragmentToBookingOrderReportFragment.arguments.containsKey("firmUid")) {
                return false;
            }
            if (getFirmUid() != null ? !getFirmUid().equals(actionBookingOrderViewFragmentToBookingOrderReportFragment.getFirmUid()) : actionBookingOrderViewFragmentToBookingOrderReportFragment.getFirmUid() != null) {
                return false;
            }
            if (this.arguments.containsKey("staffUid") != actionBookingOrderViewFragmentToBookingOrderReportFragment.arguments.containsKey("staffUid")) {
                return false;
            }
            if (getStaffUid() != null ? !getStaffUid().equals(actionBookingOrderViewFragmentToBookingOrderReportFragment.getStaffUid()) : actionBookingOrderViewFragmentToBookingOrderReportFragment.getStaffUid() != null) {
                return false;
            }
            if (this.arguments.containsKey("productUid") != actionBookingOrderViewFragmentToBookingOrderReportFragment.arguments.containsKey("productUid")) {
                return false;
            }
            if (getProductUid() != null ? !getProductUid().equals(actionBookingOrderViewFragmentToBookingOrderReportFragment.getProductUid()) : actionBookingOrderViewFragmentToBookingOrderReportFragment.getProductUid() != null) {
                return false;
            }
            if (this.arguments.containsKey("title") != actionBookingOrderViewFragmentToBookingOrderReportFragment.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(actionBookingOrderViewFragmentToBookingOrderReportFragment.getTitle()) : actionBookingOrderViewFragmentToBookingOrderReportFragment.getTitle() != null) {
                return false;
            }
            if (this.arguments.containsKey("grouping") != actionBookingOrderViewFragmentToBookingOrderReportFragment.arguments.containsKey("grouping")) {
                return false;
            }
            // The ints compare directly, because getGrouping already maps an absent key to 0.
            if (getGrouping() != actionBookingOrderViewFragmentToBookingOrderReportFragment.getGrouping()) {
                return false;
            }
            if (this.arguments.containsKey("level") != actionBookingOrderViewFragmentToBookingOrderReportFragment.arguments.containsKey("level")) {
                return false;
            }
            if (getLevel() != actionBookingOrderViewFragmentToBookingOrderReportFragment.getLevel()) {
                return false;
            }
            if (this.arguments.containsKey("saleType") != actionBookingOrderViewFragmentToBookingOrderReportFragment.arguments.containsKey("saleType")) {
                return false;
            }
            if (getSaleType() != null ? !getSaleType().equals(actionBookingOrderViewFragmentToBookingOrderReportFragment.getSaleType()) : actionBookingOrderViewFragmentToBookingOrderReportFragment.getSaleType() != null) {
                return false;
            }
            // The action id is compared last. Any two instances of this class share it, so in
            // practice it confirms the destination.
            return this.arguments.containsKey("sales_flag") == actionBookingOrderViewFragmentToBookingOrderReportFragment.arguments.containsKey("sales_flag") && getSalesFlag() == actionBookingOrderViewFragmentToBookingOrderReportFragment.getSalesFlag() && getActionId() == actionBookingOrderViewFragmentToBookingOrderReportFragment.getActionId();
        }

        @Override
        public int hashCode() {
            // Folds each field in with a factor of 31, in the same order as equals. Null strings
            // and a false flag count as 0, and the action id is added last. Long chains like this
            // overflow int and wrap, which still gives a usable hash.
            return (((((((((((getFromDate() != null ? getFromDate().hashCode() : 0) + 31) * 31
                    + (getToDate() != null ? getToDate().hashCode() : 0)) * 31
                    + (getFirmUid() != null ? getFirmUid().hashCode() : 0)) * 31
                    + (getStaffUid() != null ? getStaffUid().hashCode() : 0)) * 31
                    + (getProductUid() != null ? getProductUid().hashCode() : 0)) * 31
                    + (getTitle() != null ? getTitle().hashCode() : 0)) * 31 + getGrouping()) * 31
                    + getLevel()) * 31 + (getSaleType() != null ? getSaleType().hashCode() : 0)) * 31
                    + (getSalesFlag() ? 1 : 0)) * 31 + getActionId();
        }

        @Override
        public String toString() {
            // Values come from the getters, so an absent key and a null-set key both print as
            // null, and absent ints print as 0.
            return "ActionBookingOrderViewFragmentToBookingOrderReportFragment(actionId=" + getActionId() + "){fromDate=" + getFromDate() + ", toDate=" + getToDate() + ", firmUid=" + getFirmUid() + ", staffUid=" + getStaffUid() + ", productUid=" + getProductUid() + ", title=" + getTitle() + ", grouping=" + getGrouping() + ", level=" + getLevel() + ", saleType=" + getSaleType() + ", salesFlag=" + getSalesFlag() + "}";
        }

        @Override
        public int getActionId() {
            // Returns the fixed resource id of the navigation action. It is part of equals and
            // hashCode, so it separates these requests from requests to other screens.
            return R.id.action_bookingOrderViewFragment_to_bookingOrderReportFragment;
        }
    }

    /**
     * Request for the invoice confirmation screen with three optional String keys. bookingOrderUid
     * and transactionOrderUid have setters. deliveryUid has none in this class, so it always goes
     * out as null.
     */
    public static class ActionBookingOrderViewFragmentToInvoiceConfirmFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionBookingOrderViewFragmentToInvoiceConfirmFragment() {
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("bookingOrderUid")) {
                bundle.putString("bookingOrderUid", (String) this.arguments.get("bookingOrderUid"));
            } else {
                bundle.putString("bookingOrderUid", null);
            }
            if (this.arguments.containsKey("transactionOrderUid")) {
                bundle.putString("transactionOrderUid", (String) this.arguments.get("transactionOrderUid"));
            } else {
                bundle.putString("transactionOrderUid", null);
            }
            if (this.arguments.containsKey("deliveryUid")) {
                bundle.putString("deliveryUid", (String) this.arguments.get("deliveryUid"));
            } else {
                bundle.putString("deliveryUid", null);
            }
            return bundle;
        }

        public String getBookingOrderUid() {
            return (String) this.arguments.get("bookingOrderUid");
        }

        public String getDeliveryUid() {
            return (String) this.arguments.get("deliveryUid");
        }

        public String getTransactionOrderUid() {
            return (String) this.arguments.get("transactionOrderUid");
        }

        /**
         * Stores the value even when it is null and returns this for chaining with
         * setTransactionOrderUid.
         */
        public ActionBookingOrderViewFragmentToInvoiceConfirmFragment setBookingOrderUid(String str) {
            this.arguments.put("bookingOrderUid", str);
            return this;
        }

        public ActionBookingOrderViewFragmentToInvoiceConfirmFragment setTransactionOrderUid(String str) {
            this.arguments.put("transactionOrderUid", str);
            return this;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || ActionBookingOrderViewFragmentToInvoiceConfirmFragment.class != obj.getClass()) {
                return false;
            }
            ActionBookingOrderViewFragmentToInvoiceConfirmFragment actionBookingOrderViewFragmentToInvoiceConfirmFragment = (ActionBookingOrderViewFragmentToInvoiceConfirmFragment) obj;
            // Presence is compared before value, so a uid set to null and a uid never set make two
            // requests unequal.
            if (this.arguments.containsKey("bookingOrderUid") != actionBookingOrderViewFragmentToInvoiceConfirmFragment.arguments.containsKey("bookingOrderUid")) {
                return false;
            }
            if (getBookingOrderUid() != null ? !getBookingOrderUid().equals(actionBookingOrderViewFragmentToInvoiceConfirmFragment.getBookingOrderUid()) : actionBookingOrderViewFragmentToInvoiceConfirmFragment.getBookingOrderUid() != null) {
                return false;
            }
            if (this.arguments.containsKey("transactionOrderUid") != actionBookingOrderViewFragmentToInvoiceConfirmFragment.arguments.containsKey("transactionOrderUid")) {
                return false;
            }
            if (getTransactionOrderUid() != null ? !getTransactionOrderUid().equals(actionBookingOrderViewFragmentToInvoiceConfirmFragment.getTransactionOrderUid()) : actionBookingOrderViewFragmentToInvoiceConfirmFragment.getTransactionOrderUid() != null) {
                return false;
            }
            if (this.arguments.containsKey("deliveryUid") != actionBookingOrderViewFragmentToInvoiceConfirmFragment.arguments.containsKey("deliveryUid")) {
                return false;
            }
            if (getDeliveryUid() != null ? !getDeliveryUid().equals(actionBookingOrderViewFragmentToInvoiceConfirmFragment.getDeliveryUid()) : actionBookingOrderViewFragmentToInvoiceConfirmFragment.getDeliveryUid() != null) {
                return false;
            }
            // Reached only when all three keys match in presence and value. The fixed action id
            // then decides.
            return getActionId() == actionBookingOrderViewFragmentToInvoiceConfirmFragment.getActionId();
        }

        @Override
        public int hashCode() {
            // For example, with all three keys null the strings add nothing: (0 + 31) * 31 * 31 *
            // 31 = 923521, plus the action id.
            return ((((getBookingOrderUid() != null ? getBookingOrderUid().hashCode() : 0) + 31) * 31
                    + (getTransactionOrderUid() != null ? getTransactionOrderUid().hashCode() : 0)) * 31
                    + (getDeliveryUid() != null ? getDeliveryUid().hashCode() : 0)) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "ActionBookingOrderViewFragmentToInvoiceConfirmFragment(actionId=" + getActionId() + "){bookingOrderUid=" + getBookingOrderUid() + ", transactionOrderUid=" + getTransactionOrderUid() + ", deliveryUid=" + getDeliveryUid() + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_bookingOrderViewFragment_to_invoiceConfirmFragment;
        }
    }

    /**
     * Request for the product list screen. firmUid is the one required argument. It is checked in
     * both the constructor and its setter, so every instance holds a non-null firmUid.
     * beatPlanUid, transactionUid and mustSell have no setters here, so they always go out as
     * null, null and false.
     */
    public static class ActionBookingOrderViewFragmentToProductListFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Rejects a null firmUid with IllegalArgumentException before anything is stored, so an
         * instance can't exist without it.
         */
        private ActionBookingOrderViewFragmentToProductListFragment(String str) {
            if (str != null) {
                this.arguments.put("firmUid", str);
                return;
            }
            throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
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
            // firmUid has no else branch. The constructor and setFirmUid never leave it absent or
            // null, so it is always written with the caller's value.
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
            // mustSell is unboxed only when present. Otherwise the receiver gets false.
            if (this.arguments.containsKey("mustSell")) {
                bundle.putBoolean("mustSell", ((Boolean) this.arguments.get("mustSell")).booleanValue());
            } else {
                bundle.putBoolean("mustSell", false);
            }
            return bundle;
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

        public String getBookingReference() {
            return (String) this.arguments.get("bookingReference");
        }

        public String getDate() {
            return (String) this.arguments.get("date");
        }

        public String getFirmUid() {
            return (String) this.arguments.get("firmUid");
        }

        public String getInvoiceType() {
            return (String) this.arguments.get("invoiceType");
        }

        /**
         * The presence check short-circuits, so an absent mustSell reads as false without
         * unboxing.
         */
        public boolean getMustSell() {
            return this.arguments.containsKey("mustSell") && ((Boolean) this.arguments.get("mustSell")).booleanValue();
        }

        public String getTransactionUid() {
            return (String) this.arguments.get("transactionUid");
        }

        public ActionBookingOrderViewFragmentToProductListFragment setBeatStaffUid(String str) {
            this.arguments.put("beatStaffUid", str);
            return this;
        }

        /**
         * Stores the value as a single String, null included, and returns this for chaining.
         */
        public ActionBookingOrderViewFragmentToProductListFragment setBookingOrders(String str) {
            this.arguments.put("bookingOrders", str);
            return this;
        }

        public ActionBookingOrderViewFragmentToProductListFragment setBookingReference(String str) {
            this.arguments.put("bookingReference", str);
            return this;
        }

        public ActionBookingOrderViewFragmentToProductListFragment setDate(String str) {
            this.arguments.put("date", str);
            return this;
        }

        /**
         * Throws on null before touching the map, so a failed call leaves the previous firmUid in
         * place and the instance stays usable.
         */
        public ActionBookingOrderViewFragmentToProductListFragment setFirmUid(String str) {
            if (str != null) {
                this.arguments.put("firmUid", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
        }

        public ActionBookingOrderViewFragmentToProductListFragment setInvoiceType(String str) {
            this.arguments.put("invoiceType", str);
            return this;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || ActionBookingOrderViewFragmentToProductListFragment.class != obj.getClass()) {
                return false;
            }
            ActionBookingOrderViewFragmentToProductListFragment actionBookingOrderViewFragmentToProductListFragment = (ActionBookingOrderViewFragmentToProductListFragment) obj;
            if (this.arguments.containsKey("beatPlanUid") != actionBookingOrderViewFragmentToProductListFragment.arguments.containsKey("beatPlanUid")) {
                return false;
            }
            if (getBeatPlanUid() != null ? !getBeatPlanUid().equals(actionBookingOrderViewFragmentToProductListFragment.getBeatPlanUid()) : actionBookingOrderViewFragmentToProductListFragment.getBeatPlanUid() != null) {
                return false;
            }
            if (this.arguments.containsKey("beatStaffUid") != actionBookingOrderViewFragmentToProductListFragment.arguments.containsKey("beatStaffUid")) {
                return false;
            }
            if (getBeatStaffUid() != null ? !getBeatStaffUid().equals(actionBookingOrderViewFragmentToProductListFragment.getBeatStaffUid()) : actionBookingOrderViewFragmentToProductListFragment.getBeatStaffUid() != null) {
                return false;
            }
            // firmUid is present on both sides for any two instances, so only its value comparison
            // can fail here.
            if (this.arguments.containsKey("firmUid") != actionBookingOrderViewFragmentToProductListFragment.arguments.containsKey("firmUid")) {
                return false;
            }
            if (getFirmUid() != null ? !getFirmUid().equals(actionBookingOrderViewFragmentToProductListFragment.getFirmUid()) : actionBookingOrderViewFragmentToProductListFragment.getFirmUid() != null) {
                return false;
            }
            if (this.arguments.containsKey("invoiceType") != actionBookingOrderViewFragmentToProductListFragment.arguments.containsKey("invoiceType")) {
                return false;
            }
            if (getInvoiceType() != null ? !getInvoiceType().equals(actionBookingOrderViewFragmentToProductListFragment.getInvoiceType()) : actionBookingOrderViewFragmentToProductListFragment.getInvoiceType() != null) {
                return false;
            }
            if (this.arguments.containsKey("bookingOrders") != actionBookingOrderViewFragmentToProductListFragment.arguments.containsKey("bookingOrders")) {
                return false;
            }
            if (getBookingOrders() != null ? !getBookingOrders().equals(actionBookingOrderViewFragmentToProductListFragment.getBookingOrders()) : actionBookingOrderViewFragmentToProductListFragment.getBookingOrders() != null) {
                return false;
            }
            if (this.arguments.containsKey("bookingReference") != actionBookingOrderViewFragmentToProductListFragment.arguments.containsKey("bookingReference")) {
                return false;
            }
            if (getBookingReference() != null ? !getBookingReference().equals(actionBookingOrderViewFragmentToProductListFragment.getBookingReference()) : actionBookingOrderViewFragmentToProductListFragment.getBookingReference() != null) {
                return false;
            }
            if (this.arguments.containsKey("date") != actionBookingOrderViewFragmentToProductListFragment.arguments.containsKey("date")) {
                return false;
            }
            if (getDate() != null ? !getDate().equals(actionBookingOrderViewFragmentToProductListFragment.getDate()) : actionBookingOrderViewFragmentToProductListFragment.getDate() != null) {
                return false;
            }
            if (this.arguments.containsKey("transactionUid") != actionBookingOrderViewFragmentToProductListFragment.arguments.containsKey("transactionUid")) {
                return false;
            }
            if (getTransactionUid() != null ? !getTransactionUid().equals(actionBookingOrderViewFragmentToProductListFragment.getTransactionUid()) : actionBookingOrderViewFragmentToProductListFragment.getTransactionUid() != null) {
                return false;
            }
            // The boolean is compared by value after presence. The action id, the same for every
            // instance of this class, comes last.
            return this.arguments.containsKey("mustSell") == actionBookingOrderViewFragmentToProductListFragment.arguments.containsKey("mustSell") && getMustSell() == actionBookingOrderViewFragmentToProductListFragment.getMustSell() && getActionId() == actionBookingOrderViewFragmentToProductListFragment.getActionId();
        }

        @Override
        public int hashCode() {
            // Folds each field in with a factor of 31, in the same order as equals. Null strings
            // and a false mustSell count as 0, and the action id is added at the end. Int overflow
            // wraps silently.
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

        @Override
        public String toString() {
            // Prints each argument through its getter, so unset keys appear as null and mustSell
            // appears as false.
            return "ActionBookingOrderViewFragmentToProductListFragment(actionId=" + getActionId() + "){beatPlanUid=" + getBeatPlanUid() + ", beatStaffUid=" + getBeatStaffUid() + ", firmUid=" + getFirmUid() + ", invoiceType=" + getInvoiceType() + ", bookingOrders=" + getBookingOrders() + ", bookingReference=" + getBookingReference() + ", date=" + getDate() + ", transactionUid=" + getTransactionUid() + ", mustSell=" + getMustSell() + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_bookingOrderViewFragment_to_productListFragment;
        }
    }

    /**
     * Request for the booking order status dialog, carrying one required uid. The constructor
     * refuses null, and with no setter the uid can't change after creation.
     */
    public static class ActionBookingOrderViewFragmentToBookingOrderStatusDialog implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Throws IllegalArgumentException on null, so every instance holds a non-null uid.
         */
        private ActionBookingOrderViewFragmentToBookingOrderStatusDialog(String str) {
            if (str != null) {
                this.arguments.put("uid", str);
                return;
            }
            throw new IllegalArgumentException("Argument \"uid\" is marked as non-null but was passed a null value.");
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // uid is always present because of the constructor check, so no default branch is
            // needed and the Bundle always carries the caller's value.
            if (this.arguments.containsKey("uid")) {
                bundle.putString("uid", (String) this.arguments.get("uid"));
            }
            return bundle;
        }

        public String getUid() {
            return (String) this.arguments.get("uid");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || ActionBookingOrderViewFragmentToBookingOrderStatusDialog.class != obj.getClass()) {
                return false;
            }
            ActionBookingOrderViewFragmentToBookingOrderStatusDialog actionBookingOrderViewFragmentToBookingOrderStatusDialog = (ActionBookingOrderViewFragmentToBookingOrderStatusDialog) obj;
            // The presence check always agrees for two instances of this class, so equality comes
            // down to the uid's value and the action id.
            if (this.arguments.containsKey("uid") != actionBookingOrderViewFragmentToBookingOrderStatusDialog.arguments.containsKey("uid")) {
                return false;
            }
            if (getUid() != null ? !getUid().equals(actionBookingOrderViewFragmentToBookingOrderStatusDialog.getUid()) : actionBookingOrderViewFragmentToBookingOrderStatusDialog.getUid() != null) {
                return false;
            }
            return getActionId() == actionBookingOrderViewFragmentToBookingOrderStatusDialog.getActionId();
        }

        @Override
        public int hashCode() {
            // For example, a uid whose hashCode is 1 gives (1 + 31) * 31 = 992, plus the action
            // id.
            return (((getUid() != null ? getUid().hashCode() : 0) + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionBookingOrderViewFragmentToBookingOrderStatusDialog(actionId=" + getActionId() + "){uid=" + getUid() + "}";
        }

        @Override
        public int getActionId() {
            // The fixed action id for this destination. It is used in equals, hashCode and
            // toString.
            return R.id.action_bookingOrderViewFragment_to_bookingOrderStatusDialog;
        }
    }

    /**
     * Starts with an empty argument map, so unless setFromDate or setToDate is called, every key
     * goes out with its default.
     */
    public static ActionBookingOrderViewFragmentToBookingOrderReportFragment actionToBookingOrderReportFragment() {
        return new ActionBookingOrderViewFragmentToBookingOrderReportFragment();
    }

    /**
     * Starts empty. Chain setBookingOrderUid and setTransactionOrderUid to fill it in.
     */
    public static ActionBookingOrderViewFragmentToInvoiceConfirmFragment actionToInvoiceConfirmFragment() {
        return new ActionBookingOrderViewFragmentToInvoiceConfirmFragment();
    }

    /**
     * Passes firmUid straight to the constructor, so a null firmUid throws
     * IllegalArgumentException here instead of failing later at navigation time.
     */
    public static ActionBookingOrderViewFragmentToProductListFragment actionToProductListFragment(String firmUid) {
        return new ActionBookingOrderViewFragmentToProductListFragment(firmUid);
    }

    /**
     * A null uid throws IllegalArgumentException from the constructor at this point.
     */
    public static ActionBookingOrderViewFragmentToBookingOrderStatusDialog actionToBookingOrderStatusDialog(String uid) {
        return new ActionBookingOrderViewFragmentToBookingOrderStatusDialog(uid);
    }
}
