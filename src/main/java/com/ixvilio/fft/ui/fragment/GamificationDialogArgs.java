/*
 * Reads the integer "type" argument from a navigation Bundle into a value object. A missing key
 * becomes 0, so getType always has a value to unbox, and equality and hashing depend on that one
 * value.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class GamificationDialogArgs {
  private final HashMap arguments = new HashMap();

  private GamificationDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  public static GamificationDialogArgs fromBundle(Bundle bundle) {
    GamificationDialogArgs __result = new GamificationDialogArgs();
    // Sets the class loader before reading, so values unparcel with this app's loader.
    bundle.setClassLoader(GamificationDialogArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      int type;
      type = bundle.getInt("type");
      __result.arguments.put("type", type);
    } else {
      // The default 0 equals GamificationDialog.SCHEDULE_TYPE.
      __result.arguments.put("type", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getType() {
    return (Integer) arguments.get("type");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    GamificationDialogArgs that = (GamificationDialogArgs) object;
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != that.getType()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For type 2 the hash is 31*1 + 2 = 33.
    result = 31 * result + getType();
    return result;
  }

  @Override
  public String toString() {
    return "GamificationDialogArgs{"
        + "type=" + getType()
        + "}";
  }
}
