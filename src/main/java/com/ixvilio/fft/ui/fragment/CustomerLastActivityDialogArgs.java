/*
 * Reads navigation arguments from a Bundle into a map with one required entry, firmUid. fromBundle
 * throws IllegalArgumentException when the key is missing or its value is null, and equals,
 * hashCode and toString all work from that entry.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class CustomerLastActivityDialogArgs {

  private final java.util.HashMap values;
  private CustomerLastActivityDialogArgs() {
    this.values = new HashMap();
  }

  @NonNull
  public static CustomerLastActivityDialogArgs fromBundle(@NonNull Bundle bundle) {
    CustomerLastActivityDialogArgs __result = new CustomerLastActivityDialogArgs();
    // The class loader is set before any read so the bundle unparcels with this class's loader.
    bundle.setClassLoader(CustomerLastActivityDialogArgs.class.getClassLoader());
    if (bundle.containsKey("firmUid")) {
      String firmUid;
      firmUid = bundle.getString("firmUid");
      if (firmUid == null) {
        throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("firmUid", firmUid);
    } else {
      throw new IllegalArgumentException("Required argument \"firmUid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getFirmUid() {
    return (String) values.get("firmUid");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CustomerLastActivityDialogArgs that = (CustomerLastActivityDialogArgs) object;
    // Two instances are equal only when both have or both lack firmUid and the values match;
    // fromBundle always stores it, so the presence check passes for parsed pairs.
    if (values.containsKey("firmUid") != that.values.containsKey("firmUid")) {
      return false;
    }
    if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For firmUid "A" the hash is 31 * 1 + "A".hashCode(), that is 31 + 65 = 96.
    result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CustomerLastActivityDialogArgs{"
        + "firmUid=" + getFirmUid()
        + "}";
  }
}
