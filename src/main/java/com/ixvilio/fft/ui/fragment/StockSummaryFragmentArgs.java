/*
 * Reads the firmUid and groupType string arguments out of a Bundle into a private map, and exposes
 * them through getters with value-based equals, hashCode and toString. Both arguments are
 * optional: a missing key is stored as null, so the getters return null instead of failing when
 * the bundle lacks them.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class StockSummaryFragmentArgs {
  /**
   * Holds each argument under its bundle key. The constructor is private and fromBundle always
   * puts both keys, so containsKey is true for each key in every instance.
   */
  private final HashMap values = new HashMap();

  private StockSummaryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static StockSummaryFragmentArgs fromBundle(Bundle bundle) {
    StockSummaryFragmentArgs __result = new StockSummaryFragmentArgs();
    // Sets the class loader the bundle uses to unparcel its contents, before any value is read.
    bundle.setClassLoader(StockSummaryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("firmUid")) {
      String firmUid;
      firmUid = bundle.getString("firmUid");
      __result.values.put("firmUid", firmUid);
    } else {
      __result.values.put("firmUid", null);
    }
    if (bundle.containsKey("groupType")) {
      String groupType;
      groupType = bundle.getString("groupType");
      __result.values.put("groupType", groupType);
    } else {
      __result.values.put("groupType", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getFirmUid() {
    return (String) values.get("firmUid");
  }

  @SuppressWarnings("unchecked")
  public String getGroupType() {
    return (String) values.get("groupType");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StockSummaryFragmentArgs that = (StockSummaryFragmentArgs) object;
    if (values.containsKey("firmUid") != that.values.containsKey("firmUid")) {
      return false;
    }
    // Null-safe comparison: two nulls match, but a null and a string do not.
    if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
      return false;
    }
    if (values.containsKey("groupType") != that.values.containsKey("groupType")) {
      return false;
    }
    if (getGroupType() != null ? !getGroupType().equals(that.getGroupType()) : that.getGroupType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With both values null the result is 31 * (31 * 1 + 0) + 0 = 961. A null field adds 0 at its
    // step.
    result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
    result = 31 * result + (getGroupType() != null ? getGroupType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StockSummaryFragmentArgs{"
        + "firmUid=" + getFirmUid()
        + ", groupType=" + getGroupType()
        + "}";
  }
}
