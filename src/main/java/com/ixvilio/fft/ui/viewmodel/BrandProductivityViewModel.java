/*
 * Holds the state of a brand productivity report screen: a filter kept in productivityFilter,
 * flags choosing brand, category or sub-category grouping, a reportee list, a filter summary and
 * count, and the summed order value. The report LiveData is a switchMap over productivityFilter,
 * so each new filter value set on it makes orderRepository fetch a fresh report. The lookup
 * methods copy the filter's other selections and pass them to masterRepository, which answers
 * through ResultHandler callbacks. Those methods read productivityFilter.getValue() without a
 * check, so a filter must be set first. applyFilter and resetFilter recount the selections and
 * notify the registered filterListener.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import androidx.core.util.Pair;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.repository.DataSyncRepository;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.Designation;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.graphql.BrandProductivityData;
import com.ixvilio.fft.graphql.BrandProductivityReport;
import com.ixvilio.fft.util.FormatUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BrandProductivityViewModel extends AppViewModel {

    private ObservableField<String> reportName = new ObservableField<>("");
    private ObservableBoolean brandSelected = new ObservableBoolean(true);
    private ObservableBoolean categorySelected = new ObservableBoolean(false);
    private ObservableBoolean subCategorySelected = new ObservableBoolean(false);
    private ObservableList<Staff> reportees = new ObservableArrayList<>();
    private ObservableField<Staff> selectedReportees = new ObservableField<>();
    /**
     * Starts with no value; getBrands, getCategories, getSubCategories, updateReportees,
     * applyFilter, resetFilter and filterText all dereference its value directly.
     */
    MutableLiveData<BrandProductivityFilter> productivityFilter = new MutableLiveData<>();
    private ObservableInt filterCount = new ObservableInt();
    private ObservableField<String> filterString = new ObservableField<>();
    private ObservableDouble totalOrderValue = new ObservableDouble(0D);
    /**
     * Only handed out through getReportDate; nothing in this class sets it.
     */
    private MediatorLiveData<Pair<Date, Date>> reportDate = new MediatorLiveData<>();
    private ObservableBoolean shareVisibility = new ObservableBoolean(true);
    private ObservableBoolean userIndian = new ObservableBoolean(true);
    private ResultHandler<Boolean> filterListener;
    private final DataSyncRepository orderRepository;
    private final FirmRepository masterRepository;
    private LiveData<Resource<BrandProductivityReport>> brandProductivityReportData;

    public BrandProductivityViewModel(FFT application) {
        super(application);
        orderRepository = application.getComponent().getDataSyncRepository();
        masterRepository = application.getComponent().getFirmRepository();
    }

    @Override
    public void refresh() {

    }

    /**
     * Channels are looked up by the staff's designation uid, so the staff passed in must have a
     * designation.
     */
    private void loadChannelsForStaff(ResultHandler<List<Channel>> channelListener, Staff staff) {
        masterRepository.fetchChannels(staff.getDesignation().getUid(), channelListener);
    }

    // Moves the current staff to the top of the reportee list.
    private void addReporteeToTop(List<Staff> channeList, Staff staff) {
        if (channeList.contains(staff)) {
            channeList.remove(staff);
            channeList.add(0, staff);
        }
        // The add runs whether or not the staff was in the list, so every fetched reportee is
        // shown and only the order changes.
        reportees.addAll(channeList);
    }

    private void setReportees(List<Staff> channeList) {
        // The clear is immediate but the refill waits on the current-staff lookup, so observers
        // briefly see an empty list.
        reportees.clear();
        masterRepository.getCurrentStaff(staff -> addReporteeToTop(channeList, staff));
    }

    private void applyShareVisibility(String value) {
        // A null or empty value keeps the previous flag; any other text sets it through
        // Boolean.parseBoolean, so only a case-insensitive "true" gives true.
        if (!TextUtils.isEmpty(value)) shareVisibility.set(Boolean.parseBoolean(value));
    }

    private void updateCountryFlag(Staff staff) {
        final String name = staff.getFirm() != null ? staff.getFirm().getState().getCountryName() : null;
        // A staff with no firm or a blank country name counts as Indian; otherwise only a
        // case-insensitive match of "INDIA" sets the flag.
        userIndian.set(FormatUtils.isNullOrEmpty(name) || name.equalsIgnoreCase("INDIA"));
    }

    public ObservableBoolean getBrand() {
        return brandSelected;
    }

    public ObservableBoolean getCategory() {
        return categorySelected;
    }

    public ObservableBoolean getSubCategory() {
        return subCategorySelected;
    }

    public ObservableList<Staff> getReportees() {
        return reportees;
    }

    public ObservableField<Staff> getSelectedReportees() {
        return selectedReportees;
    }

    public void getChannelList(ResultHandler<List<Channel>> channelListResultHandler) {
        masterRepository.getCurrentStaff(staff -> loadChannelsForStaff(channelListResultHandler, staff));
    }

    public void getBrands(ResultHandler<List<String>> brandLiveData) {
        // Brand names are narrowed by the selected categories and sub-categories; the ArrayList
        // copies let the repository work on snapshots rather than the live filter sets.
        masterRepository.fetchFilteredNames(new ArrayList<>(productivityFilter.getValue().getCategories()), new ArrayList<>(productivityFilter.getValue().getSubCategories()), brandLiveData);
    }

    public void getCategories(ResultHandler<List<String>> categoryLiveData) {
        // Same pattern as getBrands: categories are narrowed by the selected brands and
        // sub-categories, leaving their own dimension out.
        masterRepository.getFilteredCodes(new ArrayList<>(productivityFilter.getValue().getBrands()), new ArrayList<>(productivityFilter.getValue().getSubCategories()), categoryLiveData);
    }

    public void getSubCategories(ResultHandler<List<String>> subCategoryLiveData) {
        // Sub-categories are narrowed by the selected brands and categories.
        masterRepository.loadMergedNames(new ArrayList<>(productivityFilter.getValue().getBrands()), new ArrayList<>(productivityFilter.getValue().getCategories()), subCategoryLiveData);
    }

    public void getDesignationList(ResultHandler<List<Designation>> settingsListener) {
        masterRepository.fetchSettingsAsync(settingsListener);
    }

    public void getStaffStates(ResultHandler<List<String>> statesListener) {
        masterRepository.loadPendingNames(statesListener);
    }

    public void updateReportees() {
        // The staff list is filtered by the selected designations and states, and the result
        // replaces the reportees through setReportees.
        masterRepository.loadStaffList(new ArrayList<>(productivityFilter.getValue().getDesignations()), new ArrayList<>(productivityFilter.getValue().getStates()), false, this::setReportees);
    }

    public void updateShareVisibilityConfiguration() {
        masterRepository.getMappedValue("SHARE_VISIBILITY", this::applyShareVisibility);
    }


    public MutableLiveData<BrandProductivityFilter> getProductivityFilter() {
        return productivityFilter;
    }

    public void applyFilter() {
        BrandProductivityFilter filter = productivityFilter.getValue();
        // The count is the sum of the six selection sizes; for example 2 states and 1 brand give
        // 3. Unlike filterText, filterString is left as it was.
        filterCount.set(filter.getStates().size() + filter.getDesignations().size() + filter.getChannels().size() + filter.getBrands().size() + filter.getCategories().size() + filter.getSubCategories().size());
        if (filterListener != null) {
            filterListener.setResult(true);
        }
    }

    public void calculateOrderTotal(List<BrandProductivityData> brandProductivityData) {
        // A null or empty list sets 0, and null entries are skipped; for example values 120.5,
        // null and 79.5 give 200.0.
        if (brandProductivityData != null && brandProductivityData.size() > 0) {
            double total = 0;
            for (BrandProductivityData brandProductivityData1 : brandProductivityData) {
                if (brandProductivityData1 != null)
                    total += brandProductivityData1.getTotalValue();
            }
            totalOrderValue.set(total);
        } else {
            totalOrderValue.set(0);
        }
    }

    public void resetFilter() {
        BrandProductivityFilter filter = productivityFilter.getValue();
        // The collections are cleared in place, with no new value set on productivityFilter, so
        // its observers, including the report switchMap, are not triggered by the reset.
        filter.getStates().clear();
        filter.getDesignations().clear();
        filter.getChannels().clear();
        filter.getBrands().clear();
        filter.getCategories().clear();
        filter.getSubCategories().clear();
        filterCount.set(0);
        filterString.set("");
        if (filterListener != null) {
            filterListener.setResult(true);
        }
    }

    public ObservableField<String> getFilterString() {
        return filterString;
    }

    public ObservableInt getFilterCount() {
        return filterCount;
    }

    /**
     * Builds a summary such as "State : 2,Brand : 1" from the non-empty selections and recomputes
     * the same total as applyFilter.
     */
    public void filterText() {
        BrandProductivityFilter filter = productivityFilter.getValue();
        StringBuilder sb = new StringBuilder();
        if (filter.getStates().size() > 0) {
            sb.append("State : " + filter.getStates().size() + ",");
        }
        if (filter.getDesignations().size() > 0) {
            sb.append("Designation : " + filter.getDesignations().size() + ",");
        }
        if (filter.getChannels().size() > 0) {
            sb.append("Channel : " + filter.getChannels().size() + ",");
        }
        if (filter.getBrands().size() > 0) {
            sb.append("Brand : " + filter.getBrands().size() + ",");
        }
        if (filter.getCategories().size() > 0) {
            sb.append("Category : " + filter.getCategories().size() + ",");
        }
        if (filter.getSubCategories().size() > 0) {
            sb.append("Sub Category : " + filter.getSubCategories().size() + ",");
        }
        // Drops the trailing comma only when something was appended; with no selections the
        // summary is the empty string.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        filterString.set(sb.toString());
        filterCount.set(filter.getStates().size() + filter.getDesignations().size() + filter.getChannels().size() + filter.getBrands().size() + filter.getCategories().size() + filter.getSubCategories().size());
    }

    public ObservableDouble getTotalOrderValue() {
        return totalOrderValue;
    }

    public LiveData<Resource<BrandProductivityReport>> getBrandProductivityReportData() {
        // Created once and cached, so every caller observes the same switchMap and each new
        // productivityFilter value starts one fetchBrandProductivity call with that filter.
        if (brandProductivityReportData == null) {
            brandProductivityReportData = Transformations.switchMap(productivityFilter, orderRepository::fetchBrandProductivity);
        }
        return brandProductivityReportData;
    }

    public MediatorLiveData<Pair<Date, Date>> getReportDate() {
        return reportDate;
    }

    public void setFilterListener(ResultHandler<Boolean> filterListener) {
        this.filterListener = filterListener;
    }

    public ObservableBoolean getUserIndian() {
        return userIndian;
    }

    public ObservableField<String> getReportName() {
        return reportName;
    }

    public int getGrouping() {
        // Flags are checked in order brand, category, sub-category and the first set one wins;
        // with none set the result falls back to 0, as for brand. For example brand false and
        // category true gives 1.
        if (brandSelected.get()) {
            return 0;
        } else if (categorySelected.get()) {
            return 1;
        } else if (subCategorySelected.get()) {
            return 2;
        }
        return 0;
    }

    public String getGroupingName() {
        // Uses the same precedence as getGrouping, and the fallback is the same string resource as
        // the brand case.
        if (brandSelected.get()) {
            return getApplication().getResources().getString(2131886185);
        } else if (categorySelected.get()) {
            return getApplication().getResources().getString(2131886198);
        } else if (subCategorySelected.get()) {
            return getApplication().getResources().getString(2131886876);
        }
        return getApplication().getResources().getString(2131886185);
    }

    public ObservableBoolean getShareVisibility() {
        return shareVisibility;
    }

    public void updateUserCountry() {
        // The flag is updated asynchronously once the current staff is loaded.
        masterRepository.getCurrentStaff(this::updateCountryFlag);
    }

}
