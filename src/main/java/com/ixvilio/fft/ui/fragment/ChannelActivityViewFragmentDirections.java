/*
 * Builds the navigation requests that leave the channel activity view screen for five
 * destinations: a booking order report, a channel activity screen, location tracking, a booking
 * order view and a delivery view. Each static factory returns a fresh action object with an empty
 * argument map. Callers chain its setters, and a navigation controller then reads getActionId for
 * the route and getArguments for the Bundle. getArguments writes every key the action knows and
 * fills null, 0 or false for any key never set, so the receiving screen always finds each key.
 * equals, hashCode and toString work on the stored arguments plus the action id.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

/**
 * Holds only static factories and no state. Each factory takes no arguments, so any value a
 * destination needs must be supplied afterwards through the returned object's setters.
 */
public class ChannelActivityViewFragmentDirections {
  @NonNull
  public static ActionChannelActivityViewFragmentToBookingOrderReportFragment actionChannelActivityViewFragmentToBookingOrderReportFragment(
      ) {
    // A new object on each call, so actions built for different navigations never share an
    // argument map.
    return new ActionChannelActivityViewFragmentToBookingOrderReportFragment();
  }

  @NonNull
  public static ActionChannelActivityViewFragmentToChannelActivityFragment actionChannelActivityViewFragmentToChannelActivityFragment(
      ) {
    return new ActionChannelActivityViewFragmentToChannelActivityFragment();
  }

  @NonNull
  public static ActionChannelActivityViewFragmentToLocationTrackingFragment actionChannelActivityViewFragmentToLocationTrackingFragment(
      ) {
    return new ActionChannelActivityViewFragmentToLocationTrackingFragment();
  }

  @NonNull
  public static ActionChannelActivityViewFragmentToBookingOrderViewFragment actionChannelActivityViewFragmentToBookingOrderViewFragment(
      ) {
    return new ActionChannelActivityViewFragmentToBookingOrderViewFragment();
  }

  @NonNull
  public static ActionChannelActivityViewFragmentToDeliveryViewFragment actionChannelActivityViewFragmentToDeliveryViewFragment(
      ) {
    return new ActionChannelActivityViewFragmentToDeliveryViewFragment();
  }

  /**
   * Request for the booking order report. Only fromDate, toDate and staffUid have setters, so the
   * other seven arguments always reach the Bundle as their defaults.
   */
  public static class ActionChannelActivityViewFragmentToBookingOrderReportFragment implements NavDirections {
    /**
     * Raw map from argument name to value. A key is present only after its setter has run, and
     * that presence is what getArguments and equals check.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the static factory above.
     */
    private ActionChannelActivityViewFragmentToBookingOrderReportFragment() {
    }

    @NonNull
    public ActionChannelActivityViewFragmentToBookingOrderReportFragment setFromDate(
        @NonNull String fromDate) {
      // The annotation is not checked at run time, so a null passed here is stored, and the key
      // then counts as present in equals.
      this.arguments.put("fromDate", fromDate);
      // Returning the same object lets calls chain, as in
      // setFromDate(from).setToDate(to).setStaffUid(uid).
      return this;
    }

    @NonNull
    public ActionChannelActivityViewFragmentToBookingOrderReportFragment setToDate(
        @NonNull String toDate) {
      this.arguments.put("toDate", toDate);
      return this;
    }

    @NonNull
    public ActionChannelActivityViewFragmentToBookingOrderReportFragment setStaffUid(
        @NonNull String staffUid) {
      this.arguments.put("staffUid", staffUid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing it does not change this action's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromDate")) {
        // The cast is needed because the map is raw; setFromDate stored the value as a String.
        String fromDate = (String) arguments.get("fromDate");
        __result.putString("fromDate", fromDate);
      } else {
        // An unset key is still written, with a null value, so the receiver sees the key present.
        __result.putString("fromDate", null);
      }
      if (arguments.containsKey("toDate")) {
        String toDate = (String) arguments.get("toDate");
        __result.putString("toDate", toDate);
      } else {
        __result.putString("toDate", null);
      }
      // No setter stores firmUid, so this branch always writes null; the same holds for
      // productUid, title and saleType below.
      if (arguments.containsKey("firmUid")) {
        String firmUid = (String) arguments.get("firmUid");
        __result.putString("firmUid", firmUid);
      } else {
        __result.putString("firmUid", null);
      }
      if (arguments.containsKey("staffUid")) {
        String staffUid = (String) arguments.get("staffUid");
        __result.putString("staffUid", staffUid);
      } else {
        __result.putString("staffUid", null);
      }
      if (arguments.containsKey("productUid")) {
        String productUid = (String) arguments.get("productUid");
        __result.putString("productUid", productUid);
      } else {
        __result.putString("productUid", null);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      } else {
        __result.putString("title", null);
      }
      if (arguments.containsKey("grouping")) {
        int grouping = (int) arguments.get("grouping");
        __result.putInt("grouping", grouping);
      } else {
        // grouping and level have no setter here, so both always go out as 0.
        __result.putInt("grouping", 0);
      }
      if (arguments.containsKey("level")) {
        int level = (int) arguments.get("level");
        __result.putInt("level", level);
      } else {
        __result.putInt("level", 0);
      }
      if (arguments.containsKey("saleType")) {
        String saleType = (String) arguments.get("saleType");
        __result.putString("saleType", saleType);
      } else {
        __result.putString("saleType", null);
      }
      if (arguments.containsKey("sales_flag")) {
        boolean salesFlag = (boolean) arguments.get("sales_flag");
        __result.putBoolean("sales_flag", salesFlag);
      } else {
        // sales_flag has no setter, so the Bundle always carries false for it.
        __result.putBoolean("sales_flag", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action; it selects the destination and is also part of
      // equals and hashCode.
      return R.id.action_channelActivityViewFragment_to_bookingOrderReportFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFromDate() {
      // Returns null when setFromDate was never called, because a map lookup of a missing key
      // yields null.
      return (String) arguments.get("fromDate");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getToDate() {
      return (String) arguments.get("toDate");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFirmUid() {
      // Always null for this action, because nothing in this class stores firmUid.
      return (String) arguments.get("firmUid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStaffUid() {
      return (String) arguments.get("staffUid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProductUid() {
      return (String) arguments.get("productUid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public int getGrouping() {
      // Checks the key first, so an unset value gives 0 instead of unboxing null.
      return arguments.containsKey("grouping") ? (int) arguments.get("grouping") : 0;
    }

    @SuppressWarnings("unchecked")
    public int getLevel() {
      return arguments.containsKey("level") ? (int) arguments.get("level") : 0;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSaleType() {
      // Always null here, like getFirmUid, getProductUid and getTitle, since none of these keys is
      // ever stored.
      return (String) arguments.get("saleType");
    }

    @SuppressWarnings("unchecked")
    public boolean getSalesFlag() {
      // Boolean.TRUE.equals turns both a missing key and a stored false into false, without
      // unboxing null.
      return Boolean.TRUE.equals(arguments.get("sales_flag"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Requires the exact class rather than using instanceof, so actions of different classes are
      // never equal, even with matching arguments.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChannelActivityViewFragmentToBookingOrderReportFragment that = (ActionChannelActivityViewFragmentToBookingOrderReportFragment) object;
      // Presence is compared before the value for each key. An action whose setter stored null is
      // therefore not equal to one where that setter never ran, although both getters return null.
      if (arguments.containsKey("fromDate") != that.arguments.containsKey("fromDate")) {
        return false;
      }
      // Null-tolerant comparison: two nulls match, and a null never matches a string.
      if (getFromDate() != null ? !getFromDate().equals(that.getFromDate()) : that.getFromDate() != null) {
        return false;
      }
      if (arguments.containsKey("toDate") != that.arguments.containsKey("toDate")) {
        return false;
      }
      if (getToDate() != null ? !getToDate().equals(that.getToDate()) : that.getToDate() != null) {
        return false;
      }
      if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
        return false;
      }
      if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
        return false;
      }
      if (arguments.containsKey("staffUid") != that.arguments.containsKey("staffUid")) {
        return false;
      }
      if (getStaffUid() != null ? !getStaffUid().equals(that.getStaffUid()) : that.getStaffUid() != null) {
        return false;
      }
      if (arguments.containsKey("productUid") != that.arguments.containsKey("productUid")) {
        return false;
      }
      if (getProductUid() != null ? !getProductUid().equals(that.getProductUid()) : that.getProductUid() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("grouping") != that.arguments.containsKey("grouping")) {
        return false;
      }
      if (getGrouping() != that.getGrouping()) {
        return false;
      }
      if (arguments.containsKey("level") != that.arguments.containsKey("level")) {
        return false;
      }
      if (getLevel() != that.getLevel()) {
        return false;
      }
      if (arguments.containsKey("saleType") != that.arguments.containsKey("saleType")) {
        return false;
      }
      if (getSaleType() != null ? !getSaleType().equals(that.getSaleType()) : that.getSaleType() != null) {
        return false;
      }
      if (arguments.containsKey("sales_flag") != that.arguments.containsKey("sales_flag")) {
        return false;
      }
      // getSalesFlag never returns null, so a plain != comparison is enough.
      if (getSalesFlag() != that.getSalesFlag()) {
        return false;
      }
      // Matching arguments are not enough; the action id must match too.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines values only, not key presence. Objects that are equal under equals still get
      // equal hashes, which is all the contract needs.
      result = 31 * result + (getFromDate() != null ? getFromDate().hashCode() : 0);
      result = 31 * result + (getToDate() != null ? getToDate().hashCode() : 0);
      result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
      result = 31 * result + (getStaffUid() != null ? getStaffUid().hashCode() : 0);
      result = 31 * result + (getProductUid() != null ? getProductUid().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      // int values are added directly; overflow wraps silently, which a hash allows.
      result = 31 * result + getGrouping();
      result = 31 * result + getLevel();
      result = 31 * result + (getSaleType() != null ? getSaleType().hashCode() : 0);
      // A true flag would add 1 and a false one 0; since sales_flag is never stored, this term is
      // always 0.
      result = 31 * result + (getSalesFlag() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset strings print as null, and unset numbers and flags print as 0 and false.
      return "ActionChannelActivityViewFragmentToBookingOrderReportFragment(actionId=" + getActionId() + "){"
          + "fromDate=" + getFromDate()
          + ", toDate=" + getToDate()
          + ", firmUid=" + getFirmUid()
          + ", staffUid=" + getStaffUid()
          + ", productUid=" + getProductUid()
          + ", title=" + getTitle()
          + ", grouping=" + getGrouping()
          + ", level=" + getLevel()
          + ", saleType=" + getSaleType()
          + ", salesFlag=" + getSalesFlag()
          + "}";
    }
  }

  /**
   * Request for the channel activity screen. Only staffChannelActivityUid has a setter, so
   * beatStaffUid and beatPlanUid always go out as null and mandatory as false.
   */
  public static class ActionChannelActivityViewFragmentToChannelActivityFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private; the factory method is the only way to create one.
     */
    private ActionChannelActivityViewFragmentToChannelActivityFragment() {
    }

    @NonNull
    public ActionChannelActivityViewFragmentToChannelActivityFragment setStaffChannelActivityUid(
        @NonNull String staffChannelActivityUid) {
      // Stores the uid that getStaffChannelActivityUid and the Bundle then carry; returning this
      // lets the call sit in a chain after the factory.
      this.arguments.put("staffChannelActivityUid", staffChannelActivityUid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes all four keys on every call, with defaults for the three that cannot be set.
      Bundle __result = new Bundle();
      if (arguments.containsKey("beatStaffUid")) {
        String beatStaffUid = (String) arguments.get("beatStaffUid");
        __result.putString("beatStaffUid", beatStaffUid);
      } else {
        __result.putString("beatStaffUid", null);
      }
      // The one key a caller can set here; it is null in the Bundle until
      // setStaffChannelActivityUid runs.
      if (arguments.containsKey("staffChannelActivityUid")) {
        String staffChannelActivityUid = (String) arguments.get("staffChannelActivityUid");
        __result.putString("staffChannelActivityUid", staffChannelActivityUid);
      } else {
        __result.putString("staffChannelActivityUid", null);
      }
      if (arguments.containsKey("beatPlanUid")) {
        String beatPlanUid = (String) arguments.get("beatPlanUid");
        __result.putString("beatPlanUid", beatPlanUid);
      } else {
        __result.putString("beatPlanUid", null);
      }
      if (arguments.containsKey("mandatory")) {
        boolean mandatory = (boolean) arguments.get("mandatory");
        __result.putBoolean("mandatory", mandatory);
      } else {
        __result.putBoolean("mandatory", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_channelActivityViewFragment_to_channelActivityFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBeatStaffUid() {
      return (String) arguments.get("beatStaffUid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStaffChannelActivityUid() {
      // Null until setStaffChannelActivityUid has run.
      return (String) arguments.get("staffChannelActivityUid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBeatPlanUid() {
      return (String) arguments.get("beatPlanUid");
    }

    @SuppressWarnings("unchecked")
    public boolean getMandatory() {
      // A missing mandatory value reads as false.
      return Boolean.TRUE.equals(arguments.get("mandatory"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChannelActivityViewFragmentToChannelActivityFragment that = (ActionChannelActivityViewFragmentToChannelActivityFragment) object;
      if (arguments.containsKey("beatStaffUid") != that.arguments.containsKey("beatStaffUid")) {
        return false;
      }
      if (getBeatStaffUid() != null ? !getBeatStaffUid().equals(that.getBeatStaffUid()) : that.getBeatStaffUid() != null) {
        return false;
      }
      // staffChannelActivityUid is the only key whose presence can differ between two instances of
      // this class, since the others are never stored.
      if (arguments.containsKey("staffChannelActivityUid") != that.arguments.containsKey("staffChannelActivityUid")) {
        return false;
      }
      if (getStaffChannelActivityUid() != null ? !getStaffChannelActivityUid().equals(that.getStaffChannelActivityUid()) : that.getStaffChannelActivityUid() != null) {
        return false;
      }
      if (arguments.containsKey("beatPlanUid") != that.arguments.containsKey("beatPlanUid")) {
        return false;
      }
      if (getBeatPlanUid() != null ? !getBeatPlanUid().equals(that.getBeatPlanUid()) : that.getBeatPlanUid() != null) {
        return false;
      }
      if (arguments.containsKey("mandatory") != that.arguments.containsKey("mandatory")) {
        return false;
      }
      if (getMandatory() != that.getMandatory()) {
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
      result = 31 * result + (getBeatStaffUid() != null ? getBeatStaffUid().hashCode() : 0);
      result = 31 * result + (getStaffChannelActivityUid() != null ? getStaffChannelActivityUid().hashCode() : 0);
      result = 31 * result + (getBeatPlanUid() != null ? getBeatPlanUid().hashCode() : 0);
      result = 31 * result + (getMandatory() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id before the braces, then each argument in the order getArguments
      // writes it.
      return "ActionChannelActivityViewFragmentToChannelActivityFragment(actionId=" + getActionId() + "){"
          + "beatStaffUid=" + getBeatStaffUid()
          + ", staffChannelActivityUid=" + getStaffChannelActivityUid()
          + ", beatPlanUid=" + getBeatPlanUid()
          + ", mandatory=" + getMandatory()
          + "}";
    }
  }

  /**
   * Request for location tracking. Both of its arguments, staffUid and reportDate, can be set, and
   * an unset one goes out as null.
   */
  public static class ActionChannelActivityViewFragmentToLocationTrackingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionChannelActivityViewFragmentToLocationTrackingFragment() {
    }

    @NonNull
    public ActionChannelActivityViewFragmentToLocationTrackingFragment setStaffUid(
        @NonNull String staffUid) {
      this.arguments.put("staffUid", staffUid);
      return this;
    }

    @NonNull
    public ActionChannelActivityViewFragmentToLocationTrackingFragment setReportDate(
        @NonNull String reportDate) {
      // Calling a setter twice replaces the earlier value, since the map keeps one value per key.
      this.arguments.put("reportDate", reportDate);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("staffUid")) {
        String staffUid = (String) arguments.get("staffUid");
        __result.putString("staffUid", staffUid);
      } else {
        __result.putString("staffUid", null);
      }
      if (arguments.containsKey("reportDate")) {
        String reportDate = (String) arguments.get("reportDate");
        __result.putString("reportDate", reportDate);
      } else {
        __result.putString("reportDate", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Action id for the route to location tracking; equals compares it after the arguments.
      return R.id.action_channelActivityViewFragment_to_locationTrackingFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStaffUid() {
      return (String) arguments.get("staffUid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getReportDate() {
      // Null until setReportDate runs.
      return (String) arguments.get("reportDate");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChannelActivityViewFragmentToLocationTrackingFragment that = (ActionChannelActivityViewFragmentToLocationTrackingFragment) object;
      if (arguments.containsKey("staffUid") != that.arguments.containsKey("staffUid")) {
        return false;
      }
      // Null-tolerant string comparison, the same pattern every action class here uses for its
      // string arguments.
      if (getStaffUid() != null ? !getStaffUid().equals(that.getStaffUid()) : that.getStaffUid() != null) {
        return false;
      }
      if (arguments.containsKey("reportDate") != that.arguments.containsKey("reportDate")) {
        return false;
      }
      if (getReportDate() != null ? !getReportDate().equals(that.getReportDate()) : that.getReportDate() != null) {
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
      // Example: with neither value set, result goes 1, 31, 961, and the action id line then gives
      // 961*31 = 29791 plus the id, wrapped to int.
      result = 31 * result + (getStaffUid() != null ? getStaffUid().hashCode() : 0);
      result = 31 * result + (getReportDate() != null ? getReportDate().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChannelActivityViewFragmentToLocationTrackingFragment(actionId=" + getActionId() + "){"
          + "staffUid=" + getStaffUid()
          + ", reportDate=" + getReportDate()
          + "}";
    }
  }

  /**
   * type is the only int argument here.
   */
  public static class ActionChannelActivityViewFragmentToBookingOrderViewFragment implements NavDirections {
    /**
     * Raw map from name to value; type, once set, is held as a boxed Integer.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from
     * actionChannelActivityViewFragmentToBookingOrderViewFragment.
     */
    private ActionChannelActivityViewFragmentToBookingOrderViewFragment() {
    }

    @NonNull
    public ActionChannelActivityViewFragmentToBookingOrderViewFragment setStaffUid(
        @NonNull String staffUid) {
      this.arguments.put("staffUid", staffUid);
      return this;
    }

    @NonNull
    public ActionChannelActivityViewFragmentToBookingOrderViewFragment setFromDate(
        @NonNull String fromDate) {
      this.arguments.put("fromDate", fromDate);
      return this;
    }

    @NonNull
    public ActionChannelActivityViewFragmentToBookingOrderViewFragment setToDate(
        @NonNull String toDate) {
      this.arguments.put("toDate", toDate);
      return this;
    }

    @NonNull
    public ActionChannelActivityViewFragmentToBookingOrderViewFragment setFirmUid(
        @NonNull String firmUid) {
      // Unlike in the report action, firmUid has a setter here.
      this.arguments.put("firmUid", firmUid);
      return this;
    }

    @NonNull
    public ActionChannelActivityViewFragmentToBookingOrderViewFragment setType(int type) {
      // The int is boxed to an Integer in the map, and getArguments and getType unbox it.
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes staffUid, fromDate, toDate, firmUid and type on every call. Each string defaults to
      // null, and type defaults to 0 when unset.
      Bundle __result = new Bundle();
      if (arguments.containsKey("staffUid")) {
        String staffUid = (String) arguments.get("staffUid");
        __result.putString("staffUid", staffUid);
      } else {
        __result.putString("staffUid", null);
      }
      if (arguments.containsKey("fromDate")) {
        String fromDate = (String) arguments.get("fromDate");
        __result.putString("fromDate", fromDate);
      } else {
        __result.putString("fromDate", null);
      }
      if (arguments.containsKey("toDate")) {
        String toDate = (String) arguments.get("toDate");
        __result.putString("toDate", toDate);
      } else {
        __result.putString("toDate", null);
      }
      if (arguments.containsKey("firmUid")) {
        String firmUid = (String) arguments.get("firmUid");
        __result.putString("firmUid", firmUid);
      } else {
        __result.putString("firmUid", null);
      }
      if (arguments.containsKey("type")) {
        int type = (int) arguments.get("type");
        __result.putInt("type", type);
      } else {
        // An unset type goes into the Bundle as 0.
        __result.putInt("type", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_channelActivityViewFragment_to_bookingOrderViewFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStaffUid() {
      // Returns null when setStaffUid was never called.
      return (String) arguments.get("staffUid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFromDate() {
      return (String) arguments.get("fromDate");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getToDate() {
      return (String) arguments.get("toDate");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFirmUid() {
      return (String) arguments.get("firmUid");
    }

    @SuppressWarnings("unchecked")
    public int getType() {
      // Unlike the Bundle path, this has no 0 default: the stored value is unboxed directly, so
      // setType must run first or a NullPointerException results. equals, hashCode and toString
      // call this too, so the same order applies to them.
      return (int) arguments.get("type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChannelActivityViewFragmentToBookingOrderViewFragment that = (ActionChannelActivityViewFragmentToBookingOrderViewFragment) object;
      if (arguments.containsKey("staffUid") != that.arguments.containsKey("staffUid")) {
        return false;
      }
      if (getStaffUid() != null ? !getStaffUid().equals(that.getStaffUid()) : that.getStaffUid() != null) {
        return false;
      }
      if (arguments.containsKey("fromDate") != that.arguments.containsKey("fromDate")) {
        return false;
      }
      if (getFromDate() != null ? !getFromDate().equals(that.getFromDate()) : that.getFromDate() != null) {
        return false;
      }
      if (arguments.containsKey("toDate") != that.arguments.containsKey("toDate")) {
        return false;
      }
      if (getToDate() != null ? !getToDate().equals(that.getToDate()) : that.getToDate() != null) {
        return false;
      }
      if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
        return false;
      }
      if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
        return false;
      }
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      // Plain int comparison; both sides unbox through getType.
      if (getType() != that.getType()) {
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
      result = 31 * result + (getStaffUid() != null ? getStaffUid().hashCode() : 0);
      result = 31 * result + (getFromDate() != null ? getFromDate().hashCode() : 0);
      result = 31 * result + (getToDate() != null ? getToDate().hashCode() : 0);
      result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
      // type enters as its raw int. Example: type 2 with all four strings null gives 1, 31, 961,
      // 29791, 923521, then 923521*31 + 2 = 28629153 before the action id is folded in.
      result = 31 * result + getType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChannelActivityViewFragmentToBookingOrderViewFragment(actionId=" + getActionId() + "){"
          + "staffUid=" + getStaffUid()
          + ", fromDate=" + getFromDate()
          + ", toDate=" + getToDate()
          + ", firmUid=" + getFirmUid()
          + ", type=" + getType()
          + "}";
    }
  }

  /**
   * Request for the delivery view. staffUid, reportDate and firmUid have setters, while
   * beatStaffUid has none and always goes out as null.
   */
  public static class ActionChannelActivityViewFragmentToDeliveryViewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionChannelActivityViewFragmentToDeliveryViewFragment() {
    }

    @NonNull
    public ActionChannelActivityViewFragmentToDeliveryViewFragment setStaffUid(
        @NonNull String staffUid) {
      // staffUid, reportDate and firmUid share one map, and a repeated setter call overwrites the
      // previous value.
      this.arguments.put("staffUid", staffUid);
      return this;
    }

    @NonNull
    public ActionChannelActivityViewFragmentToDeliveryViewFragment setReportDate(
        @NonNull String reportDate) {
      this.arguments.put("reportDate", reportDate);
      return this;
    }

    @NonNull
    public ActionChannelActivityViewFragmentToDeliveryViewFragment setFirmUid(
        @NonNull String firmUid) {
      this.arguments.put("firmUid", firmUid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("staffUid")) {
        String staffUid = (String) arguments.get("staffUid");
        __result.putString("staffUid", staffUid);
      } else {
        __result.putString("staffUid", null);
      }
      if (arguments.containsKey("reportDate")) {
        String reportDate = (String) arguments.get("reportDate");
        __result.putString("reportDate", reportDate);
      } else {
        __result.putString("reportDate", null);
      }
      if (arguments.containsKey("firmUid")) {
        String firmUid = (String) arguments.get("firmUid");
        __result.putString("firmUid", firmUid);
      } else {
        __result.putString("firmUid", null);
      }
      if (arguments.containsKey("beatStaffUid")) {
        String beatStaffUid = (String) arguments.get("beatStaffUid");
        __result.putString("beatStaffUid", beatStaffUid);
      } else {
        // Reached on every call, since beatStaffUid is never stored.
        __result.putString("beatStaffUid", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_channelActivityViewFragment_to_deliveryViewFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStaffUid() {
      return (String) arguments.get("staffUid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getReportDate() {
      // Null until setReportDate runs.
      return (String) arguments.get("reportDate");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFirmUid() {
      // Null until setFirmUid runs.
      return (String) arguments.get("firmUid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBeatStaffUid() {
      // Always null here, because nothing in this class stores beatStaffUid.
      return (String) arguments.get("beatStaffUid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChannelActivityViewFragmentToDeliveryViewFragment that = (ActionChannelActivityViewFragmentToDeliveryViewFragment) object;
      // Each key is checked for presence and then by value, in the same order in which
      // getArguments writes them.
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
      if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
        return false;
      }
      if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
        return false;
      }
      if (arguments.containsKey("beatStaffUid") != that.arguments.containsKey("beatStaffUid")) {
        return false;
      }
      if (getBeatStaffUid() != null ? !getBeatStaffUid().equals(that.getBeatStaffUid()) : that.getBeatStaffUid() != null) {
        return false;
      }
      // Two instances of this class share the same constant id, so this check cannot fail once the
      // class check above has passed.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Same scheme as the other actions: each string's hash, or 0 for null, is folded into result
      // with a factor of 31, and the action id is added last.
      result = 31 * result + (getStaffUid() != null ? getStaffUid().hashCode() : 0);
      result = 31 * result + (getReportDate() != null ? getReportDate().hashCode() : 0);
      result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
      // beatStaffUid is always null here, so this term is always 0.
      result = 31 * result + (getBeatStaffUid() != null ? getBeatStaffUid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Strings that were never set print as null.
      return "ActionChannelActivityViewFragmentToDeliveryViewFragment(actionId=" + getActionId() + "){"
          + "staffUid=" + getStaffUid()
          + ", reportDate=" + getReportDate()
          + ", firmUid=" + getFirmUid()
          + ", beatStaffUid=" + getBeatStaffUid()
          + "}";
    }
  }
}
