/*
 * Reads the four string navigation arguments staffUid, reportDate, firmUid and beatStaffUid out of
 * a Bundle into a private map and exposes them through getters. fromBundle is the only way to
 * build an instance, and it stores a null for each absent key. A getter therefore returns null
 * both for a missing key and for a key stored as null. equals, hashCode and toString work from the
 * same four values.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class DeliveryViewFragmentArgs {
  private final HashMap values = new HashMap();

  private DeliveryViewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static DeliveryViewFragmentArgs fromBundle(Bundle bundle) {
    DeliveryViewFragmentArgs __result = new DeliveryViewFragmentArgs();
    // Sets the class loader used when the bundle's contents are unparceled, so app classes can be
    // resolved.
    bundle.setClassLoader(DeliveryViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("staffUid")) {
      String staffUid;
      staffUid = bundle.getString("staffUid");
      __result.values.put("staffUid", staffUid);
    }
    else {
      // Absent keys are still stored, so containsKey is true for all four keys in every instance.
      __result.values.put("staffUid", null);
    }
    if (bundle.containsKey("reportDate")) {
      String reportDate;
      reportDate = bundle.getString("reportDate");
      __result.values.put("reportDate", reportDate);
    }
    else {
      __result.values.put("reportDate", null);
    }
    if (bundle.containsKey("firmUid")) {
      String firmUid;
      firmUid = bundle.getString("firmUid");
      __result.values.put("firmUid", firmUid);
    }
    else {
      __result.values.put("firmUid", null);
    }
    if (bundle.containsKey("beatStaffUid")) {
      String beatStaffUid;
      beatStaffUid = bundle.getString("beatStaffUid");
      __result.values.put("beatStaffUid", beatStaffUid);
    }
    else {
      __result.values.put("beatStaffUid", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getBeatStaffUid() {
    return (String) values.get("beatStaffUid");
  }

  @SuppressWarnings("unchecked")
  public String getFirmUid() {
    return (String) values.get("firmUid");
  }

  @SuppressWarnings("unchecked")
  public String getReportDate() {
    return (String) values.get("reportDate");
  }

  @SuppressWarnings("unchecked")
  public String getStaffUid() {
    return (String) values.get("staffUid");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DeliveryViewFragmentArgs that = (DeliveryViewFragmentArgs) object;
    // fromBundle stores all four keys, so these presence checks always match and equality comes
    // down to the string values.
    if (values.containsKey("staffUid") != that.values.containsKey("staffUid")) {
      return false;
    }
    if (getStaffUid() != null ? !getStaffUid().equals(that.getStaffUid()) : that.getStaffUid() != null) {
      return false;
    }
    if (values.containsKey("reportDate") != that.values.containsKey("reportDate")) {
      return false;
    }
    if (getReportDate() != null ? !getReportDate().equals(that.getReportDate()) : that.getReportDate() != null) {
      return false;
    }
    if (values.containsKey("firmUid") != that.values.containsKey("firmUid")) {
      return false;
    }
    if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
      return false;
    }
    if (values.containsKey("beatStaffUid") != that.values.containsKey("beatStaffUid")) {
      return false;
    }
    if (getBeatStaffUid() != null ? !getBeatStaffUid().equals(that.getBeatStaffUid()) : that.getBeatStaffUid() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in each value as 31 times the result plus its hash, with 0 for null;
    // with all four null, the hash is 31^4 = 923521.
    result = 31 * result + (getStaffUid() != null ? getStaffUid().hashCode() : 0);
    result = 31 * result + (getReportDate() != null ? getReportDate().hashCode() : 0);
    result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
    result = 31 * result + (getBeatStaffUid() != null ? getBeatStaffUid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints null for absent values.
    return "DeliveryViewFragmentArgs{" + "staffUid=" + getStaffUid() + ", reportDate=" + getReportDate() + ", firmUid=" + getFirmUid() + ", beatStaffUid=" + getBeatStaffUid() + "}";
  }
}
