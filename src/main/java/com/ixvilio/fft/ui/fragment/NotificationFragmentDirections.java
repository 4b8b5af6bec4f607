/*
 * Builds the two navigation actions that leave the notification list: one to the image viewer
 * carrying imageUrl, and one to the notification dialog carrying notificationUid, title, body and
 * image. Each action keeps its arguments in a private map filled by chained setters. getArguments
 * turns that map into a Bundle, writing null for any argument that was never set. equals and
 * hashCode include the action id along with the arguments, so two actions are equal only when both
 * the target and the values match. The constructors are private, so instances come only from the
 * two static factory methods.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

public class NotificationFragmentDirections {

  public static ActionNotificationToImageViewFragment toImageViewFragment() {
    return new ActionNotificationToImageViewFragment();
  }

  public static ActionNotificationToNotificationDialog toNotificationDialog() {
    return new ActionNotificationToNotificationDialog();
  }

  public static class ActionNotificationToImageViewFragment implements NavDirections {
    /**
     * Map keyed by argument name, filled only by setImageUrl.
     */
    private final HashMap arguments = new HashMap();

    private ActionNotificationToImageViewFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionNotificationToImageViewFragment setImageUrl(String imageUrl) {
      this.arguments.put("imageUrl", imageUrl);
      // Returns this so the setter can be chained before navigating.
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_notification_to_imageViewFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset imageUrl is written as an explicit null, so the key always exists in the bundle
      // handed to the destination.
      if (arguments.containsKey("imageUrl")) {
        String imageUrl = (String) arguments.get("imageUrl");
        __result.putString("imageUrl", imageUrl);
      } else {
        __result.putString("imageUrl", null);
      }
      return __result;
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
      ActionNotificationToImageViewFragment that = (ActionNotificationToImageViewFragment) object;
      // The presence check tells a value that was never set apart from one explicitly set to null.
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
      int result = 1;
      result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
      // The action id is folded in last; with a null imageUrl the result is 31*31 + actionId, that
      // is 961 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNotificationToImageViewFragment(actionId=" + getActionId() + "){"
          + "imageUrl=" + getImageUrl()
          + "}";
    }
  }

  public static class ActionNotificationToNotificationDialog implements NavDirections {
    /**
     * Only notificationUid has a setter, so the title, body and image getters return null and
     * getArguments writes null for each.
     */
    private final HashMap arguments = new HashMap();

    private ActionNotificationToNotificationDialog() {
    }

    @SuppressWarnings("unchecked")
    public ActionNotificationToNotificationDialog setNotificationUid(String notificationUid) {
      this.arguments.put("notificationUid", notificationUid);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_notification_to_notificationDialog;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // All four keys are always written, null when unset, matching the keys
      // NotificationDialogArgs.fromBundle reads.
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

    @SuppressWarnings("unchecked")
    public String getBody() {
      return (String) arguments.get("body");
    }

    @SuppressWarnings("unchecked")
    public String getImage() {
      return (String) arguments.get("image");
    }

    @SuppressWarnings("unchecked")
    public String getNotificationUid() {
      return (String) arguments.get("notificationUid");
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNotificationToNotificationDialog that = (ActionNotificationToNotificationDialog) object;
      // Same presence-then-value comparison as the image action, repeated for each of the four
      // keys and then for the action id.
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
      result = 31 * result + (getNotificationUid() != null ? getNotificationUid().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getBody() != null ? getBody().hashCode() : 0);
      result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
      // The action id comes last, after the four string hashes, each of which adds 0 when null.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNotificationToNotificationDialog(actionId=" + getActionId() + "){"
          + "notificationUid=" + getNotificationUid()
          + ", title=" + getTitle()
          + ", body=" + getBody()
          + ", image=" + getImage()
          + "}";
    }
  }
}
