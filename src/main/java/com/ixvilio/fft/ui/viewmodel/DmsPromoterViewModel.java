/*
 * Backs a promoter screen scoped to one firm, using two date ranges to drive four repository
 * streams. reportDate feeds transactions, promoter sales and closing stock; stockReportDate feeds
 * the firm's stock summaries. Loaders read staff, firmUid and the toggle flags only when a range
 * emits, so firmUid must be set through setFirmUid or updateStaff before an emission for results
 * to cover that firm. updateStaff stores the firm, resolves the staff asynchronously and re-posts
 * reportDate, which reloads the three staff-dependent streams. stockReportDate is not re-posted
 * there. Two mapped settings are read by key: the back-dated editing period and which sections are
 * visible.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.converter.FftDetailConverter;
import com.ixvilio.fft.data.report.StockReportColumns;
import com.ixvilio.fft.db.model.master.FormField;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.firm.view.DispatchPlan;
import com.ixvilio.fft.firm.view.FirmListing;
import com.ixvilio.fft.firm.view.FlowRecord;
import com.ixvilio.fft.graphql.dms.StockSummaries;
import com.ixvilio.fft.repository.DataSyncRepository;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.sales.voucher.Voucher;

import java.util.Date;
import java.util.List;

public class DmsPromoterViewModel extends AppViewModel {

    private final FirmRepository firmRepository;
    private final DataSyncRepository dataSyncRepository;
    private MediatorLiveData<Pair<Date, Date>> reportDate = new MediatorLiveData<>();
    /**
     * A separate range from reportDate, so stock summaries can cover different dates and are not
     * reloaded when the staff changes.
     */
    private MediatorLiveData<Pair<Date, Date>> stockReportDate = new MediatorLiveData<>();
    /**
     * Starts true here, so the first transactions load uses Voucher.counter, code 2 and a true
     * final flag.
     */
    private ObservableBoolean inward = new ObservableBoolean(true);
    private ObservableBoolean damageReturn = new ObservableBoolean(false);
    private ObservableBoolean promoterSales = new ObservableBoolean(false);
    private ObservableBoolean promoterClosing = new ObservableBoolean(false);
    private ObservableBoolean saleVisible = new ObservableBoolean(true);
    /**
     * A plain field, not observable. A new value reaches the streams only when reportDate is next
     * emitted.
     */
    private Staff staff;
    private String firmUid;
    private MutableLiveData<String> searchCustomer = new MutableLiveData<>("");
    private ObservableList<FormField> promoterFields = new ObservableArrayList<>();

    public DmsPromoterViewModel(FFT application) {
        super(application);
        reportDate.setValue(new Pair<>(new Date(), new Date()));
        stockReportDate.setValue(new Pair<>(new Date(), new Date()));
        firmRepository = application.getComponent().getFirmRepository();
        dataSyncRepository = application.getComponent().getDataSyncRepository();
    }

    public void getBackValidateDays(ResultHandler<Integer> resultHandler) {
        // An empty or null mapped value is read as "0", so the handler gets 0. A non-numeric value
        // makes Integer.parseInt throw a NumberFormatException inside the callback, and the
        // handler is not called.
        firmRepository.getMappedValue("PROMOTER_EDITING_PERIOD", value -> resultHandler.setResult(Integer.parseInt(!TextUtils.isEmpty(value) ? value : "0")));
    }

    public ObservableBoolean getDamageReturn() {
        return damageReturn;
    }

    public LiveData<Resource<StockSummaries>> getDmsPromoterSummary() {
        // Stock summaries depend only on the range and firmUid, not on staff or any toggle.
        return Transformations.switchMap(stockReportDate, this::loadStockSummaries);
    }

    public ObservableBoolean getInward() {
        return inward;
    }

    public ObservableBoolean getPromoterClosing() {
        return promoterClosing;
    }

    public LiveData<Resource<List<FlowRecord>>> getPromoterClosingStockList() {
        return Transformations.switchMap(reportDate, this::loadClosingStock);
    }

    public ObservableList<FormField> getPromoterFields() {
        return promoterFields;
    }

    public ObservableBoolean getPromoterSales() {
        return promoterSales;
    }

    public LiveData<Resource<List<DispatchPlan>>> getPromoterSalesList() {
        return Transformations.switchMap(reportDate, this::loadPromoterSales);
    }

    public MediatorLiveData<Pair<Date, Date>> getReportDate() {
        return reportDate;
    }

    public ObservableBoolean getSaleVisible() {
        return saleVisible;
    }

    public MutableLiveData<String> getSearchCustomer() {
        return searchCustomer;
    }

    public MediatorLiveData<Pair<Date, Date>> getStockReportDate() {
        return stockReportDate;
    }

    public LiveData<Resource<List<FirmListing>>> getTransactions() {
        return Transformations.switchMap(reportDate, this::loadTransactions);
    }

    private LiveData loadStockSummaries(Pair<Date, Date> reportDate) {
        return dataSyncRepository.fetchStockSummaries(firmUid, reportDate.first, reportDate.second);
    }

    private LiveData loadClosingStock(Pair<Date, Date> reportDate) {
        return dataSyncRepository.fetchClosingStock(staff != null ? staff.getUid() : null, reportDate.first, reportDate.second, firmUid, promoterClosing.get());

    }

    private LiveData loadPromoterSales(Pair<Date, Date> reportDate) {
        return dataSyncRepository.fetchPromoterSales(staff != null ? staff.getUid() : null, reportDate.first, reportDate.second, firmUid, promoterSales.get());
    }

    private LiveData loadTransactions(Pair<Date, Date> reportDate) {
        // With inward true, the call gets Voucher.counter, 2 and a true final flag. With inward
        // false and damageReturn false, it gets Voucher.defaultIndex, 3 and false. With inward
        // false and damageReturn true, it gets defaultIndex, 3 and true.
        return dataSyncRepository.fetchTransactionsPage(staff != null ? staff.getUid() : null, reportDate.first, reportDate.second, firmUid, inward.get() ? Voucher.counter : Voucher.defaultIndex
                , inward.get() ? 2 : 3, null, (inward.get() || damageReturn.get()));
    }

    public void setFirmUid(String firmUid) {
        this.firmUid = firmUid;
    }

    public void updatePromoterPermission() {
        firmRepository.getMappedValue("DMS_PROMOTER_MODULE_VIEW", this::applyPermission);
    }

    /**
     * An empty value leaves saleVisible at its current value, which starts as true. A value that
     * converts to null is ignored the same way.
     */
    private void applyPermission(String value) {
        if (!TextUtils.isEmpty(value)) {
            StockReportColumns reportColumns = FftDetailConverter.fromJson(value);
            if(reportColumns != null){
                saleVisible.set(reportColumns.isSalesShown());
            }
        }
    }

    @Override
    public void refresh() {

    }

    public void updateStaff(String uid, String firmUid) {
        // firmUid is overwritten before the lookup, so the range re-emitted afterwards reloads
        // every staff-dependent stream for this firm.
        this.firmUid = firmUid;
        Pair<Date, Date> reportDate = this.reportDate.getValue();
        if (uid == null) {
            firmRepository.getCurrentStaff(staff -> selectStaff(reportDate, staff));
        } else {
            firmRepository.fetchStaffByUid(uid, staff -> selectStaffByUid(reportDate, staff));
        }
    }

    private void selectStaff(Pair<Date, Date> datePair, Staff staff) {
        DmsPromoterViewModel.this.staff = staff;
        // Posting a new pair with the same dates re-emits reportDate, so transactions, sales and
        // closing stock refetch with the staff just stored. postValue allows this callback to run
        // off the main thread.
        reportDate.postValue(new Pair<>(datePair.first, datePair.second));
    }

    private void selectStaffByUid(Pair<Date, Date> datePair, Staff staff) {
        DmsPromoterViewModel.this.staff = staff;
        reportDate.postValue(new Pair<>(datePair.first, datePair.second));
    }
}
