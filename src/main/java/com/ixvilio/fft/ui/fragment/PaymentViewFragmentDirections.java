/*
 * Builds the navigation directions out of the payment list: one to OTP validation and one to the
 * payment screen, each able to carry a transaction uid. The factory methods return empty
 * directions, the caller sets the uid with the chained setter, and getArguments copies the map
 * into a Bundle, writing null for any key that was never set. equals and hashCode compare the
 * argument values and the action id.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

public class PaymentViewFragmentDirections {
  public static ActionPaymentViewFragmentToOtpValidationFragment toOtpValidation(
      ) {
    return new ActionPaymentViewFragmentToOtpValidationFragment();
  }

  public static ActionPaymentViewFragmentToPaymentFragment toPayment() {
    return new ActionPaymentViewFragmentToPaymentFragment();
  }

  public static class ActionPaymentViewFragmentToOtpValidationFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; a key exists only after its setter runs.
     */
    private final HashMap arguments = new HashMap();

    private ActionPaymentViewFragmentToOtpValidationFragment() {
    }

    /**
     * Returns this for chaining; a null uid is stored, and the key then counts as present.
     */
    public ActionPaymentViewFragmentToOtpValidationFragment setTransactionUid(String transactionUid) {
      this.arguments.put("transactionUid", transactionUid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both branches write the key, so the Bundle always contains transactionUid, null when it
      // was never set.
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
      return R.id.action_paymentViewFragment_to_otpValidationFragment;
    }

    @SuppressWarnings("unchecked")
    public String getTransactionUid() {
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
      ActionPaymentViewFragmentToOtpValidationFragment that = (ActionPaymentViewFragmentToOtpValidationFragment) object;
      // A uid set to null is not equal to an unset uid, because the presence of the key is
      // compared first.
      if (arguments.containsKey("transactionUid") != that.arguments.containsKey("transactionUid")) {
        return false;
      }
      // Null-safe comparison of the two uid values.
      if (getTransactionUid() != null ? !getTransactionUid().equals(that.getTransactionUid()) : that.getTransactionUid() != null) {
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
      // With a null uid this gives 31; the action id is then added as 31 * 31 + actionId.
      result = 31 * result + (getTransactionUid() != null ? getTransactionUid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPaymentViewFragmentToOtpValidationFragment(actionId=" + getActionId() + "){" +
          "transactionUid=" + getTransactionUid() +
          "}";
    }
  }

  public static class ActionPaymentViewFragmentToPaymentFragment implements NavDirections {
    /**
     * Only setTransactionUid writes to this map, so beatStaffUid is never present and always
     * reaches the Bundle as null.
     */
    private final HashMap arguments = new HashMap();

    private ActionPaymentViewFragmentToPaymentFragment() {
    }

    public ActionPaymentViewFragmentToPaymentFragment setTransactionUid(String transactionUid) {
      this.arguments.put("transactionUid", transactionUid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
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
      return R.id.action_paymentViewFragment_to_paymentFragment;
    }

    @SuppressWarnings("unchecked")
    public String getBeatStaffUid() {
      // Returns null for every instance, because nothing stores this key.
      return (String) arguments.get("beatStaffUid");
    }

    @SuppressWarnings("unchecked")
    public String getTransactionUid() {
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
      ActionPaymentViewFragmentToPaymentFragment that = (ActionPaymentViewFragmentToPaymentFragment) object;
      // Since neither side ever holds beatStaffUid, these two checks always pass, and equality
      // comes down to the transaction uid and the action id.
      if (arguments.containsKey("beatStaffUid") != that.arguments.containsKey("beatStaffUid")) {
        return false;
      }
      if (getBeatStaffUid() != null ? !getBeatStaffUid().equals(that.getBeatStaffUid()) : that.getBeatStaffUid() != null) {
        return false;
      }
      if (arguments.containsKey("transactionUid") != that.arguments.containsKey("transactionUid")) {
        return false;
      }
      if (getTransactionUid() != null ? !getTransactionUid().equals(that.getTransactionUid()) : that.getTransactionUid() != null) {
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
      // beatStaffUid is always null here and adds 0, so for a null uid the result is 31 * (31 *
      // 31) + actionId.
      result = 31 * result + (getBeatStaffUid() != null ? getBeatStaffUid().hashCode() : 0);
      result = 31 * result + (getTransactionUid() != null ? getTransactionUid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPaymentViewFragmentToPaymentFragment(actionId=" + getActionId() + "){" +
          "beatStaffUid=" + getBeatStaffUid() +
          ", transactionUid=" + getTransactionUid() +
          "}";
    }
  }
}
