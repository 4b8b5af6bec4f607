/*
 * Builds the navigation requests that leave the customer-action screen, one request type for each
 * of eleven destinations. Each static factory creates a NavDirections object that holds a private
 * map from argument name to value. Callers set optional values through chained setters and then
 * hand the object to the navigation controller, which reads getActionId to choose the graph action
 * and getArguments to fill the destination's Bundle. Required arguments are factory parameters and
 * are null-checked in the constructors. Optional arguments get a null, 0 or false default in the
 * Bundle when they were never stored.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

/**
 * Outer holder with only static factories. Every nested constructor is private, so code outside
 * this class can only get a direction object through these methods, and each factory forces its
 * required arguments up front.
 */
public class CustomerActionDialogDirections {
    /**
     * The firmUid argument is required and has no default. A null passes the annotation, which
     * only tools check, and is then rejected with IllegalArgumentException by the constructor.
     */
    @NonNull
    public static ActionCustomerActionToCustomerLastVisitedFragment toCustomerLastVisitedFragment(
            @NonNull String firmUid) {
        return new ActionCustomerActionToCustomerLastVisitedFragment(firmUid);
    }

    /**
     * Takes no parameters because every argument of this action is optional. Set the firm with
     * setFirmUid before navigating, or the Bundle carries a null firmUid.
     */
    @NonNull
    public static ActionCustomerActionToCustomerTaskViewFragment toCustomerTaskViewFragment() {
        return new ActionCustomerActionToCustomerTaskViewFragment();
    }

    /**
     * All arguments of this action are optional. Chain setFirmUid and setEditGeoTag on the result.
     * Values left unset reach the destination as null or false.
     */
    @NonNull
    public static ActionCustomerActionFragmentToFirmFragment toFirmFragment() {
        return new ActionCustomerActionFragmentToFirmFragment();
    }

    /**
     * No required arguments. The firm and bill type are supplied afterwards through the returned
     * object's setters.
     */
    @NonNull
    public static ActionCustomerActionFragmentToBillViewFragment toBillViewFragment() {
        return new ActionCustomerActionFragmentToBillViewFragment();
    }

    /**
     * Returns a request with nothing stored. Only firmUid has a setter, and every other Bundle key
     * of this action goes out with its default.
     */
    @NonNull
    public static ActionCustomerActionFragmentToBookingOrderViewFragment toBookingOrderViewFragment() {
        return new ActionCustomerActionFragmentToBookingOrderViewFragment();
    }

    /**
     * Returns an empty request for the channel-activity action. beatPlanUid is the one value that
     * can be set on it afterwards.
     */
    @NonNull
    public static ActionCustomerActionFragmentToChannelActivityFragment toChannelActivityFragment() {
        return new ActionCustomerActionFragmentToChannelActivityFragment();
    }

    /**
     * No parameters. The returned object exposes setters for firmUid and beatPlanUid.
     */
    @NonNull
    public static ActionCustomerActionFragmentToBookingOrderSelectionFragment toBookingOrderSelectionFragment() {
        return new ActionCustomerActionFragmentToBookingOrderSelectionFragment();
    }

    /**
     * Returns a request with an empty argument map. The report's title, firm and grouping are
     * chained on afterwards, and every other key falls back to its default.
     */
    @NonNull
    public static ActionCustomerActionFragmentToBookingOrderReportFragment toBookingOrderReportFragment() {
        return new ActionCustomerActionFragmentToBookingOrderReportFragment();
    }

    /**
     * Both identifiers are mandatory and fixed for the life of the returned object, because the
     * class offers no setters. A null in either position throws IllegalArgumentException before
     * anything is returned.
     */
    @NonNull
    public static ActionCustomerActionFragmentToTransactionSaleReturn toTransactionSaleReturn(@NonNull String firmUid, @NonNull String beatUid) {
        return new ActionCustomerActionFragmentToTransactionSaleReturn(firmUid, beatUid);
    }


    /**
     * firmUid must be non-null. The other product-list values are optional and set through chained
     * setters.
     */
    @NonNull
    public static ActionCustomerActionFragmentToProductListFragment toProductListFragment(@NonNull String firmUid) {
        return new ActionCustomerActionFragmentToProductListFragment(firmUid);
    }


    /**
     * Requires a non-null firmUid, which can later be replaced, again only with a non-null value,
     * via setFirmUid.
     */
    @NonNull
    public static ActionCustomerActionFragmentToProductInventoryFragment toProductInventoryFragment(
            @NonNull String firmUid) {
        return new ActionCustomerActionFragmentToProductInventoryFragment(firmUid);
    }

    /**
     * Request for the product-list action. firmUid is required, beatPlanUid, invoiceType and
     * mustSell are optional, and the Bundle carries nine keys in total. Keys with no stored value
     * are written with null or false.
     */
    public static class ActionCustomerActionFragmentToProductListFragment implements NavDirections {
        /**
         * Raw map keyed by argument name. Whether a key is present matters separately from its
         * value: storing null is different from never storing, as equals shows, even though the
         * getters return null in both cases.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private, so callers reach it only through toProductListFragment. After it returns, the
         * map holds a non-null firmUid.
         */
        private ActionCustomerActionFragmentToProductListFragment(@NonNull String firmUid) {
            // The @NonNull annotation does not stop a null at run time, so the check is made by
            // hand here and turned into an IllegalArgumentException.
            if (firmUid == null) {
                throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
            }

            this.arguments.put("firmUid", firmUid);
        }

        /**
         * Accepts null. Calling it with null still adds the key, which changes equality against an
         * object on which it was never called.
         */
        public ActionCustomerActionFragmentToProductListFragment setBeatPlanUid(String beatPlanUid) {
            this.arguments.put("beatPlanUid", beatPlanUid);
            return this;
        }

        /**
         * Repeats the constructor's null check so that firmUid stays non-null for the whole life
         * of the object, not just after construction. The previous value is overwritten.
         */
        public ActionCustomerActionFragmentToProductListFragment setFirmUid(String firmUid) {
            if (firmUid == null) {
                throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
            }

            this.arguments.put("firmUid", firmUid);
            return this;
        }

        /**
         * Stores the value as given, null included, and returns this for chaining. A later call
         * replaces the earlier value.
         */
        public ActionCustomerActionFragmentToProductListFragment setInvoiceType(String invoiceType) {
            this.arguments.put("invoiceType", invoiceType);
            return this;
        }

        /**
         * The boolean is autoboxed to Boolean in the map. getArguments and isMustSell unbox it
         * again.
         */
        public ActionCustomerActionFragmentToProductListFragment setMustSell(boolean mustSell) {
            this.arguments.put("mustSell", mustSell);
            return this;
        }

        /**
         * Resource id of the graph action. The navigation controller resolves it against the
         * current destination's actions, so the action must exist on the customer-action
         * destination in the graph.
         */
        @Override
        public int getActionId() {
            return R.id.action_customerAction_fragment_to_productList_fragment;
        }

        /**
         * Builds a new Bundle on each call from the current map contents. Every optional key is
         * written even when nothing was stored: a string becomes null and mustSell becomes false.
         * For example, with only firmUid set, the Bundle holds firmUid plus seven null strings and
         * mustSell=false.
         */
        @NonNull
        @Override
        public Bundle getArguments() {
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
            // No else branch: the constructor and setFirmUid guarantee the key is present with a
            // non-null value, so there is no default to write.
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
            // mustSell is only ever stored by setMustSell from a primitive, so when the key exists
            // the value is non-null and the unboxing cast succeeds.
            if (this.arguments.containsKey("mustSell")) {
                __result.putBoolean("mustSell", (boolean) this.arguments.get("mustSell"));
            } else {
                __result.putBoolean("mustSell", false);
            }
            return __result;
        }

        /**
         * Returns null both when the key was never stored and when null was stored explicitly.
         * Callers cannot tell these apart through the getter, but equals can.
         */
        @SuppressWarnings("unchecked")
        public String getBeatPlanUid() {
            return (String) arguments.get("beatPlanUid");
        }

        @SuppressWarnings("unchecked")
        public String getBeatStaffUid() {
            return (String) arguments.get("beatStaffUid");
        }

        @SuppressWarnings("unchecked")
        public String getFirmUid() {
            return (String) arguments.get("firmUid");
        }

        @SuppressWarnings("unchecked")
        public String getInvoiceType() {
            return (String) arguments.get("invoiceType");
        }

        @SuppressWarnings("unchecked")
        public String getBookingOrders() {
            return (String) arguments.get("bookingOrders");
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
        public String getTransactionUid() {
            return (String) arguments.get("transactionUid");
        }

        /**
         * The containsKey test short-circuits before the cast, so an unset flag reads as false,
         * matching the false that getArguments puts in the Bundle.
         */
        @SuppressWarnings("unchecked")
        public boolean isMustSell() {
            return arguments.containsKey("mustSell") && (boolean) arguments.get("mustSell");
        }

        /**
         * Equal only for the same class with, for each of the nine keys, the same presence and the
         * same value, plus the same action id. Example: one object with setBeatPlanUid(null)
         * called and one without it both return null from getBeatPlanUid, yet they are unequal
         * because only one contains the key.
         */
        @SuppressWarnings("RedundantIfStatement")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionCustomerActionFragmentToProductListFragment that = (ActionCustomerActionFragmentToProductListFragment) object;

            // Presence is compared before value because the getter collapses "absent" and "stored
            // null" into the same null.
            if (arguments.containsKey("beatPlanUid") != that.arguments.containsKey("beatPlanUid")) {
                return false;
            }
            if (getBeatPlanUid() != null ? !getBeatPlanUid().equals(that.getBeatPlanUid()) : that.getBeatPlanUid() != null) {
                return false;
            }
            if (arguments.containsKey("beatStaffUid") != that.arguments.containsKey("beatStaffUid")) {
                return false;
            }
            if (getBeatStaffUid() != null ? !getBeatStaffUid().equals(that.getBeatStaffUid()) : that.getBeatStaffUid() != null) {
                return false;
            }
            if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
                return false;
            }
            if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
                return false;
            }
            if (arguments.containsKey("invoiceType") != that.arguments.containsKey("invoiceType")) {
                return false;
            }
            if (getInvoiceType() != null ? !getInvoiceType().equals(that.getInvoiceType()) : that.getInvoiceType() != null) {
                return false;
            }
            if (arguments.containsKey("bookingOrders") != that.arguments.containsKey("bookingOrders")) {
                return false;
            }
            if (getBookingOrders() != null ? !getBookingOrders().equals(that.getBookingOrders()) : that.getBookingOrders() != null) {
                return false;
            }
            if (arguments.containsKey("bookingReference") != that.arguments.containsKey("bookingReference")) {
                return false;
            }
            if (getBookingReference() != null ? !getBookingReference().equals(that.getBookingReference()) : that.getBookingReference() != null) {
                return false;
            }
            if (arguments.containsKey("date") != that.arguments.containsKey("date")) {
                return false;
            }
            if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
                return false;
            }
            if (arguments.containsKey("transactionUid") != that.arguments.containsKey("transactionUid")) {
                return false;
            }
            if (getTransactionUid() != null ? !getTransactionUid().equals(that.getTransactionUid()) : that.getTransactionUid() != null) {
                return false;
            }
            if (arguments.containsKey("mustSell") != that.arguments.containsKey("mustSell")) {
                return false;
            }
            // Compares the unboxed flags. An absent flag and a stored false both read false, so
            // after the presence check above this decides only on the actual values.
            if (isMustSell() != that.isMustSell()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        /**
         * Folds the nine values and the action id in a fixed order with multiplier 31, starting
         * from 1. A null adds 0 but still shifts the running total, so the position of each field
         * matters. The int arithmetic overflows and wraps on longer inputs. Equal objects hash
         * equally because the same getters feed both methods.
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
            result = 31 * result + (isMustSell() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Prints the action id and every value through the getters. Absent and explicitly null
         * values both print as "null", so the output cannot distinguish them.
         */
        @Override
        public String toString() {
            return "ActionCustomerActionFragmentToProductListFragment(actionId=" + getActionId() + "){"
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
    }

    /**
     * Request for the sale-return action. Both firmUid and beatUid are required and there are no
     * setters, so the two values fixed at construction are exactly what the Bundle carries.
     */
    public static class ActionCustomerActionFragmentToTransactionSaleReturn implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Stores firmUid before checking beatUid. If beatUid is null the throw prevents the object
         * from being returned, so the half-filled map is never seen by callers.
         */
        private ActionCustomerActionFragmentToTransactionSaleReturn(@NonNull String firmUid,
                                                                    @NonNull String beatUid) {
            if (firmUid == null) {
                throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("firmUid", firmUid);
            if (beatUid == null) {
                throw new IllegalArgumentException("Argument \"beatUid\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("beatUid", beatUid);
        }

        /**
         * Resource id of the sale-return action in the navigation graph, constant for every
         * instance of this class.
         */
        @Override
        public int getActionId() {
            return R.id.action_customerAction_fragment_to_transactionSaleReturn;
        }

        /**
         * Neither key needs a default: the constructor stores both, always non-null, and no method
         * removes them. Each call returns a new Bundle with exactly these two strings.
         */
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("firmUid")) {
                __result.putString("firmUid", (String) this.arguments.get("firmUid"));
            }
            if (this.arguments.containsKey("beatUid")) {
                __result.putString("beatUid", (String) this.arguments.get("beatUid"));
            }
            return __result;
        }

        /**
         * Never null for an object obtained from the factory, because the constructor rejects
         * null.
         */
        @SuppressWarnings("unchecked")
        public String getFirmUid() {
            return (String) arguments.get("firmUid");
        }

        @SuppressWarnings("unchecked")
        public String getBeatUid() {
            return (String) arguments.get("beatUid");
        }

        /**
         * Compares presence and value of firmUid and beatUid, then the action id. Since both keys
         * always exist, two instances are equal exactly when both strings are equal.
         */
        @SuppressWarnings("RedundantIfStatement")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionCustomerActionFragmentToTransactionSaleReturn that = (ActionCustomerActionFragmentToTransactionSaleReturn) object;

            if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
                return false;
            }
            if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
                return false;
            }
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

        /**
         * Example with firmUid "a" (hash 97) and beatUid "b" (hash 98): 31*1+97 = 128, then
         * 31*128+98 = 4066, then 31*4066 = 126046 plus the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
            result = 31 * result + (getBeatUid() != null ? getBeatUid().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Shows the action id and both identifiers. Useful in logs, since both values are
         * guaranteed present.
         */
        @Override
        public String toString() {
            return "ActionCustomerActionFragmentToTransactionSaleReturn(actionId=" + getActionId() + "){"
                    + "firmUid=" + getFirmUid()
                    + ", beatUid=" + getBeatUid()
                    + "}";
        }
    }

    /**
     * Request for the booking-order report action. Nothing is required. Three values have setters,
     * and getArguments writes ten keys, filling every unset one with null, 0 or false.
     */
    public static class ActionCustomerActionFragmentToBookingOrderReportFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionCustomerActionFragmentToBookingOrderReportFragment() {
        }

        /**
         * No null check here, unlike the product-list request. A null firm is stored and later
         * written to the Bundle as null.
         */
        public ActionCustomerActionFragmentToBookingOrderReportFragment setFirmUid(String firmUid) {
            this.arguments.put("firmUid", firmUid);
            return this;
        }

        /**
         * The title is copied into the Bundle under "title" as given. Null and unset both arrive
         * as a null string.
         */
        public ActionCustomerActionFragmentToBookingOrderReportFragment setTitle(String title) {
            this.arguments.put("title", title);
            return this;
        }

        /**
         * The int is boxed to Integer for the map. getArguments casts it back with (Integer) and
         * unboxes it for putInt.
         */
        public ActionCustomerActionFragmentToBookingOrderReportFragment setGrouping(int grouping) {
            this.arguments.put("grouping", grouping);
            return this;
        }

        /**
         * Resource id of the report action, the same for every instance.
         */
        @Override
        public int getActionId() {
            return R.id.action_customerAction_fragment_to_bookingOrder_report_fragment;
        }

        /**
         * Each of the ten keys is written on every call: strings default to null, grouping and
         * level to 0, sales_flag to false. Example: after setTitle with some text and
         * setGrouping(2) only, the Bundle has that title, grouping=2, level=0, sales_flag=false
         * and six null strings.
         */
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("fromDate")) {
                __result.putString("fromDate", (String) arguments.get("fromDate"));
            } else {
                __result.putString("fromDate", null);
            }
            if (arguments.containsKey("toDate")) {
                __result.putString("toDate", (String) arguments.get("toDate"));
            } else {
                __result.putString("toDate", null);
            }
            if (arguments.containsKey("firmUid")) {
                __result.putString("firmUid", (String) arguments.get("firmUid"));
            } else {
                __result.putString("firmUid", null);
            }
            if (arguments.containsKey("staffUid")) {
                __result.putString("staffUid", (String) arguments.get("staffUid"));
            } else {
                __result.putString("staffUid", null);
            }
            if (arguments.containsKey("productUid")) {
                __result.putString("productUid", (String) arguments.get("productUid"));
            } else {
                __result.putString("productUid", null);
            }
            if (arguments.containsKey("title")) {
                __result.putString("title", (String) arguments.get("title"));
            } else {
                __result.putString("title", null);
            }
            // Stored grouping values come only from setGrouping's int parameter, so a present key
            // holds a non-null Integer and the unboxing for putInt succeeds.
            if (arguments.containsKey("grouping")) {
                __result.putInt("grouping", (Integer) arguments.get("grouping"));
            } else {
                __result.putInt("grouping", 0);
            }
            if (arguments.containsKey("level")) {
                __result.putInt("level", (Integer) arguments.get("level"));
            } else {
                __result.putInt("level", 0);
            }
            if (arguments.containsKey("saleType")) {
                __result.putString("saleType", (String) arguments.get("saleType"));
            } else {
                __result.putString("saleType", null);
            }
            // The Bundle key is spelled "sales_flag" while the accessor is isSalesFlag and
            // toString prints salesFlag. The receiving screen must read the underscored key.
            if (arguments.containsKey("sales_flag")) {
                __result.putBoolean("sales_flag", (Boolean) arguments.get("sales_flag"));
            } else {
                __result.putBoolean("sales_flag", false);
            }
            return __result;
        }

        /**
         * Plain lookup. Returns null when the key is absent or holds null.
         */
        public String getFromDate() {
            return (String) arguments.get("fromDate");
        }

        public String getToDate() {
            return (String) arguments.get("toDate");
        }

        public String getFirmUid() {
            return (String) arguments.get("firmUid");
        }

        public String getStaffUid() {
            return (String) arguments.get("staffUid");
        }

        public String getProductUid() {
            return (String) arguments.get("productUid");
        }

        public String getTitle() {
            return (String) arguments.get("title");
        }

        public int getGrouping() {
            return (Integer) arguments.get("grouping");
        }

        /**
         * Falls back to 0 when absent, the same default getArguments writes, so this getter and
         * the Bundle agree.
         */
        public int getLevel() {
            return arguments.containsKey("level") ? (Integer) arguments.get("level") : 0;
        }

        public String getSaleType() {
            return (String) arguments.get("saleType");
        }

        /**
         * Short-circuits on a missing key and returns false, matching the Bundle default, without
         * attempting to unbox.
         */
        public boolean isSalesFlag() {
            return arguments.containsKey("sales_flag") && (Boolean) arguments.get("sales_flag");
        }

        /**
         * Checks presence then value for each of the ten keys in Bundle order, then the action id.
         * The first mismatch returns false.
         */
        @SuppressWarnings("RedundantIfStatement")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionCustomerActionFragmentToBookingOrderReportFragment that = (ActionCustomerActionFragmentToBookingOrderReportFragment) object;

            if (arguments.containsKey("fromDate") != that.arguments.containsKey("fromDate")) {
                return false;
            }
            if (getFromDate() != null ? !getFromDate().equals(that.getFromDate()) : that.getFromDate() != null) {
                return false;
            }
            if (arguments.containsKey("toDate") != that.arguments.containsKey("toDate")) {
                return false;
            }
            if (getToDate() != null ? !getToDate().equals(that.getToDate()) : that.getToDate() != null) {
                return false;
            }
            if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
                return false;
            }
            if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
                return false;
            }
            if (arguments.containsKey("staffUid") != that.arguments.containsKey("staffUid")) {
                return false;
            }
            if (getStaffUid() != null ? !getStaffUid().equals(that.getStaffUid()) : that.getStaffUid() != null) {
                return false;
            }
            if (arguments.containsKey("productUid") != that.arguments.containsKey("productUid")) {
                return false;
            }
            if (getProductUid() != null ? !getProductUid().equals(that.getProductUid()) : that.getProductUid() != null) {
                return false;
            }
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if (arguments.containsKey("grouping") != that.arguments.containsKey("grouping")) {
                return false;
            }
            if (getGrouping() != that.getGrouping()) {
                return false;
            }
            if (arguments.containsKey("level") != that.arguments.containsKey("level")) {
                return false;
            }
            if (getLevel() != that.getLevel()) {
                return false;
            }
            if (arguments.containsKey("saleType") != that.arguments.containsKey("saleType")) {
                return false;
            }
            if (getSaleType() != null ? !getSaleType().equals(that.getSaleType()) : that.getSaleType() != null) {
                return false;
            }
            if (arguments.containsKey("sales_flag") != that.arguments.containsKey("sales_flag")) {
                return false;
            }
            if (isSalesFlag() != that.isSalesFlag()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        /**
         * Integer fields contribute their raw value at their position. For example, grouping 3
         * adds 3 before the next multiplication by 31. String fields contribute their hash, or 0
         * for null.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getFromDate() != null ? getFromDate().hashCode() : 0);
            result = 31 * result + (getToDate() != null ? getToDate().hashCode() : 0);
            result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
            result = 31 * result + (getStaffUid() != null ? getStaffUid().hashCode() : 0);
            result = 31 * result + (getProductUid() != null ? getProductUid().hashCode() : 0);
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + getGrouping();
            result = 31 * result + getLevel();
            result = 31 * result + (getSaleType() != null ? getSaleType().hashCode() : 0);
            result = 31 * result + (isSalesFlag() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Lists every report argument and the action id through the getters, in the same order as
         * equals and hashCode.
         */
        @Override
        public String toString() {
            return "ActionCustomerActionFragmentToBookingOrderReportFragment(actionId=" + getActionId() + "){"
                    + "fromDate=" + getFromDate()
                    + ", toDate=" + getToDate()
                    + ", firmUid=" + getFirmUid()
                    + ", staffUid=" + getStaffUid()
                    + ", productUid=" + getProductUid()
                    + ", title=" + getTitle()
                    + ", grouping=" + getGrouping()
                    + ", level=" + getLevel()
                    + ", saleType=" + getSaleType()
                    + ", salesFlag=" + isSalesFlag()
                    + "}";
        }
    }

    /**
     * Request for the booking-order selection action. firmUid and beatPlanUid can be set, and the
     * Bundle always carries three string keys, each null when no value was stored.
     */
    public static class ActionCustomerActionFragmentToBookingOrderSelectionFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionCustomerActionFragmentToBookingOrderSelectionFragment() {
        }

        /**
         * Stores the firm as given, null included, and returns this so setBeatPlanUid can be
         * chained.
         */
        public ActionCustomerActionFragmentToBookingOrderSelectionFragment setFirmUid(String firmUid) {
            this.arguments.put("firmUid", firmUid);
            return this;
        }

        /**
         * Overwrites any earlier beat plan. Null is stored as a present key.
         */
        public ActionCustomerActionFragmentToBookingOrderSelectionFragment setBeatPlanUid(String beatPlanUid) {
            this.arguments.put("beatPlanUid", beatPlanUid);
            return this;
        }

        /**
         * Resource id of the selection action in the graph.
         */
        @Override
        public int getActionId() {
            return R.id.action_customerAction_fragment_to_bookingOrder_selection_fragment;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // Writes firmUid, beatPlanUid and beatStaffUid on every call, substituting null for
            // any key not in the map, so the destination always finds all three keys.
            Bundle __result = new Bundle();
            if (arguments.containsKey("firmUid")) {
                __result.putString("firmUid", (String) arguments.get("firmUid"));
            } else {
                __result.putString("firmUid", null);
            }
            if (arguments.containsKey("beatPlanUid")) {
                __result.putString("beatPlanUid", (String) arguments.get("beatPlanUid"));
            } else {
                __result.putString("beatPlanUid", null);
            }
            if (arguments.containsKey("beatStaffUid")) {
                __result.putString("beatStaffUid", (String) arguments.get("beatStaffUid"));
            } else {
                __result.putString("beatStaffUid", null);
            }
            return __result;
        }

        /**
         * Returns null for an unset firm as well as for one set to null.
         */
        public String getFirmUid() {
            return (String) arguments.get("firmUid");
        }

        public String getBeatPlanUid() {
            return (String) arguments.get("beatPlanUid");
        }

        public String getBeatStaffUid() {
            return (String) arguments.get("beatStaffUid");
        }

        /**
         * Two selection requests are equal when all three keys match in presence and value and the
         * action ids match.
         */
        @SuppressWarnings("RedundantIfStatement")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionCustomerActionFragmentToBookingOrderSelectionFragment that = (ActionCustomerActionFragmentToBookingOrderSelectionFragment) object;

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
            if (arguments.containsKey("beatStaffUid") != that.arguments.containsKey("beatStaffUid")) {
                return false;
            }
            if (getBeatStaffUid() != null ? !getBeatStaffUid().equals(that.getBeatStaffUid()) : that.getBeatStaffUid() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        /**
         * Hashes the three strings in Bundle order, 0 for null, then adds the action id after a
         * final multiplication by 31.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
            result = 31 * result + (getBeatPlanUid() != null ? getBeatPlanUid().hashCode() : 0);
            result = 31 * result + (getBeatStaffUid() != null ? getBeatStaffUid().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Prints the three string arguments alongside the action id.
         */
        @Override
        public String toString() {
            return "ActionCustomerActionFragmentToBookingOrderSelectionFragment(actionId=" + getActionId() + "){"
                    + "firmUid=" + getFirmUid()
                    + ", beatPlanUid=" + getBeatPlanUid()
                    + ", beatStaffUid=" + getBeatStaffUid()
                    + "}";
        }
    }

    /**
     * Request for the booking-order view action. Only firmUid can be set. The Bundle carries four
     * string keys and an int type that defaults to 0.
     */
    public static class ActionCustomerActionFragmentToBookingOrderViewFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionCustomerActionFragmentToBookingOrderViewFragment() {
        }

        /**
         * The only setter on this request. The value may be null and is passed through unchanged.
         */
        public ActionCustomerActionFragmentToBookingOrderViewFragment setFirmUid(String firmUid) {
            this.arguments.put("firmUid", firmUid);
            return this;
        }

        /**
         * Resource id of the booking-order view action.
         */
        @Override
        public int getActionId() {
            return R.id.action_customerAction_fragment_to_bookingOrder_view_fragment;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // Builds a fresh Bundle with all five keys. Absent strings become null and an absent
            // type becomes 0.
            Bundle __result = new Bundle();
            if (arguments.containsKey("staffUid")) {
                __result.putString("staffUid", (String) arguments.get("staffUid"));
            } else {
                __result.putString("staffUid", null);
            }
            if (arguments.containsKey("fromDate")) {
                __result.putString("fromDate", (String) arguments.get("fromDate"));
            } else {
                __result.putString("fromDate", null);
            }
            if (arguments.containsKey("toDate")) {
                __result.putString("toDate", (String) arguments.get("toDate"));
            } else {
                __result.putString("toDate", null);
            }
            if (arguments.containsKey("firmUid")) {
                __result.putString("firmUid", (String) arguments.get("firmUid"));
            } else {
                __result.putString("firmUid", null);
            }
            // A present type is cast to Integer and unboxed. The else branch supplies 0 so the key
            // is always in the Bundle.
            if (arguments.containsKey("type")) {
                __result.putInt("type", (Integer) arguments.get("type"));
            } else {
                __result.putInt("type", 0);
            }
            return __result;
        }

        public String getStaffUid() {
            return (String) arguments.get("staffUid");
        }

        public String getFromDate() {
            return (String) arguments.get("fromDate");
        }

        public String getToDate() {
            return (String) arguments.get("toDate");
        }

        public String getFirmUid() {
            return (String) arguments.get("firmUid");
        }

        /**
         * Mirrors getArguments: 0 when the key is absent, otherwise the stored Integer unboxed.
         */
        public int getType() {
            return arguments.containsKey("type") ? (Integer) arguments.get("type") : 0;
        }

        /**
         * Compares presence and value for staffUid, fromDate, toDate, firmUid and type, then the
         * action id.
         */
        @SuppressWarnings("RedundantIfStatement")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionCustomerActionFragmentToBookingOrderViewFragment that = (ActionCustomerActionFragmentToBookingOrderViewFragment) object;

            if (arguments.containsKey("staffUid") != that.arguments.containsKey("staffUid")) {
                return false;
            }
            if (getStaffUid() != null ? !getStaffUid().equals(that.getStaffUid()) : that.getStaffUid() != null) {
                return false;
            }
            if (arguments.containsKey("fromDate") != that.arguments.containsKey("fromDate")) {
                return false;
            }
            if (getFromDate() != null ? !getFromDate().equals(that.getFromDate()) : that.getFromDate() != null) {
                return false;
            }
            if (arguments.containsKey("toDate") != that.arguments.containsKey("toDate")) {
                return false;
            }
            if (getToDate() != null ? !getToDate().equals(that.getToDate()) : that.getToDate() != null) {
                return false;
            }
            if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
                return false;
            }
            if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
                return false;
            }
            if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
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
         * Folds four string hashes, the raw type value and the action id, each step multiplying
         * the running total by 31.
         */
        @Override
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
         * Prints the five arguments through their getters, with type shown as 0 when unset.
         */
        @Override
        public String toString() {
            return "ActionCustomerActionFragmentToBookingOrderViewFragment(actionId=" + getActionId() + "){"
                    + "staffUid=" + getStaffUid()
                    + ", fromDate=" + getFromDate()
                    + ", toDate=" + getToDate()
                    + ", firmUid=" + getFirmUid()
                    + ", type=" + getType()
                    + "}";
        }
    }

    /**
     * Request for the channel-activity action. Only beatPlanUid has a setter. The Bundle has three
     * strings and a mandatory flag that defaults to false.
     */
    public static class ActionCustomerActionFragmentToChannelActivityFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionCustomerActionFragmentToChannelActivityFragment() {
        }

        /**
         * Stores the beat plan, null allowed, and returns this for chaining.
         */
        public ActionCustomerActionFragmentToChannelActivityFragment setBeatPlanUid(String beatPlanUid) {
            this.arguments.put("beatPlanUid", beatPlanUid);
            return this;
        }

        /**
         * Resource id of the channel-activity action.
         */
        @Override
        public int getActionId() {
            return R.id.action_customerAction_fragment_to_channelActivity_fragment;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // Always writes four keys. Strings missing from the map become null and a missing
            // mandatory flag becomes false.
            Bundle __result = new Bundle();
            if (arguments.containsKey("beatStaffUid")) {
                __result.putString("beatStaffUid", (String) arguments.get("beatStaffUid"));
            } else {
                __result.putString("beatStaffUid", null);
            }
            if (arguments.containsKey("staffChannelActivityUid")) {
                __result.putString("staffChannelActivityUid", (String) arguments.get("staffChannelActivityUid"));
            } else {
                __result.putString("staffChannelActivityUid", null);
            }
            if (arguments.containsKey("beatPlanUid")) {
                __result.putString("beatPlanUid", (String) arguments.get("beatPlanUid"));
            } else {
                __result.putString("beatPlanUid", null);
            }
            // Uses a Boolean cast before putBoolean. The else branch keeps the key present with
            // false.
            if (arguments.containsKey("mandatory")) {
                __result.putBoolean("mandatory", (Boolean) arguments.get("mandatory"));
            } else {
                __result.putBoolean("mandatory", false);
            }
            return __result;
        }

        public String getBeatStaffUid() {
            return (String) arguments.get("beatStaffUid");
        }

        public String getStaffChannelActivityUid() {
            return (String) arguments.get("staffChannelActivityUid");
        }

        public String getBeatPlanUid() {
            return (String) arguments.get("beatPlanUid");
        }

        /**
         * Returns false when the flag is absent, the same value getArguments writes for that case.
         */
        public boolean isMandatory() {
            return arguments.containsKey("mandatory") && (Boolean) arguments.get("mandatory");
        }

        /**
         * Equal when beatStaffUid, staffChannelActivityUid, beatPlanUid and mandatory match in
         * presence and value and the action ids agree.
         */
        @SuppressWarnings("RedundantIfStatement")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionCustomerActionFragmentToChannelActivityFragment that = (ActionCustomerActionFragmentToChannelActivityFragment) object;

            if (arguments.containsKey("beatStaffUid") != that.arguments.containsKey("beatStaffUid")) {
                return false;
            }
            if (getBeatStaffUid() != null ? !getBeatStaffUid().equals(that.getBeatStaffUid()) : that.getBeatStaffUid() != null) {
                return false;
            }
            if (arguments.containsKey("staffChannelActivityUid") != that.arguments.containsKey("staffChannelActivityUid")) {
                return false;
            }
            if (getStaffChannelActivityUid() != null ? !getStaffChannelActivityUid().equals(that.getStaffChannelActivityUid()) : that.getStaffChannelActivityUid() != null) {
                return false;
            }
            if (arguments.containsKey("beatPlanUid") != that.arguments.containsKey("beatPlanUid")) {
                return false;
            }
            if (getBeatPlanUid() != null ? !getBeatPlanUid().equals(that.getBeatPlanUid()) : that.getBeatPlanUid() != null) {
                return false;
            }
            if (arguments.containsKey("mandatory") != that.arguments.containsKey("mandatory")) {
                return false;
            }
            if (isMandatory() != that.isMandatory()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        /**
         * The mandatory flag contributes 1 or 0 at its position. The strings contribute their
         * hash, or 0 when null.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getBeatStaffUid() != null ? getBeatStaffUid().hashCode() : 0);
            result = 31 * result + (getStaffChannelActivityUid() != null ? getStaffChannelActivityUid().hashCode() : 0);
            result = 31 * result + (getBeatPlanUid() != null ? getBeatPlanUid().hashCode() : 0);
            result = 31 * result + (isMandatory() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Lists the three identifiers, the mandatory flag and the action id.
         */
        @Override
        public String toString() {
            return "ActionCustomerActionFragmentToChannelActivityFragment(actionId=" + getActionId() + "){"
                    + "beatStaffUid=" + getBeatStaffUid()
                    + ", staffChannelActivityUid=" + getStaffChannelActivityUid()
                    + ", beatPlanUid=" + getBeatPlanUid()
                    + ", mandatory=" + isMandatory()
                    + "}";
        }
    }

    /**
     * Request for the bill-view action, with setters for firmUid and billType. Every Bundle value
     * is a string that defaults to null.
     */
    public static class ActionCustomerActionFragmentToBillViewFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionCustomerActionFragmentToBillViewFragment() {
        }

        /**
         * Accepts null without complaint and returns this.
         */
        public ActionCustomerActionFragmentToBillViewFragment setFirmUid(String firmUid) {
            this.arguments.put("firmUid", firmUid);
            return this;
        }

        /**
         * Stores the bill type string as given. The destination receives it under "billType".
         */
        public ActionCustomerActionFragmentToBillViewFragment setBillType(String billType) {
            this.arguments.put("billType", billType);
            return this;
        }

        /**
         * Resource id of the bill-view action.
         */
        @Override
        public int getActionId() {
            return R.id.action_customerAction_fragment_to_billView_fragment;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // Always writes firmUid, billType and beatStaffUid, using null for keys not stored,
            // and returns a new Bundle each time.
            Bundle __result = new Bundle();
            if (arguments.containsKey("firmUid")) {
                __result.putString("firmUid", (String) arguments.get("firmUid"));
            } else {
                __result.putString("firmUid", null);
            }
            if (arguments.containsKey("billType")) {
                __result.putString("billType", (String) arguments.get("billType"));
            } else {
                __result.putString("billType", null);
            }
            if (arguments.containsKey("beatStaffUid")) {
                __result.putString("beatStaffUid", (String) arguments.get("beatStaffUid"));
            } else {
                __result.putString("beatStaffUid", null);
            }
            return __result;
        }

        /**
         * Null when the firm was not set or was set to null.
         */
        public String getFirmUid() {
            return (String) arguments.get("firmUid");
        }

        public String getBillType() {
            return (String) arguments.get("billType");
        }

        public String getBeatStaffUid() {
            return (String) arguments.get("beatStaffUid");
        }

        /**
         * Compares the three string keys by presence and value, then the action id.
         */
        @SuppressWarnings("RedundantIfStatement")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionCustomerActionFragmentToBillViewFragment that = (ActionCustomerActionFragmentToBillViewFragment) object;

            if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
                return false;
            }
            if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
                return false;
            }
            if (arguments.containsKey("billType") != that.arguments.containsKey("billType")) {
                return false;
            }
            if (getBillType() != null ? !getBillType().equals(that.getBillType()) : that.getBillType() != null) {
                return false;
            }
            if (arguments.containsKey("beatStaffUid") != that.arguments.containsKey("beatStaffUid")) {
                return false;
            }
            if (getBeatStaffUid() != null ? !getBeatStaffUid().equals(that.getBeatStaffUid()) : that.getBeatStaffUid() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        /**
         * Same 31-based fold over firmUid, billType and beatStaffUid, followed by the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
            result = 31 * result + (getBillType() != null ? getBillType().hashCode() : 0);
            result = 31 * result + (getBeatStaffUid() != null ? getBeatStaffUid().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Prints the bill-view arguments and the action id.
         */
        @Override
        public String toString() {
            return "ActionCustomerActionFragmentToBillViewFragment(actionId=" + getActionId() + "){"
                    + "firmUid=" + getFirmUid()
                    + ", billType=" + getBillType()
                    + ", beatStaffUid=" + getBeatStaffUid()
                    + "}";
        }
    }

    /**
     * Request for the firm action. firmUid and editGeoTag can be set, and the Bundle also carries
     * fieldName, written as null when absent.
     */
    public static class ActionCustomerActionFragmentToFirmFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionCustomerActionFragmentToFirmFragment() {
        }

        /**
         * Stores the firm string unchecked and returns this for chaining with setEditGeoTag.
         */
        public ActionCustomerActionFragmentToFirmFragment setFirmUid(String firmUid) {
            this.arguments.put("firmUid", firmUid);
            return this;
        }

        /**
         * The primitive is boxed into the map, so a present editGeoTag key always holds a non-null
         * Boolean.
         */
        public ActionCustomerActionFragmentToFirmFragment setEditGeoTag(boolean editGeoTag) {
            this.arguments.put("editGeoTag", editGeoTag);
            return this;
        }

        /**
         * Resource id of the firm action.
         */
        @Override
        public int getActionId() {
            return R.id.action_customerAction_fragment_to_firm_fragment;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // Writes firmUid, fieldName and editGeoTag on every call. Missing strings become null
            // and a missing flag becomes false.
            Bundle __result = new Bundle();
            if (arguments.containsKey("firmUid")) {
                __result.putString("firmUid", (String) arguments.get("firmUid"));
            } else {
                __result.putString("firmUid", null);
            }
            if (arguments.containsKey("fieldName")) {
                __result.putString("fieldName", (String) arguments.get("fieldName"));
            } else {
                __result.putString("fieldName", null);
            }
            // Unboxes the stored Boolean only when the key exists. Otherwise false is written so
            // the key is still present.
            if (arguments.containsKey("editGeoTag")) {
                __result.putBoolean("editGeoTag", (Boolean) arguments.get("editGeoTag"));
            } else {
                __result.putBoolean("editGeoTag", false);
            }
            return __result;
        }

        public String getFirmUid() {
            return (String) arguments.get("firmUid");
        }

        public String getFieldName() {
            return (String) arguments.get("fieldName");
        }

        public boolean isEditGeoTag() {
            return (Boolean) arguments.get("editGeoTag");
        }

        /**
         * Compares presence and value of firmUid, fieldName and editGeoTag, then the action id.
         */
        @SuppressWarnings("RedundantIfStatement")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionCustomerActionFragmentToFirmFragment that = (ActionCustomerActionFragmentToFirmFragment) object;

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
            if (isEditGeoTag() != that.isEditGeoTag()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        /**
         * Combines the two string hashes, a 1 or 0 for the flag, and the action id in that order.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
            result = 31 * result + (getFieldName() != null ? getFieldName().hashCode() : 0);
            result = 31 * result + (isEditGeoTag() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Prints firmUid, fieldName and the geotag flag with the action id.
         */
        @Override
        public String toString() {
            return "ActionCustomerActionFragmentToFirmFragment(actionId=" + getActionId() + "){"
                    + "firmUid=" + getFirmUid()
                    + ", fieldName=" + getFieldName()
                    + ", editGeoTag=" + isEditGeoTag()
                    + "}";
        }
    }

    /**
     * Request for the customer-task view action. Its one argument, firmUid, is optional and
     * defaults to null in the Bundle.
     */
    public static class ActionCustomerActionToCustomerTaskViewFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionCustomerActionToCustomerTaskViewFragment() {
        }

        /**
         * Sets or replaces the firm, null included, and returns this.
         */
        public ActionCustomerActionToCustomerTaskViewFragment setFirmUid(String firmUid) {
            this.arguments.put("firmUid", firmUid);
            return this;
        }

        /**
         * Resource id of the customer-task action.
         */
        @Override
        public int getActionId() {
            return R.id.action_customerAction_to_customerTask_view_fragment;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // A single-key Bundle: the stored firm, or null when setFirmUid was never called.
            Bundle __result = new Bundle();
            if (arguments.containsKey("firmUid")) {
                __result.putString("firmUid", (String) arguments.get("firmUid"));
            } else {
                __result.putString("firmUid", null);
            }
            return __result;
        }

        public String getFirmUid() {
            return (String) arguments.get("firmUid");
        }

        /**
         * Equal when firmUid matches in presence and value and the action ids match.
         */
        @SuppressWarnings("RedundantIfStatement")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionCustomerActionToCustomerTaskViewFragment that = (ActionCustomerActionToCustomerTaskViewFragment) object;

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

        /**
         * Example: firmUid "a" (hash 97) gives 31*1+97 = 128, then 31*128 = 3968 plus the action
         * id. An unset firm gives 31*31 = 961 plus the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Shows the firm and the action id.
         */
        @Override
        public String toString() {
            return "ActionCustomerActionToCustomerTaskViewFragment(actionId=" + getActionId() + "){"
                    + "firmUid=" + getFirmUid()
                    + "}";
        }
    }

    /**
     * Request for the last-visited action. firmUid is required and there is no setter, so the
     * value given to the factory is final.
     */
    public static class ActionCustomerActionToCustomerLastVisitedFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Rejects null at run time because the annotation alone does not prevent it. The key is
         * therefore always present afterwards.
         */
        private ActionCustomerActionToCustomerLastVisitedFragment(@NonNull String firmUid) {
            if (firmUid == null) {
                throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
            }

            this.arguments.put("firmUid", firmUid);
        }

        /**
         * Resource id of the last-visited action.
         */
        @Override
        public int getActionId() {
            return R.id.action_customerAction_to_customerLastVisited_fragment;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // The presence test always passes after construction, so no default branch is needed.
            // The Bundle holds exactly one string.
            Bundle __result = new Bundle();
            if (arguments.containsKey("firmUid")) {
                __result.putString("firmUid", (String) arguments.get("firmUid"));
            }
            return __result;
        }

        /**
         * Never null for instances built through the factory.
         */
        @SuppressWarnings("unchecked")
        public String getFirmUid() {
            return (String) arguments.get("firmUid");
        }

        /**
         * With firmUid always present, two instances are equal exactly when their firm strings are
         * equal.
         */
        @SuppressWarnings("RedundantIfStatement")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionCustomerActionToCustomerLastVisitedFragment that = (ActionCustomerActionToCustomerLastVisitedFragment) object;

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

        /**
         * Two steps: 31 plus the firm hash, then times 31 plus the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Prints the required firm and the action id.
         */
        @Override
        public String toString() {
            return "ActionCustomerActionToCustomerLastVisitedFragment(actionId=" + getActionId() + "){"
                    + "firmUid=" + getFirmUid()
                    + "}";
        }
    }

    /**
     * Request for the product-inventory action. Its single argument, firmUid, is required at
     * construction and can be replaced only with another non-null value.
     */
    public static class ActionCustomerActionFragmentToProductInventoryFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Throws IllegalArgumentException on null so that the map always holds a non-null firm
         * from here on.
         */
        private ActionCustomerActionFragmentToProductInventoryFragment(@NonNull String firmUid) {
            if (firmUid == null) {
                throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
            }

            this.arguments.put("firmUid", firmUid);
        }

        /**
         * Applies the same null rejection as the constructor, preserving the rule that firmUid is
         * never null. It returns this.
         */
        public ActionCustomerActionFragmentToProductInventoryFragment setFirmUid(String firmUid) {
            if (firmUid == null) {
                throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
            }

            this.arguments.put("firmUid", firmUid);
            return this;
        }

        /**
         * Resource id of the product-inventory action.
         */
        @Override
        public int getActionId() {
            return R.id.action_customerAction_fragment_to_productInventory_fragment;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // The constructor and setter both guarantee the key, so the Bundle always contains a
            // non-null firmUid and nothing else.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("firmUid")) {
                __result.putString("firmUid", (String) this.arguments.get("firmUid"));
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public String getFirmUid() {
            return (String) arguments.get("firmUid");
        }

        /**
         * Equal when both instances carry the same firm string and the same action id.
         */
        @SuppressWarnings("RedundantIfStatement")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionCustomerActionFragmentToProductInventoryFragment that = (ActionCustomerActionFragmentToProductInventoryFragment) object;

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

        /**
         * Example: firmUid "a" (hash 97) gives 31*1+97 = 128, then 31*128 = 3968 plus the action
         * id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Prints the firm and the action id.
         */
        @Override
        public String toString() {
            return "ActionCustomerActionFragmentToProductInventoryFragment(actionId=" + getActionId() + "){"
                    + "firmUid=" + getFirmUid()
                    + "}";
        }
    }
}
