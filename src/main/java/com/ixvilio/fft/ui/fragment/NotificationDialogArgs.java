/*
 * Rebuilds the notification dialog's four string arguments (notificationUid, title, body and
 * image) from a navigation Bundle into a private map, and exposes them through getters,
 * value-based equals, hashCode and toString. The constructor is private, so fromBundle is the only
 * way to get an instance. fromBundle stores every one of the four keys even when the bundle lacks
 * it, putting null in that case. After fromBundle, the map therefore always holds all four keys.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class NotificationDialogArgs {
  /**
   * Raw map keyed by argument name whose values are Strings or null, which is why each getter
   * casts its result.
   */
  private final HashMap values = new HashMap();

  private NotificationDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  public static NotificationDialogArgs fromBundle(Bundle bundle) {
    NotificationDialogArgs __result = new NotificationDialogArgs();
    // The class loader is set before any key is read, so unparcelling the bundle uses this app's
    // loader.
    bundle.setClassLoader(NotificationDialogArgs.class.getClassLoader());
    if (bundle.containsKey("notificationUid")) {
      String notificationUid;
      notificationUid = bundle.getString("notificationUid");
      __result.values.put("notificationUid", notificationUid);
    } else {
      // A missing key becomes an explicit null entry, so the getter returns null either way and
      // equals finds the key present on both sides.
      __result.values.put("notificationUid", null);
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.values.put("title", title);
    } else {
      __result.values.put("title", null);
    }
    if (bundle.containsKey("body")) {
      String body;
      body = bundle.getString("body");
      __result.values.put("body", body);
    } else {
      __result.values.put("body", null);
    }
    if (bundle.containsKey("image")) {
      String image;
      image = bundle.getString("image");
      __result.values.put("image", image);
    } else {
      __result.values.put("image", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getBody() {
    return (String) values.get("body");
  }

  @SuppressWarnings("unchecked")
  public String getImage() {
    return (String) values.get("image");
  }

  @SuppressWarnings("unchecked")
  public String getNotificationUid() {
    return (String) values.get("notificationUid");
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) values.get("title");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NotificationDialogArgs that = (NotificationDialogArgs) object;
    // For each key, presence is compared before the value, so a key that is absent on one side
    // differs from a key that holds null on the other.
    if (values.containsKey("notificationUid") != that.values.containsKey("notificationUid")) {
      return false;
    }
    if (getNotificationUid() != null ? !getNotificationUid().equals(that.getNotificationUid()) : that.getNotificationUid() != null) {
      return false;
    }
    if (values.containsKey("title") != that.values.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (values.containsKey("body") != that.values.containsKey("body")) {
      return false;
    }
    if (getBody() != null ? !getBody().equals(that.getBody()) : that.getBody() != null) {
      return false;
    }
    if (values.containsKey("image") != that.values.containsKey("image")) {
      return false;
    }
    if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash folds the fields with multiplier 31 in the same order equals compares them, and a
    // null field adds 0; with all four null it is 31*31*31*31 = 923521.
    result = 31 * result + (getNotificationUid() != null ? getNotificationUid().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getBody() != null ? getBody().hashCode() : 0);
    result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NotificationDialogArgs{"
        + "notificationUid=" + getNotificationUid()
        + ", title=" + getTitle()
        + ", body=" + getBody()
        + ", image=" + getImage()
        + "}";
  }
}
