/*
 * Holds the four string navigation arguments of the channel activity report screen, read from a
 * Bundle into a map by key. fromBundle stores every key, with null for any key the bundle lacks.
 * The getters read that map, and equals and hashCode compare the four values.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class StaffChannelActivityReportFragmentArgs {
  /**
   * Keyed by staffName, fromDate, toDate and staffUid; the getters cast stored values to String,
   * and a stored null reads the same as a missing key.
   */
  private final HashMap values = new HashMap();

  /**
   * The constructor is private, so within this class fromBundle is the only source of instances,
   * and each one has all four keys.
   */
  private StaffChannelActivityReportFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static StaffChannelActivityReportFragmentArgs fromBundle(Bundle bundle) {
    StaffChannelActivityReportFragmentArgs __result = new StaffChannelActivityReportFragmentArgs();
    // The bundle must be non-null, and its class loader is set before any value is read.
    bundle.setClassLoader(StaffChannelActivityReportFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("staffName")) {
      String staffName;
      staffName = bundle.getString("staffName");
      __result.values.put("staffName", staffName); 
    } else {
      // Storing null keeps the key present, so the containsKey checks in equals agree for any two
      // instances.
      __result.values.put("staffName", null); 
    }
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
    if (bundle.containsKey("staffUid")) {
      String staffUid;
      staffUid = bundle.getString("staffUid");
      __result.values.put("staffUid", staffUid); 
    } else {
      __result.values.put("staffUid", null); 
    }
    return __result;
  }

  public String getFromDate() {
    return (String) values.get("fromDate");
  }

  public String getStaffName() {
    return (String) values.get("staffName");
  }

  public String getStaffUid() {
    return (String) values.get("staffUid");
  }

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
    StaffChannelActivityReportFragmentArgs that = (StaffChannelActivityReportFragmentArgs) object;
    // Each field is compared first by key presence and then by value, with null equal to null.
    if (this.values.containsKey("staffName") != that.values.containsKey("staffName")) {
      return false;
    }
    if (getStaffName() != null ? !getStaffName().equals(that.getStaffName()) : that.getStaffName() != null) {
      return false;
    }
    if (this.values.containsKey("fromDate") != that.values.containsKey("fromDate")) {
      return false;
    }
    if (getFromDate() != null ? !getFromDate().equals(that.getFromDate()) : that.getFromDate() != null) {
      return false;
    }
    if (this.values.containsKey("toDate") != that.values.containsKey("toDate")) {
      return false;
    }
    if (getToDate() != null ? !getToDate().equals(that.getToDate()) : that.getToDate() != null) {
      return false;
    }
    if (this.values.containsKey("staffUid") != that.values.containsKey("staffUid")) {
      return false;
    }
    if (getStaffUid() != null ? !getStaffUid().equals(that.getStaffUid()) : that.getStaffUid() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the values in the order staffName, fromDate, toDate, staffUid as 31 * result +
    // hash, with 0 for null, so equal objects get equal hashes; with all four null the result is
    // 31^4 = 923521.
    int result = 1;
    result = 31 * result + (getStaffName() != null ? getStaffName().hashCode() : 0);
    result = 31 * result + (getFromDate() != null ? getFromDate().hashCode() : 0);
    result = 31 * result + (getToDate() != null ? getToDate().hashCode() : 0);
    result = 31 * result + (getStaffUid() != null ? getStaffUid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StaffChannelActivityReportFragmentArgs{"
        + "staffName=" + getStaffName()
        + ", fromDate=" + getFromDate()
        + ", toDate=" + getToDate()
        + ", staffUid=" + getStaffUid()
        + "}";
  }
}
