/*
 * Builds the navigation action from the ticket task list to the ticket task screen. A caller gets
 * an action from toTicketTaskFragment, sets the ticket uid and optionally the task uid, and
 * navigation reads the action id and the Bundle from getArguments. Both arguments live in one
 * private map, and equals, hashCode and toString read them through the getters.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

public class TicketTaskViewFragmentDirections {
  /**
   * Returns a new action each time, with no arguments set.
   */
  public static ActionTicketTaskViewFragmentToTicketTaskFragment toTicketTaskFragment() {
    return new ActionTicketTaskViewFragmentToTicketTaskFragment();
  }

  public static class ActionTicketTaskViewFragmentToTicketTaskFragment implements NavDirections {
    /**
     * A key appears only after its setter runs, and equals compares that presence.
     */
    private final HashMap arguments = new HashMap();

    private ActionTicketTaskViewFragmentToTicketTaskFragment() {
    }

    /**
     * Setters return this for chaining, as in
     * toTicketTaskFragment().setTicketUid(t).setTicketTaskUid(k).
     */
    public ActionTicketTaskViewFragmentToTicketTaskFragment setTicketUid(String ticketUid) {
      this.arguments.put("ticketUid", ticketUid);
      return this;
    }

    public ActionTicketTaskViewFragmentToTicketTaskFragment setTicketTaskUid(String ticketTaskUid) {
      this.arguments.put("ticketTaskUid", ticketTaskUid);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_ticketTaskViewFragment_to_ticketTaskFragment;
    }

    @Override
    public Bundle getArguments() {
      // Both keys are always written, and an argument that was never set is written as null. This
      // is how a new-task navigation reaches the destination with no task uid.
      Bundle __result = new Bundle();
      if (arguments.containsKey("ticketUid")) {
        String ticketUid = (String) arguments.get("ticketUid");
        __result.putString("ticketUid", ticketUid);
      } else {

        __result.putString("ticketUid", null);
      }
      if (arguments.containsKey("ticketTaskUid")) {
        String ticketTaskUid = (String) arguments.get("ticketTaskUid");
        __result.putString("ticketTaskUid", ticketTaskUid);
      } else {

        __result.putString("ticketTaskUid", null);
      }
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionTicketTaskViewFragmentToTicketTaskFragment that = (ActionTicketTaskViewFragmentToTicketTaskFragment) object;
      // An argument explicitly set to null and one never set give the same getter value, but they
      // compare unequal here.
      if (arguments.containsKey("ticketUid") != that.arguments.containsKey("ticketUid")) {
        return false;
      }
      if (getTicketUid() != null ? !getTicketUid().equals(that.getTicketUid()) : that.getTicketUid() != null) {
        return false;
      }
      if (arguments.containsKey("ticketTaskUid") != that.arguments.containsKey("ticketTaskUid")) {
        return false;
      }
      if (getTicketTaskUid() != null ? !getTicketTaskUid().equals(that.getTicketTaskUid()) : that.getTicketTaskUid() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same fields that equals compares, combined with the 31 multiplier and counting
      // null as 0.
      int result = 1;
      result = 31 * result + (getTicketUid() != null ? getTicketUid().hashCode() : 0);
      result = 31 * result + (getTicketTaskUid() != null ? getTicketTaskUid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTicketTaskViewFragmentToTicketTaskFragment(actionId=" + getActionId() + "){"
          + "ticketUid=" + getTicketUid()
          + ", ticketTaskUid=" + getTicketTaskUid()
          + "}";
    }

    @SuppressWarnings("unchecked")
    public String getTicketUid() {
      return (String) arguments.get("ticketUid");
    }

    @SuppressWarnings("unchecked")
    public String getTicketTaskUid() {
      return (String) arguments.get("ticketTaskUid");
    }
  }
}
