/*
 * Builds the navigation action from the approve screen to the add-task screen, carrying a required
 * firm id and an optional task id. The factory method and the constructor insist on firmUid, and
 * setTaskUid adds the task id by chaining. getArguments turns both into a Bundle for the
 * navigation controller. equals, hashCode and toString all read the same argument map and action
 * id.
 */
package com.ixvilio.fft.ui.fragment.taskmanagement;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

public class TaskApproveFragmentDirections {
  @NonNull
  public static ActionTaskManageApproveToAddTaskFragment actionTaskManageApproveToAddTaskFragment(
      @NonNull String firmUid) {
    return new ActionTaskManageApproveToAddTaskFragment(firmUid);
  }

  public static class ActionTaskManageApproveToAddTaskFragment implements NavDirections {
    /**
     * Keys are argument names; values are Strings or null, read back with unchecked casts.
     */
    private final HashMap arguments = new HashMap();

    private ActionTaskManageApproveToAddTaskFragment(@NonNull String firmUid) {
      // Rejects null at runtime, because the annotation alone does not stop a caller from passing
      // it.
      if (firmUid == null) {
        throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("firmUid", firmUid);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTaskManageApproveToAddTaskFragment setTaskUid(@Nullable String taskUid) {
      this.arguments.put("taskUid", taskUid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // taskUid is always written, as null when never set, so the destination can always find the
      // key. A null passed to setTaskUid and an unset value give the same Bundle.
      if (arguments.containsKey("taskUid")) {
        String taskUid = (String) arguments.get("taskUid");
        __outArguments.putString("taskUid", taskUid);
      } else {
        __outArguments.putString("taskUid", null);
      }
      // Always true after construction, because the constructor stores firmUid.
      if (arguments.containsKey("firmUid")) {
        String firmUid = (String) arguments.get("firmUid");
        __outArguments.putString("firmUid", firmUid);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_taskManageApprove_to_addTaskFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTaskUid() {
      return (String) arguments.get("taskUid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFirmUid() {
      return (String) arguments.get("firmUid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTaskManageApproveToAddTaskFragment that = (ActionTaskManageApproveToAddTaskFragment) object;
      // Key presence is compared first, so an action whose taskUid was set to null differs from
      // one where setTaskUid was never called, even though their Bundles match.
      if (arguments.containsKey("taskUid") != that.arguments.containsKey("taskUid")) {
        return false;
      }
      if (getTaskUid() != null ? !getTaskUid().equals(that.getTaskUid()) : that.getTaskUid() != null) {
        return false;
      }
      if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
        return false;
      }
      if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Mixes the values that equals compares, with 31 as multiplier. Key presence is left out,
      // which still keeps equal objects hashing alike.
      int result = 1;
      result = 31 * result + (getTaskUid() != null ? getTaskUid().hashCode() : 0);
      result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTaskManageApproveToAddTaskFragment(actionId=" + getActionId() + "){"
          + "taskUid=" + getTaskUid()
          + ", firmUid=" + getFirmUid()
          + "}";
    }
  }
}
