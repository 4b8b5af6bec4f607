/*
 * Builds the navigation action from the transactions list to the product list and turns its
 * arguments into a Bundle. The static factory is the only way to create the action, and it
 * requires a non-null firmUid. Setters for beatPlanUid, invoiceType and transactionUid add values
 * to a map keyed by argument name and return the same object for chaining. getArguments reads that
 * map and fills absent keys with defaults, and equals, hashCode and toString read the same map
 * through the getters.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

public class TransactionsViewFragmentDirections {

    /**
     * Delegates to the private constructor, which throws IllegalArgumentException for a null
     * firmUid.
     */
    public static ActionTransactionsListToProductList actionTransactionsListToProductList(String firmUid) {
        return new ActionTransactionsListToProductList(firmUid);
    }

    public static class ActionTransactionsListToProductList implements NavDirections {

        /**
         * Holds only the arguments that were explicitly set. A key stored with a null value still
         * counts as present in equals.
         */
        private final HashMap arguments = new HashMap();
        /**
         * Every argument key ends up in the Bundle. Stored values are copied, absent string
         * arguments become null, and an absent mustSell becomes false.
         */
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("beatPlanUid")) {
                String beatPlanUid = (String) arguments.get("beatPlanUid");
                __result.putString("beatPlanUid", beatPlanUid);
            } else {
                __result.putString("beatPlanUid", null);
            }
            if (arguments.containsKey("beatStaffUid")) {
                String beatStaffUid = (String) arguments.get("beatStaffUid");
                __result.putString("beatStaffUid", beatStaffUid);
            } else {
                __result.putString("beatStaffUid", null);
            }
            // No else branch is needed because the constructor always stores a non-null firmUid.
            if (arguments.containsKey("firmUid")) {
                String firmUid = (String) arguments.get("firmUid");
                __result.putString("firmUid", firmUid);
            }
            if (arguments.containsKey("invoiceType")) {
                String invoiceType = (String) arguments.get("invoiceType");
                __result.putString("invoiceType", invoiceType);
            } else {
                __result.putString("invoiceType", null);
            }
            if (arguments.containsKey("bookingOrders")) {
                String bookingOrders = (String) arguments.get("bookingOrders");
                __result.putString("bookingOrders", bookingOrders);
            } else {
                __result.putString("bookingOrders", null);
            }
            if (arguments.containsKey("bookingReference")) {
                String bookingReference = (String) arguments.get("bookingReference");
                __result.putString("bookingReference", bookingReference);
            } else {
                __result.putString("bookingReference", null);
            }
            if (arguments.containsKey("date")) {
                String date = (String) arguments.get("date");
                __result.putString("date", date);
            } else {
                __result.putString("date", null);
            }
            if (arguments.containsKey("transactionUid")) {
                String transactionUid = (String) arguments.get("transactionUid");
                __result.putString("transactionUid", transactionUid);
            } else {
                __result.putString("transactionUid", null);
            }
            if (arguments.containsKey("mustSell")) {
                boolean mustSell = (Boolean) arguments.get("mustSell");
                __result.putBoolean("mustSell", mustSell);
            } else {
                __result.putBoolean("mustSell", false);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public String getBeatPlanUid() {
            return (String) arguments.get("beatPlanUid");
        }

        @SuppressWarnings("unchecked")
        public String getBeatStaffUid() {
            return (String) arguments.get("beatStaffUid");
        }

        @SuppressWarnings("unchecked")
        public String getBookingOrders() {
            return (String) arguments.get("bookingOrders");
        }

        /**
         * Two actions are equal only when each key is present in both or in neither, the values
         * match, and the action ids match. So calling setBeatPlanUid(null) makes an action unequal
         * to one where it was never called, even though both produce the same Bundle.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            Class<?> otherClass = object != null ? object.getClass() : null;
            if (this.getClass() != otherClass) {
                return false;
            }
            ActionTransactionsListToProductList that = (ActionTransactionsListToProductList) object;
            if (this.arguments.containsKey("beatPlanUid") != that.arguments.containsKey("beatPlanUid")) {
                return false;
            }
            if (this.getBeatPlanUid() != null ? !this.getBeatPlanUid().equals(that.getBeatPlanUid()) : that.getBeatPlanUid() != null) {
                return false;
            }
            if (this.arguments.containsKey("beatStaffUid") != that.arguments.containsKey("beatStaffUid")) {
                return false;
            }
            if (this.getBeatStaffUid() != null ? !this.getBeatStaffUid().equals(that.getBeatStaffUid()) : that.getBeatStaffUid() != null) {
                return false;
            }
            if (this.arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
                return false;
            }
            if (this.getFirmUid() != null ? !this.getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
                return false;
            }
            if (this.arguments.containsKey("invoiceType") != that.arguments.containsKey("invoiceType")) {
                return false;
            }
            if (this.getInvoiceType() != null ? !this.getInvoiceType().equals(that.getInvoiceType()) : that.getInvoiceType() != null) {
                return false;
            }
            if (this.arguments.containsKey("bookingOrders") != that.arguments.containsKey("bookingOrders")) {
                return false;
            }
            if (this.getBookingOrders() != null ? !this.getBookingOrders().equals(that.getBookingOrders()) : that.getBookingOrders() != null) {
                return false;
            }
            if (this.arguments.containsKey("bookingReference") != that.arguments.containsKey("bookingReference")) {
                return false;
            }
            if (this.getBookingReference() != null ? !this.getBookingReference().equals(that.getBookingReference()) : that.getBookingReference() != null) {
                return false;
            }
            if (this.arguments.containsKey("date") != that.arguments.containsKey("date")) {
                return false;
            }
            if (this.getDate() != null ? !this.getDate().equals(that.getDate()) : that.getDate() != null) {
                return false;
            }
            if (this.arguments.containsKey("transactionUid") != that.arguments.containsKey("transactionUid")) {
                return false;
            }
            if (this.getTransactionUid() != null ? !this.getTransactionUid().equals(that.getTransactionUid()) : that.getTransactionUid() != null) {
                return false;
            }
            // Presence is compared separately because isMustSell reads an absent key as false,
            // which on its own cannot tell absent from false.
            if (this.arguments.containsKey("mustSell") != that.arguments.containsKey("mustSell")) {
                return false;
            }
            if (this.isMustSell() != that.isMustSell()) {
                return false;
            }
            // getActionId returns the same constant for every instance, so this check always
            // passes between two of these actions.
            if (this.getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @SuppressWarnings("unchecked")
        public String getBookingReference() {
            return (String) arguments.get("bookingReference");
        }

        @SuppressWarnings("unchecked")
        public String getDate() {
            return (String) arguments.get("date");
        }

        @SuppressWarnings("unchecked")
        public String getFirmUid() {
            return (String) arguments.get("firmUid");
        }

        /**
         * Uses values only, not key presence, with a 31 multiplier and null counted as 0. Objects
         * that equals separates by presence alone can therefore share a hash, which the equals and
         * hashCode contract allows.
         */
        @Override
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
            // mustSell adds 1 when true and 0 otherwise, and the constant action id is folded in
            // last.
            result = 31 * result + (isMustSell() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        public String getInvoiceType() {
            return (String) arguments.get("invoiceType");
        }

        @SuppressWarnings("unchecked")
        public boolean isMustSell() {
            // An absent key reads as false, matching the default that getArguments writes.
            return arguments.containsKey("mustSell") && (Boolean) arguments.get("mustSell");
        }

        @SuppressWarnings("unchecked")
        public String getTransactionUid() {
            return (String) arguments.get("transactionUid");
        }

        /**
         * Stores the value even when it is null, which marks the key as present. It returns this
         * so calls can be chained, as the transactions fragment does.
         */
        public ActionTransactionsListToProductList setBeatPlanUid(String beatPlanUid) {
            this.arguments.put("beatPlanUid", beatPlanUid);
            return this;
        }

        @Override
        public int getActionId() {
            // The NavController uses this id to find the navigation action and its destination.
            return R.id.action_transactions_list_to_product_list;
        }

        @Override
        public String toString() {
            return "ActionTransactionsListToProductList(actionId=" + getActionId() + "){"
                    + "beatPlanUid=" + getBeatPlanUid()
                    + ", beatStaffUid=" + getBeatStaffUid()
                    + ", firmUid=" + getFirmUid()
                    + ", invoiceType=" + getInvoiceType()
                    + ", bookingOrders=" + getBookingOrders()
                    + ", bookingReference=" + getBookingReference()
                    + ", date=" + getDate()
                    + ", transactionUid=" + getTransactionUid()
                    + ", mustSell=" + isMustSell()
                    + "}";
        }

        /**
         * Private, so instances come only from the factory. The null check keeps firmUid always
         * present and non-null, which getArguments and equals rely on.
         */
        private ActionTransactionsListToProductList(String firmUid) {
            if (firmUid == null) {
                throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("firmUid", firmUid);
        }

        /**
         * A null argument is stored as a present key and later written to the Bundle as null.
         */
        public ActionTransactionsListToProductList setInvoiceType(String invoiceType) {
            this.arguments.put("invoiceType", invoiceType);
            return this;
        }

        /**
         * Sets the value the product list receives as transactionUid and returns the same instance
         * for chaining.
         */
        public ActionTransactionsListToProductList setTransactionUid(String transactionUid) {
            this.arguments.put("transactionUid", transactionUid);
            return this;
        }
    }
}
