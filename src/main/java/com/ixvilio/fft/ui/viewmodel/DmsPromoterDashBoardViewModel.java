/*
 * Holds the date range, the selected staff and the toggle flags behind a promoter dashboard, and
 * exposes three report streams: promoter sales summary, closing stocks and transactions. Each
 * stream reloads through the data sync repository whenever the date pair is emitted. Each loader
 * reads the staff uid and its flags only at that moment, so changing a flag alone does not
 * refetch. updateStaff resolves a staff asynchronously, stores it, then posts a copy of the
 * current range so every active stream refetches for that staff. No loader reads damageReturn or
 * totalSummary.
 */
package com.ixvilio.fft.ui.viewmodel;

import androidx.core.util.Pair;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.graphql.FirmPromoterClosingStock;
import com.ixvilio.fft.graphql.Transactions;
import com.ixvilio.fft.graphql.dms.PromoterSales;
import com.ixvilio.fft.repository.DataSyncRepository;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.sales.voucher.Voucher;

import java.util.Date;

public class DmsPromoterDashBoardViewModel extends AppViewModel {

    private final FirmRepository firmRepository;
    private final DataSyncRepository dataSyncRepository;
    /**
     * Starts as today-to-today; this pair is the only trigger for all three switchMap streams.
     */
    private MediatorLiveData<Pair<Date, Date>> reportDate = new MediatorLiveData<>();
    private ObservableBoolean inward = new ObservableBoolean(false);
    private ObservableBoolean damageReturn = new ObservableBoolean(false);
    /**
     * Starts true. It goes to the sales summary fetch and, together with closingStock, decides the
     * last argument of the transactions fetch.
     */
    private ObservableBoolean promoterSales = new ObservableBoolean(true);
    private ObservableBoolean closingStock = new ObservableBoolean(false);
    private ObservableField<Staff> staff = new ObservableField<>();
    private ObservableDouble totalSummary = new ObservableDouble(0.0);

    public DmsPromoterDashBoardViewModel(FFT application) {
        super(application);
        reportDate.setValue(new Pair<>(new Date(), new Date()));
        firmRepository = application.getComponent().getFirmRepository();
        dataSyncRepository = application.getComponent().getDataSyncRepository();
    }


    public ObservableBoolean getClosingStock() {
        return closingStock;
    }

    public ObservableBoolean getDamageReturn() {
        return damageReturn;
    }

    public ObservableBoolean getInward() {
        return inward;
    }

    /**
     * Every call builds a separate switchMap stream that fetches on its own, so callers should
     * observe one returned instance rather than calling this repeatedly.
     */
    public LiveData<Resource<FirmPromoterClosingStock>> getPromoterClosingListList() {
        return Transformations.switchMap(reportDate, this::loadClosingStocks);
    }

    public ObservableBoolean getPromoterSales() {
        return promoterSales;
    }

    public LiveData<Resource<PromoterSales>> getPromoterSalesList() {
        return Transformations.switchMap(reportDate, this::loadPromoterSales);
    }

    public MediatorLiveData<Pair<Date, Date>> getReportDate() {
        return reportDate;
    }

    public ObservableField<Staff> getStaff() {
        return staff;
    }


    public ObservableDouble getTotalSummary() {
        return totalSummary;
    }

    public LiveData<Resource<Transactions>> getTransactions() {
        return Transformations.switchMap(reportDate, this::loadTransactions);
    }
    private LiveData loadPromoterSales(Pair<Date, Date> reportDate) {
        // When no staff has been resolved yet, a null uid is passed instead of failing.
        return dataSyncRepository.fetchPromoterSalesSummary(staff.get() != null ? staff.get().getUid() : null, reportDate.first, reportDate.second, promoterSales.get());
    }

    private LiveData loadClosingStocks(Pair<Date, Date> reportDate) {
        return dataSyncRepository.fetchClosingStocks(staff.get() != null ? staff.get().getUid() : null, reportDate.first, reportDate.second, closingStock.get());
    }


    private LiveData loadTransactions(Pair<Date, Date> reportDate) {
        // inward picks both arguments. True gives Voucher.counter with 2; false gives
        // Voucher.defaultIndex with 3. The final flag is true only when promoterSales and
        // closingStock are both false. With the defaults (sales true) it is false.
        return dataSyncRepository.fetchTransactions(staff.get() != null ? staff.get().getUid() : null, reportDate.first, reportDate.second
                , inward.get() ? Voucher.counter : Voucher.defaultIndex
                , inward.get() ? 2 : 3
                , !(promoterSales.get()) && !(closingStock.get()));

    }

    @Override
    public void refresh() {

    }

    public void updateStaff(String uid) {
        // The range is captured before the asynchronous lookup. A null uid selects the current
        // staff; any other uid selects that staff.
        Pair<Date, Date> datePair = reportDate.getValue();
        if (uid == null) {
            firmRepository.getCurrentStaff(staff -> selectStaff(datePair, staff));
        } else {
            firmRepository.fetchStaffByUid(uid, staff -> selectStaffByUid(datePair, staff));
        }
    }

    private void selectStaff(Pair<Date, Date> datePair, Staff staff) {
        DmsPromoterDashBoardViewModel.this.staff.set(staff);
        // postValue lets this run from a callback off the main thread. Posting a new pair with the
        // same dates re-emits the range, so each stream reloads with the staff just set.
        reportDate.postValue(new Pair<>(datePair.first, datePair.second));
    }

    private void selectStaffByUid(Pair<Date, Date> datePair, Staff staff) {
        DmsPromoterDashBoardViewModel.this.staff.set(staff);
        reportDate.postValue(new Pair<>(datePair.first, datePair.second));
    }
}
