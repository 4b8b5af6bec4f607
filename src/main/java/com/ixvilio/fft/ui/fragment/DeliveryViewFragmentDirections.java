/*
 * Builds the navigation action that moves from the delivery view to the invoice confirmation
 * screen, carrying three string arguments. toInvoiceConfirmFragment returns a new action with an
 * empty argument map, and setDeliveryUid fills one key and returns the same object so calls can
 * chain. When the action is passed to navigation, getActionId names the action and getArguments
 * turns the map into a Bundle. equals and hashCode depend only on the argument values and the
 * action id, so two actions built with the same uid compare equal.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

public class DeliveryViewFragmentDirections {
  /**
   * Each call returns a separate instance, so arguments set on one action never reach another.
   */
  public static ActionDeliveryViewFragmentToInvoiceConfirmFragment toInvoiceConfirmFragment() {
    return new ActionDeliveryViewFragmentToInvoiceConfirmFragment();
  }

  public static class ActionDeliveryViewFragmentToInvoiceConfirmFragment implements NavDirections {
    /**
     * Maps argument name to its String value; a key is present only after its setter has been
     * called.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from toInvoiceConfirmFragment.
     */
    private ActionDeliveryViewFragmentToInvoiceConfirmFragment() {
    }

    public ActionDeliveryViewFragmentToInvoiceConfirmFragment setDeliveryUid(String deliveryUid) {
      this.arguments.put("deliveryUid", deliveryUid);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // Writes all three keys on every call; a key that was never set is stored as a null string,
      // so the receiving screen still finds the key in the Bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("bookingOrderUid")) {
        String bookingOrderUid = (String) arguments.get("bookingOrderUid");
        __result.putString("bookingOrderUid", bookingOrderUid);
      }
      else {
        __result.putString("bookingOrderUid", null);
      }
      if (arguments.containsKey("transactionOrderUid")) {
        String transactionOrderUid = (String) arguments.get("transactionOrderUid");
        __result.putString("transactionOrderUid", transactionOrderUid);
      }
      else {
        __result.putString("transactionOrderUid", null);
      }
      if (arguments.containsKey("deliveryUid")) {
        String deliveryUid = (String) arguments.get("deliveryUid");
        __result.putString("deliveryUid", deliveryUid);
      }
      else {
        __result.putString("deliveryUid", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This id is what navigation resolves to the destination; the Bundle above becomes that
      // destination's arguments.
      return R.id.action_deliveryViewFragment_to_invoiceConfirmFragment;
    }

    @SuppressWarnings("unchecked")
    public String getBookingOrderUid() {
      // Returns null both when the key is absent and when it was set to null.
      return (String) arguments.get("bookingOrderUid");
    }

    @SuppressWarnings("unchecked")
    public String getTransactionOrderUid() {
      return (String) arguments.get("transactionOrderUid");
    }

    @SuppressWarnings("unchecked")
    public String getDeliveryUid() {
      return (String) arguments.get("deliveryUid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDeliveryViewFragmentToInvoiceConfirmFragment that = (ActionDeliveryViewFragmentToInvoiceConfirmFragment) object;
      // Key presence is compared before the values, so an unset key and a key set to null are not
      // equal even though both getters return null.
      if (arguments.containsKey("bookingOrderUid") != that.arguments.containsKey("bookingOrderUid")) {
        return false;
      }
      if (getBookingOrderUid() != null ? !getBookingOrderUid().equals(that.getBookingOrderUid()) : that.getBookingOrderUid() != null) {
        return false;
      }
      if (arguments.containsKey("transactionOrderUid") != that.arguments.containsKey("transactionOrderUid")) {
        return false;
      }
      if (getTransactionOrderUid() != null ? !getTransactionOrderUid().equals(that.getTransactionOrderUid()) : that.getTransactionOrderUid() != null) {
        return false;
      }
      if (arguments.containsKey("deliveryUid") != that.arguments.containsKey("deliveryUid")) {
        return false;
      }
      if (getDeliveryUid() != null ? !getDeliveryUid().equals(that.getDeliveryUid()) : that.getDeliveryUid() != null) {
        return false;
      }
      // The action id is a constant, so in practice this check never decides the result between
      // two instances of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With no arguments set, the three steps give 31, 961 and 29791, and the last step gives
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
      // Prints each getter's value, so unset arguments appear as "null".
      return "ActionDeliveryViewFragmentToInvoiceConfirmFragment(actionId=" + getActionId() + "){"
          + "bookingOrderUid=" + getBookingOrderUid()
          + ", transactionOrderUid=" + getTransactionOrderUid()
          + ", deliveryUid=" + getDeliveryUid()
          + "}";
    }
  }
}
