/*
 * Reads the two optional string navigation arguments, ticketUid and ticketTaskUid, from a Bundle
 * into a map and exposes them through getters, with equality, hashing and text form based on both
 * values.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class TicketTaskFragmentArgs {
  /**
   * After fromBundle the map holds both keys, with a null value for any argument missing from the
   * bundle.
   */
  private final HashMap values = new HashMap();

  private TicketTaskFragmentArgs() {
  }

  public static TicketTaskFragmentArgs fromBundle(Bundle bundle) {
    TicketTaskFragmentArgs __result = new TicketTaskFragmentArgs();
    // The class loader is set before any values are read from the bundle.
    bundle.setClassLoader(TicketTaskFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ticketUid")) {
      String ticketUid;
      ticketUid = bundle.getString("ticketUid");
      __result.values.put("ticketUid", ticketUid);
    } else {
      __result.values.put("ticketUid", null);
    }
    if (bundle.containsKey("ticketTaskUid")) {
      String ticketTaskUid;
      ticketTaskUid = bundle.getString("ticketTaskUid");
      __result.values.put("ticketTaskUid", ticketTaskUid);
    } else {
      __result.values.put("ticketTaskUid", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTicketTaskUid() {
    return (String) values.get("ticketTaskUid");
  }

  @SuppressWarnings("unchecked")
  public String getTicketUid() {
    return (String) values.get("ticketUid");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TicketTaskFragmentArgs that = (TicketTaskFragmentArgs) object;
    // Because fromBundle always stores both keys, these key checks agree for any two instances it
    // builds, so equality rests on the value comparisons.
    if (values.containsKey("ticketUid") != that.values.containsKey("ticketUid")) {
      return false;
    }
    if (getTicketUid() != null ? !getTicketUid().equals(that.getTicketUid()) : that.getTicketUid() != null) {
      return false;
    }
    if (values.containsKey("ticketTaskUid") != that.values.containsKey("ticketTaskUid")) {
      return false;
    }
    if (getTicketTaskUid() != null ? !getTicketTaskUid().equals(that.getTicketTaskUid()) : that.getTicketTaskUid() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With both values null the result is 31*(31*1+0)+0 = 961.
    result = 31 * result + (getTicketUid() != null ? getTicketUid().hashCode() : 0);
    result = 31 * result + (getTicketTaskUid() != null ? getTicketTaskUid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TicketTaskFragmentArgs{"
        + "ticketUid=" + getTicketUid()
        + ", ticketTaskUid=" + getTicketTaskUid()
        + "}";
  }
}
