/*
 * Rebuilds the arguments of a booking order report screen from an Android Bundle and exposes them
 * through typed getters. fromBundle is the only way to obtain an instance. It copies ten keys
 * (seven strings, two ints and one boolean) into a private map, and each getter casts its entry
 * back out of that map. equals, hashCode and toString read everything through those getters, so
 * two instances built from bundles with the same values compare equal and hash alike.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class BookingOrderReportFragmentArgs {
  /**
   * Raw map keyed by the bundle key names. After fromBundle it holds an entry for all ten keys,
   * which is what lets the int and boolean getters unbox without a null check.
   */
  private final HashMap values = new HashMap();

  /**
   * Private so that instances only come from fromBundle, which always fills the map completely.
   */
  private BookingOrderReportFragmentArgs() {
  }

  // Keys missing from the bundle get their default value (null, 0 or false).
  @SuppressWarnings("unchecked")
  public static BookingOrderReportFragmentArgs fromBundle(Bundle bundle) {
    BookingOrderReportFragmentArgs __result = new BookingOrderReportFragmentArgs();
    // Set before any read so that unparcelling the bundle's contents uses this class's class
    // loader.
    bundle.setClassLoader(BookingOrderReportFragmentArgs.class.getClassLoader());
    // Each key follows the same pattern: copy the bundle value if the key exists, otherwise store
    // the type's default. An absent key and a key explicitly holding the default therefore end up
    // identical here.
    if (bundle.containsKey("fromDate")) {
      String fromDate;
      // A key that is present but mapped to null yields null here, the same result as an absent
      // key.
      fromDate = bundle.getString("fromDate");
      __result.values.put("fromDate", fromDate);
    }
    else {
      __result.values.put("fromDate", null);
    }
    if (bundle.containsKey("toDate")) {
      String toDate;
      toDate = bundle.getString("toDate");
      __result.values.put("toDate", toDate);
    }
    else {
      __result.values.put("toDate", null);
    }
    if (bundle.containsKey("firmUid")) {
      String firmUid;
      firmUid = bundle.getString("firmUid");
      __result.values.put("firmUid", firmUid);
    }
    else {
      __result.values.put("firmUid", null);
    }
    if (bundle.containsKey("staffUid")) {
      String staffUid;
      staffUid = bundle.getString("staffUid");
      __result.values.put("staffUid", staffUid);
    }
    else {
      __result.values.put("staffUid", null);
    }
    if (bundle.containsKey("productUid")) {
      String productUid;
      productUid = bundle.getString("productUid");
      __result.values.put("productUid", productUid);
    }
    else {
      __result.values.put("productUid", null);
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.values.put("title", title);
    }
    else {
      __result.values.put("title", null);
    }
    if (bundle.containsKey("grouping")) {
      int grouping;
      // Stored boxed as an Integer, and getGrouping casts it back to int.
      grouping = bundle.getInt("grouping");
      __result.values.put("grouping", grouping);
    }
    else {
      __result.values.put("grouping", 0);
    }
    if (bundle.containsKey("level")) {
      int level;
      level = bundle.getInt("level");
      __result.values.put("level", level);
    }
    else {
      __result.values.put("level", 0);
    }
    if (bundle.containsKey("saleType")) {
      String saleType;
      saleType = bundle.getString("saleType");
      __result.values.put("saleType", saleType);
    }
    else {
      __result.values.put("saleType", null);
    }
    if (bundle.containsKey("sales_flag")) {
      boolean salesFlag;
      salesFlag = bundle.getBoolean("sales_flag");
      __result.values.put("sales_flag", salesFlag);
    }
    else {
      __result.values.put("sales_flag", false);
    }
    // Every one of the ten keys now has an entry, so the containsKey checks in equals always agree
    // between two instances.
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getFirmUid() {
    return (String) values.get("firmUid");
  }

  @SuppressWarnings("unchecked")
  public String getFromDate() {
    return (String) values.get("fromDate");
  }

  @SuppressWarnings("unchecked")
  public int getGrouping() {
    // Unboxing cast. It cannot meet a missing entry because fromBundle stores 0 when the key is
    // absent.
    return (int) values.get("grouping");
  }

  @SuppressWarnings("unchecked")
  public int getLevel() {
    return (int) values.get("level");
  }

  @SuppressWarnings("unchecked")
  public String getProductUid() {
    return (String) values.get("productUid");
  }

  @SuppressWarnings("unchecked")
  public String getSaleType() {
    return (String) values.get("saleType");
  }

  @SuppressWarnings("unchecked")
  public boolean getSales_flag() {
    // Named with the underscore of its bundle key, unlike toString, which labels the value
    // salesFlag.
    return (boolean) values.get("sales_flag");
  }

  @SuppressWarnings("unchecked")
  public String getStaffUid() {
    return (String) values.get("staffUid");
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) values.get("title");
  }

  @SuppressWarnings("unchecked")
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
    BookingOrderReportFragmentArgs that = (BookingOrderReportFragmentArgs) object;
    // Key-presence comparisons always agree for instances made by fromBundle, so equality in
    // practice rests on the value comparisons. Strings compare with null equal only to null.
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
    if (getSales_flag() != that.getSales_flag()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the ten values in the same order as equals, multiplying by 31 at each step. Null
    // strings and false contribute 0, true contributes 1, and int overflow simply wraps. For
    // example, a null fromDate turns the starting 1 into 31 before toDate is added.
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
    result = 31 * result + (getSales_flag() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Labels the boolean salesFlag although its bundle key is sales_flag.
    return "BookingOrderReportFragmentArgs{"
        + "fromDate=" + getFromDate()
        + ", toDate=" + getToDate()
        + ", firmUid=" + getFirmUid()
        + ", staffUid=" + getStaffUid()
        + ", productUid=" + getProductUid()
        + ", title=" + getTitle()
        + ", grouping=" + getGrouping()
        + ", level=" + getLevel()
        + ", saleType=" + getSaleType()
        + ", salesFlag=" + getSales_flag()
        + "}";
  }
}
