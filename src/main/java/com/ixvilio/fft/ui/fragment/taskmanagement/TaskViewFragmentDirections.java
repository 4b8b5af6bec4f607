/*
 * Builds the navigation actions that lead away from the task list, each a NavDirections pairing an
 * action id with a Bundle of string arguments. Every constructor is private, so the static
 * factories are the only way to create them. Required arguments go in through the factory,
 * optional ones through chaining setters. Each action keeps its arguments in a private map, copies
 * them into a new Bundle in getArguments, and compares and hashes them by argument values plus
 * action id.
 */
package com.ixvilio.fft.ui.fragment.taskmanagement;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

public class TaskViewFragmentDirections {
  @NonNull
  public static ActionTaskManageViewToApproveTaskActivity actionToApproveTask() {
    return new ActionTaskManageViewToApproveTaskActivity();
  }

  /**
   * Passes the uid straight through; a null uid makes the constructor throw
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionTaskManageViewToStaffTaskActivity actionToStaffTask(
      @NonNull String taskUid) {
    return new ActionTaskManageViewToStaffTaskActivity(taskUid);
  }

  /**
   * A null firmUid makes the constructor throw IllegalArgumentException.
   */
  @NonNull
  public static ActionTaskManageViewToAddTaskFragment actionToAddTaskFragment(
      @NonNull String firmUid) {
    return new ActionTaskManageViewToAddTaskFragment(firmUid);
  }

  @NonNull
  public static ActionTaskManageViewToTaskCalenderView actionToTaskCalenderView() {
    return new ActionTaskManageViewToTaskCalenderView();
  }

  /**
   * firmUid is optional. getArguments writes it as null when setFirmUid was never called, so the
   * destination always finds the key.
   */
  public static class ActionTaskManageViewToApproveTaskActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTaskManageViewToApproveTaskActivity() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTaskManageViewToApproveTaskActivity setFirmUid(@Nullable String firmUid) {
      this.arguments.put("firmUid", firmUid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (arguments.containsKey("firmUid")) {
        String firmUid = (String) arguments.get("firmUid");
        bundle.putString("firmUid", firmUid);
      }
      else {
        bundle.putString("firmUid", null);
      }
      return bundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      // NavController follows this action id from the navigation graph and hands the destination
      // the Bundle from getArguments.
      return R.id.action_to_approve_task;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getFirmUid() {
      return (String) arguments.get("firmUid");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(@Nullable Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTaskManageViewToApproveTaskActivity that = (ActionTaskManageViewToApproveTaskActivity) object;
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
    @SuppressWarnings("unchecked")
    public int hashCode() {
      // With no firm uid the result is 31 * (31 * 1 + 0) + actionId, that is 961 plus the action
      // id.
      int result = 1;
      result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionTaskManageViewToApproveTaskActivity(actionId=" + getActionId() + "){"
          + "firmUid=" + getFirmUid()
          + "}";
    }
  }

  /**
   * taskUid is required and only the constructor stores it, so after construction the key is
   * always present and getArguments always writes it.
   */
  public static class ActionTaskManageViewToStaffTaskActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTaskManageViewToStaffTaskActivity(@NonNull String taskUid) {
      // The @NonNull annotation is not checked at runtime, so the null test here is what rejects a
      // null uid.
      if (taskUid == null) {
        throw new IllegalArgumentException("Argument \"taskUid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskUid", taskUid);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (arguments.containsKey("taskUid")) {
        String taskUid = (String) arguments.get("taskUid");
        bundle.putString("taskUid", taskUid);
      }
      return bundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_to_staff_task;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTaskUid() {
      return (String) arguments.get("taskUid");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(@Nullable Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTaskManageViewToStaffTaskActivity that = (ActionTaskManageViewToStaffTaskActivity) object;
      if (arguments.containsKey("taskUid") != that.arguments.containsKey("taskUid")) {
        return false;
      }
      if (getTaskUid() != null ? !getTaskUid().equals(that.getTaskUid()) : that.getTaskUid() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      // With taskUid "abc" the result is 31 * (31 + 96354) + actionId, that is 2,987,935 plus the
      // action id.
      int result = 1;
      result = 31 * result + (getTaskUid() != null ? getTaskUid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionTaskManageViewToStaffTaskActivity(actionId=" + getActionId() + "){"
          + "taskUid=" + getTaskUid()
          + "}";
    }
  }

  /**
   * firmUid is required through the constructor. No member stores taskUid, so getTaskUid always
   * returns null and getArguments always writes taskUid as null.
   */
  public static class ActionTaskManageViewToAddTaskFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTaskManageViewToAddTaskFragment(@NonNull String firmUid) {
      if (firmUid == null) {
        throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("firmUid", firmUid);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (arguments.containsKey("firmUid")) {
        String firmUid = (String) arguments.get("firmUid");
        bundle.putString("firmUid", firmUid);
      }
      // The taskUid key is never in the map, so this branch is never taken and the else branch
      // puts null.
      if (arguments.containsKey("taskUid")) {
        String taskUid = (String) arguments.get("taskUid");
        bundle.putString("taskUid", taskUid);
      }
      else {
        bundle.putString("taskUid", null);
      }
      return bundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_to_add_TaskFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFirmUid() {
      return (String) arguments.get("firmUid");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTaskUid() {
      return (String) arguments.get("taskUid");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(@Nullable Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTaskManageViewToAddTaskFragment that = (ActionTaskManageViewToAddTaskFragment) object;
      if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
        return false;
      }
      if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
        return false;
      }
      // Both sides always lack taskUid, so this check and the next never fail; firmUid decides.
      if (arguments.containsKey("taskUid") != that.arguments.containsKey("taskUid")) {
        return false;
      }
      if (getTaskUid() != null ? !getTaskUid().equals(that.getTaskUid()) : that.getTaskUid() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      // taskUid is hashed before firmUid. With firmUid "abc": 31 * 1 + 0 = 31, then 31 * 31 +
      // 96354 = 97315, then 31 * 97315 + actionId, that is 3,016,765 plus the action id.
      int result = 1;
      result = 31 * result + (getTaskUid() != null ? getTaskUid().hashCode() : 0);
      result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionTaskManageViewToAddTaskFragment(actionId=" + getActionId() + "){"
          + "taskUid=" + getTaskUid()
          + ", firmUid=" + getFirmUid()
          + "}";
    }
  }

  /**
   * Has the same shape as the approve action: an optional firmUid set through a chaining setter
   * and written as null when absent.
   */
  public static class ActionTaskManageViewToTaskCalenderView implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTaskManageViewToTaskCalenderView() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTaskManageViewToTaskCalenderView setFirmUid(@Nullable String firmUid) {
      // As with the approve action, storing null still marks the key present for equals.
      this.arguments.put("firmUid", firmUid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (arguments.containsKey("firmUid")) {
        String firmUid = (String) arguments.get("firmUid");
        bundle.putString("firmUid", firmUid);
      }
      else {
        bundle.putString("firmUid", null);
      }
      return bundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_to_task_calender_view;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getFirmUid() {
      return (String) arguments.get("firmUid");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(@Nullable Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTaskManageViewToTaskCalenderView that = (ActionTaskManageViewToTaskCalenderView) object;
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
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // With firmUid "abc" the result is 31 * (31 + 96354) + actionId, that is 2,987,935 plus the
      // action id.
      result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionTaskManageViewToTaskCalenderView(actionId=" + getActionId() + "){"
          + "firmUid=" + getFirmUid()
          + "}";
    }
  }
}
