/*
 * Reads the OTP screen's single transactionUid argument from a navigation Bundle and exposes it
 * through a getter, with value equality, hashing and a readable form. fromBundle always stores the
 * key, as null when the bundle lacks it, so getTransactionUid returns null rather than failing
 * when the argument is missing.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class OtpValidationFragmentArgs {
  private final HashMap values = new HashMap();

  private OtpValidationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static OtpValidationFragmentArgs fromBundle(Bundle bundle) {
    OtpValidationFragmentArgs __result = new OtpValidationFragmentArgs();
    // The class loader is set before reading, so unparcelling the bundle uses this app's loader.
    bundle.setClassLoader(OtpValidationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("transactionUid")) {
      String transactionUid;
      transactionUid = bundle.getString("transactionUid");
      __result.values.put("transactionUid", transactionUid);
    } else {
      __result.values.put("transactionUid", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTransactionUid() {
    return (String) values.get("transactionUid");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OtpValidationFragmentArgs that = (OtpValidationFragmentArgs) object;
    // The key's presence is compared before its value, so an absent key differs from one holding
    // null.
    if (values.containsKey("transactionUid") != that.values.containsKey("transactionUid")) {
      return false;
    }
    if (getTransactionUid() != null ? !getTransactionUid().equals(that.getTransactionUid()) : that.getTransactionUid() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null uid adds 0, giving 31; otherwise the result is 31 plus the string's hash.
    result = 31 * result + (getTransactionUid() != null ? getTransactionUid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OtpValidationFragmentArgs{"
        + "transactionUid=" + getTransactionUid()
        + "}";
  }
}
