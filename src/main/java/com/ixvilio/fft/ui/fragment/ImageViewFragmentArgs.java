/*
 * Wraps the optional "imageUrl" navigation argument that ImageViewFragment reads. fromBundle
 * always stores the key, using null when it is absent, so two instances built by fromBundle
 * compare by URL value alone.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class ImageViewFragmentArgs {
  private final HashMap arguments = new HashMap();

  private ImageViewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ImageViewFragmentArgs fromBundle(Bundle bundle) {
    ImageViewFragmentArgs __result = new ImageViewFragmentArgs();
    // The class loader is set first, so the Bundle unparcels with this app's loader.
    bundle.setClassLoader(ImageViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("imageUrl")) {
      String imageUrl;
      imageUrl = bundle.getString("imageUrl");
      __result.arguments.put("imageUrl", imageUrl);
    } else {
      __result.arguments.put("imageUrl", null);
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
    ImageViewFragmentArgs that = (ImageViewFragmentArgs) object;
    if (arguments.containsKey("imageUrl") != that.arguments.containsKey("imageUrl")) {
      return false;
    }
    // Null-aware comparison: two null URLs count as equal, and a null never equals a non-null URL.
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null URL hashes to 31*1 + 0 = 31.
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ImageViewFragmentArgs{"
        + "imageUrl=" + getImageUrl()
        + "}";
  }
}
