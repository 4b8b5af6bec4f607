/*
 * Builds the two navigation actions the expense view screen can fire, each carrying an optional
 * expenseUid string. Both constructors are private, so the static factories are the only way to
 * obtain them. Callers chain setExpenseUid and hand the result on as NavDirections, which exposes
 * getActionId and getArguments. The two nested classes behave alike and differ only in the action
 * id they report.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

public class ExpenseViewFragmentDirections {

  public static ActionExpenseViewFragmentToExpenseFragment actionToExpenseFragment() {
    return new ActionExpenseViewFragmentToExpenseFragment();
  }

  public static ActionExpenseViewFragmentToExpenseStatusApprovalFragment actionToExpenseStatusApprovalFragment(
      ) {
    return new ActionExpenseViewFragmentToExpenseStatusApprovalFragment();
  }

  public static class ActionExpenseViewFragmentToExpenseFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; it records whether setExpenseUid was ever called, even with
     * null.
     */
    private final HashMap arguments = new HashMap();

    private ActionExpenseViewFragmentToExpenseFragment() {
    }

    /**
     * Stores the value as given, null included, and returns this for chaining.
     */
    public ActionExpenseViewFragmentToExpenseFragment setExpenseUid(String expenseUid) {
      this.arguments.put("expenseUid", expenseUid);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The bundle always carries the expenseUid key: the stored value when set, otherwise null,
      // so the receiving side finds the key either way.
      if (arguments.containsKey("expenseUid")) {
        String expenseUid = (String) arguments.get("expenseUid");
        __outBundle.putString("expenseUid", expenseUid);
      }
      else {
        __outBundle.putString("expenseUid", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_expense_view_to_expense;
    }

    @SuppressWarnings("unchecked")
    public String getExpenseUid() {
      // Returns null both when the uid was never set and when it was set to null.
      return (String) arguments.get("expenseUid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionExpenseViewFragmentToExpenseFragment that = (ActionExpenseViewFragmentToExpenseFragment) object;
      // Key presence is compared first, so an instance given setExpenseUid(null) differs from one
      // never given a uid, though both return null from getExpenseUid and have equal hash codes.
      if (arguments.containsKey("expenseUid") != that.arguments.containsKey("expenseUid")) {
        return false;
      }
      if (getExpenseUid() != null ? !getExpenseUid().equals(that.getExpenseUid()) : that.getExpenseUid() != null) {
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
      // With a null uid the first step gives 31 * 1 + 0 = 31, and the final result is 31 * 31 +
      // actionId = 961 + actionId.
      result = 31 * result + (getExpenseUid() != null ? getExpenseUid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionExpenseViewFragmentToExpenseFragment(actionId=" + getActionId() + "){"
          + "expenseUid=" + getExpenseUid()
          + "}";
    }
  }

  public static class ActionExpenseViewFragmentToExpenseStatusApprovalFragment implements NavDirections {
    /**
     * Same argument handling as ActionExpenseViewFragmentToExpenseFragment.
     */
    private final HashMap arguments = new HashMap();

    private ActionExpenseViewFragmentToExpenseStatusApprovalFragment() {
    }

    public ActionExpenseViewFragmentToExpenseStatusApprovalFragment setExpenseUid(
        String expenseUid) {
      this.arguments.put("expenseUid", expenseUid);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always writes expenseUid, null when unset, as the other action does.
      if (arguments.containsKey("expenseUid")) {
        String expenseUid = (String) arguments.get("expenseUid");
        __outBundle.putString("expenseUid", expenseUid);
      }
      else {
        __outBundle.putString("expenseUid", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The only member whose result differs from the other action.
      return R.id.action_expense_view_to_approval;
    }

    @SuppressWarnings("unchecked")
    public String getExpenseUid() {
      return (String) arguments.get("expenseUid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionExpenseViewFragmentToExpenseStatusApprovalFragment that = (ActionExpenseViewFragmentToExpenseStatusApprovalFragment) object;
      // Here too an unset uid and an explicitly null uid compare unequal.
      if (arguments.containsKey("expenseUid") != that.arguments.containsKey("expenseUid")) {
        return false;
      }
      if (getExpenseUid() != null ? !getExpenseUid().equals(that.getExpenseUid()) : that.getExpenseUid() != null) {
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
      // Same formula as the other action, so two actions with the same uid differ in hash only by
      // the difference of their action ids.
      result = 31 * result + (getExpenseUid() != null ? getExpenseUid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionExpenseViewFragmentToExpenseStatusApprovalFragment(actionId=" + getActionId() + "){"
          + "expenseUid=" + getExpenseUid()
          + "}";
    }
  }
}
