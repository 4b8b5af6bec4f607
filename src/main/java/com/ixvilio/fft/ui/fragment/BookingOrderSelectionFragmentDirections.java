/*
 * Builds the navigation action that carries arguments from the booking-order selection screen to
 * the product list screen. The static factory requires a firm uid and returns an action object.
 * That object's chained setters write into one private map, and getArguments copies the map into a
 * Bundle, writing null or false for optional keys that were never put. Getters read the same map.
 * equals, hashCode and toString are built from those getters plus the action id, so two actions
 * with the same keys set to the same values compare equal.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

public class BookingOrderSelectionFragmentDirections {
  /**
   * Firm uid is the only required argument; a null value fails in the constructor with
   * IllegalArgumentException instead of later at navigation time.
   */
  @NonNull
  public static ActionBookingOrderSelectionFragmentToProductListFragment toProductListFragment(
      @NonNull String firmUid) {
    return new ActionBookingOrderSelectionFragmentToProductListFragment(firmUid);
  }

  /**
   * Implements NavDirections so a NavController can take the destination action id and the
   * argument Bundle from one object; every setter returns this so calls can be chained before
   * navigating.
   */
  public static class ActionBookingOrderSelectionFragmentToProductListFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. A key is present only after the constructor or a setter has
     * put it, and presence is tracked apart from the value: a key explicitly set to null still
     * counts as present in equals.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionBookingOrderSelectionFragmentToProductListFragment(
        @NonNull String firmUid) {
      // The @NonNull annotation is not enforced at runtime, so the null check is done by hand.
      if (firmUid == null) {
        throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("firmUid", firmUid);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBookingOrderSelectionFragmentToProductListFragment setBeatPlanUid(
        @Nullable String beatPlanUid) {
      // Null is accepted and stored, so the key becomes present with a null value; getArguments
      // then writes null exactly as it does for an absent key.
      this.arguments.put("beatPlanUid", beatPlanUid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBookingOrderSelectionFragmentToProductListFragment setBeatStaffUid(
        @Nullable String beatStaffUid) {
      this.arguments.put("beatStaffUid", beatStaffUid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBookingOrderSelectionFragmentToProductListFragment setFirmUid(
        @NonNull String firmUid) {
      // Same check as the constructor; because these are the only two writers of firmUid, the key
      // can never hold null.
      if (firmUid == null) {
        throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("firmUid", firmUid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBookingOrderSelectionFragmentToProductListFragment setInvoiceType(
        @Nullable String invoiceType) {
      this.arguments.put("invoiceType", invoiceType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBookingOrderSelectionFragmentToProductListFragment setBookingOrders(
        @Nullable String bookingOrders) {
      this.arguments.put("bookingOrders", bookingOrders);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      @SuppressWarnings("unchecked")
      Bundle __result = new Bundle();
      if (arguments.containsKey("beatPlanUid")) {
        String beatPlanUid = (String) arguments.get("beatPlanUid");
        __result.putString("beatPlanUid", beatPlanUid);
      } else {
        __result.putString("beatPlanUid", null);
      }
      if (arguments.containsKey("beatStaffUid")) {
        String beatStaffUid = (String) arguments.get("beatStaffUid");
        __result.putString("beatStaffUid", beatStaffUid);
      } else {
        __result.putString("beatStaffUid", null);
      }
      if (arguments.containsKey("firmUid")) {
        String firmUid = (String) arguments.get("firmUid");
        __result.putString("firmUid", firmUid);
      }
      if (arguments.containsKey("invoiceType")) {
        String invoiceType = (String) arguments.get("invoiceType");
        __result.putString("invoiceType", invoiceType);
      } else {
        __result.putString("invoiceType", null);
      }
      if (arguments.containsKey("bookingOrders")) {
        String bookingOrders = (String) arguments.get("bookingOrders");
        __result.putString("bookingOrders", bookingOrders);
      } else {
        __result.putString("bookingOrders", null);
      }
      if (arguments.containsKey("bookingReference")) {
        String bookingReference = (String) arguments.get("bookingReference");
        __result.putString("bookingReference", bookingReference);
      } else {
        __result.putString("bookingReference", null);
      }
      if (arguments.containsKey("date")) {
        String date = (String) arguments.get("date");
        __result.putString("date", date);
      } else {
        __result.putString("date", null);
      }
      if (arguments.containsKey("transactionUid")) {
        String transactionUid = (String) arguments.get("transactionUid");
        __result.putString("transactionUid", transactionUid);
      } else {
        __result.putString("transactionUid", null);
      }
      if (arguments.containsKey("mustSell")) {
        // Reached only when the key is present; the stored Boolean is unboxed before being
        // written.
        boolean mustSell = (boolean) arguments.get("mustSell");
        __result.putBoolean("mustSell", mustSell);
      } else {
        // Same false default that getMustSell reports for an absent key.
        __result.putBoolean("mustSell", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_booking_order_selection_fragment_to_product_list_fragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBeatPlanUid() {
      return (String) arguments.get("beatPlanUid");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBeatStaffUid() {
      return (String) arguments.get("beatStaffUid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFirmUid() {
      // Cannot return null, since the constructor and setFirmUid are the only writers of this key
      // and both reject null.
      return (String) arguments.get("firmUid");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getInvoiceType() {
      return (String) arguments.get("invoiceType");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBookingOrders() {
      return (String) arguments.get("bookingOrders");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBookingReference() {
      return (String) arguments.get("bookingReference");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDate() {
      return (String) arguments.get("date");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTransactionUid() {
      return (String) arguments.get("transactionUid");
    }

    @SuppressWarnings("unchecked")
    public boolean getMustSell() {
      // Returns false when the key was never put, matching the default that getArguments writes.
      return arguments.containsKey("mustSell") && (boolean) arguments.get("mustSell");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBookingOrderSelectionFragmentToProductListFragment that = (ActionBookingOrderSelectionFragmentToProductListFragment) object;
      if (arguments.containsKey("beatPlanUid") != that.arguments.containsKey("beatPlanUid")) {
        return false;
      }
      if (getBeatPlanUid() != null ? !getBeatPlanUid().equals(that.getBeatPlanUid()) : that.getBeatPlanUid() != null) {
        return false;
      }
      if (arguments.containsKey("beatStaffUid") != that.arguments.containsKey("beatStaffUid")) {
        return false;
      }
      if (getBeatStaffUid() != null ? !getBeatStaffUid().equals(that.getBeatStaffUid()) : that.getBeatStaffUid() != null) {
        return false;
      }
      if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
        return false;
      }
      if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
        return false;
      }
      if (arguments.containsKey("invoiceType") != that.arguments.containsKey("invoiceType")) {
        return false;
      }
      if (getInvoiceType() != null ? !getInvoiceType().equals(that.getInvoiceType()) : that.getInvoiceType() != null) {
        return false;
      }
      if (arguments.containsKey("bookingOrders") != that.arguments.containsKey("bookingOrders")) {
        return false;
      }
      if (getBookingOrders() != null ? !getBookingOrders().equals(that.getBookingOrders()) : that.getBookingOrders() != null) {
        return false;
      }
      if (arguments.containsKey("bookingReference") != that.arguments.containsKey("bookingReference")) {
        return false;
      }
      if (getBookingReference() != null ? !getBookingReference().equals(that.getBookingReference()) : that.getBookingReference() != null) {
        return false;
      }
      if (arguments.containsKey("date") != that.arguments.containsKey("date")) {
        return false;
      }
      if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
        return false;
      }
      if (arguments.containsKey("transactionUid") != that.arguments.containsKey("transactionUid")) {
        return false;
      }
      if (getTransactionUid() != null ? !getTransactionUid().equals(that.getTransactionUid()) : that.getTransactionUid() != null) {
        return false;
      }
      if (arguments.containsKey("mustSell") != that.arguments.containsKey("mustSell")) {
        return false;
      }
      if (getMustSell() != that.getMustSell()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getBeatPlanUid() != null ? getBeatPlanUid().hashCode() : 0);
      result = 31 * result + (getBeatStaffUid() != null ? getBeatStaffUid().hashCode() : 0);
      result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
      result = 31 * result + (getInvoiceType() != null ? getInvoiceType().hashCode() : 0);
      result = 31 * result + (getBookingOrders() != null ? getBookingOrders().hashCode() : 0);
      result = 31 * result + (getBookingReference() != null ? getBookingReference().hashCode() : 0);
      result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
      result = 31 * result + (getTransactionUid() != null ? getTransactionUid().hashCode() : 0);
      result = 31 * result + (getMustSell() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBookingOrderSelectionFragmentToProductListFragment(actionId=" + getActionId() + "){"
          + "beatPlanUid=" + getBeatPlanUid()
          + ", beatStaffUid=" + getBeatStaffUid()
          + ", firmUid=" + getFirmUid()
          + ", invoiceType=" + getInvoiceType()
          + ", bookingOrders=" + getBookingOrders()
          + ", bookingReference=" + getBookingReference()
          + ", date=" + getDate()
          + ", transactionUid=" + getTransactionUid()
          + ", mustSell=" + getMustSell()
          + "}";
    }
  }
}
