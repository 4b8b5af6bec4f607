/*
 * Rebuilds the two string arguments, staffUid and reportDate, from a Bundle handed to a screen,
 * and exposes them through getters. The constructor is private, so fromBundle is the only way to
 * get an instance. fromBundle always stores both keys and uses null for any key the Bundle lacks,
 * so equality and hashing work on the values alone.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class ChannelActivityViewFragmentArgs {
  /**
   * Raw map from argument name to value; fromBundle fills it once, and nothing in this class
   * changes it afterwards.
   */
  private final HashMap arguments = new HashMap();

  private ChannelActivityViewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ChannelActivityViewFragmentArgs fromBundle(Bundle bundle) {
    ChannelActivityViewFragmentArgs __result = new ChannelActivityViewFragmentArgs();
    // Sets the class loader before any read; a null bundle fails here with a NullPointerException.
    bundle.setClassLoader(ChannelActivityViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("staffUid")) {
      String staffUid;
      staffUid = bundle.getString("staffUid");
      __result.arguments.put("staffUid", staffUid);
    } else {
      // A missing key is stored as null rather than left out, so the getters and equals treat a
      // missing key and an explicit null alike.
      __result.arguments.put("staffUid", null);
    }
    if (bundle.containsKey("reportDate")) {
      String reportDate;
      reportDate = bundle.getString("reportDate");
      __result.arguments.put("reportDate", reportDate);
    } else {
      __result.arguments.put("reportDate", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getReportDate() {
    return (String) arguments.get("reportDate");
  }

  @SuppressWarnings("unchecked")
  public String getStaffUid() {
    return (String) arguments.get("staffUid");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChannelActivityViewFragmentArgs that = (ChannelActivityViewFragmentArgs) object;
    if (arguments.containsKey("staffUid") != that.arguments.containsKey("staffUid")) {
      return false;
    }
    if (getStaffUid() != null ? !getStaffUid().equals(that.getStaffUid()) : that.getStaffUid() != null) {
      return false;
    }
    if (arguments.containsKey("reportDate") != that.arguments.containsKey("reportDate")) {
      return false;
    }
    if (getReportDate() != null ? !getReportDate().equals(that.getReportDate()) : that.getReportDate() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with both values null, result goes from 1 to 31*1+0 = 31, then to 31*31+0 = 961.
    result = 31 * result + (getStaffUid() != null ? getStaffUid().hashCode() : 0);
    result = 31 * result + (getReportDate() != null ? getReportDate().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChannelActivityViewFragmentArgs{"
        + "staffUid=" + getStaffUid()
        + ", reportDate=" + getReportDate()
        + "}";
  }
}
