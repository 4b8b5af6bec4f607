/*
 * Builds the navigation actions that leave the invoice confirmation screen, each as a
 * NavDirections object that a navigation controller can consume. Static factory methods create one
 * builder per destination. Optional values are added through chained setters; only the
 * scheme-dialog action takes its values up front. Each builder keeps its values in a private map,
 * and getArguments copies them into a fresh Bundle under the same keys, filling in defaults for
 * keys that were never stored. equals and hashCode treat two actions as the same only when their
 * stored keys, values and action id all match.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

/**
 * Holder for the static factories; it has no state of its own, and each call returns a new,
 * independent builder.
 */
public class InvoiceConfirmFragmentDirections {
    /**
     * Returns an order-accept action with no booking order stored, so its bundle carries a null
     * bookingOrderUid until setBookingOrderUid is called.
     */
    @NonNull
    public static ActionInvoiceConfirmFragmentToOrderAcceptFragment actionToOrderAcceptFragment() {
        return new ActionInvoiceConfirmFragmentToOrderAcceptFragment();
    }

    /**
     * Returns a channel-activity action with nothing stored; its bundle then holds null for the
     * three string keys and false for mandatory.
     */
    @NonNull
    public static ActionInvoiceConfirmFragmentToChannelActivityFragment actionToChannelActivityFragment() {
        return new ActionInvoiceConfirmFragmentToChannelActivityFragment();
    }

    /**
     * Returns a payment action with no values stored, so both of its string keys reach the bundle
     * as null.
     */
    @NonNull
    public static ActionInvoiceConfirmFragmentToPayment actionToPayment() {
        return new ActionInvoiceConfirmFragmentToPayment();
    }

    /**
     * Returns a gamification action with no type stored, so its bundle carries type 0 until
     * setType is called.
     */
    @NonNull
    public static ActionInvoiceConfirmFragmentToGamificationDialog actionToGamificationDialog() {
        return new ActionInvoiceConfirmFragmentToGamificationDialog();
    }

    /**
     * Passes all four values straight to the constructor, which rejects a null channelUid or
     * firmState with IllegalArgumentException before any action is returned; productUid may be
     * null.
     */
    @NonNull
    public static ActionInvoiceConfirmFragmentToProductSchemeDialog actionToProductSchemeDialog(
            @Nullable String productUid, @NonNull String channelUid, @NonNull String firmState,
            int schemeType) {
        return new ActionInvoiceConfirmFragmentToProductSchemeDialog(productUid, channelUid,
                firmState, schemeType);
    }

    /**
     * Action to the order-accept screen carrying one optional string; the private constructor
     * means instances come only from actionToOrderAcceptFragment.
     */
    public static class ActionInvoiceConfirmFragmentToOrderAcceptFragment implements NavDirections {
        /**
         * Raw map from argument key to value; a key that was put with a null value still counts as
         * present, which matters to equals.
         */
        private final HashMap arguments = new HashMap();

        private ActionInvoiceConfirmFragmentToOrderAcceptFragment() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionInvoiceConfirmFragmentToOrderAcceptFragment setBookingOrderUid(
                @Nullable String bookingOrderUid) {
            // put replaces an earlier value, so calling this twice keeps only the last uid;
            // passing null still marks the key as present.
            this.arguments.put("bookingOrderUid", bookingOrderUid);
            // Returning this lets the caller chain the setter straight onto the factory call.
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call, so changes the receiver makes to it never reach
            // this object's map.
            Bundle __result = new Bundle();
            // The bundle always gets the bookingOrderUid key: the stored value when one was set,
            // otherwise null, so the receiving screen can read the key without checking for it
            // first.
            if (arguments.containsKey("bookingOrderUid")) {
                String bookingOrderUid = (String) arguments.get("bookingOrderUid");
                __result.putString("bookingOrderUid", bookingOrderUid);
            } else {
                __result.putString("bookingOrderUid", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Resolves to the action id from the generated resource class; equals and hashCode
            // both fold it in.
            return R.id.action_invoiceConfirmFragment_to_orderAcceptFragment;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getBookingOrderUid() {
            // Returns null both when nothing was set and when null was set; only the key check in
            // equals tells those two apart.
            return (String) arguments.get("bookingOrderUid");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // getClass is used rather than instanceof, so only actions of exactly the same class
            // can compare equal.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInvoiceConfirmFragmentToOrderAcceptFragment that =
                    (ActionInvoiceConfirmFragmentToOrderAcceptFragment) object;
            // Presence is compared first. An action that never had setBookingOrderUid called and
            // one given setBookingOrderUid(null) differ here, although both return null from the
            // getter and produce the same hash.
            if (arguments.containsKey("bookingOrderUid") !=
                    that.arguments.containsKey("bookingOrderUid")) {
                return false;
            }
            // Null-aware comparison: two nulls match, a null and a non-null do not, and otherwise
            // String.equals decides.
            if (getBookingOrderUid() != null ? !getBookingOrderUid().equals(
                    that.getBookingOrderUid()) : that.getBookingOrderUid() != null) {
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
            // Standard 31-based fold. For a null uid this step gives 31 * 1 + 0 = 31, and the next
            // step gives 31 * 31 + actionId = 961 + actionId; int overflow wraps silently.
            result = 31 * result + (getBookingOrderUid() != null ?
                    getBookingOrderUid().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Produces text such as
            // ActionInvoiceConfirmFragmentToOrderAcceptFragment(actionId=<id>){bookingOrderUid=null}
            // when nothing was set.
            return "ActionInvoiceConfirmFragmentToOrderAcceptFragment(actionId=" + getActionId() + "){" +
                    "bookingOrderUid=" + getBookingOrderUid() +
                    "}";
        }
    }

    /**
     * Action to the channel activity screen carrying up to four values: three strings and a
     * boolean flag.
     */
    public static class ActionInvoiceConfirmFragmentToChannelActivityFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionInvoiceConfirmFragmentToChannelActivityFragment() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionInvoiceConfirmFragmentToChannelActivityFragment setBeatPlanUid(
                @Nullable String beatPlanUid) {
            this.arguments.put("beatPlanUid", beatPlanUid);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionInvoiceConfirmFragmentToChannelActivityFragment setMandatory(boolean mandatory) {
            // The boolean is boxed to Boolean when stored in the raw map and unboxed again by the
            // casts in getArguments and getMandatory.
            this.arguments.put("mandatory", mandatory);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Keys are written in a fixed order. Each absent string key becomes null and an absent
            // mandatory becomes false, so the bundle always holds all four keys.
            Bundle __result = new Bundle();
            if (arguments.containsKey("beatStaffUid")) {
                String beatStaffUid = (String) arguments.get("beatStaffUid");
                __result.putString("beatStaffUid", beatStaffUid);
            } else {
                __result.putString("beatStaffUid", null);
            }
            if (arguments.containsKey("staffChannelActivityUid")) {
                String staffChannelActivityUid = (String) arguments.get("staffChannelActivityUid");
                __result.putString("staffChannelActivityUid", staffChannelActivityUid);
            } else {
                __result.putString("staffChannelActivityUid", null);
            }
            if (arguments.containsKey("beatPlanUid")) {
                String beatPlanUid = (String) arguments.get("beatPlanUid");
                __result.putString("beatPlanUid", beatPlanUid);
            } else {
                __result.putString("beatPlanUid", null);
            }
            // For example, setMandatory(true) makes the bundle hold mandatory=true; without that
            // call the bundle holds false instead.
            if (arguments.containsKey("mandatory")) {
                boolean mandatory = (boolean) arguments.get("mandatory");
                __result.putBoolean("mandatory", mandatory);
            } else {
                __result.putBoolean("mandatory", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_invoiceConfirmFragment_to_channelActivityFragment;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getBeatStaffUid() {
            return (String) arguments.get("beatStaffUid");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getStaffChannelActivityUid() {
            return (String) arguments.get("staffChannelActivityUid");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getBeatPlanUid() {
            return (String) arguments.get("beatPlanUid");
        }

        @SuppressWarnings("unchecked")
        public boolean getMandatory() {
            return (boolean) arguments.get("mandatory");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInvoiceConfirmFragmentToChannelActivityFragment that =
                    (ActionInvoiceConfirmFragmentToChannelActivityFragment) object;
            // Each value is checked in two steps, key presence and then value, in the same order
            // as getArguments; the first mismatch returns false.
            if (arguments.containsKey("beatStaffUid") !=
                    that.arguments.containsKey("beatStaffUid")) {
                return false;
            }
            if (getBeatStaffUid() != null ? !getBeatStaffUid().equals(that.getBeatStaffUid()) :
                    that.getBeatStaffUid() != null) {
                return false;
            }
            if (arguments.containsKey("staffChannelActivityUid") !=
                    that.arguments.containsKey("staffChannelActivityUid")) {
                return false;
            }
            if (getStaffChannelActivityUid() != null ? !getStaffChannelActivityUid().equals(
                    that.getStaffChannelActivityUid()) :
                    that.getStaffChannelActivityUid() != null) {
                return false;
            }
            if (arguments.containsKey("beatPlanUid") != that.arguments.containsKey("beatPlanUid")) {
                return false;
            }
            if (getBeatPlanUid() != null ? !getBeatPlanUid().equals(that.getBeatPlanUid()) :
                    that.getBeatPlanUid() != null) {
                return false;
            }
            if (arguments.containsKey("mandatory") != that.arguments.containsKey("mandatory")) {
                return false;
            }
            // The flags are unboxed to primitives here, so != compares their values.
            if (getMandatory() != that.getMandatory()) {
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
            result = 31 * result + (getBeatStaffUid() != null ? getBeatStaffUid().hashCode() : 0);
            result = 31 * result + (getStaffChannelActivityUid() != null ?
                    getStaffChannelActivityUid().hashCode() : 0);
            result = 31 * result + (getBeatPlanUid() != null ? getBeatPlanUid().hashCode() : 0);
            // The flag contributes 1 for true and 0 for false. Two actions that differ only in
            // mandatory therefore end with hashes 31 apart, because the final step multiplies this
            // term by 31 once more.
            result = 31 * result + (getMandatory() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Lists all four values in bundle order, printing null for strings that were never
            // stored.
            return "ActionInvoiceConfirmFragmentToChannelActivityFragment(actionId=" +
                    getActionId() + "){" +
                    "beatStaffUid=" + getBeatStaffUid() +
                    ", staffChannelActivityUid=" + getStaffChannelActivityUid() +
                    ", beatPlanUid=" + getBeatPlanUid() +
                    ", mandatory=" + getMandatory() +
                    "}";
        }
    }

    /**
     * Action to the payment screen carrying the strings beatStaffUid and transactionUid.
     */
    public static class ActionInvoiceConfirmFragmentToPayment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionInvoiceConfirmFragmentToPayment() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionInvoiceConfirmFragmentToPayment setBeatStaffUid(@Nullable String beatStaffUid) {
            // Stores the staff uid under the same key that getArguments later copies into the
            // bundle.
            this.arguments.put("beatStaffUid", beatStaffUid);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Both keys always end up in the bundle, holding null when they are absent from the
            // map.
            Bundle __result = new Bundle();
            if (arguments.containsKey("beatStaffUid")) {
                String beatStaffUid = (String) arguments.get("beatStaffUid");
                __result.putString("beatStaffUid", beatStaffUid);
            } else {
                __result.putString("beatStaffUid", null);
            }
            if (arguments.containsKey("transactionUid")) {
                String transactionUid = (String) arguments.get("transactionUid");
                __result.putString("transactionUid", transactionUid);
            } else {
                __result.putString("transactionUid", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_invoiceConfirmFragment_to_payment;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getBeatStaffUid() {
            return (String) arguments.get("beatStaffUid");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getTransactionUid() {
            // Returns null unless the map holds a transactionUid entry with a value.
            return (String) arguments.get("transactionUid");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInvoiceConfirmFragmentToPayment that =
                    (ActionInvoiceConfirmFragmentToPayment) object;
            // Compares presence and value for beatStaffUid, then for transactionUid, then the
            // action id; any mismatch ends the comparison with false.
            if (arguments.containsKey("beatStaffUid") !=
                    that.arguments.containsKey("beatStaffUid")) {
                return false;
            }
            if (getBeatStaffUid() != null ? !getBeatStaffUid().equals(that.getBeatStaffUid()) :
                    that.getBeatStaffUid() != null) {
                return false;
            }
            if (arguments.containsKey("transactionUid") !=
                    that.arguments.containsKey("transactionUid")) {
                return false;
            }
            if (getTransactionUid() != null ? !getTransactionUid().equals(
                    that.getTransactionUid()) : that.getTransactionUid() != null) {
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
            result = 31 * result + (getBeatStaffUid() != null ? getBeatStaffUid().hashCode() : 0);
            result = 31 * result + (getTransactionUid() != null ? getTransactionUid().hashCode() :
                    0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionInvoiceConfirmFragmentToPayment(actionId=" + getActionId() + "){" +
                    "beatStaffUid=" + getBeatStaffUid() +
                    ", transactionUid=" + getTransactionUid() +
                    "}";
        }
    }

    /**
     * Action to the gamification dialog carrying one int, type.
     */
    public static class ActionInvoiceConfirmFragmentToGamificationDialog implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionInvoiceConfirmFragmentToGamificationDialog() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionInvoiceConfirmFragmentToGamificationDialog setType(int type) {
            // The int is autoboxed to Integer for the raw map; the (int) casts in getArguments and
            // getType unbox it again.
            this.arguments.put("type", type);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An absent type is written as 0, so the dialog always finds an int under the type
            // key.
            if (arguments.containsKey("type")) {
                int type = (int) arguments.get("type");
                __result.putInt("type", type);
            } else {
                __result.putInt("type", 0);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_invoiceConfirmFragment_to_gamificationDialog;
        }

        @SuppressWarnings("unchecked")
        public int getType() {
            return (int) arguments.get("type");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInvoiceConfirmFragmentToGamificationDialog that =
                    (ActionInvoiceConfirmFragmentToGamificationDialog) object;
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

        @Override
        public int hashCode() {
            int result = 1;
            // Worked value: with type 2 this gives 31 * 1 + 2 = 33, and the next step yields 33 *
            // 31 + actionId = 1023 + actionId.
            result = 31 * result + getType();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the type through getType, so the output reflects the stored value.
            return "ActionInvoiceConfirmFragmentToGamificationDialog(actionId=" + getActionId() + "){" +
                    "type=" + getType() +
                    "}";
        }
    }

    /**
     * Action to the product scheme dialog. Unlike the other builders, it takes every value in its
     * constructor and has no setters, so its map is complete from creation.
     */
    public static class ActionInvoiceConfirmFragmentToProductSchemeDialog implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Stores productUid first, then checks each non-null argument before storing it. A failed
         * check throws IllegalArgumentException out of the constructor, so no partly filled action
         * reaches the caller.
         */
        private ActionInvoiceConfirmFragmentToProductSchemeDialog(@Nullable String productUid,
                @NonNull String channelUid, @NonNull String firmState, int schemeType) {
            this.arguments.put("productUid", productUid);
            if (channelUid == null) {
                throw new IllegalArgumentException(
                        "Argument \"channelUid\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("channelUid", channelUid);
            if (firmState == null) {
                throw new IllegalArgumentException(
                        "Argument \"firmState\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("firmState", firmState);
            // schemeType is stored as an Integer and unboxed later by getSchemeType and
            // getArguments.
            this.arguments.put("schemeType", schemeType);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Unlike the other builders there is no else branch with defaults. Because the
            // constructor stores all four keys, each guard passes and the bundle gets all four,
            // with productUid possibly null.
            Bundle __result = new Bundle();
            if (arguments.containsKey("productUid")) {
                String productUid = (String) arguments.get("productUid");
                __result.putString("productUid", productUid);
            }
            if (arguments.containsKey("channelUid")) {
                String channelUid = (String) arguments.get("channelUid");
                __result.putString("channelUid", channelUid);
            }
            if (arguments.containsKey("firmState")) {
                String firmState = (String) arguments.get("firmState");
                __result.putString("firmState", firmState);
            }
            if (arguments.containsKey("schemeType")) {
                int schemeType = (int) arguments.get("schemeType");
                __result.putInt("schemeType", schemeType);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_invoiceConfirmFragment_to_product_scheme_dialog;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getProductUid() {
            return (String) arguments.get("productUid");
        }

        /**
         * The non-null promise holds because the constructor refuses a null channelUid, and
         * nothing else in this class stores that key.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String getChannelUid() {
            return (String) arguments.get("channelUid");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getFirmState() {
            return (String) arguments.get("firmState");
        }

        @SuppressWarnings("unchecked")
        public int getSchemeType() {
            return (int) arguments.get("schemeType");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInvoiceConfirmFragmentToProductSchemeDialog that =
                    (ActionInvoiceConfirmFragmentToProductSchemeDialog) object;
            if (arguments.containsKey("productUid") != that.arguments.containsKey("productUid")) {
                return false;
            }
            // For productUid, two nulls count as a match, so two scheme actions built without a
            // product compare equal when the other three values also match.
            if (getProductUid() != null ? !getProductUid().equals(that.getProductUid()) :
                    that.getProductUid() != null) {
                return false;
            }
            if (arguments.containsKey("channelUid") != that.arguments.containsKey("channelUid")) {
                return false;
            }
            if (getChannelUid() != null ? !getChannelUid().equals(that.getChannelUid()) :
                    that.getChannelUid() != null) {
                return false;
            }
            if (arguments.containsKey("firmState") != that.arguments.containsKey("firmState")) {
                return false;
            }
            if (getFirmState() != null ? !getFirmState().equals(that.getFirmState()) :
                    that.getFirmState() != null) {
                return false;
            }
            if (arguments.containsKey("schemeType") != that.arguments.containsKey("schemeType")) {
                return false;
            }
            if (getSchemeType() != that.getSchemeType()) {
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
            result = 31 * result + (getProductUid() != null ? getProductUid().hashCode() : 0);
            result = 31 * result + (getChannelUid() != null ? getChannelUid().hashCode() : 0);
            result = 31 * result + (getFirmState() != null ? getFirmState().hashCode() : 0);
            // schemeType is added as it is, so a negative scheme type simply lowers the hash.
            result = 31 * result + getSchemeType();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints all four constructor values in the order they were stored.
            return "ActionInvoiceConfirmFragmentToProductSchemeDialog(actionId=" + getActionId() + "){" +
                    "productUid=" + getProductUid() +
                    ", channelUid=" + getChannelUid() +
                    ", firmState=" + getFirmState() +
                    ", schemeType=" + getSchemeType() +
                    "}";
        }
    }
}
