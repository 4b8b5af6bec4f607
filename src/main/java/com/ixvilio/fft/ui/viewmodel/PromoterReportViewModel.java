/*
 * Holds the filter and date state for promoter reports and turns it into repository queries.
 * Boolean observables bound to the screen pick a grouping (customer or SKU) and a transaction kind
 * (sales, inward, sales return, damage return). Each is resolved by taking the first flag that is
 * true. Date pairs posted to reportDateLiveData drive getReportLiveData through a switchMap that
 * reads reportType and staffUid when each pair arrives, so those setters must run before dates are
 * posted. Mapped configuration values from FirmRepository arrive through callbacks and set
 * backDateEdit and the nonDms flag.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.text.TextUtils;
import android.util.Pair;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;


import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.data.report.PromoterTransaction;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.repository.ReportRepository;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.graphql.PromoterReportData;

import java.util.Date;
import java.util.List;

public class PromoterReportViewModel extends AppViewModel {

  private final ReportRepository reportRepository;
  private final FirmRepository dataRepository;
  /**
   * fromDate and toDate are reset to the bounds of today by updateDates, which the constructor
   * calls.
   */
  private ObservableField<Date> fromDate = new ObservableField<>();
  private ObservableField<Date> toDate = new ObservableField<>();
  /**
   * Starts as today-to-today, and unlike fromDate and toDate it is not touched by updateDates.
   */
  private ObservableField<androidx.core.util.Pair<Date, Date>> summaryReportDate =
      new ObservableField<>(new androidx.core.util.Pair<>(new Date(), new Date()));
  private ObservableField<String> staffName = new ObservableField<>();
  private ObservableField<PromoterTransaction> firmPromoterSalesPurchase = new ObservableField<>();
  /**
   * Each value posted here is a start and end date that feeds both getReportLiveData and
   * getPromoterReportData.
   */
  private MediatorLiveData<Pair<Date, Date>> reportDateLiveData = new MediatorLiveData<>();
  private String staffUid;
  /**
   * Created lazily on the first getReportLiveData call and then reused, so every observer shares
   * one switchMap chain.
   */
  private LiveData<Resource<PromoterReportData>> reportLiveData;
  /**
   * Passed as the first argument of getPromoterReportByType and kept until setReportType changes
   * it.
   */
  private int reportType = 0;
  private int backDateEdit = 0;
  private ObservableBoolean sku = new ObservableBoolean(false);
  private ObservableBoolean customer = new ObservableBoolean(true);
  private ObservableBoolean sales = new ObservableBoolean(true);
  private ObservableBoolean inward = new ObservableBoolean(false);
  private ObservableBoolean salesReturn = new ObservableBoolean(false);
  private ObservableBoolean damageReturn = new ObservableBoolean(false);
  private ObservableBoolean nonDms = new ObservableBoolean(true);

  private ResultHandler<Boolean> reportUpdateListener;

  public PromoterReportViewModel(FFT fft) {
    super(fft);
    reportRepository = fft.getComponent().getReportRepository();
    dataRepository = fft.getComponent().getFirmRepository();
    updateDates();
  }

  /**
   * An empty or null value gives 0; any other text goes through Integer.parseInt, so a non-numeric
   * value throws NumberFormatException before backDateEdit changes.
   */
  private void applyBackDateEdit(String value) {
    int backDateEdit = TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
    setBackDateEdit(backDateEdit);
  }

  public int getBackDateEdit() {
    return backDateEdit;
  }

  /**
   * The result arrives through a callback, and getBackDateEdit returns 0 until that callback has
   * run.
   */
  public void getBackValidateDays() {
    dataRepository.getMappedValue("PROMOTER_EDITING_PERIOD", this::applyBackDateEdit);
  }

  public ObservableBoolean getCustomer() {
    return customer;
  }

  public ObservableBoolean getDamageReturn() {
    return damageReturn;
  }

  public ObservableField<PromoterTransaction> getFirmPromoterSalesPurchase() {
    return firmPromoterSalesPurchase;
  }

  public ObservableField<Date> getFromDate() {
    return fromDate;
  }

  // 0 groups by customer, 1 by SKU
  public int getGrouping() {
    // Customer takes precedence over SKU, so with both flags true this still gives 0, and with
    // both false it falls back to 0 as well.
    if (customer.get()) return 0;
    else if (sku.get()) return 1;
    else return 0;
  }

  public ObservableBoolean getInward() {
    return inward;
  }

  public ObservableBoolean getNonDMS() {
    return nonDms;
  }

  public LiveData<Resource<PromoterReportData>> getPromoterReportData(
      String staffId, String senderId, String type) {
    // Reads the latest posted date pair, so a pair must be posted to reportDateLiveData before
    // this call, otherwise data is null and data.first throws.
    Pair<Date, Date> data = reportDateLiveData.getValue();
    // This is the same repository call as queryReport, but with the caller's staff, sender and
    // type and a final argument of 1 instead of 0.
    return reportRepository.getPromoterReportByType(
        reportType,
        staffId,
        senderId,
        type,
        data.first,
        data.second,
        1);
  }

  public void getPromoterSalesReport(
      String itemCode, Date startDate, Date endDate, ResultHandler<List<PromoterTransaction>> payload) {
    // This local reportType is the transaction kind taken from the boolean flags, not the
    // reportType field.
    int reportType = getSalesReportType();
    reportRepository.queryReportAsync(itemCode, reportType, startDate, endDate, payload);
  }

  public LiveData<Resource<PromoterReportData>> getPromoterSummaryReportData(
      Date startDate,
      Date endDate,
      String staffId,
      String senderId,
      String customerId,
      String pincodeId,
      String channelId) {
    // The grouping is read from the customer and sku flags at call time, while the dates and ids
    // come straight from the caller.
    return reportRepository.getPromoterReport(
        getGrouping(), startDate, endDate, staffId, senderId, customerId, pincodeId, channelId);
  }

  public MediatorLiveData<Pair<Date, Date>> getReportDateLiveData() {
    return reportDateLiveData;
  }

  public LiveData<Resource<PromoterReportData>> getReportLiveData() {
    // Without this guard each call would build a new switchMap, and observers would no longer
    // share one result stream.
    if (reportLiveData == null)
      reportLiveData = Transformations.switchMap(reportDateLiveData, this::queryReport);

    return reportLiveData;
  }

  public int getReportType() {
    return reportType;
  }

  public ResultHandler<Boolean> getReportUpdateListener() {
    return reportUpdateListener;
  }

  public ObservableBoolean getSales() {
    return sales;
  }

  // 0 sales, 1 inward, 2 sales return, 3 damage return
  public int getSalesReportType() {
    // Flags are checked in the order sales, inward, sales return, damage return; with inward and
    // damageReturn both true it returns 1, and with none true it returns 0 like sales.
    if (sales.get()) return 0;
    else if (inward.get()) return 1;
    else if (salesReturn.get()) return 2;
    else if (damageReturn.get()) return 3;
    else return 0;
  }

  public ObservableBoolean getSalesReturn() {
    return salesReturn;
  }

  public int getSalesStringType() {
    // Uses the same precedence as getSalesReportType so the title matches the kind that was
    // queried, and it falls back to sales_report when no flag is set.
    if (sales.get()) return R.string.sales_report;
    else if (inward.get()) return R.string.inward_quantity;
    else if (salesReturn.get()) return R.string.return_quantity;
    else if (damageReturn.get()) return R.string.damage_return_quantity;
    else return R.string.sales_report;
  }

  public void getShareVisibilityConfiguration(ResultHandler<String> handler) {
    dataRepository.getMappedValue("SHARE_VISIBILITY", handler);
  }

  public ObservableBoolean getSku() {
    return sku;
  }

  public void getStaff(String staffId, ResultHandler<Staff> staffResultHandler) {
    // An empty or null staffId means the signed-in staff; otherwise the staff is looked up by uid.
    if (TextUtils.isEmpty(staffId)) {
      dataRepository.getCurrentStaff(staffResultHandler);
    } else {
      dataRepository.fetchStaffByUid(staffId, staffResultHandler);
    }
  }

  public ObservableField<String> getStaffName() {
    return staffName;
  }

  public ObservableField<androidx.core.util.Pair<Date, Date>> getSummaryReportDate() {
    return summaryReportDate;
  }

  public ObservableField<Date> getToDate() {
    return toDate;
  }

  public void setBackDateEdit(int backDateEdit) {
    this.backDateEdit = backDateEdit;
  }

  public void setReportType(int reportType) {
    this.reportType = reportType;
  }

  public void setReportUpdateListener(ResultHandler<Boolean> reportUpdateListener) {
    this.reportUpdateListener = reportUpdateListener;
  }

  public void setStaffUid(String staffUid) {
    this.staffUid = staffUid;
  }

  public void updateDates() {
    // Each bound is computed from its own currentTimeMillis call, so both fall on today unless the
    // two calls straddle midnight.
    fromDate.set(new Date(DateUtils.getStartTimeOfDay(System.currentTimeMillis())));
    toDate.set(new Date(DateUtils.getEndTimeOfDay(System.currentTimeMillis())));
  }

  public void updatePromoterSales(ResultHandler<Boolean> handler) {
    // Sends whatever transaction the binding holds at this moment, and the handler receives the
    // repository's outcome.
    reportRepository.insertRecordAsync(firmPromoterSalesPurchase.get(), handler);
  }

  public void updatePromoterType() {
    // nonDms starts true and changes only when this callback runs.
    dataRepository.getMappedValue("PROMOTER_MODULE", this::applyNonDmsFlag);
  }

  @Override
  public void refresh() {
  }

  /**
   * Called by switchMap for each date pair, using reportType and staffUid as they are at that
   * moment, with no sender or type and a final argument of 0.
   */
  private LiveData queryReport(Pair<Date, Date> data) {
    return reportRepository.getPromoterReportByType(
        reportType, staffUid, null, null, data.first, data.second, 0);
  }

  private void applyNonDmsFlag(String value) {
    // An empty, null or "NON_DMS" value sets the flag true, and any other value sets it false.
    nonDms.set(TextUtils.isEmpty(value) || "NON_DMS".equals(value));
  }
}
