/*
 * Builds the navigation action that opens the image view dialog from the ticket task screen. A
 * caller gets an action from toImageViewDialog, chains setImageType and setImageUrl to fill a
 * private map, and passes the action to navigation, which reads getActionId and getArguments.
 * getArguments turns the map into a Bundle and gives defaults for keys that are absent. equals,
 * hashCode and toString read the same values through the getters, so two actions built with the
 * same values compare equal.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

public class TicketTaskFragmentDirections {
  /**
   * Each call returns a new, empty action, and any argument that is not set gets its default when
   * the Bundle is built.
   */
  public static ActionTicketTaskFragmentToImageViewDialog toImageViewDialog() {
    return new ActionTicketTaskFragmentToImageViewDialog();
  }

  public static class ActionTicketTaskFragmentToImageViewDialog implements NavDirections {
    /**
     * Raw map from argument name to value. A key is present only after its setter runs, which is
     * how getArguments and equals tell "never set" apart from "set to null".
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from toImageViewDialog.
     */
    private ActionTicketTaskFragmentToImageViewDialog() {
    }

    /**
     * Setters return this so calls chain, e.g.
     * toImageViewDialog().setImageType(2).setImageUrl(url).
     */
    public ActionTicketTaskFragmentToImageViewDialog setImageType(int imageType) {
      this.arguments.put("imageType", imageType);
      return this;
    }

    public ActionTicketTaskFragmentToImageViewDialog setImageUrl(String imageUrl) {
      this.arguments.put("imageUrl", imageUrl);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_ticketTaskFragment_to_imageViewDialog;
    }

    @Override
    public Bundle getArguments() {
      // Every key is always written, so the destination always finds uid, imageType and imageUrl:
      // an absent string becomes null and an absent imageType becomes 0.
      Bundle __result = new Bundle();
      if (arguments.containsKey("uid")) {
        String uid = (String) arguments.get("uid");
        __result.putString("uid", uid);
      } else {

        __result.putString("uid", null);
      }
      if (arguments.containsKey("imageType")) {
        // The map holds the Integer autoboxed by setImageType, so it is unboxed back to int here.
        int imageType = (int) ((Integer)arguments.get("imageType"));
        __result.putInt("imageType", imageType);
      } else {

        __result.putInt("imageType", 0);
      }
      if (arguments.containsKey("imageUrl")) {
        String imageUrl = (String) arguments.get("imageUrl");
        __result.putString("imageUrl", imageUrl);
      } else {

        __result.putString("imageUrl", null);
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

      ActionTicketTaskFragmentToImageViewDialog that = (ActionTicketTaskFragmentToImageViewDialog) object;
      // Presence is compared before value, so an action whose string was explicitly set to null
      // differs from one where it was never set, although both getters return null.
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
      // Combines the fields that equals compares with the usual 31 multiplier, counting null as 0,
      // so equal actions hash equally.
      int result = 1;
      result = 31 * result + (getUid() != null ? getUid().hashCode() : 0);
      result = 31 * result + getImageType();
      result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTicketTaskFragmentToImageViewDialog(actionId=" + getActionId() + "){"
          + "uid=" + getUid()
          + ", imageType=" + getImageType()
          + ", imageUrl=" + getImageUrl()
          + "}";
    }

    @SuppressWarnings("unchecked")
    public String getUid() {
      return (String) arguments.get("uid");
    }

    @SuppressWarnings("unchecked")
    public int getImageType() {
      // Returns 0 when the value is unset, the same default that getArguments writes.
      return arguments.containsKey("imageType") ? (int) arguments.get("imageType") : 0;
    }

    @SuppressWarnings("unchecked")
    public String getImageUrl() {
      return (String) arguments.get("imageUrl");
    }
  }
}
