/*
 * Reads the optional firmUid string out of a navigation Bundle and offers it as a nullable getter
 * with value-based equality, hashing and a readable toString.
 */
package com.ixvilio.fft.ui.fragment.taskmanagement;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public class TaskViewFragmentArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TaskViewFragmentArgs() {
  }

  /**
   * The class loader is set before reading. A missing key is stored as null, so the map always
   * holds firmUid and getFirmUid cannot tell a missing key from an explicit null.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static TaskViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TaskViewFragmentArgs args = new TaskViewFragmentArgs();
    bundle.setClassLoader(TaskViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("firmUid")) {
      String firmUid;
      firmUid = bundle.getString("firmUid");
      args.arguments.put("firmUid", firmUid);
    } else {
      args.arguments.put("firmUid", null);
    }
    return args;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getFirmUid() {
    return (String) arguments.get("firmUid");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TaskViewFragmentArgs that = (TaskViewFragmentArgs) object;
    // Key presence is compared first, but after fromBundle both sides always hold the key, so the
    // values decide.
    if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
      return false;
    }
    if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Only the value is hashed. With firmUid "abc" the result is 31 + 96354 = 96385; with null it
    // is 31.
    int result = 1;
    result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "TaskViewFragmentArgs{"
        + "firmUid=" + getFirmUid()
        + "}";
  }
}
