/*
 * Holds the filter and grouping state for a sales invoice report: a date range, the customer, SKU
 * and focus-SKU toggles, a customer search, the reportee list and six selection sets. The filter
 * sets are changed in place by screens that hold them through the getters. applyFilter and
 * filterText turn them into a count and a summary string, and the registered filter listener is
 * told to reload. Reportees are loaded with the selected designations and states and then
 * reordered so that the current staff member comes first. Customer search results come from a
 * switchMap over searchCustomer.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import androidx.core.util.Pair;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.repository.DataSyncRepository;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.Designation;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Staff;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SalesInvoiceReportViewModel extends AppViewModel {

    /**
     * A fixed-size list from Arrays.asList, so its entries can be replaced but none can be added
     * or removed.
     */
    public static final List<String> filterTypes = Arrays.asList("All", "Primary", "Secondary");
    private final FirmRepository repository;
    private final DataSyncRepository invoiceRepository;
    private MediatorLiveData<Pair<Date, Date>> reportDate = new MediatorLiveData<>();
    private ObservableBoolean sku = new ObservableBoolean(false);
    private ObservableBoolean focusSku = new ObservableBoolean(false);
    private ObservableBoolean customer = new ObservableBoolean(true);
    private MutableLiveData<String> searchCustomer  = new MutableLiveData<>();
    private ObservableList<Staff> reportees = new ObservableArrayList<>();
    private ObservableField<Staff> selectedReportees = new ObservableField<>();
    private ObservableList<Firm> toFirms = new ObservableArrayList<>();
    private ResultHandler<Boolean> filterListener;
    public ObservableField<Firm> firm = new ObservableField<>();
    private String firmUid;
    private String productUid;
    private String staffUid;
    private Set<String> designations = new HashSet<>();
    private Set<String> channels = new HashSet<>();
    private Set<String> states = new HashSet<>();
    private Set<String> brands = new HashSet<>();
    private Set<String> categories = new HashSet<>();
    private Set<String> subCategories = new HashSet<>();
    private ObservableInt filterCount = new ObservableInt();
    private ObservableField<String> filterString = new ObservableField<>();

    private ObservableField<String> saleSelect = new ObservableField<>("");

    public SalesInvoiceReportViewModel(FFT application) {
        super(application);
        // The report range starts as a pair of two Date objects for the moment of construction.
        reportDate.setValue(new Pair<>(new Date(), new Date()));
        invoiceRepository = application.getComponent().getDataSyncRepository();
        repository = application.getComponent().getFirmRepository();
    }

    public ObservableList<Firm> getToFirms() {
        return toFirms;
    }

    /**
     * Moves the current staff to the top of the list before publishing it.
     */
    private void addStaffToReportees(List<Staff> reportees, ResultHandler<Boolean> callback, Staff staffResponse) {
        // Matching uses Staff.equals. If the current staff is in the list, it moves to the front,
        // so [B, A, C] with current staff A becomes [A, B, C]; if not, the order is kept. The
        // callback always gets true.
        if (reportees.contains(staffResponse)) {
            reportees.remove(staffResponse);
            reportees.add(0, staffResponse);
        }
        this.reportees.clear();
        this.reportees.addAll(reportees);
        callback.setResult(true);
    }

    private void setReporteesFromList(ResultHandler<Boolean> callback, List<Staff> reportees) {
        // The bound list is emptied at once and filled only after the current staff lookup
        // returns.
        this.reportees.clear();
        repository.getCurrentStaff(staffResponse -> addStaffToReportees(reportees, callback, staffResponse));
    }

    public void applyFilter() {

        // The count is the total number of selected values, so two states and one brand give 3.
        // Unlike filterText, this does not update filterString.
        filterCount.set(states.size() + designations.size() + channels.size() + brands.size() + categories.size() + subCategories.size());
        if (filterListener != null) {
            filterListener.setResult(true);
        }

    }

    public void setFirmUid(String firmUid) {
        this.firmUid = firmUid;
    }

    private LiveData<List<Firm>> loadFilterCustomers(String name) {
        // Reads searchCustomer directly, which holds the same value that the switchMap passes in.
        return repository.searchFirms(searchCustomer.getValue());
    }

    public LiveData<List<Firm>> getFilterCustomerLiveData() {
        // An empty or null search clears the chosen firm. Each call returns a new switchMap over
        // searchCustomer.
        if (TextUtils.isEmpty(searchCustomer.getValue())) {
            firm.set(null);
        }
        return Transformations.switchMap(searchCustomer, this::loadFilterCustomers);
    }

    public ObservableBoolean getSku() {
        return sku;
    }

    public ObservableBoolean getFocusSku() {
        return focusSku;
    }

    public ObservableBoolean getCustomer() {
        return customer;
    }

    public int getGrouping() {
        // The customer toggle wins over the others: customer true gives 0, customer false with SKU
        // or focus SKU true gives 1, and all false gives 0.
        if (customer.get()) {
            return 0;
        } else if (sku.get() || focusSku.get()) {
            return 1;
        } else {
            return 0;
        }
    }

    public void setProductUid(String productUid) {
        this.productUid = productUid;
    }

    public void setStaffUid(String staffUid) {
        this.staffUid = staffUid;
    }

    public MediatorLiveData<Pair<Date, Date>> getReportDate() {
        return reportDate;
    }

    public ObservableList<Staff> getReportees() {
        return reportees;
    }

    public void updateReportees(ResultHandler<Boolean> callback) {
        // The current designation and state selections are copied into lists, so later changes to
        // the sets do not affect this request.
        repository.loadStaffList(new ArrayList<>(getDesignations()),
                new ArrayList<>(getStates()),
                false,
                list -> setReporteesFromList(callback, list));
    }

    public ObservableField<Firm> getFirm() {
        return firm;
    }

    public ObservableField<Staff> getSelectedReportees() {
        return selectedReportees;
    }

    public MutableLiveData<String> getSearchCustomer() {
        return searchCustomer;
    }

    @Override
    public void refresh() {

    }

    public void getChannelList(ResultHandler<List<Channel>> result) {
        repository.getCurrentStaff(staff -> fetchChannels(result, staff));
    }

    public void getStaffStates(ResultHandler<List<String>> result) {
        repository.loadPendingNames(result);
    }

    public void setFilterListener(ResultHandler<Boolean> filterListener) {
        this.filterListener = filterListener;
    }

    private void fetchChannels(ResultHandler<List<Channel>> result, Staff staff) {
        // Expects the current staff to have a designation, because its uid is read without a null
        // check.
        repository.getDesignations(staff.getDesignation().getUid(), result);
    }

    public Set<String> getStates() {
        return states;
    }

    public Set<String> getDesignations() {
        return designations;
    }

    public Set<String> getChannels() {
        return channels;
    }

    public void getDesignationList(ResultHandler<List<Designation>> callback) {
        repository.fetchUnitList(callback);
    }

    public void filterText() {

        // Each non-empty set adds "Label : size,". The trailing comma is then removed, so two
        // states and one brand give "State : 2,Brand : 1" with a count of 3, and no selections
        // give an empty string and 0.
        StringBuilder stringBuilder = new StringBuilder();

        if (states.size() > 0) {
            stringBuilder.append("State : " + states.size() + ",");
        }

        if (designations.size() > 0) {
            stringBuilder.append("Designation : " + designations.size() + ",");
        }

        if (channels.size() > 0) {
            stringBuilder.append("Channel : " + channels.size() + ",");
        }

        if (brands.size() > 0) {
            stringBuilder.append("Brand : " + brands.size() + ",");
        }

        if (categories.size() > 0) {
            stringBuilder.append("Category : " + categories.size() + ",");
        }

        if (subCategories.size() > 0) {
            stringBuilder.append("Sub Category : " + subCategories.size() + ",");
        }

        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }

        filterString.set(stringBuilder.toString());
        filterCount.set(states.size() + designations.size() + channels.size() + brands.size() + categories.size() + subCategories.size());
    }

    public ObservableInt getFilterCount() {
        return filterCount;
    }

    public ObservableField<String> getFilterString() {
        return filterString;
    }

    public Set<String> getBrands() {
        return brands;
    }

    public void getBrands(ResultHandler<List<String>> result) {
        // Each of these three option lookups is narrowed by copies of the other two product
        // selections, so choosing a category changes which brands and sub-categories are offered.
        repository.fetchFilteredNames(new ArrayList<>(getCategories()), new ArrayList<>(getSubCategories()), result);
    }

    public void getCategories(ResultHandler<List<String>> result) {
        repository.getFilteredCodes(new ArrayList<>(getBrands()), new ArrayList<>(getSubCategories()), result);
    }

    public void getSubCategories(ResultHandler<List<String>> result) {
        repository.loadMergedNames(new ArrayList<>(getBrands()), new ArrayList<>(getCategories()), result);
    }

    public Set<String> getCategories() {
        return categories;
    }

    public Set<String> getSubCategories() {
        return subCategories;
    }

    public ObservableField<String> getSaleSelect() {
        return saleSelect;
    }

    public void resetFilter() {

        // Clears the sets in place, resets the count and summary, and then notifies the listener
        // if one is registered.
        states.clear();
        designations.clear();
        channels.clear();
        brands.clear();
        categories.clear();
        subCategories.clear();
        filterCount.set(0);
        filterString.set("");

        if (filterListener != null) {
            filterListener.setResult(true);
        }

    }
}
