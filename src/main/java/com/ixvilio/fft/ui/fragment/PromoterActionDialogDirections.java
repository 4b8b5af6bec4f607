/*
 * Builds navigation requests for six destinations reached from the promoter action dialog. Each
 * static factory returns a NavDirections object that keeps its arguments in its own private
 * HashMap. Optional values are added through chained setters, and where firmUid is required the
 * constructor rejects null. When navigation asks for getArguments, the map is copied into a fresh
 * Bundle, and most keys that were never set are filled with a null or false default. getActionId
 * gives the fixed action id to follow, and equals, hashCode and toString work from the same
 * arguments plus that id.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class PromoterActionDialogDirections {
  /**
   * The constructor is private, so this factory is the only way to get this action; a null firmUid
   * fails here with IllegalArgumentException before any navigation starts.
   */
  public static ActionPromoterDialogToProductListFragment actionPromoterDialogToSkuList(String firmUid) {
    return new ActionPromoterDialogToProductListFragment(firmUid);
  }

  /**
   * Takes no required argument; firmUid can be added afterwards, e.g.
   * actionPromoterDialogToDmsStockSummary().setFirmUid(uid).
   */
  public static ActionPromoterDialogToDmsStockSummaryFragment actionPromoterDialogToDmsStockSummary() {
    return new ActionPromoterDialogToDmsStockSummaryFragment();
  }

  /**
   * firmUid is required and no setter exists on the result, so the value passed here stays for the
   * life of the object.
   */
  public static ActionPromoterDialogToInventoryFragment actionPromoterDialogToInventory(
      String firmUid) {
    return new ActionPromoterDialogToInventoryFragment(firmUid);
  }

  /**
   * Only firmUid is required; type and date can be chained on the returned object.
   */
  public static ActionPromoterDialogToPromoterProductFragment actionPromoterDialogToPromoterProduct(
      String firmUid) {
    return new ActionPromoterDialogToPromoterProductFragment(firmUid);
  }

  /**
   * Starts with an empty argument map; firmUid is optional and set through setFirmUid.
   */
  public static ActionPromoterDialogToPurchaseViewFragmnt actionPromoterDialogToPurchaseView() {
    return new ActionPromoterDialogToPurchaseViewFragmnt();
  }

  /**
   * Starts empty; firmUid and groupType are both optional and can be chained on the result.
   */
  public static ActionPromoterDialogToStockSummaryFragment actionPromoterDialogToStockSummary() {
    return new ActionPromoterDialogToStockSummaryFragment();
  }

  /**
   * Holds the required firmUid plus optional invoiceType and date. getArguments, the getters,
   * equals, hashCode and toString also cover beatPlanUid, beatStaffUid, bookingOrders,
   * bookingReference, transactionUid and mustSell; with the setters shown, these always read as
   * null, or false for mustSell.
   */
  public static class ActionPromoterDialogToProductListFragment implements NavDirections {
    /**
     * Holds only the keys that were actually put, and presence counts: equals treats an absent key
     * and a key holding null as different. The map is a raw type, so each getter casts its value
     * back to String or Boolean.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Rejecting null here guarantees the firmUid key is present in every instance, which is why
     * getArguments writes firmUid without an else branch.
     */
    private ActionPromoterDialogToProductListFragment(String firmUid) {
      if (firmUid == null) {
        throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("firmUid", firmUid);
    }

    /**
     * Null is accepted and stores the key with a null value. Returns this so calls chain, e.g.
     * actionPromoterDialogToSkuList(uid).setInvoiceType(t).setDate(d).
     */
    public ActionPromoterDialogToProductListFragment setInvoiceType(@Nullable String invoiceType) {
      this.arguments.put("invoiceType", invoiceType);
      return this;
    }

    /**
     * Works like setInvoiceType for the date key; a second call replaces the earlier value.
     */
    public ActionPromoterDialogToProductListFragment setDate(@Nullable String date) {
      this.arguments.put("date", date);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so later setter calls never change a Bundle that was
      // already handed out.
      Bundle __result = new Bundle();
      // Each optional key is written even when it was never set, with a null value, so the
      // receiving side always finds the key in the Bundle.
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
      // No default branch: the constructor always puts firmUid, so the key is present on every
      // call.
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
      // mustSell is the one boolean argument; when absent the Bundle gets false. The cast unboxes
      // the stored Boolean into a primitive.
      if (arguments.containsKey("mustSell")) {
        boolean mustSell = (boolean) arguments.get("mustSell");
        __result.putBoolean("mustSell", mustSell);
      } else {
        __result.putBoolean("mustSell", false);
      }
      return __result;
    }

    /**
     * Fixed id of the navigation action this object stands for; equals, hashCode and toString all
     * include it.
     */
    @Override
    public int getActionId() {
      return 2131296486;
    }

    /**
     * HashMap.get gives null for a missing key, but after the constructor firmUid is never
     * missing.
     */
    @SuppressWarnings("unchecked")
    public String getFirmUid() {
      return (String) arguments.get("firmUid");
    }

    /**
     * Returns null both when the key is unset and when it holds null; only containsKey on the map
     * tells the two apart.
     */
    @SuppressWarnings("unchecked")
    public String getBeatPlanUid() {
      return (String) arguments.get("beatPlanUid");
    }

    @SuppressWarnings("unchecked")
    public String getBeatStaffUid() {
      return (String) arguments.get("beatStaffUid");
    }

    @SuppressWarnings("unchecked")
    public String getInvoiceType() {
      return (String) arguments.get("invoiceType");
    }

    @SuppressWarnings("unchecked")
    public String getBookingOrders() {
      return (String) arguments.get("bookingOrders");
    }

    @SuppressWarnings("unchecked")
    public String getBookingReference() {
      return (String) arguments.get("bookingReference");
    }

    @SuppressWarnings("unchecked")
    public String getDate() {
      return (String) arguments.get("date");
    }

    @SuppressWarnings("unchecked")
    public String getTransactionUid() {
      return (String) arguments.get("transactionUid");
    }

    @SuppressWarnings("unchecked")
    public boolean isMustSell() {
      // Unset means the default, false
      Boolean mustSell = (Boolean) arguments.get("mustSell");
      return mustSell != null && mustSell;
    }

    /**
     * Checks each key in turn, first whether both maps contain it, then the values with a
     * null-safe equals, and stops at the first difference. Example: an object with setDate(null)
     * does not equal one where setDate was never called, even though getDate returns null for
     * both.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      // Uses getClass rather than instanceof, so only objects of exactly this class can be equal.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionPromoterDialogToProductListFragment that = (ActionPromoterDialogToProductListFragment) object;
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
      // Compares unboxed values, so an absent mustSell and a false one match at this step; the
      // containsKey check just above still separates them.
      if (isMustSell() != that.isMustSell()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds every argument into a 31-multiplier chain in the same order equals checks them, using
     * 0 for null. Key presence is not hashed, so two objects that differ only in whether a key is
     * present share a hash, which the equals/hashCode contract allows. int arithmetic wraps
     * silently on overflow.
     */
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
      // The boolean adds 1 for true and 0 for false, whether false came from a stored value or
      // from the key being absent.
      result = 31 * result + (isMustSell() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Unset and null arguments both print as null, and mustSell prints false when unset, so the
     * text cannot show which keys are present.
     */
    @Override
    public String toString() {
      return "ActionPromoterDialogToProductListFragment(actionId=" + getActionId() + "){"
          + "beatPlanUid=" + getBeatPlanUid()
          + ", beatStaffUid=" + getBeatStaffUid()
          + ", firmUid=" + getFirmUid()
          + ", invoiceType=" + getInvoiceType()
          + ", bookingOrders=" + getBookingOrders()
          + ", bookingReference=" + getBookingReference()
          + ", date=" + getDate()
          + ", transactionUid=" + getTransactionUid()
          + ", mustSell=" + isMustSell()
          + "}";
    }
  }

  /**
   * Carries a single optional firmUid; with no required argument, the constructor puts nothing
   * into the map.
   */
  public static class ActionPromoterDialogToDmsStockSummaryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPromoterDialogToDmsStockSummaryFragment() {
    }

    /**
     * Null is accepted and makes the key present; returns this for chaining.
     */
    public ActionPromoterDialogToDmsStockSummaryFragment setFirmUid(@Nullable String firmUid) {
      this.arguments.put("firmUid", firmUid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset firmUid still goes into the Bundle, as a null value.
      if (arguments.containsKey("firmUid")) {
        String firmUid = (String) arguments.get("firmUid");
        __result.putString("firmUid", firmUid);
      } else {
        __result.putString("firmUid", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return 2131296485;
    }

    @SuppressWarnings("unchecked")
    public String getFirmUid() {
      return (String) arguments.get("firmUid");
    }

    /**
     * Example: an object with no setFirmUid call and one with setFirmUid(null) are not equal,
     * because only the second map contains the key.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionPromoterDialogToDmsStockSummaryFragment that = (ActionPromoterDialogToDmsStockSummaryFragment) object;
      if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
        return false;
      }
      if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Worked example with firmUid unset: 31 * 1 + 0 = 31, then 31 * 31 + 2131296485 = 2131297446.
     * The same result comes from setFirmUid(null), though equals tells those two apart.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPromoterDialogToDmsStockSummaryFragment(actionId=" + getActionId() + "){"
          + "firmUid=" + getFirmUid()
          + "}";
    }
  }

  /**
   * Carries only the required firmUid. No setter exists, so the value from the factory cannot
   * change afterwards.
   */
  public static class ActionPromoterDialogToInventoryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejecting null here keeps firmUid present in every instance, which getArguments counts on.
     */
    private ActionPromoterDialogToInventoryFragment(String firmUid) {
      if (firmUid == null) {
        throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("firmUid", firmUid);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only written when present, and after the constructor it always is, so the Bundle always
      // holds firmUid.
      if (arguments.containsKey("firmUid")) {
        String firmUid = (String) arguments.get("firmUid");
        __result.putString("firmUid", firmUid);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return 2131296484;
    }

    @SuppressWarnings("unchecked")
    public String getFirmUid() {
      return (String) arguments.get("firmUid");
    }

    /**
     * With one required key, two instances are equal exactly when their firmUid strings are equal,
     * since the action id is a constant.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionPromoterDialogToInventoryFragment that = (ActionPromoterDialogToInventoryFragment) object;
      if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
        return false;
      }
      if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Worked example for firmUid "A", whose String hash is 65: 31 * 1 + 65 = 96, then 96 * 31 +
     * 2131296484 = 2131299460.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPromoterDialogToInventoryFragment(actionId=" + getActionId() + "){"
          + "firmUid=" + getFirmUid()
          + "}";
    }
  }

  /**
   * Holds the required firmUid and optional type and date set through setters. getArguments, the
   * getters, equals, hashCode and toString also cover transactionUid and saleUid; with the setters
   * shown, those two always read as null.
   */
  public static class ActionPromoterDialogToPromoterProductFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * A null firmUid fails here, so every instance has the key, and getArguments writes it without
     * a default branch.
     */
    private ActionPromoterDialogToPromoterProductFragment(String firmUid) {
      if (firmUid == null) {
        throw new IllegalArgumentException("Argument \"firmUid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("firmUid", firmUid);
    }

    /**
     * Null is accepted and makes the key present; returns this so setDate can be chained after it.
     */
    public ActionPromoterDialogToPromoterProductFragment setType(@Nullable String type) {
      this.arguments.put("type", type);
      return this;
    }

    /**
     * Works like setType for the date key; a later call overwrites the earlier value.
     */
    public ActionPromoterDialogToPromoterProductFragment setDate(@Nullable String date) {
      this.arguments.put("date", date);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("firmUid")) {
        String firmUid = (String) arguments.get("firmUid");
        __result.putString("firmUid", firmUid);
      }
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      } else {
        __result.putString("type", "null");
      }
      // An unset date, transactionUid or saleUid is written as a null value, so each key is always
      // present in the Bundle.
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
      if (arguments.containsKey("saleUid")) {
        String saleUid = (String) arguments.get("saleUid");
        __result.putString("saleUid", saleUid);
      } else {
        __result.putString("saleUid", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return 2131296487;
    }

    @SuppressWarnings("unchecked")
    public String getFirmUid() {
      return (String) arguments.get("firmUid");
    }

    @SuppressWarnings("unchecked")
    public String getType() {
      return (String) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public String getDate() {
      return (String) arguments.get("date");
    }

    @SuppressWarnings("unchecked")
    public String getTransactionUid() {
      return (String) arguments.get("transactionUid");
    }

    @SuppressWarnings("unchecked")
    public String getSaleUid() {
      return (String) arguments.get("saleUid");
    }

    /**
     * Checks firmUid, type, date, transactionUid and saleUid in that order, comparing presence
     * first and then value, and returns false at the first mismatch.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionPromoterDialogToPromoterProductFragment that = (ActionPromoterDialogToPromoterProductFragment) object;
      if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
        return false;
      }
      if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
        return false;
      }
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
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
      if (arguments.containsKey("saleUid") != that.arguments.containsKey("saleUid")) {
        return false;
      }
      if (getSaleUid() != null ? !getSaleUid().equals(that.getSaleUid()) : that.getSaleUid() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Each string adds its hash, or 0 if null, in the same order equals uses; presence alone does
     * not change the result.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
      result = 31 * result + (getTransactionUid() != null ? getTransactionUid().hashCode() : 0);
      result = 31 * result + (getSaleUid() != null ? getSaleUid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPromoterDialogToPromoterProductFragment(actionId=" + getActionId() + "){"
          + "firmUid=" + getFirmUid()
          + ", type=" + getType()
          + ", date=" + getDate()
          + ", transactionUid=" + getTransactionUid()
          + ", saleUid=" + getSaleUid()
          + "}";
    }
  }

  /**
   * Carries an optional firmUid. staffUid has a getter and takes part in getArguments, equals,
   * hashCode and toString, but with the setters shown it always reads as null.
   */
  public static class ActionPromoterDialogToPurchaseViewFragmnt implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPromoterDialogToPurchaseViewFragmnt() {
    }

    /**
     * Null is accepted and makes the key present; returns this for chaining.
     */
    public ActionPromoterDialogToPurchaseViewFragmnt setFirmUid(@Nullable String firmUid) {
      this.arguments.put("firmUid", firmUid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both staffUid and firmUid are written every time, with null for whichever key is absent.
      if (arguments.containsKey("staffUid")) {
        String staffUid = (String) arguments.get("staffUid");
        __result.putString("staffUid", staffUid);
      } else {
        __result.putString("staffUid", null);
      }
      if (arguments.containsKey("firmUid")) {
        String firmUid = (String) arguments.get("firmUid");
        __result.putString("firmUid", firmUid);
      } else {
        __result.putString("firmUid", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return 2131296488;
    }

    @SuppressWarnings("unchecked")
    public String getStaffUid() {
      return (String) arguments.get("staffUid");
    }

    @SuppressWarnings("unchecked")
    public String getFirmUid() {
      return (String) arguments.get("firmUid");
    }

    /**
     * Compares staffUid and then firmUid by presence and value; the action id check cannot differ
     * between two instances of this class.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionPromoterDialogToPurchaseViewFragmnt that = (ActionPromoterDialogToPurchaseViewFragmnt) object;
      if (arguments.containsKey("staffUid") != that.arguments.containsKey("staffUid")) {
        return false;
      }
      if (getStaffUid() != null ? !getStaffUid().equals(that.getStaffUid()) : that.getStaffUid() != null) {
        return false;
      }
      if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
        return false;
      }
      if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With both keys unset: 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961, then 961 * 31 plus the action
     * id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getStaffUid() != null ? getStaffUid().hashCode() : 0);
      result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPromoterDialogToPurchaseViewFragmnt(actionId=" + getActionId() + "){"
          + "staffUid=" + getStaffUid()
          + ", firmUid=" + getFirmUid()
          + "}";
    }
  }

  /**
   * Carries two optional strings, firmUid and groupType, each with its own chained setter and
   * neither required.
   */
  public static class ActionPromoterDialogToStockSummaryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPromoterDialogToStockSummaryFragment() {
    }

    public ActionPromoterDialogToStockSummaryFragment setFirmUid(@Nullable String firmUid) {
      this.arguments.put("firmUid", firmUid);
      return this;
    }

    /**
     * Null is accepted and makes the key present; returns this so it can follow setFirmUid.
     */
    public ActionPromoterDialogToStockSummaryFragment setGroupType(@Nullable String groupType) {
      this.arguments.put("groupType", groupType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys always appear in the Bundle, with null for either one that was never set.
      if (arguments.containsKey("firmUid")) {
        String firmUid = (String) arguments.get("firmUid");
        __result.putString("firmUid", firmUid);
      } else {
        __result.putString("firmUid", null);
      }
      if (arguments.containsKey("groupType")) {
        String groupType = (String) arguments.get("groupType");
        __result.putString("groupType", groupType);
      } else {
        __result.putString("groupType", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return 2131296489;
    }

    @SuppressWarnings("unchecked")
    public String getFirmUid() {
      return (String) arguments.get("firmUid");
    }

    @SuppressWarnings("unchecked")
    public String getGroupType() {
      return (String) arguments.get("groupType");
    }

    /**
     * Presence is compared before value for each key, so setGroupType(null) and no call at all
     * give objects that are not equal.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionPromoterDialogToStockSummaryFragment that = (ActionPromoterDialogToStockSummaryFragment) object;
      if (arguments.containsKey("firmUid") != that.arguments.containsKey("firmUid")) {
        return false;
      }
      if (getFirmUid() != null ? !getFirmUid().equals(that.getFirmUid()) : that.getFirmUid() != null) {
        return false;
      }
      if (arguments.containsKey("groupType") != that.arguments.containsKey("groupType")) {
        return false;
      }
      if (getGroupType() != null ? !getGroupType().equals(that.getGroupType()) : that.getGroupType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Worked example with both keys unset: 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961, then 961 * 31
     * + 2131296489 = 29791 + 2131296489 = 2131326280.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
      result = 31 * result + (getGroupType() != null ? getGroupType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPromoterDialogToStockSummaryFragment(actionId=" + getActionId() + "){"
          + "firmUid=" + getFirmUid()
          + ", groupType=" + getGroupType()
          + "}";
    }
  }
}
