/*
 * Builds the navigation action from the stock summary screen to the promoter sales screen,
 * carrying optional reportDate, toDateReport and firmUid strings. A caller gets the action from
 * actionToPromoterSalesFragment and chains the setters. As a NavDirections it then supplies the
 * action id and, through getArguments, the Bundle for the destination. Values stay in a map until
 * getArguments copies them out.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixvilio.fft.R;

import java.util.HashMap;

public class StockSummaryFragmentDirections {
  public static ActionStockSummaryFragmentToPromoterSalesFragment actionToPromoterSalesFragment() {
    return new ActionStockSummaryFragmentToPromoterSalesFragment();
  }

  public static class ActionStockSummaryFragmentToPromoterSalesFragment implements NavDirections {
    /**
     * Only keys whose setter was called are present. A setter called with null still stores the
     * key, with a null value.
     */
    private final HashMap values = new HashMap();

    private ActionStockSummaryFragmentToPromoterSalesFragment() {
    }

    /**
     * Each setter returns this so calls can be chained. Calling one again replaces the earlier
     * value.
     */
    public ActionStockSummaryFragmentToPromoterSalesFragment setReportDate(String reportDate) {
      values.put("reportDate", reportDate);
      return this;
    }

    public ActionStockSummaryFragmentToPromoterSalesFragment setToDateReport(
        String toDateReport) {
      values.put("toDateReport", toDateReport);
      return this;
    }

    public ActionStockSummaryFragmentToPromoterSalesFragment setFirmUid(String firmUid) {
      values.put("firmUid", firmUid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // Every key is written, so the Bundle always holds all three. An unset argument and one set
      // to null both become a null string here.
      Bundle __result = new Bundle();
      if (values.containsKey("reportDate")) {
        String reportDate;
        reportDate = (String) values.get("reportDate");
        __result.putString("reportDate", reportDate);
      } else {
        __result.putString("reportDate", null);
      }
      if (values.containsKey("toDateReport")) {
        String toDateReport;
        toDateReport = (String) values.get("toDateReport");
        __result.putString("toDateReport", toDateReport);
      } else {
        __result.putString("toDateReport", null);
      }
      if (values.containsKey("firmUid")) {
        String firmUid;
        firmUid = (String) values.get("firmUid");
        __result.putString("firmUid", firmUid);
      } else {
        __result.putString("firmUid", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this action. It is compared in equals and hashed in hashCode along with the
      // arguments.
      return R.id.action_stockSummaryFragment_to_promoterSalesFragment;
    }

    @SuppressWarnings("unchecked")
    public String getReportDate() {
      return (String) values.get("reportDate");
    }

    @SuppressWarnings("unchecked")
    public String getToDateReport() {
      return (String) values.get("toDateReport");
    }

    @SuppressWarnings("unchecked")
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
      ActionStockSummaryFragmentToPromoterSalesFragment that = (ActionStockSummaryFragmentToPromoterSalesFragment) object;
      // Unlike the Bundle, equality tells an unset argument from one set to null, because
      // containsKey must match for each key.
      if (values.containsKey("reportDate") != that.values.containsKey("reportDate")) {
        return false;
      }
      if (getReportDate() != null ? !getReportDate().equals(that.getReportDate()) : that.getReportDate() != null) {
        return false;
      }
      if (values.containsKey("toDateReport") != that.values.containsKey("toDateReport")) {
        return false;
      }
      if (getToDateReport() != null ? !getToDateReport().equals(that.getToDateReport()) : that.getToDateReport() != null) {
        return false;
      }
      if (values.containsKey("firmUid") != that.values.containsKey("firmUid")) {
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getReportDate() != null ? getReportDate().hashCode() : 0);
      result = 31 * result + (getToDateReport() != null ? getToDateReport().hashCode() : 0);
      result = 31 * result + (getFirmUid() != null ? getFirmUid().hashCode() : 0);
      // With all three strings null the fields give 29791, so the result is 31 * 29791 + actionId
      // = 923521 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStockSummaryFragmentToPromoterSalesFragment(actionId=" + getActionId() + "){"
          + "reportDate=" + getReportDate()
          + ", toDateReport=" + getToDateReport()
          + ", firmUid=" + getFirmUid()
          + "}";
    }
  }
}
