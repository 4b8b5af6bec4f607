/*
 * Reads the bookingOrderUid navigation argument out of a Bundle into a small value object. A
 * missing key is stored as null, so the getter returns null both when the key is absent and when
 * its value is null. Equality and hash code depend only on that one value.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public class BookingOrderAcceptQuantityFragmentArgs {
  private final HashMap arguments = new HashMap();

  private BookingOrderAcceptQuantityFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BookingOrderAcceptQuantityFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BookingOrderAcceptQuantityFragmentArgs __result = new BookingOrderAcceptQuantityFragmentArgs();
    // The Bundle's class loader is set before any value is read from it.
    bundle.setClassLoader(BookingOrderAcceptQuantityFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("bookingOrderUid")) {
      String bookingOrderUid;
      bookingOrderUid = bundle.getString("bookingOrderUid");
      __result.arguments.put("bookingOrderUid", bookingOrderUid);
    } else {
      // A missing key is stored as an explicit null, so the getter and equals treat a missing
      // argument the same as a null one.
      __result.arguments.put("bookingOrderUid", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getBookingOrderUid() {
    return (String) arguments.get("bookingOrderUid");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BookingOrderAcceptQuantityFragmentArgs that = (BookingOrderAcceptQuantityFragmentArgs) object;
    if (arguments.containsKey("bookingOrderUid") != that.arguments.containsKey("bookingOrderUid")) {
      return false;
    }
    if (getBookingOrderUid() != null ? !getBookingOrderUid().equals(that.getBookingOrderUid()) : that.getBookingOrderUid() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The result is 31+hash of the uid, or 31 when the uid is null.
    result = 31 * result + (getBookingOrderUid() != null ? getBookingOrderUid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BookingOrderAcceptQuantityFragmentArgs{"
        + "bookingOrderUid=" + getBookingOrderUid()
        + "}";
  }
}
