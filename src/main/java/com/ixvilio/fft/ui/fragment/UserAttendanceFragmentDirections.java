/*
 * Builds the navigation actions that leave the attendance screen, each as a NavDirections object
 * that pairs a fixed action id with an argument Bundle. Four static factories hand out fresh
 * builders through private constructors. Callers chain setters, which store values in a
 * per-instance HashMap keyed by argument name, and the navigation layer then reads getActionId and
 * getArguments. When an argument was never set, getArguments still writes its key, with 0 for the
 * int and null for strings. Equality and hashing cover the stored arguments plus the action id, so
 * two builders holding the same values compare equal.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

public class UserAttendanceFragmentDirections {

  public static ActionUserAttendanceFragmentToGamificationDialog actionToGamificationDialog() {
    return new ActionUserAttendanceFragmentToGamificationDialog();
  }

  public static ActionUserAttendanceFragmentToNotificaitonDialog actionToNotificationDialog() {
    return new ActionUserAttendanceFragmentToNotificaitonDialog();
  }

  public static ActionUserAttendanceFragmentToQuizQnaFragment actionToQuizQnaFragment() {
    return new ActionUserAttendanceFragmentToQuizQnaFragment();
  }

  public static ActionUserAttendanceFragmentToUserFirmFragment actionToUserFirmFragment() {
    return new ActionUserAttendanceFragmentToUserFirmFragment();
  }

  public static class ActionUserAttendanceFragmentToGamificationDialog implements NavDirections {
    /**
     * Holds only what setType stored; an absent key is what makes getArguments fall back to 0.
     */
    private final HashMap arguments = new HashMap();

    private ActionUserAttendanceFragmentToGamificationDialog() {
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        // The cast unboxes the stored Integer, which setType is the only place to put there.
        int type = (int) arguments.get("type");
        __result.putInt("type", type);
      } else {
        // An unset type still travels as 0, so the receiving screen always finds the key.
        __result.putInt("type", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_UserAttendanceFragment_to_GamificationDialog;
    }

    public int getType() {
      // Reads the map rather than the Bundle, so it sees only what setType stored and not the 0
      // default.
      return (int) arguments.get("type");
    }

    /**
     * Returns this so calls can chain, e.g. actionToGamificationDialog().setType(2).
     */
    public ActionUserAttendanceFragmentToGamificationDialog setType(int type) {
      this.arguments.put("type", type);
      return this;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUserAttendanceFragmentToGamificationDialog that = (ActionUserAttendanceFragmentToGamificationDialog) object;
      // Whether each side set the argument is compared before the values, so presence itself is
      // part of equality.
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != that.getType()) {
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
      // Worked example: with type 2 this gives 31 * 1 + 2 = 33, and the next line yields 33 * 31 +
      // action id, i.e. 1023 plus the id.
      result = 31 * result + getType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUserAttendanceFragmentToGamificationDialog(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }
  }

  public static class ActionUserAttendanceFragmentToQuizQnaFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionUserAttendanceFragmentToQuizQnaFragment() {
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("quizUid")) {
        String quizUid = (String) arguments.get("quizUid");
        __result.putString("quizUid", quizUid);
      } else {
        // A missing quizUid is written as a null string, so the key is present in the Bundle
        // either way.
        __result.putString("quizUid", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_UserAttendanceFragment_to_QuizQnaFragment;
    }

    public String getQuizUid() {
      return (String) arguments.get("quizUid");
    }

    public ActionUserAttendanceFragmentToQuizQnaFragment setQuizUid(String quizUid) {
      this.arguments.put("quizUid", quizUid);
      return this;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUserAttendanceFragmentToQuizQnaFragment that = (ActionUserAttendanceFragmentToQuizQnaFragment) object;
      // The presence check makes setQuizUid(null) differ from never calling setQuizUid, even
      // though both produce the same Bundle with a null quizUid.
      if (arguments.containsKey("quizUid") != that.arguments.containsKey("quizUid")) {
        return false;
      }
      // Null-aware comparison: two nulls match, a null and a non-null do not, and otherwise
      // String.equals decides.
      if (getQuizUid() != null ? !getQuizUid().equals(that.getQuizUid()) : that.getQuizUid() != null) {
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
      // A null quizUid contributes 0, matching the null handling in equals.
      result = 31 * result + (getQuizUid() != null ? getQuizUid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUserAttendanceFragmentToQuizQnaFragment(actionId=" + getActionId() + "){"
          + "quizUid=" + getQuizUid()
          + "}";
    }
  }

  /**
   * Carries one optional String argument, selection, handled like quizUid: null in the Bundle when
   * unset, and both presence and value checked in equals.
   */
  public static class ActionUserAttendanceFragmentToUserFirmFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionUserAttendanceFragmentToUserFirmFragment() {
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("selection")) {
        String selection = (String) arguments.get("selection");
        __result.putString("selection", selection);
      } else {
        __result.putString("selection", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_UserAttendanceFragment_to_UserFirmFragment;
    }

    public String getSelection() {
      return (String) arguments.get("selection");
    }

    public ActionUserAttendanceFragmentToUserFirmFragment setSelection(String selection) {
      this.arguments.put("selection", selection);
      return this;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUserAttendanceFragmentToUserFirmFragment that = (ActionUserAttendanceFragmentToUserFirmFragment) object;
      if (arguments.containsKey("selection") != that.arguments.containsKey("selection")) {
        return false;
      }
      if (getSelection() != null ? !getSelection().equals(that.getSelection()) : that.getSelection() != null) {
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
      result = 31 * result + (getSelection() != null ? getSelection().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUserAttendanceFragmentToUserFirmFragment(actionId=" + getActionId() + "){"
          + "selection=" + getSelection()
          + "}";
    }
  }

  /**
   * Carries no arguments, so getArguments returns an empty Bundle and only the action id matters.
   * It keeps the default public constructor and inherits Object's identity-based equals and
   * hashCode.
   */
  public static class ActionUserAttendanceFragmentToFirmFragment implements NavDirections {
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_UserAttendanceFragment_to_FirmFragment;
    }
  }

  /**
   * Carries four optional String arguments; getArguments writes all four keys, null when unset, in
   * the order notificationUid, title, body, image.
   */
  public static class ActionUserAttendanceFragmentToNotificaitonDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionUserAttendanceFragmentToNotificaitonDialog() {
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("notificationUid")) {
        String notificationUid = (String) arguments.get("notificationUid");
        __result.putString("notificationUid", notificationUid);
      } else {
        __result.putString("notificationUid", null);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      } else {
        __result.putString("title", null);
      }
      if (arguments.containsKey("body")) {
        String body = (String) arguments.get("body");
        __result.putString("body", body);
      } else {
        __result.putString("body", null);
      }
      if (arguments.containsKey("image")) {
        String image = (String) arguments.get("image");
        __result.putString("image", image);
      } else {
        __result.putString("image", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_UserAttendanceFragment_to_NotificaitonDialog;
    }

    public String getNotificationUid() {
      return (String) arguments.get("notificationUid");
    }

    public String getTitle() {
      return (String) arguments.get("title");
    }

    public String getBody() {
      return (String) arguments.get("body");
    }

    public String getImage() {
      return (String) arguments.get("image");
    }

    /**
     * Each setter stores one key and returns this, so setTitle("A").setBody("B") leaves image
     * unset and it reaches the Bundle as null.
     */
    public ActionUserAttendanceFragmentToNotificaitonDialog setTitle(String title) {
      this.arguments.put("title", title);
      return this;
    }

    public ActionUserAttendanceFragmentToNotificaitonDialog setBody(String body) {
      this.arguments.put("body", body);
      return this;
    }

    public ActionUserAttendanceFragmentToNotificaitonDialog setImage(String image) {
      this.arguments.put("image", image);
      return this;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUserAttendanceFragmentToNotificaitonDialog that = (ActionUserAttendanceFragmentToNotificaitonDialog) object;
      // Each argument is checked for presence and then for value, in the same order as
      // getArguments; the first mismatch returns false, and the action id is compared last.
      if (arguments.containsKey("notificationUid") != that.arguments.containsKey("notificationUid")) {
        return false;
      }
      if (getNotificationUid() != null ? !getNotificationUid().equals(that.getNotificationUid()) : that.getNotificationUid() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("body") != that.arguments.containsKey("body")) {
        return false;
      }
      if (getBody() != null ? !getBody().equals(that.getBody()) : that.getBody() != null) {
        return false;
      }
      if (arguments.containsKey("image") != that.arguments.containsKey("image")) {
        return false;
      }
      if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null) {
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
      // Each null string counts as 0, and the running total is multiplied by 31 before each of the
      // five terms, so the position of a value among the fields affects the result.
      result = 31 * result + (getNotificationUid() != null ? getNotificationUid().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getBody() != null ? getBody().hashCode() : 0);
      result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset or null strings render as "null", e.g. {notificationUid=null, title=A, body=null,
      // image=null}.
      return "ActionUserAttendanceFragmentToNotificaitonDialog(actionId=" + getActionId() + "){"
          + "notificationUid=" + getNotificationUid()
          + ", title=" + getTitle()
          + ", body=" + getBody()
          + ", image=" + getImage()
          + "}";
    }
  }
}
