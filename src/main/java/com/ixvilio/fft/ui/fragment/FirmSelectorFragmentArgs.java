/*
 * Reads the optional "selection" string from a navigation Bundle into a value object that supports
 * equality, hashing and a readable form. fromBundle is the only way to create one, and it always
 * stores the key, using null when the Bundle lacks it.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class FirmSelectorFragmentArgs {
  private final HashMap arguments = new HashMap();

  private FirmSelectorFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static FirmSelectorFragmentArgs fromBundle(Bundle bundle) {
    FirmSelectorFragmentArgs __result = new FirmSelectorFragmentArgs();
    // The class loader is set on the Bundle before any value is read, so values unparcel with this
    // app's loader.
    bundle.setClassLoader(FirmSelectorFragmentArgs.class.getClassLoader());
    // A missing key and an explicit null both end up as a null selection.
    if (bundle.containsKey("selection")) {
      String selection;
      selection = bundle.getString("selection");
      __result.arguments.put("selection", selection);
    } else {
      __result.arguments.put("selection", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getSelection() {
    return (String) arguments.get("selection");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FirmSelectorFragmentArgs that = (FirmSelectorFragmentArgs) object;
    if (arguments.containsKey("selection") != that.arguments.containsKey("selection")) {
      return false;
    }
    if (getSelection() != null ? !getSelection().equals(that.getSelection()) : that.getSelection() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null selection hashes to 31*1 + 0 = 31.
    result = 31 * result + (getSelection() != null ? getSelection().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FirmSelectorFragmentArgs{"
        + "selection=" + getSelection()
        + "}";
  }
}
