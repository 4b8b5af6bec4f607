/*
 * Supplies a voucher transaction list for the signed-in staff over a date range. salesDate starts
 * as today to today; getTransactions returns null until refresh has loaded the user, and after
 * that a switchMap runs a new page query whenever salesDate changes. onUserLoaded posts the range
 * again so that an existing observer reloads for the loaded user.
 */
package com.ixvilio.fft.ui.viewmodel;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.firm.view.FirmListing;
import com.ixvilio.fft.repository.DataSyncRepository;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.db.model.master.Staff;

import java.util.Date;
import java.util.List;

public class TransactionViewModel extends AppViewModel {

    private Staff user;
    private MutableLiveData<Pair<Date, Date>> salesDate = new MutableLiveData<>();
    private String firmUid;
    private String beatUid;
    private final DataSyncRepository transactionRepository;
    private final FirmRepository staffRepository;

    public TransactionViewModel(FFT application) {
        super(application);
        salesDate.setValue(new Pair<>(new Date(), new Date()));
        transactionRepository = application.getComponent().getDataSyncRepository();
        staffRepository = application.getComponent().getStaffRepository();
    }

    /**
     * Queries with the user's uid, both ends of the range and the firmUid held at query time, so
     * changing firmUid only takes effect on the next salesDate change.
     */
    private LiveData loadTransactions(Date startTime, Pair<Date, Date> datePair) {
        return transactionRepository.fetchTransactionsPage(user.getUid(), datePair.first,
                datePair.second, firmUid, Voucher.counter,
                Voucher.counter, startTime, true);
    }

    private void onUserLoaded(Staff staff){
        this.user = staff;
        // Re-post the current range so the transaction list reloads for the loaded user
        salesDate.setValue(new Pair<>(salesDate.getValue().first, salesDate.getValue().second));
    }

    public String getBeatUid() {
        return beatUid;
    }

    public String getFirmUid() {
        return firmUid;
    }

    public MutableLiveData<Pair<Date,Date>> getSalesDate() {
        return salesDate;
    }

    public LiveData<Resource<List<Voucher>>> getTransactions(Date startTime) {
        // Returns null until refresh has set the user, so callers must check for null and ask
        // again later.
        if (user == null)
            return null;
        return Transformations.switchMap(salesDate, datePair -> loadTransactions(startTime, datePair));
    }

    @Override
    public void refresh() {
        // The staff lookup runs only once; later refreshes keep the loaded user.
        if(user == null){
            staffRepository.getCurrentStaff((staff -> onUserLoaded(staff)));
        }
    }

    public void setBeatUid(String beatUid) {
        this.beatUid = beatUid;
    }

    public void setFirmUid(String firmUid) {
        this.firmUid = firmUid;
    }
}
