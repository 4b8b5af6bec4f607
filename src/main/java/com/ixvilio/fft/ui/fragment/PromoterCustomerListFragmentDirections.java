/*
 * Builds the navigation request from the promoter customer list to customer creation. The factory
 * returns an object that keeps an optional phone number in a map. getArguments turns the map into
 * a Bundle that always contains phoneNumber, null when it was never set, and getActionId supplies
 * the action id from the generated R class. equals, hashCode and toString work from that same
 * argument and id.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

public class PromoterCustomerListFragmentDirections {
  /**
   * Takes no arguments; the phone number is optional and added afterwards with setPhoneNumber.
   */
  public static ActionDmsPromoterCustomerToNewCustomerCreateFragment actionDmsPromoterCustomerToNewCustomerCreateFragment(
      ) {
    return new ActionDmsPromoterCustomerToNewCustomerCreateFragment();
  }

  public static class ActionDmsPromoterCustomerToNewCustomerCreateFragment implements NavDirections {
    /**
     * Empty until setPhoneNumber is called; equals uses the keys here to tell an unset phone
     * number from one set to null.
     */
    private final HashMap arguments = new HashMap();

    private ActionDmsPromoterCustomerToNewCustomerCreateFragment() {
    }

    /**
     * A null number is still stored and makes the key present; returns this for chaining.
     */
    public ActionDmsPromoterCustomerToNewCustomerCreateFragment setPhoneNumber(
        @Nullable String phoneNumber) {
      this.arguments.put("phoneNumber", phoneNumber);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The Bundle always gets a phoneNumber key, with a null value when setPhoneNumber was never
      // called.
      if (arguments.containsKey("phoneNumber")) {
        String phoneNumber = (String) arguments.get("phoneNumber");
        __result.putString("phoneNumber", phoneNumber);
      } else {
        __result.putString("phoneNumber", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_dms_promoterCustomer_to_newCustomerCreate;
    }

    @SuppressWarnings("unchecked")
    public String getPhoneNumber() {
      return (String) arguments.get("phoneNumber");
    }

    /**
     * Example: a fresh object and one after setPhoneNumber(null) both return null from
     * getPhoneNumber, yet they are not equal, because only the second map contains the key.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionDmsPromoterCustomerToNewCustomerCreateFragment that = (ActionDmsPromoterCustomerToNewCustomerCreateFragment) object;
      if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
        return false;
      }
      if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With phoneNumber unset or null: 31 * 1 + 0 = 31, then 31 * 31 = 961 plus the action id; the
     * hash does not reflect whether the key is present.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Unset and null phone numbers both print as null.
     */
    @Override
    public String toString() {
      return "ActionDmsPromoterCustomerToNewCustomerCreateFragment(actionId=" + getActionId() + "){"
          + "phoneNumber=" + getPhoneNumber()
          + "}";
    }
  }
}
