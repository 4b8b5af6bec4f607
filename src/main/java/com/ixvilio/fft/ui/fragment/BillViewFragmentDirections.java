/*
 * Builds Navigation-component directions from the bill view screen to a payment screen and to a
 * credit note selection dialog. Each static factory returns a fresh builder object whose setters
 * store values by argument name in that object's own map. getArguments copies the map into a
 * Bundle and writes null for any argument that was never set. Equality and hash code combine the
 * stored values with the action id, so two directions with the same values and the same
 * destination compare equal.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

public class BillViewFragmentDirections {
  @NonNull
  public static ActionBillViewFragmentToPaymentFragment actionToPaymentFragment() {
    return new ActionBillViewFragmentToPaymentFragment();
  }

  @NonNull
  public static ActionBillViewFragmentToCreditNoteSelectionDialog actionToCreditNoteSelectionDialog(
      ) {
    return new ActionBillViewFragmentToCreditNoteSelectionDialog();
  }

  public static class ActionBillViewFragmentToPaymentFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. A key stored with a null value and a key that is absent both
     * read back as null through the getters, but equals treats the two cases as different.
     */
    private final HashMap arguments = new HashMap();

    private ActionBillViewFragmentToPaymentFragment() {
    }

    @NonNull
    public ActionBillViewFragmentToPaymentFragment setBeatStaffUid(@Nullable String beatStaffUid) {
      this.arguments.put("beatStaffUid", beatStaffUid);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The else branch writes an explicit null, so the destination's Bundle always contains the
      // key whether or not the caller set it.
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
      // The Navigation component uses this action id to find the destination in the navigation
      // graph.
      return R.id.action_to_paymentFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBeatStaffUid() {
      return (String) arguments.get("beatStaffUid");
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      ActionBillViewFragmentToPaymentFragment that = (ActionBillViewFragmentToPaymentFragment) object;
      // Checking key presence first separates a value set to null from one never set, which the
      // null-aware value comparison below cannot tell apart.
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
      // Standard 31-multiplier hash. With both uids null the result is 31*(31*(31*1+0)+0)+actionId
      // = 29791+actionId.
      result = 31 * result + (getBeatStaffUid() != null ? getBeatStaffUid().hashCode() : 0);
      result = 31 * result + (getTransactionUid() != null ? getTransactionUid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBillViewFragmentToPaymentFragment(actionId=" + getActionId() + "){"
          + "beatStaffUid=" + getBeatStaffUid()
          + ", transactionUid=" + getTransactionUid()
          + "}";
    }
  }

  /**
   * Direction to the credit note selection dialog. It carries only beatStaffUid, and otherwise
   * follows the same map-to-Bundle pattern as the payment direction.
   */
  public static class ActionBillViewFragmentToCreditNoteSelectionDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionBillViewFragmentToCreditNoteSelectionDialog() {
    }

    @NonNull
    public ActionBillViewFragmentToCreditNoteSelectionDialog setBeatStaffUid(
        @Nullable String beatStaffUid) {
      this.arguments.put("beatStaffUid", beatStaffUid);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset beatStaffUid is still written as null, so the dialog can always read the key.
      if (arguments.containsKey("beatStaffUid")) {
        String beatStaffUid = (String) arguments.get("beatStaffUid");
        __result.putString("beatStaffUid", beatStaffUid);
      } else {
        __result.putString("beatStaffUid", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_creditNoteSelectionDialog;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBeatStaffUid() {
      return (String) arguments.get("beatStaffUid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBillViewFragmentToCreditNoteSelectionDialog that = (ActionBillViewFragmentToCreditNoteSelectionDialog) object;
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

    @Override
    public int hashCode() {
      int result = 1;
      // With a null uid the result is 31*(31*1+0)+actionId = 961+actionId.
      result = 31 * result + (getBeatStaffUid() != null ? getBeatStaffUid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBillViewFragmentToCreditNoteSelectionDialog(actionId=" + getActionId() + "){"
          + "beatStaffUid=" + getBeatStaffUid()
          + "}";
    }
  }
}
