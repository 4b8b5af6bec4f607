/*
 * Reads the uid, imageType and imageUrl navigation arguments from a Bundle into a map, filling any
 * missing one with a default, and exposes them with equality, hashing and text built from all
 * three.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class SliderImageDialogArgs {
  private final HashMap values = new HashMap();

  private SliderImageDialogArgs() {
  }

  public static SliderImageDialogArgs fromBundle(Bundle bundle) {
    SliderImageDialogArgs __result = new SliderImageDialogArgs();
    // The bundle must be non-null, since setClassLoader is called on it first.
    bundle.setClassLoader(SliderImageDialogArgs.class.getClassLoader());
    if (bundle.containsKey("uid")) {
      String uid;
      uid = bundle.getString("uid");
      __result.values.put("uid", uid);
    } else {
      // Missing strings are stored as null and a missing imageType as 0, so every instance holds
      // all three keys and getImageType() never unboxes null.
      __result.values.put("uid", null);
    }
    if (bundle.containsKey("imageType")) {
      int imageType;
      imageType = bundle.getInt("imageType");
      __result.values.put("imageType", imageType);
    } else {
      // A default of 0 matches none of the image types SliderImageDialog handles.
      __result.values.put("imageType", 0);
    }
    if (bundle.containsKey("imageUrl")) {
      String imageUrl;
      imageUrl = bundle.getString("imageUrl");
      __result.values.put("imageUrl", imageUrl);
    } else {
      __result.values.put("imageUrl", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getImageType() {
    return (int) values.get("imageType");
  }

  @SuppressWarnings("unchecked")
  public String getImageUrl() {
    return (String) values.get("imageUrl");
  }

  @SuppressWarnings("unchecked")
  public String getUid() {
    return (String) values.get("uid");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SliderImageDialogArgs that = (SliderImageDialogArgs) object;
      // The private constructor is only used by fromBundle, so both sides always hold every key
      // and these presence checks pass; the value comparisons decide.
      if (values.containsKey("uid") != that.values.containsKey("uid")) {
          return false;
      }
      if (getUid() != null ? !getUid().equals(that.getUid()) : that.getUid() != null) {
          return false;
      }
      if (values.containsKey("imageType") != that.values.containsKey("imageType")) {
          return false;
      }
      if (getImageType() != that.getImageType()) {
          return false;
      }
      if (values.containsKey("imageUrl") != that.values.containsKey("imageUrl")) {
          return false;
      }
      if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
          return false;
      }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Hashing folds uid, imageType and imageUrl with 31: uid null, type 1 and url null give 1, 31,
    // 962, then 29822.
    result = 31 * result + (getUid() != null ? getUid().hashCode() : 0);
    result = 31 * result + getImageType();
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "SliderImageDialogArgs{"
        + "uid=" + getUid()
        + ", imageType=" + getImageType()
        + ", imageUrl=" + getImageUrl()
        + "}";
  }
}
