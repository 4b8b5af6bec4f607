/*
 * Builds the navigation requests that leave the firm screen: one toward the firm image view and
 * one toward the beat-plan update dialog. Each request class keeps its arguments in a private map
 * that chained setters fill in. The navigation controller reads getActionId and getArguments to
 * make the move. getArguments writes every known key into the Bundle, using null for strings and 0
 * for imageType when a key was never set, so the receiving screen always finds each key. equals,
 * hashCode and toString work on the same argument values plus the action id.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

/**
 * Each factory returns a fresh request with an empty argument map, because the request
 * constructors are private.
 */
public class FirmFragmentDirections {
  public static ActionFirmFragmentToFirmImageView actionFirmFragmentToFirmImageView() {
    return new ActionFirmFragmentToFirmImageView();
  }

  public static ActionFirmFragmentToBeatPlanUpdateDialog actionFirmFragmentToBeatPlanUpdateDialog() {
    return new ActionFirmFragmentToBeatPlanUpdateDialog();
  }

  /**
   * Request for the firm image view, which can carry uid, imageType and imageUrl; only uid and
   * imageType have setters here.
   */
  public static class ActionFirmFragmentToFirmImageView implements NavDirections {
    /**
     * Raw map keyed by argument name; the getters cast values back, so a setter and its getter
     * must use the same key string.
     */
    private final HashMap arguments = new HashMap();

    private ActionFirmFragmentToFirmImageView() {
    }

    /**
     * Returns this so calls chain, e.g.
     * actionFirmFragmentToFirmImageView().setUid(uid).setImageType(1).
     */
    public ActionFirmFragmentToFirmImageView setUid(String uid) {
      this.arguments.put("uid", uid);
      return this;
    }

    public ActionFirmFragmentToFirmImageView setImageType(int imageType) {
      this.arguments.put("imageType", imageType);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // Values come only from the map; an unset uid or imageUrl becomes a null string entry and an
      // unset imageType becomes 0, so the Bundle always holds all three keys.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("uid")) {
        String uid = (String) arguments.get("uid");
        __outBundle.putString("uid", uid);
      } else {
        __outBundle.putString("uid", null);
      }
      if (arguments.containsKey("imageType")) {
        int imageType = (Integer) arguments.get("imageType");
        __outBundle.putInt("imageType", imageType);
      } else {
        __outBundle.putInt("imageType", 0);
      }
      if (arguments.containsKey("imageUrl")) {
        String imageUrl = (String) arguments.get("imageUrl");
        __outBundle.putString("imageUrl", imageUrl);
      } else {
        __outBundle.putString("imageUrl", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action that the controller follows from the firm screen.
      return R.id.action_firmFragment_to_firmImageView;
    }

    @SuppressWarnings("unchecked")
    public String getUid() {
      return (String) arguments.get("uid");
    }

    @SuppressWarnings("unchecked")
    public int getImageType() {
      // The stored Integer is unboxed here, so this value is meaningful only after setImageType
      // has been called.
      return (Integer) arguments.get("imageType");
    }

    @SuppressWarnings("unchecked")
    public String getImageUrl() {
      return (String) arguments.get("imageUrl");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFirmFragmentToFirmImageView that = (ActionFirmFragmentToFirmImageView) object;
      // Two requests are equal only if each key is present in both or absent in both and the
      // present values match; a stored null uid and a missing uid therefore differ.
      if (arguments.containsKey("uid") != that.arguments.containsKey("uid")) {
        return false;
      }
      if (getUid() != null ? !getUid().equals(that.getUid()) : that.getUid() != null) {
        return false;
      }
      if (arguments.containsKey("imageType") != that.arguments.containsKey("imageType")) {
        return false;
      }
      if (getImageType() != that.getImageType()) {
        return false;
      }
      if (arguments.containsKey("imageUrl") != that.arguments.containsKey("imageUrl")) {
        return false;
      }
      if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hash uses the 31-multiplier pattern over uid, imageType, imageUrl and the action id; with
      // null uid and imageUrl and imageType 2, the value before the id is ((31*31+2)*31)*31 =
      // 925443, and the action id is then added.
      int result = 1;
      result = 31 * result + (getUid() != null ? getUid().hashCode() : 0);
      result = 31 * result + getImageType();
      result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFirmFragmentToFirmImageView(actionId=" + getActionId() + "){"
          + "uid=" + getUid()
          + ", imageType=" + getImageType()
          + ", imageUrl=" + getImageUrl()
          + "}";
    }
  }

  /**
   * Request for the beat-plan update dialog, carrying firmUid and beatPlanUid strings.
   */
  public static class ActionFirmFragmentToBeatPlanUpdateDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFirmFragmentToBeatPlanUpdateDialog() {
    }

    public ActionFirmFragmentToBeatPlanUpdateDialog setBeatPlanUid(String beatPlanUid) {
      this.arguments.put("beatPlanUid", beatPlanUid);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // Same null fallback as the image request, so both string keys are always present in the
      // Bundle.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("firmUid")) {
        String firmUid = (String) arguments.get("firmUid");
        __outBundle.putString("firmUid", firmUid);
      } else {
        __outBundle.putString("firmUid", null);
      }
      if (arguments.containsKey("beatPlanUid")) {
        String beatPlanUid = (String) arguments.get("beatPlanUid");
        __outBundle.putString("beatPlanUid", beatPlanUid);
      } else {
        __outBundle.putString("beatPlanUid", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_firmFragment_to_beatPlanUpdateDialog;
    }

    @SuppressWarnings("unchecked")
    public String getFirmUid() {
      return (String) arguments.get("firmUid");
    }

    @SuppressWarnings("unchecked")
    public String getBeatPlanUid() {
      return (String) arguments.get("beatPlanUid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFirmFragmentToBeatPlanUpdateDialog that = (ActionFirmFragmentToBeatPlanUpdateDialog) object;
      // Key presence is checked before the value, so a stored null and an absent key do not count
      // as equal.
      if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
        return false;
      }
      if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
        return false;
      }
      if (arguments.containsKey("beatPlanUid") != that.arguments.containsKey("beatPlanUid")) {
        return false;
      }
      if (getBeatPlanUid() != null ? !getBeatPlanUid().equals(that.getBeatPlanUid()) : that.getBeatPlanUid() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Same hashing scheme as the image request, over firmUid, beatPlanUid and the action id.
      int result = 1;
      result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
      result = 31 * result + (getBeatPlanUid() != null ? getBeatPlanUid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFirmFragmentToBeatPlanUpdateDialog(actionId=" + getActionId() + "){"
          + "firmUid=" + getFirmUid()
          + ", beatPlanUid=" + getBeatPlanUid()
          + "}";
    }
  }
}
