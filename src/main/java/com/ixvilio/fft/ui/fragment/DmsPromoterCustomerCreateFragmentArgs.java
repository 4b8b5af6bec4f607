/*
 * Reads this screen's navigation arguments from a Bundle into a map, and phoneNumber is the only
 * argument. fromBundle always records phoneNumber, storing null when the bundle lacks it, so
 * getPhoneNumber returns null instead of failing. equals, hashCode and toString all depend on that
 * one value.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class DmsPromoterCustomerCreateFragmentArgs {
  private final HashMap values = new HashMap();

  private DmsPromoterCustomerCreateFragmentArgs() {
  }

  public static DmsPromoterCustomerCreateFragmentArgs fromBundle(Bundle bundle) {
    DmsPromoterCustomerCreateFragmentArgs __result = new DmsPromoterCustomerCreateFragmentArgs();
    // The class loader is set before any value is read from the bundle.
    bundle.setClassLoader(DmsPromoterCustomerCreateFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("phoneNumber")) {
      String phoneNumber;
      phoneNumber = bundle.getString("phoneNumber");
      __result.values.put("phoneNumber", phoneNumber);
    } else {
      // A missing key and a stored null look the same afterwards, since both make the key present
      // with a null value.
      __result.values.put("phoneNumber", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getPhoneNumber() {
    return (String) values.get("phoneNumber");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DmsPromoterCustomerCreateFragmentArgs that = (DmsPromoterCustomerCreateFragmentArgs) object;
    // fromBundle always adds the key, so for instances built by it this check always passes.
    if (values.containsKey("phoneNumber") != that.values.containsKey("phoneNumber")) {
      return false;
    }
    if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null phone number gives 31 * 1 + 0 = 31.
    result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DmsPromoterCustomerCreateFragmentArgs{"
        + "phoneNumber=" + getPhoneNumber()
        + "}";
  }
}
