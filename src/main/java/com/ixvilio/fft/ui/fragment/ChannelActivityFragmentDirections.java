/*
 * Builds the navigation action that leads from the channel-activity screen to the slider image
 * view, with three optional arguments. A static factory returns an empty action, and chained
 * setters store values in a private map. getArguments copies those values into a Bundle and fills
 * in null or 0 for any key never set. equals and hashCode compare the stored values together with
 * the fixed action id.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

public class ChannelActivityFragmentDirections {
  /**
   * Each call returns a new action with no arguments set, so values from one navigation never
   * carry into the next.
   */
  public static ActionChannelActivityFragmentToSliderImageView toSliderImageView() {
    return new ActionChannelActivityFragmentToSliderImageView();
  }

  public static class ActionChannelActivityFragmentToSliderImageView implements NavDirections {
    /**
     * Whether a key is present records whether its setter was called, apart from the value stored;
     * both getArguments and equals test presence first.
     */
    private final HashMap arguments = new HashMap();

    private ActionChannelActivityFragmentToSliderImageView() {
    }

    /**
     * Setters return this so calls chain, e.g. toSliderImageView().setUid(u).setImageType(2);
     * calling the same setter twice keeps the last value.
     */
    public ActionChannelActivityFragmentToSliderImageView setUid(String uid) {
      this.arguments.put("uid", uid);
      return this;
    }

    public ActionChannelActivityFragmentToSliderImageView setImageType(int imageType) {
      this.arguments.put("imageType", imageType);
      return this;
    }

    public ActionChannelActivityFragmentToSliderImageView setImageUrl(String imageUrl) {
      this.arguments.put("imageUrl", imageUrl);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("uid")) {
        String uid = (String) arguments.get("uid");
        __result.putString("uid", uid);
      } else {
        __result.putString("uid", null);
      }
      if (arguments.containsKey("imageType")) {
        int imageType = (int) arguments.get("imageType");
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
    public int getActionId() {
      return R.id.action_channel_activity_fragment_to_slider_image_view;
    }

    @SuppressWarnings("unchecked")
    public String getUid() {
      return (String) arguments.get("uid");
    }

    @SuppressWarnings("unchecked")
    public int getImageType() {
      return (int) arguments.get("imageType");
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
      if (object != null && getClass() == object.getClass()) {
        ActionChannelActivityFragmentToSliderImageView that = (ActionChannelActivityFragmentToSliderImageView) object;
        // Presence is compared separately from value, so an action where setUid(null) was called
        // is unequal to one where it never was, even though getUid returns null for both.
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
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUid() != null ? getUid().hashCode() : 0);
      result = 31 * result + getImageType();
      result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChannelActivityFragmentToSliderImageView(actionId=" + getActionId() + "){"
          + "uid=" + getUid()
          + ", imageType=" + getImageType()
          + ", imageUrl=" + getImageUrl()
          + "}";
    }
  }
}
