/*
 * Supplies delivery routes and delivered bills for one staff member on a report date. updateStaff
 * must run first: it stores the route filter, the bill sync window and the staff, then posts the
 * report date. loadDeliveries and loadDeliveredBills build switchMap LiveData over reportDate, so
 * each later date change reloads with the stored staff, filter and window. The get accessors
 * return null until the matching load method has been called.
 */
package com.ixvilio.fft.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.DeliveryRoute;
import com.ixvilio.fft.firm.view.StockTransfer;
import com.ixvilio.fft.repository.CollectionRepository;
import com.ixvilio.fft.repository.DataSyncRepository;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.db.model.master.Staff;

import java.util.Date;
import java.util.List;

public class DeliveryViewModel extends AppViewModel {
    private final DataSyncRepository billRepo;
    private final FirmRepository staffRepo;
    private final CollectionRepository deliveryRepo;

    private LiveData<Resource<List<DeliveryRoute>>> deliveryLiveData;
    private LiveData<Resource<List<StockTransfer>>> deliveredBillLiveData;
    public Boolean getBulkDelivery() {
        return bulkDelivery;
    }

    public void setBulkDelivery(Boolean bulkDelivery) {
        this.bulkDelivery = bulkDelivery;
    }

    private Boolean bulkDelivery;

    public MediatorLiveData<Date> getReportDate() {
        return reportDate;
    }

    private MediatorLiveData<Date> reportDate = new MediatorLiveData<>();
    private String deliveryFilter;
    private Staff staff;

    public DeliveryViewModel(FFT app) {
        super(app);
        // Set synchronously in the constructor so the report date starts as now.
        reportDate.setValue(new Date());
        billRepo = app.getComponent().getDataSyncRepository();
        staffRepo = app.getComponent().getFirmRepository();
        deliveryRepo = app.getComponent().getDatabase();
    }

    /**
     * Reads reportDate's current value, which is the value switchMap delivers; requires staff from
     * updateStaff.
     */
    private LiveData loadDeliveriesFor(Date date) {
        return billRepo.fetchDeliveries(staff.getUid(), reportDate.getValue(), deliveryFilter);
    }

    /**
     * startDate and endDate are the sync window stored by updateStaff.
     */
    private LiveData loadDeliveredBillsFor(Date date) {
        return deliveryRepo.fetchBillsByDate(staff, startDate, reportDate.getValue(), endDate);
    }

    @Override
    public void refresh() {
    }

    public LiveData<Resource<List<DeliveryRoute>>> getDeliveryLiveData() {
        return deliveryLiveData;
    }

    /**
     * Each call builds a new LiveData and replaces the one getDeliveryLiveData returns.
     */
    public LiveData<Resource<List<DeliveryRoute>>> loadDeliveries() {
        deliveryLiveData = Transformations.switchMap(reportDate, this::loadDeliveriesFor);
        return deliveryLiveData;
    }

    /**
     * Each call builds a new LiveData and replaces the one getDeliveredBillLiveData returns.
     */
    public LiveData<Resource<List<StockTransfer>>> loadDeliveredBills() {
        deliveredBillLiveData = Transformations.switchMap(reportDate, this::loadDeliveredBillsFor);
        return deliveredBillLiveData;
    }

    public LiveData<Resource<List<StockTransfer>>> getDeliveredBillLiveData() {
        return deliveredBillLiveData;
    }

    /**
     * Fetches the sync window first. A null staffId means the current staff and today's date, and
     * the date argument is not used; otherwise that staff is loaded and the given date is posted.
     * postValue works from any thread, and the handler is called after the post.
     */
    public void updateStaff(String staffId, String routeUid, Date date, ResultHandler<Boolean> resultHandler) {
        deliveryFilter = routeUid;
        deliveryRepo.getSyncDate(null, _date -> {
            deliveryRepo.fetchBillSyncTime(newdate -> {
                this.startDate = _date;
                this.endDate = newdate;
                if (staffId == null) {
                    staffRepo.getCurrentStaff(s -> {
                        staff = s;
                        reportDate.postValue(new Date());
                        resultHandler.setResult(true);
                    });
                } else
                    staffRepo.fetchStaffByUid(staffId, staff -> {
                        this.staff = staff;
                        reportDate.postValue(date);
                        resultHandler.setResult(true);
                    });
            });
        });
    }

    private Date startDate, endDate;
}
