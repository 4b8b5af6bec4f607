/*
 * Builds the navigation action from the purchase-and-return screen to the product list. It carries
 * a required firm UID and an optional type, date, transaction UID and sale UID. The fragment's
 * three edit listeners create it through actionPurchaseReturnToProductList, chain the setters, and
 * pass it to navigate. As NavDirections it supplies its action id and an argument bundle. Values
 * stay in a HashMap until getArguments copies them into a new Bundle on each call.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class PurchaseAndReturnViewFragmentDirections {

    /**
     * This is the only way to build the action; a null firmUid throws at once.
     */
    public static ActionPurchaseReturnFragmentToProductListFragment actionPurchaseReturnToProductList(String firmUid) {
        return new ActionPurchaseReturnFragmentToProductListFragment(firmUid);
    }

    public static class ActionPurchaseReturnFragmentToProductListFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Rejecting null here means every instance carries a firm UID. The setters below accept
         * null and store it as given.
         */
        private ActionPurchaseReturnFragmentToProductListFragment(String firmUid) {
            if (firmUid == null) {
                throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
            }
            arguments.put("firmUid", firmUid);
        }

        @SuppressWarnings("unchecked")
        public ActionPurchaseReturnFragmentToProductListFragment setType(String type) {
            arguments.put("type", type);
            return this;
        }

        public ActionPurchaseReturnFragmentToProductListFragment setDate(String date) {
            arguments.put("date", date);
            return this;
        }

        public ActionPurchaseReturnFragmentToProductListFragment setTransactionUid(String transactionUid) {
            arguments.put("transactionUid", transactionUid);
            return this;
        }

        public ActionPurchaseReturnFragmentToProductListFragment setSaleUid(String saleUid) {
            arguments.put("saleUid", saleUid);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // This branch always runs, because the constructor always stores firmUid.
            if (arguments.containsKey("firmUid")) {
                String firmUid = (String) arguments.get("firmUid");
                __result.putString("firmUid", firmUid);
            }
            if (arguments.containsKey("type")) {
                String type = (String) arguments.get("type");
                __result.putString("type", type);
            } else {
                __result.putString("type", "null");
            }
            // For date, transactionUid and saleUid, an unset key and a key set to null give the
            // same bundle entry, a null string.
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
            if (arguments.containsKey("saleUid")) {
                String saleUid = (String) arguments.get("saleUid");
                __result.putString("saleUid", saleUid);
            } else {
                __result.putString("saleUid", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The action id is a raw resource number, and equals, hashCode and toString all
            // include it.
            return 2131296497;
        }

        @SuppressWarnings("unchecked")
        public String getFirmUid() {
            return (String) arguments.get("firmUid");
        }

        @SuppressWarnings("unchecked")
        public String getType() {
            return (String) arguments.get("type");
        }

        @SuppressWarnings("unchecked")
        public String getDate() {
            return (String) arguments.get("date");
        }

        @SuppressWarnings("unchecked")
        public String getTransactionUid() {
            return (String) arguments.get("transactionUid");
        }

        @SuppressWarnings("unchecked")
        public String getSaleUid() {
            return (String) arguments.get("saleUid");
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPurchaseReturnFragmentToProductListFragment that = (ActionPurchaseReturnFragmentToProductListFragment) object;
            if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
                return false;
            }
            if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
                return false;
            }
            if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
                return false;
            }
            if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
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
            if (arguments.containsKey("saleUid") != that.arguments.containsKey("saleUid")) {
                return false;
            }
            if (getSaleUid() != null ? !getSaleUid().equals(that.getSaleUid()) : that.getSaleUid() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the five values in the same order that equals uses, with each null adding 0,
            // then adds the constant action id.
            int result = 1;
            result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
            result = 31 * result + (getType() != null ? getType().hashCode() : 0);
            result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
            result = 31 * result + (getTransactionUid() != null ? getTransactionUid().hashCode() : 0);
            result = 31 * result + (getSaleUid() != null ? getSaleUid().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPurchaseReturnFragmentToProductListFragment(actionId=" + getActionId() + "){"
                    + "firmUid=" + getFirmUid()
                    + ", type=" + getType()
                    + ", date=" + getDate()
                    + ", transactionUid=" + getTransactionUid()
                    + ", saleUid=" + getSaleUid()
                    + "}";
        }
    }
}
