/*
 * Builds the navigation action that opens the booking order report, carrying the same ten
 * arguments that BookingOrderReportFragmentArgs.fromBundle reads. A caller gets an empty action
 * from actionBookingOrderReportFragment, chains setters to fill a private map, and passes the
 * result to the Navigation component. That component calls getActionId for the destination and
 * getArguments for the Bundle. getArguments writes every key under the names fromBundle reads, so
 * the receiving screen recovers each value or its default. Unlike the args class, this map records
 * which arguments were actually set, and equality depends on that.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

/**
 * Holder for the factory method, with no state of its own.
 */
public class BookingOrderReportFragmentDirections {
  /**
   * Returns a fresh action with no arguments set, so nothing is shared between calls.
   */
  public static ActionBookingOrderReportFragment actionBookingOrderReportFragment() {
    return new ActionBookingOrderReportFragment();
  }

  public static class ActionBookingOrderReportFragment implements NavDirections {
    /**
     * Only keys passed through a setter appear here, so key presence records what the caller set,
     * including an explicit null or default value.
     */
    private final HashMap values = new HashMap();

    private ActionBookingOrderReportFragment() {
    }

    /**
     * Each setter overwrites any earlier value for its key and returns this so calls can chain. A
     * null argument is stored as a real entry, not skipped.
     */
    public ActionBookingOrderReportFragment setFromDate(String fromDate) {
      this.values.put("fromDate", fromDate);
      return this;
    }

    public ActionBookingOrderReportFragment setToDate(String toDate) {
      this.values.put("toDate", toDate);
      return this;
    }

    public ActionBookingOrderReportFragment setFirmUid(String firmUid) {
      this.values.put("firmUid", firmUid);
      return this;
    }

    public ActionBookingOrderReportFragment setStaffUid(String staffUid) {
      this.values.put("staffUid", staffUid);
      return this;
    }

    public ActionBookingOrderReportFragment setProductUid(String productUid) {
      this.values.put("productUid", productUid);
      return this;
    }

    public ActionBookingOrderReportFragment setTitle(String title) {
      this.values.put("title", title);
      return this;
    }

    /**
     * Any int is kept as given; no range is checked here.
     */
    public ActionBookingOrderReportFragment setGrouping(int grouping) {
      this.values.put("grouping", grouping);
      return this;
    }

    public ActionBookingOrderReportFragment setLevel(int level) {
      this.values.put("level", level);
      return this;
    }

    public ActionBookingOrderReportFragment setSaleType(String saleType) {
      this.values.put("saleType", saleType);
      return this;
    }

    /**
     * Stored under sales_flag, the key the args class reads, not under the setter's own name.
     */
    public ActionBookingOrderReportFragment setSalesFlag(boolean salesFlag) {
      this.values.put("sales_flag", salesFlag);
      return this;
    }

    // Arguments that were never set are written with their default value (null, 0 or false).
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so later setter calls do not change bundles already
      // handed out.
      Bundle __result = new Bundle();
      // Every key is written whether or not it was set, so the receiver always finds all ten. A
      // string set to null and an unset string both arrive as null.
      if (values.containsKey("fromDate")) {
        __result.putString("fromDate", (String) values.get("fromDate"));
      }
      else {
        __result.putString("fromDate", null);
      }
      if (values.containsKey("toDate")) {
        __result.putString("toDate", (String) values.get("toDate"));
      }
      else {
        __result.putString("toDate", null);
      }
      if (values.containsKey("firmUid")) {
        __result.putString("firmUid", (String) values.get("firmUid"));
      }
      else {
        __result.putString("firmUid", null);
      }
      if (values.containsKey("staffUid")) {
        __result.putString("staffUid", (String) values.get("staffUid"));
      }
      else {
        __result.putString("staffUid", null);
      }
      if (values.containsKey("productUid")) {
        __result.putString("productUid", (String) values.get("productUid"));
      }
      else {
        __result.putString("productUid", null);
      }
      if (values.containsKey("title")) {
        __result.putString("title", (String) values.get("title"));
      }
      else {
        __result.putString("title", null);
      }
      if (values.containsKey("grouping")) {
        // The cast unboxes the stored Integer. The setter takes a primitive int, so the stored
        // value is never null.
        __result.putInt("grouping", (int) values.get("grouping"));
      }
      else {
        __result.putInt("grouping", 0);
      }
      if (values.containsKey("level")) {
        __result.putInt("level", (int) values.get("level"));
      }
      else {
        __result.putInt("level", 0);
      }
      if (values.containsKey("saleType")) {
        __result.putString("saleType", (String) values.get("saleType"));
      }
      else {
        __result.putString("saleType", null);
      }
      if (values.containsKey("sales_flag")) {
        __result.putBoolean("sales_flag", (boolean) values.get("sales_flag"));
      }
      else {
        __result.putBoolean("sales_flag", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id the Navigation component looks up in the navigation graph to reach the destination.
      // It is the same for every instance.
      return R.id.action_bookingOrderReportFragment;
    }

    @SuppressWarnings("unchecked")
    public String getFromDate() {
      // Returns null both when fromDate was never set and when it was set to null. Only equals can
      // tell these two cases apart.
      return (String) values.get("fromDate");
    }

    @SuppressWarnings("unchecked")
    public String getToDate() {
      return (String) values.get("toDate");
    }

    @SuppressWarnings("unchecked")
    public String getFirmUid() {
      return (String) values.get("firmUid");
    }

    @SuppressWarnings("unchecked")
    public String getStaffUid() {
      return (String) values.get("staffUid");
    }

    @SuppressWarnings("unchecked")
    public String getProductUid() {
      return (String) values.get("productUid");
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) values.get("title");
    }

    @SuppressWarnings("unchecked")
    public int getGrouping() {
      // The presence check avoids unboxing a missing entry, which would throw. An unset grouping
      // reads as 0.
      return values.containsKey("grouping") ? (int) values.get("grouping") : 0;
    }

    @SuppressWarnings("unchecked")
    public int getLevel() {
      return values.containsKey("level") ? (int) values.get("level") : 0;
    }

    @SuppressWarnings("unchecked")
    public String getSaleType() {
      return (String) values.get("saleType");
    }

    @SuppressWarnings("unchecked")
    public boolean getSalesFlag() {
      // The short-circuit keeps an unset flag at false without unboxing a missing entry.
      return values.containsKey("sales_flag") && (boolean) values.get("sales_flag");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBookingOrderReportFragment that = (ActionBookingOrderReportFragment) object;
      // Presence is compared before value. An action with setGrouping(0) is therefore not equal to
      // one where grouping was never set, even though both getters return 0 and both hash the
      // same.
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
      if (values.containsKey("firmUid") != that.values.containsKey("firmUid")) {
        return false;
      }
      if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
        return false;
      }
      if (values.containsKey("staffUid") != that.values.containsKey("staffUid")) {
        return false;
      }
      if (getStaffUid() != null ? !getStaffUid().equals(that.getStaffUid()) : that.getStaffUid() != null) {
        return false;
      }
      if (values.containsKey("productUid") != that.values.containsKey("productUid")) {
        return false;
      }
      if (getProductUid() != null ? !getProductUid().equals(that.getProductUid()) : that.getProductUid() != null) {
        return false;
      }
      if (values.containsKey("title") != that.values.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (values.containsKey("grouping") != that.values.containsKey("grouping")) {
        return false;
      }
      if (getGrouping() != that.getGrouping()) {
        return false;
      }
      if (values.containsKey("level") != that.values.containsKey("level")) {
        return false;
      }
      if (getLevel() != that.getLevel()) {
        return false;
      }
      if (values.containsKey("saleType") != that.values.containsKey("saleType")) {
        return false;
      }
      if (getSaleType() != null ? !getSaleType().equals(that.getSaleType()) : that.getSaleType() != null) {
        return false;
      }
      if (values.containsKey("sales_flag") != that.values.containsKey("sales_flag")) {
        return false;
      }
      if (getSalesFlag() != that.getSalesFlag()) {
        return false;
      }
      // Always equal for two instances of this class, since the id is a constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Same fold as equals over the getter values, plus the action id. Unset and default-valued
      // arguments contribute identically, which is allowed because equal objects still get equal
      // hashes.
      int result = 1;
      result = 31 * result + (getFromDate() != null ? getFromDate().hashCode() : 0);
      result = 31 * result + (getToDate() != null ? getToDate().hashCode() : 0);
      result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
      result = 31 * result + (getStaffUid() != null ? getStaffUid().hashCode() : 0);
      result = 31 * result + (getProductUid() != null ? getProductUid().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getGrouping();
      result = 31 * result + getLevel();
      result = 31 * result + (getSaleType() != null ? getSaleType().hashCode() : 0);
      result = 31 * result + (getSalesFlag() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints getter values, so unset and explicitly defaulted arguments look the same here.
      return "ActionBookingOrderReportFragment(actionId=" + getActionId() + "){"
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
}
