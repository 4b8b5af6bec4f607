/*
 * Builds navigation requests for the product list screen. Each nested class pairs one fixed action
 * id from R.id with named arguments kept in a private map. A caller gets an instance from one of
 * the static factories, which take the required arguments. It may then chain setters for optional
 * ones. Code that consumes NavDirections reads getActionId and getArguments. getArguments copies
 * the map into a new Bundle and writes a default for each optional key that was never set. equals,
 * hashCode and toString all work from the same map and action id, so two requests built with the
 * same calls compare equal.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

/**
 * Holds only static factory methods and the nested request classes, with no state of its own. The
 * nested constructors are private, so these factories are the only way to create a request.
 */
public class ProductListFragmentDirections {
  /**
   * Both strings are required; if either is null, the constructor throws IllegalArgumentException
   * and no request is returned.
   */
  public static ActionProductListFragmentToAssortedSchemeDialog toAssortedSchemeDialog(
      String channelUid, String firmState) {
    return new ActionProductListFragmentToAssortedSchemeDialog(channelUid, firmState);
  }

  /**
   * Takes no arguments. Every value this request carries is optional and added afterwards through
   * its chained setters.
   */
  public static ActionProductListFragmentToBookingOrderReportFragment toBookingOrderReportFragment(
      ) {
    return new ActionProductListFragmentToBookingOrderReportFragment();
  }

  /**
   * Both identifiers are required and null-checked. fromDate, toDate and channelType can be
   * chained on the returned object before it is used.
   */
  public static ActionProductListFragmentToPrimaryOrderSummary toPrimaryOrderSummary(
      String firmUid, String productUid) {
    return new ActionProductListFragmentToPrimaryOrderSummary(firmUid, productUid);
  }

  /**
   * Starts with an empty argument map. uid and imageType are added through setters, and any key
   * left unset is filled with a default in getArguments.
   */
  public static ActionProductListFragmentToProductImageZoom toProductImageZoom() {
    return new ActionProductListFragmentToProductImageZoom();
  }

  /**
   * channelUid and firmState must be non-null, while productUid is stored as given, null included.
   * schemeType is a primitive int, so it always has a value.
   */
  public static ActionProductListFragmentToProductSchemeDialog toProductSchemeDialog(
      String productUid, String channelUid, String firmState, int schemeType) {
    return new ActionProductListFragmentToProductSchemeDialog(productUid, channelUid, firmState, schemeType);
  }

  /**
   * Request with two required string arguments and no optional ones or setters, so its contents
   * are fixed once it is constructed.
   */
  public static class ActionProductListFragmentToAssortedSchemeDialog implements NavDirections {
    /**
     * Raw map from argument name to value, owned by this instance and never exposed. Values are
     * Strings here, and the casts in the getters depend on that.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Each argument is checked and then stored in turn. A null in either position throws before a
     * request exists, so a caller never sees a half-filled object.
     */
    private ActionProductListFragmentToAssortedSchemeDialog(String channelUid, String firmState) {
      if (channelUid == null) {
        throw new IllegalArgumentException("Argument \"channelUid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("channelUid", channelUid);
      if (firmState == null) {
        throw new IllegalArgumentException("Argument \"firmState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("firmState", firmState);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing the returned Bundle does not alter this
      // request or later calls.
      Bundle __result = new Bundle();
      // The constructor always stores both keys, so these containsKey checks are true for every
      // instance of this class.
      if (arguments.containsKey("channelUid")) {
        String channelUid = (String) arguments.get("channelUid");
        __result.putString("channelUid", channelUid);
      }
      if (arguments.containsKey("firmState")) {
        String firmState = (String) arguments.get("firmState");
        __result.putString("firmState", firmState);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Every instance returns the same id; only the arguments distinguish one request of this
      // class from another.
      return R.id.action_productListFragment_to_assortedSchemeDialog;
    }

    @SuppressWarnings("unchecked")
    public String getChannelUid() {
      // Never null for this class, because the constructor rejects null before storing the value.
      return (String) arguments.get("channelUid");
    }

    @SuppressWarnings("unchecked")
    public String getFirmState() {
      return (String) arguments.get("firmState");
    }

    @Override
    public boolean equals(Object object) {
      // Same instance is equal at once. Otherwise only an object of exactly this class can be
      // equal, because getClass is compared rather than using instanceof.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProductListFragmentToAssortedSchemeDialog that = (ActionProductListFragmentToAssortedSchemeDialog) object;
      // Key presence is compared before values. In other classes here, this separates a key stored
      // with null from a key never stored, even though both getters return null.
      if (arguments.containsKey("channelUid") != that.arguments.containsKey("channelUid")) {
        return false;
      }
      // The null-safe comparison treats two null values as equal and otherwise uses String.equals.
      if (getChannelUid() != null ? !getChannelUid().equals(that.getChannelUid()) : that.getChannelUid() != null) {
        return false;
      }
      if (arguments.containsKey("firmState") != that.arguments.containsKey("firmState")) {
        return false;
      }
      if (getFirmState() != null ? !getFirmState().equals(that.getFirmState()) : that.getFirmState() != null) {
        return false;
      }
      // Both objects are the same class, so their action ids match; this check only repeats that
      // condition.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Standard 31-multiplier fold with int overflow wrapping. With hash codes h1 and h2 and
      // action id a, the result is 29791 + 961*h1 + 31*h2 + a.
      int result = 1;
      result = 31 * result + (getChannelUid() != null ? getChannelUid().hashCode() : 0);
      result = 31 * result + (getFirmState() != null ? getFirmState().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For display only; the format is not read back anywhere in this file.
      return "ActionProductListFragmentToAssortedSchemeDialog(actionId=" + getActionId() + "){"
          + "channelUid=" + getChannelUid()
          + ", firmState=" + getFirmState()
          + "}";
    }
  }

  /**
   * Request with three string arguments and one int, all given at construction; there are no
   * setters.
   */
  public static class ActionProductListFragmentToProductSchemeDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProductListFragmentToProductSchemeDialog(String productUid, String channelUid,
        String firmState, int schemeType) {
      // No null check on productUid, so a null is stored as a present key and later written to the
      // Bundle as a null string.
      this.arguments.put("productUid", productUid);
      if (channelUid == null) {
        throw new IllegalArgumentException("Argument \"channelUid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("channelUid", channelUid);
      if (firmState == null) {
        throw new IllegalArgumentException("Argument \"firmState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("firmState", firmState);
      // The int is autoboxed to an Integer in the map; the (int) casts below unbox it again.
      this.arguments.put("schemeType", schemeType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Four keys are always present after construction, so this Bundle always holds all four,
      // with productUid possibly null.
      Bundle __result = new Bundle();
      if (arguments.containsKey("productUid")) {
        String productUid = (String) arguments.get("productUid");
        __result.putString("productUid", productUid);
      }
      if (arguments.containsKey("channelUid")) {
        String channelUid = (String) arguments.get("channelUid");
        __result.putString("channelUid", channelUid);
      }
      if (arguments.containsKey("firmState")) {
        String firmState = (String) arguments.get("firmState");
        __result.putString("firmState", firmState);
      }
      if (arguments.containsKey("schemeType")) {
        // The cast from Object unboxes the stored Integer. A value of any other type would throw
        // ClassCastException.
        int schemeType = (int) arguments.get("schemeType");
        __result.putInt("schemeType", schemeType);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_productListFragment_to_productSchemeDialog;
    }

    @SuppressWarnings("unchecked")
    public String getProductUid() {
      return (String) arguments.get("productUid");
    }

    @SuppressWarnings("unchecked")
    public String getChannelUid() {
      return (String) arguments.get("channelUid");
    }

    @SuppressWarnings("unchecked")
    public String getFirmState() {
      return (String) arguments.get("firmState");
    }

    @SuppressWarnings("unchecked")
    public int getSchemeType() {
      // Unboxes without a containsKey check. This is safe only because the constructor always
      // stores schemeType; without that key, this would throw NullPointerException.
      return (int) arguments.get("schemeType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProductListFragmentToProductSchemeDialog that = (ActionProductListFragmentToProductSchemeDialog) object;
      if (arguments.containsKey("productUid") != that.arguments.containsKey("productUid")) {
        return false;
      }
      // Two requests that both hold a null productUid count as equal on this field.
      if (getProductUid() != null ? !getProductUid().equals(that.getProductUid()) : that.getProductUid() != null) {
        return false;
      }
      if (arguments.containsKey("channelUid") != that.arguments.containsKey("channelUid")) {
        return false;
      }
      if (getChannelUid() != null ? !getChannelUid().equals(that.getChannelUid()) : that.getChannelUid() != null) {
        return false;
      }
      if (arguments.containsKey("firmState") != that.arguments.containsKey("firmState")) {
        return false;
      }
      if (getFirmState() != null ? !getFirmState().equals(that.getFirmState()) : that.getFirmState() != null) {
        return false;
      }
      if (arguments.containsKey("schemeType") != that.arguments.containsKey("schemeType")) {
        return false;
      }
      // Primitive comparison: a schemeType of 0 is a real value here, not a sign that the argument
      // is missing.
      if (getSchemeType() != that.getSchemeType()) {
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
      result = 31 * result + (getProductUid() != null ? getProductUid().hashCode() : 0);
      result = 31 * result + (getChannelUid() != null ? getChannelUid().hashCode() : 0);
      result = 31 * result + (getFirmState() != null ? getFirmState().hashCode() : 0);
      // The int goes into the hash directly. For example, schemeType 2 contributes 2 before the
      // next multiplication by 31.
      result = 31 * result + getSchemeType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProductListFragmentToProductSchemeDialog(actionId=" + getActionId() + "){"
          + "productUid=" + getProductUid()
          + ", channelUid=" + getChannelUid()
          + ", firmState=" + getFirmState()
          + ", schemeType=" + getSchemeType()
          + "}";
    }
  }

  /**
   * Request with two required identifiers and three optional values, which are added by setters
   * that return this for chaining.
   */
  public static class ActionProductListFragmentToPrimaryOrderSummary implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProductListFragmentToPrimaryOrderSummary(String firmUid, String productUid) {
      if (firmUid == null) {
        throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
      }
      // firmUid is stored before productUid is checked. A null productUid still throws, and the
      // partly filled map is discarded with the object.
      this.arguments.put("firmUid", firmUid);
      if (productUid == null) {
        throw new IllegalArgumentException("Argument \"productUid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productUid", productUid);
    }

    @SuppressWarnings("unchecked")
    public ActionProductListFragmentToPrimaryOrderSummary setFromDate(String fromDate) {
      this.arguments.put("fromDate", fromDate);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionProductListFragmentToPrimaryOrderSummary setToDate(String toDate) {
      this.arguments.put("toDate", toDate);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionProductListFragmentToPrimaryOrderSummary setChannelType(int channelType) {
      this.arguments.put("channelType", channelType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Required keys are copied as stored. Each optional key is also always written, with a
      // default if it is unset, so the Bundle has five keys every time.
      Bundle __result = new Bundle();
      if (arguments.containsKey("firmUid")) {
        String firmUid = (String) arguments.get("firmUid");
        __result.putString("firmUid", firmUid);
      }
      if (arguments.containsKey("productUid")) {
        String productUid = (String) arguments.get("productUid");
        __result.putString("productUid", productUid);
      }
      if (arguments.containsKey("fromDate")) {
        String fromDate = (String) arguments.get("fromDate");
        __result.putString("fromDate", fromDate);
      } else {
        // The absent case writes an explicit null rather than omitting the key, so the Bundle
        // still contains fromDate.
        __result.putString("fromDate", null);
      }
      if (arguments.containsKey("toDate")) {
        String toDate = (String) arguments.get("toDate");
        __result.putString("toDate", toDate);
      } else {
        __result.putString("toDate", null);
      }
      if (arguments.containsKey("channelType")) {
        int channelType = (int) arguments.get("channelType");
        __result.putInt("channelType", channelType);
      } else {
        // Default 0 matches getChannelType's fallback, so the Bundle and the getter agree when the
        // value was never set.
        __result.putInt("channelType", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_productListFragment_to_primaryOrderSummary;
    }

    @SuppressWarnings("unchecked")
    public String getFirmUid() {
      return (String) arguments.get("firmUid");
    }

    @SuppressWarnings("unchecked")
    public String getProductUid() {
      return (String) arguments.get("productUid");
    }

    @SuppressWarnings("unchecked")
    public String getFromDate() {
      // Returns null both when fromDate was never set and when it was set to null; equals still
      // tells the two cases apart.
      return (String) arguments.get("fromDate");
    }

    @SuppressWarnings("unchecked")
    public String getToDate() {
      return (String) arguments.get("toDate");
    }

    @SuppressWarnings("unchecked")
    public int getChannelType() {
      // Checks for the key before unboxing, so an unset channelType reads as 0 instead of
      // throwing.
      return arguments.containsKey("channelType") ? (int) arguments.get("channelType") : 0;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProductListFragmentToPrimaryOrderSummary that = (ActionProductListFragmentToPrimaryOrderSummary) object;
      if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
        return false;
      }
      if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
        return false;
      }
      if (arguments.containsKey("productUid") != that.arguments.containsKey("productUid")) {
        return false;
      }
      if (getProductUid() != null ? !getProductUid().equals(that.getProductUid()) : that.getProductUid() != null) {
        return false;
      }
      // Example: one request calls setFromDate(null) and another never sets it. Their getters and
      // Bundles match, but this check makes equals false; their hash codes are still equal.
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
      if (arguments.containsKey("channelType") != that.arguments.containsKey("channelType")) {
        return false;
      }
      // Compares after the defaulting in getChannelType. An explicit 0 and an unset value are
      // already told apart by the presence check above.
      if (getChannelType() != that.getChannelType()) {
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
      result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
      result = 31 * result + (getProductUid() != null ? getProductUid().hashCode() : 0);
      result = 31 * result + (getFromDate() != null ? getFromDate().hashCode() : 0);
      result = 31 * result + (getToDate() != null ? getToDate().hashCode() : 0);
      // getChannelType supplies 0 when unset, so an unset value and an explicit 0 hash the same.
      result = 31 * result + getChannelType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProductListFragmentToPrimaryOrderSummary(actionId=" + getActionId() + "){"
          + "firmUid=" + getFirmUid()
          + ", productUid=" + getProductUid()
          + ", fromDate=" + getFromDate()
          + ", toDate=" + getToDate()
          + ", channelType=" + getChannelType()
          + "}";
    }
  }

  /**
   * Request whose arguments are all optional. Four of them have setters, and getArguments writes
   * ten keys, using a default for each one not in the map.
   */
  public static class ActionProductListFragmentToBookingOrderReportFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty; a fresh request's getters return null, 0 or false.
     */
    private ActionProductListFragmentToBookingOrderReportFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionProductListFragmentToBookingOrderReportFragment setFromDate(String fromDate) {
      this.arguments.put("fromDate", fromDate);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionProductListFragmentToBookingOrderReportFragment setToDate(String toDate) {
      this.arguments.put("toDate", toDate);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionProductListFragmentToBookingOrderReportFragment setFirmUid(String firmUid) {
      this.arguments.put("firmUid", firmUid);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionProductListFragmentToBookingOrderReportFragment setGrouping(int grouping) {
      this.arguments.put("grouping", grouping);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Every key is written whether set or not: strings default to null, the two ints to 0 and
      // the flag to false.
      Bundle __result = new Bundle();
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
      // Written with null when absent, the same way as the date and firm keys above, so receivers
      // always find the key.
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
      // The Bundle key is sales_flag with an underscore, unlike the getter name and the toString
      // label. A receiver must read this exact key.
      if (arguments.containsKey("sales_flag")) {
        // Unboxes a stored Boolean; a value of any other type would throw ClassCastException.
        boolean salesFlag = (boolean) arguments.get("sales_flag");
        __result.putBoolean("sales_flag", salesFlag);
      } else {
        __result.putBoolean("sales_flag", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_productListFragment_to_bookingOrderReportFragment;
    }

    @SuppressWarnings("unchecked")
    public String getFromDate() {
      return (String) arguments.get("fromDate");
    }

    @SuppressWarnings("unchecked")
    public String getToDate() {
      return (String) arguments.get("toDate");
    }

    @SuppressWarnings("unchecked")
    public String getFirmUid() {
      return (String) arguments.get("firmUid");
    }

    @SuppressWarnings("unchecked")
    public String getStaffUid() {
      return (String) arguments.get("staffUid");
    }

    @SuppressWarnings("unchecked")
    public String getProductUid() {
      return (String) arguments.get("productUid");
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public int getGrouping() {
      // Checks for the key before unboxing, so an unset grouping reads as 0; getLevel below does
      // the same.
      return arguments.containsKey("grouping") ? (int) arguments.get("grouping") : 0;
    }

    @SuppressWarnings("unchecked")
    public int getLevel() {
      return arguments.containsKey("level") ? (int) arguments.get("level") : 0;
    }

    @SuppressWarnings("unchecked")
    public String getSaleType() {
      return (String) arguments.get("saleType");
    }

    @SuppressWarnings("unchecked")
    public boolean getSalesFlag() {
      // Falls back to false when the key is missing, which matches the default written into the
      // Bundle.
      return arguments.containsKey("sales_flag") ? (boolean) arguments.get("sales_flag") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProductListFragmentToBookingOrderReportFragment that = (ActionProductListFragmentToBookingOrderReportFragment) object;
      // Fields are compared in the same order they are written to the Bundle. Each pair checks key
      // presence, then value.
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
      // Compares the defaulted boolean values. An explicit false and an unset flag are told apart
      // only by the presence check above.
      if (getSalesFlag() != that.getSalesFlag()) {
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
      result = 31 * result + (getFromDate() != null ? getFromDate().hashCode() : 0);
      result = 31 * result + (getToDate() != null ? getToDate().hashCode() : 0);
      result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
      result = 31 * result + (getStaffUid() != null ? getStaffUid().hashCode() : 0);
      result = 31 * result + (getProductUid() != null ? getProductUid().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getGrouping();
      result = 31 * result + getLevel();
      result = 31 * result + (getSaleType() != null ? getSaleType().hashCode() : 0);
      // The boolean adds 1 for true and 0 for false, so an unset flag hashes the same as false.
      result = 31 * result + (getSalesFlag() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The label salesFlag here differs from the Bundle key sales_flag; use the key when reading
      // arguments.
      return "ActionProductListFragmentToBookingOrderReportFragment(actionId=" + getActionId() + "){"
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
   * Request with three optional values. uid and imageType have setters, and the Bundle always
   * carries all three keys.
   */
  public static class ActionProductListFragmentToProductImageZoom implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProductListFragmentToProductImageZoom() {
    }

    @SuppressWarnings("unchecked")
    public ActionProductListFragmentToProductImageZoom setUid(String uid) {
      this.arguments.put("uid", uid);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionProductListFragmentToProductImageZoom setImageType(int imageType) {
      this.arguments.put("imageType", imageType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Absent keys get explicit defaults, so the Bundle always contains uid, imageType and
      // imageUrl.
      Bundle __result = new Bundle();
      if (arguments.containsKey("uid")) {
        String uid = (String) arguments.get("uid");
        __result.putString("uid", uid);
      } else {
        __result.putString("uid", null);
      }
      if (arguments.containsKey("imageType")) {
        int imageType = (int) arguments.get("imageType");
        __result.putInt("imageType", imageType);
      } else {
        __result.putInt("imageType", 0);
      }
      if (arguments.containsKey("imageUrl")) {
        String imageUrl = (String) arguments.get("imageUrl");
        __result.putString("imageUrl", imageUrl);
      } else {
        // When imageUrl is not in the map, an explicit null is written so the key still exists in
        // the Bundle.
        __result.putString("imageUrl", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_productListFragment_to_productImageZoom;
    }

    @SuppressWarnings("unchecked")
    public String getUid() {
      return (String) arguments.get("uid");
    }

    @SuppressWarnings("unchecked")
    public int getImageType() {
      // Checks for the key before unboxing, so an unset imageType reads as 0 instead of throwing.
      return arguments.containsKey("imageType") ? (int) arguments.get("imageType") : 0;
    }

    @SuppressWarnings("unchecked")
    public String getImageUrl() {
      // Returns null when imageUrl is not in the map.
      return (String) arguments.get("imageUrl");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProductListFragmentToProductImageZoom that = (ActionProductListFragmentToProductImageZoom) object;
      // Presence is checked before value, so setUid(null) and never calling setUid give unequal
      // requests.
      if (arguments.containsKey("uid") != that.arguments.containsKey("uid")) {
        return false;
      }
      if (getUid() != null ? !getUid().equals(that.getUid()) : that.getUid() != null) {
        return false;
      }
      if (arguments.containsKey("imageType") != that.arguments.containsKey("imageType")) {
        return false;
      }
      // Compares the defaulted ints; presence was already compared above.
      if (getImageType() != that.getImageType()) {
        return false;
      }
      if (arguments.containsKey("imageUrl") != that.arguments.containsKey("imageUrl")) {
        return false;
      }
      if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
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
      // Example: a fresh request with a action id gives 31*(31*(31*1+0)+0)+0 = 29791, plus a,
      // wrapping on int overflow.
      result = 31 * result + (getUid() != null ? getUid().hashCode() : 0);
      result = 31 * result + getImageType();
      result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the defaulted values, so an unset imageType shows as 0 and unset strings show as
      // null.
      return "ActionProductListFragmentToProductImageZoom(actionId=" + getActionId() + "){"
          + "uid=" + getUid()
          + ", imageType=" + getImageType()
          + ", imageUrl=" + getImageUrl()
          + "}";
    }
  }
}
