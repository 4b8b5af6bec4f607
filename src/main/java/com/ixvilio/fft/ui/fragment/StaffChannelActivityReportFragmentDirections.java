/*
 * Supplies typed navigation actions out of the staff channel activity report screen, one to a
 * channel activity view and one to location tracking. Each static factory returns an empty action
 * object. Callers fill it through chained setters, and navigation reads the result through
 * getArguments and getActionId. Both action classes keep their optional string arguments in a
 * private map. They turn that map into a Bundle only when asked, and they compare, hash and print
 * themselves from the same values.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

public class StaffChannelActivityReportFragmentDirections {
  /**
   * Returns a fresh action with no arguments stored; callers chain setStaffUid and setReportDate
   * on the result before handing it to navigation.
   */
  @NonNull
  public static ActionStaffChannelActivityReportFragmentToChannelActivityViewFragment toChannelActivityView(
      ) {
    return new ActionStaffChannelActivityReportFragmentToChannelActivityViewFragment();
  }

  /**
   * Same pattern as toChannelActivityView, but the returned action targets the location tracking
   * destination.
   */
  @NonNull
  public static ActionStaffChannelActivityReportFragmentToLocationTrackingFragment toLocationTracking(
      ) {
    return new ActionStaffChannelActivityReportFragmentToLocationTrackingFragment();
  }

  /**
   * Navigation action holding two optional strings, staffUid and reportDate, for the channel
   * activity view destination.
   */
  public static class ActionStaffChannelActivityReportFragmentToChannelActivityViewFragment implements NavDirections {
    /**
     * A key that was never set is told apart from a key set to null through containsKey, which
     * equals relies on.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factory method.
     */
    private ActionStaffChannelActivityReportFragmentToChannelActivityViewFragment() {
    }

    @NonNull
    public ActionStaffChannelActivityReportFragmentToChannelActivityViewFragment setStaffUid(
        @Nullable String staffUid) {
      // A null value is stored as well, so the key still counts as set for equals.
      this.arguments.put("staffUid", staffUid);
      return this;
    }

    @NonNull
    public ActionStaffChannelActivityReportFragmentToChannelActivityViewFragment setReportDate(
        @Nullable String reportDate) {
      this.arguments.put("reportDate", reportDate);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Both keys are always written, with null when unset, so the destination bundle carries the
      // same two keys every time.
      Bundle __result = new Bundle();
      if (arguments.containsKey("staffUid")) {
        String staffUid = (String) arguments.get("staffUid");
        __result.putString("staffUid", staffUid);
      } else {
        __result.putString("staffUid", null);
      }
      if (arguments.containsKey("reportDate")) {
        String reportDate = (String) arguments.get("reportDate");
        __result.putString("reportDate", reportDate);
      } else {
        __result.putString("reportDate", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed action id; it also takes part in equals, hashCode and toString.
      return R.id.action_staffChannelActivityReportFragment_to_channelActivityViewFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getStaffUid() {
      // Returns null both when the value was never set and when it was set to null.
      return (String) arguments.get("staffUid");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getReportDate() {
      return (String) arguments.get("reportDate");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionStaffChannelActivityReportFragmentToChannelActivityViewFragment that = (ActionStaffChannelActivityReportFragmentToChannelActivityViewFragment) object;
      // Key presence is compared before the values, so an action whose staffUid was set to null is
      // not equal to one where it was never set, even though both getters return null.
      if (arguments.containsKey("staffUid") != that.arguments.containsKey("staffUid")) {
        return false;
      }
      if (getStaffUid() != null ? !getStaffUid().equals(that.getStaffUid()) : that.getStaffUid() != null) {
        return false;
      }
      if (arguments.containsKey("reportDate") != that.arguments.containsKey("reportDate")) {
        return false;
      }
      if (getReportDate() != null ? !getReportDate().equals(that.getReportDate()) : that.getReportDate() != null) {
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
      // Unset and null values both hash as 0. For example, with both unset the result after this
      // line and the next is 31 * 31 = 961, and the final value is 31 * 961 + actionId = 29791 +
      // actionId.
      result = 31 * result + (getStaffUid() != null ? getStaffUid().hashCode() : 0);
      result = 31 * result + (getReportDate() != null ? getReportDate().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStaffChannelActivityReportFragmentToChannelActivityViewFragment(actionId=" + getActionId() + "){"
          + "staffUid=" + getStaffUid()
          + ", reportDate=" + getReportDate()
          + "}";
    }
  }

  /**
   * Mirrors the channel activity action in every method; only the class name and the returned
   * action id differ.
   */
  public static class ActionStaffChannelActivityReportFragmentToLocationTrackingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionStaffChannelActivityReportFragmentToLocationTrackingFragment() {
    }

    @NonNull
    public ActionStaffChannelActivityReportFragmentToLocationTrackingFragment setStaffUid(
        @Nullable String staffUid) {
      // Null is stored as a present key, the same as in the other action.
      this.arguments.put("staffUid", staffUid);
      return this;
    }

    @NonNull
    public ActionStaffChannelActivityReportFragmentToLocationTrackingFragment setReportDate(
        @Nullable String reportDate) {
      this.arguments.put("reportDate", reportDate);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes both keys, null when unset, so the receiving side always finds staffUid and
      // reportDate in the bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("staffUid")) {
        String staffUid = (String) arguments.get("staffUid");
        __result.putString("staffUid", staffUid);
      } else {
        __result.putString("staffUid", null);
      }
      if (arguments.containsKey("reportDate")) {
        String reportDate = (String) arguments.get("reportDate");
        __result.putString("reportDate", reportDate);
      } else {
        __result.putString("reportDate", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed id of the location tracking action, used by equals, hashCode and toString as well.
      return R.id.action_staffChannelActivityReportFragment_to_locationTrackingFragment2;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getStaffUid() {
      return (String) arguments.get("staffUid");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getReportDate() {
      return (String) arguments.get("reportDate");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionStaffChannelActivityReportFragmentToLocationTrackingFragment that = (ActionStaffChannelActivityReportFragmentToLocationTrackingFragment) object;
      // Presence of each key is checked before the values, as in the other action, so "set to
      // null" and "never set" are not equal.
      if (arguments.containsKey("staffUid") != that.arguments.containsKey("staffUid")) {
        return false;
      }
      if (getStaffUid() != null ? !getStaffUid().equals(that.getStaffUid()) : that.getStaffUid() != null) {
        return false;
      }
      if (arguments.containsKey("reportDate") != that.arguments.containsKey("reportDate")) {
        return false;
      }
      if (getReportDate() != null ? !getReportDate().equals(that.getReportDate()) : that.getReportDate() != null) {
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
      // Same hashing scheme as the other action: 31 times the running result plus each value's
      // hash, with 0 for null.
      result = 31 * result + (getStaffUid() != null ? getStaffUid().hashCode() : 0);
      result = 31 * result + (getReportDate() != null ? getReportDate().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStaffChannelActivityReportFragmentToLocationTrackingFragment(actionId=" + getActionId() + "){"
          + "staffUid=" + getStaffUid()
          + ", reportDate=" + getReportDate()
          + "}";
    }
  }
}
