/*
 * Holds the state for promoter summary screens: a date range defaulting to the current month so
 * far, SKU-wise or day-wise grouping, and the current staff and firm. The constructor starts a
 * lookup of the current staff into user. Other configuration (editing period, promoter type, view
 * permission, stock update period) is loaded only when the matching update method is called, and
 * it lands in fields through callbacks. getFirmPromoterSummaryList combines the range and grouping
 * into one repository query.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.converter.FftDetailConverter;
import com.ixvilio.fft.converter.MasterFlagConverter;
import com.ixvilio.fft.data.report.StockReportColumns;
import com.ixvilio.fft.data.report.FirmPromoterSummary;
import com.ixvilio.fft.repository.DataSyncRepository;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Range;
import com.ixvilio.fft.db.model.master.Staff;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PromoterViewModel extends AppViewModel {
  /**
   * These strings are what getGrouping returns and what the summary query receives as its
   * grouping.
   */
  public static String skuSummaryType = "SKU_SUMMARY";
  public static String daySummaryType = "DAY_SUMMARY";
  private final DataSyncRepository promoterRepository;
  private final FirmRepository dataRepository;
  /**
   * Stays null until updateStockUpdateDateRange has delivered a non-empty value.
   */
  private Range stockUpdateDate;
  private ObservableField<Date> date = new ObservableField<>(new Date());
  private ObservableField<Date> fromDate = new ObservableField<>(new Date());
  private ObservableField<Date> toDate = new ObservableField<>(new Date());
  private ObservableField<Firm> firm = new ObservableField<>();
  private ObservableField<Staff> user = new ObservableField<>();
  private ObservableBoolean skuWise = new ObservableBoolean(true);
  private ObservableBoolean dayWise = new ObservableBoolean(false);
  private ObservableBoolean dmsPromoter = new ObservableBoolean(false);
  /**
   * Stays null until updatePromoterPermission delivers a non-empty value.
   */
  private ObservableField<StockReportColumns> dmsPromoterPermission = new ObservableField<>();

  public PromoterViewModel(FFT fft) {
    super(fft);
    dataRepository = fft.getComponent().getFirmRepository();
    promoterRepository = fft.getComponent().getDataSyncRepository();
    dataRepository.getCurrentStaff(this::onStaffChanged);
  }

  private void onStaffChanged(Staff currentStaff) {
    user.set(currentStaff);
  }

  private void onFirmChanged(Firm firm) {
    this.firm.set(firm);
  }

  private void applyPromoterPermission(String content) {
    // An empty value leaves any earlier permission in place rather than clearing it.
    if (!TextUtils.isEmpty(content)) {
      dmsPromoterPermission.set(FftDetailConverter.fromJson(content));
    }
  }

  private void applyDmsPromoterFlag(String value) {
    // An empty value keeps the current flag; "DMS_BASED" sets it true and any other value sets it
    // false.
    if (!TextUtils.isEmpty(value)) {
      dmsPromoter.set("DMS_BASED".equals(value));
    }
  }

  private void applyStockUpdateDate(String content) {
    if (!TextUtils.isEmpty(content))
      stockUpdateDate = MasterFlagConverter.fromJson(content);
  }

  public void getBackValidateDays( ResultHandler<String> handler) {
    dataRepository.getMappedValue("PROMOTER_EDITING_PERIOD", handler);
  }

  public ObservableField<Date> getDate() {
    return date;
  }

  public ObservableBoolean getDayWise() {
    return dayWise;
  }

  public ObservableBoolean getDmsPromoter() {
    return dmsPromoter;
  }

  public ObservableField<StockReportColumns> getDmsPromoterPermission() {
    return dmsPromoterPermission;
  }

  public ObservableField<Firm> getFirm() {
    return firm;
  }

  public void getFirmPromoterSummaryList(
      String firmFlag, ResultHandler<List<FirmPromoterSummary>> handler) {
    // Reads fromDate, toDate and the grouping flags at the moment of the call.
    promoterRepository.getPromoterSummary(
        fromDate.get(), toDate.get(), firmFlag, getGrouping(), handler);
  }

  public ObservableField<Date> getFromDate() {
    return fromDate;
  }

  public String getGrouping() {
    // SKU-wise takes precedence, and with both flags false this still returns skuSummaryType.
    if (getSkuWise().get()) return skuSummaryType;
    else if (getDayWise().get()) return daySummaryType;
    else return skuSummaryType;
  }

  public ObservableBoolean getSkuWise() {
    return skuWise;
  }

  public Range getStockUpdateDate() {
    return stockUpdateDate;
  }

  public ObservableField<Date> getToDate() {
    return toDate;
  }

  public ObservableField<Staff> getUser() {
    return user;
  }

  @Override
  public void refresh() {
    // Resets the single date to now and the range to the current month so far.
    date.set(new Date());
    updateDates();
  }

  /**
   * Replaces the observable object itself, so anything bound to the old instance no longer affects
   * getGrouping.
   */
  public void setDayWise(ObservableBoolean dayWise) {
    this.dayWise = dayWise;
  }

  public void setSkuWise(ObservableBoolean skuWise) {
    this.skuWise = skuWise;
  }

  public void setUser(ObservableField<Staff> user) {
    this.user = user;
  }

  public void updateDates() {

    Calendar calendar = Calendar.getInstance();
    // Moving to day 1 keeps the current time of day, which getStartTimeOfDay then clears; on the
    // 17th the range runs from the start of the 1st to the end of the 17th.
    calendar.set(Calendar.DATE, 1);
    fromDate.set(new Date(DateUtils.getStartTimeOfDay(calendar.getTimeInMillis())));
    toDate.set(new Date(DateUtils.getEndTimeOfDay(System.currentTimeMillis())));
  }

  public void updateFirm(String id) {
    // The id is passed to a name-based lookup, and firm is set when the callback returns.
    dataRepository.fetchFirmByName(id, this::onFirmChanged);
  }

  public void updatePromoterPermission() {
    dataRepository.getMappedValue("DMS_PROMOTER_MODULE_VIEW", this::applyPromoterPermission);
  }

  public void updatePromoterType() {
    dataRepository.getMappedValue("PROMOTER_MODULE", this::applyDmsPromoterFlag);
  }

  public void updateStockUpdateDateRange() {
    dataRepository.getMappedValue("OPENING_STOCK_UPDATE_PERIOD", this::applyStockUpdateDate);
  }
}
