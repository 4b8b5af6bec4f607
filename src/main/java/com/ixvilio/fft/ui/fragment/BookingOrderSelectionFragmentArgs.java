/*
 * Reads three optional string arguments, firmUid, beatPlanUid and beatStaffUid, from a Bundle into
 * a map. A key missing from the bundle is stored as null, so its getter returns null instead of
 * failing. equals, hashCode and toString all work on those three values.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class BookingOrderSelectionFragmentArgs {

  private final HashMap values;

  private BookingOrderSelectionFragmentArgs() {
    values = new HashMap();
  }

  /**
   * The bundle must be non-null, and its class loader is set before any value is read.
   */
  public static BookingOrderSelectionFragmentArgs fromBundle(Bundle bundle) {
    BookingOrderSelectionFragmentArgs args = new BookingOrderSelectionFragmentArgs();
    bundle.setClassLoader(BookingOrderSelectionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("firmUid")) {
      String firmUid = bundle.getString("firmUid");
      args.values.put("firmUid", firmUid);
    } else {
      args.values.put("firmUid", null);
    }
    if (bundle.containsKey("beatPlanUid")) {
      String beatPlanUid = bundle.getString("beatPlanUid");
      args.values.put("beatPlanUid", beatPlanUid);
    } else {
      args.values.put("beatPlanUid", null);
    }
    if (bundle.containsKey("beatStaffUid")) {
      String beatStaffUid = bundle.getString("beatStaffUid");
      args.values.put("beatStaffUid", beatStaffUid);
    } else {
      args.values.put("beatStaffUid", null);
    }
    return args;
  }

  public String getBeatPlanUid() {
    return (String) values.get("beatPlanUid");
  }

  public String getBeatStaffUid() {
    return (String) values.get("beatStaffUid");
  }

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
    BookingOrderSelectionFragmentArgs that = (BookingOrderSelectionFragmentArgs) object;
    // fromBundle puts all three keys, so for instances it creates these containsKey checks always
    // match and only the values decide.
    if (values.containsKey("firmUid") != that.values.containsKey("firmUid")) {
      return false;
    }
    if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
      return false;
    }
    if (values.containsKey("beatPlanUid") != that.values.containsKey("beatPlanUid")) {
      return false;
    }
    if (getBeatPlanUid() != null ? !getBeatPlanUid().equals(that.getBeatPlanUid()) : that.getBeatPlanUid() != null) {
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
    // Combines the three uids with the multiplier 31, and a null counts as 0, so objects that are
    // equal also hash equal.
    int result = 1;
    result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
    result = 31 * result + (getBeatPlanUid() != null ? getBeatPlanUid().hashCode() : 0);
    result = 31 * result + (getBeatStaffUid() != null ? getBeatStaffUid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BookingOrderSelectionFragmentArgs{"
        + "firmUid="
        + getFirmUid()
        + ", beatPlanUid="
        + getBeatPlanUid()
        + ", beatStaffUid="
        + getBeatStaffUid()
        + "}";
  }
}
