/*
 * Navigation directions for the action that leads to the invoice confirm destination.
 * toInvoiceConfirm creates an empty action object, and setDeliveryUid stores the delivery id in
 * its values map. getArguments turns the map into the Bundle passed to the destination together
 * with getActionId. setDeliveryUid is the only method that fills the map, so bookingOrderUid and
 * transactionOrderUid are sent as null.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

public class DeliveryFragmentDirections {
  public static ActionBulkDeliveryFragmentToInvoiceConfirmFragment toInvoiceConfirm() {
    return new ActionBulkDeliveryFragmentToInvoiceConfirmFragment();
  }

  public static class ActionBulkDeliveryFragmentToInvoiceConfirmFragment implements NavDirections {
    /**
     * Keyed by argument name; a key is present only once its setter has been called.
     */
    private final HashMap values = new HashMap();

    private ActionBulkDeliveryFragmentToInvoiceConfirmFragment() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Every argument key is written, with null for unset ones, so the destination finds all
      // three keys in the Bundle.
      Bundle __result = new Bundle();
      if (values.containsKey("bookingOrderUid")) {
        String bookingOrderUid = (String) values.get("bookingOrderUid");
        __result.putString("bookingOrderUid", bookingOrderUid);
      }
      else {
        __result.putString("bookingOrderUid", null);
      }
      if (values.containsKey("transactionOrderUid")) {
        String transactionOrderUid = (String) values.get("transactionOrderUid");
        __result.putString("transactionOrderUid", transactionOrderUid);
      }
      else {
        __result.putString("transactionOrderUid", null);
      }
      if (values.containsKey("deliveryUid")) {
        String deliveryUid = (String) values.get("deliveryUid");
        __result.putString("deliveryUid", deliveryUid);
      }
      else {
        __result.putString("deliveryUid", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_bulkDeliveryFragment_to_invoiceConfirmFragment;
    }

    @SuppressWarnings("unchecked")
    public String getBookingOrderUid() {
      return (String) values.get("bookingOrderUid");
    }

    @SuppressWarnings("unchecked")
    public String getDeliveryUid() {
      return (String) values.get("deliveryUid");
    }

    @SuppressWarnings("unchecked")
    public String getTransactionOrderUid() {
      return (String) values.get("transactionOrderUid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBulkDeliveryFragmentToInvoiceConfirmFragment that = (ActionBulkDeliveryFragmentToInvoiceConfirmFragment) object;
      // Presence and value are compared separately. An action where setDeliveryUid(null) was
      // called is therefore not equal to a fresh one, though both have the same hash code.
      if (values.containsKey("bookingOrderUid") != that.values.containsKey("bookingOrderUid")) {
        return false;
      }
      if (getBookingOrderUid() != null ? !getBookingOrderUid().equals(that.getBookingOrderUid()) : that.getBookingOrderUid() != null) {
        return false;
      }
      if (values.containsKey("transactionOrderUid") != that.values.containsKey("transactionOrderUid")) {
        return false;
      }
      if (getTransactionOrderUid() != null ? !getTransactionOrderUid().equals(that.getTransactionOrderUid()) : that.getTransactionOrderUid() != null) {
        return false;
      }
      if (values.containsKey("deliveryUid") != that.values.containsKey("deliveryUid")) {
        return false;
      }
      if (getDeliveryUid() != null ? !getDeliveryUid().equals(that.getDeliveryUid()) : that.getDeliveryUid() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Each argument sets the result to 31 times the running result plus its hash, with 0 for
      // null. With all three null, the value before the action id is 29791, and the result is
      // 923521 plus the action id.
      int result = 1;
      result = 31 * result + (getBookingOrderUid() != null ? getBookingOrderUid().hashCode() : 0);
      result = 31 * result + (getTransactionOrderUid() != null ? getTransactionOrderUid().hashCode() : 0);
      result = 31 * result + (getDeliveryUid() != null ? getDeliveryUid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and all three argument values, printing null for unset ones.
      return "ActionBulkDeliveryFragmentToInvoiceConfirmFragment(actionId=" + getActionId() + "){" + "bookingOrderUid=" + getBookingOrderUid() + ", transactionOrderUid=" + getTransactionOrderUid() + ", deliveryUid=" + getDeliveryUid() + "}";
    }

    @SuppressWarnings("unchecked")
    public ActionBulkDeliveryFragmentToInvoiceConfirmFragment setDeliveryUid(String deliveryUid) {
      // Returns this so calls can be chained before navigating.
      this.values.put("deliveryUid", deliveryUid);
      return this;
    }
  }
}
