/*
 * Reads the order summary dialog's arguments out of a Bundle and exposes them through getters with
 * value-based equals, hashCode and toString. firmUid and productUid are required and non-null.
 * fromBundle throws IllegalArgumentException if either key is missing or holds null. When their
 * keys are absent, fromDate and toDate default to null and channelType to 0. The constructor is
 * private, so fromBundle is the only way to get an instance.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class SuggestOrderSummaryDialogArgs {
  /**
   * Every successful fromBundle call puts all five keys, so containsKey is true for each key in
   * any instance.
   */
  private final HashMap values = new HashMap();

  private SuggestOrderSummaryDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SuggestOrderSummaryDialogArgs fromBundle(Bundle bundle) {
    SuggestOrderSummaryDialogArgs __result = new SuggestOrderSummaryDialogArgs();
    // Set before any read so the bundle unparcels its values with this class's loader.
    bundle.setClassLoader(SuggestOrderSummaryDialogArgs.class.getClassLoader());
    // Checks run in key order, so a bundle missing both required keys reports firmUid first.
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
    if (bundle.containsKey("productUid")) {
      String productUid;
      productUid = bundle.getString("productUid");
      if (productUid == null) {
        throw new IllegalArgumentException("Argument \"productUid\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("productUid", productUid);
    } else {
      throw new IllegalArgumentException("Required argument \"productUid\" is missing and does not have an android:defaultValue");
    }
    // An absent date and one present but null both end up as null. SuggestOrderSummaryDialog
    // parses these strings and drops any failure.
    if (bundle.containsKey("fromDate")) {
      String fromDate;
      fromDate = bundle.getString("fromDate");
      __result.values.put("fromDate", fromDate);
    } else {
      __result.values.put("fromDate", null);
    }
    if (bundle.containsKey("toDate")) {
      String toDate;
      toDate = bundle.getString("toDate");
      __result.values.put("toDate", toDate);
    } else {
      __result.values.put("toDate", null);
    }
    if (bundle.containsKey("channelType")) {
      int channelType;
      // Bundle.getInt returns 0 when the key holds a value that is not an int, which matches the
      // default used for an absent key.
      channelType = bundle.getInt("channelType");
      __result.values.put("channelType", channelType);
    } else {
      __result.values.put("channelType", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getChannelType() {
    // Unboxes the stored Integer. It cannot be null, because fromBundle always stores a value, 0
    // by default.
    return (int) values.get("channelType");
  }

  @SuppressWarnings("unchecked")
  public String getFirmUid() {
    return (String) values.get("firmUid");
  }

  @SuppressWarnings("unchecked")
  public String getFromDate() {
    return (String) values.get("fromDate");
  }

  @SuppressWarnings("unchecked")
  public String getProductUid() {
    return (String) values.get("productUid");
  }

  @SuppressWarnings("unchecked")
  public String getToDate() {
    return (String) values.get("toDate");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SuggestOrderSummaryDialogArgs that = (SuggestOrderSummaryDialogArgs) object;
    if (values.containsKey("firmUid") != that.values.containsKey("firmUid")) {
      return false;
    }
    if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
      return false;
    }
    if (values.containsKey("productUid") != that.values.containsKey("productUid")) {
      return false;
    }
    if (getProductUid() != null ? !getProductUid().equals(that.getProductUid()) : that.getProductUid() != null) {
      return false;
    }
    if (values.containsKey("fromDate") != that.values.containsKey("fromDate")) {
      return false;
    }
    if (getFromDate() != null ? !getFromDate().equals(that.getFromDate()) : that.getFromDate() != null) {
      return false;
    }
    if (values.containsKey("toDate") != that.values.containsKey("toDate")) {
      return false;
    }
    if (getToDate() != null ? !getToDate().equals(that.getToDate()) : that.getToDate() != null) {
      return false;
    }
    // channelType is compared as a primitive int, so no null check is needed.
    if (values.containsKey("channelType") != that.values.containsKey("channelType")) {
      return false;
    }
    if (getChannelType() != that.getChannelType()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
    result = 31 * result + (getProductUid() != null ? getProductUid().hashCode() : 0);
    result = 31 * result + (getFromDate() != null ? getFromDate().hashCode() : 0);
    result = 31 * result + (getToDate() != null ? getToDate().hashCode() : 0);
    // channelType is added as-is in the last step, so with the same strings a channelType of 2
    // hashes exactly 1 higher than a channelType of 1.
    result = 31 * result + getChannelType();
    return result;
  }

  @Override
  public String toString() {
    return "SuggestOrderSummaryDialogArgs{"
        + "firmUid=" + getFirmUid()
        + ", productUid=" + getProductUid()
        + ", fromDate=" + getFromDate()
        + ", toDate=" + getToDate()
        + ", channelType=" + getChannelType()
        + "}";
  }
}
