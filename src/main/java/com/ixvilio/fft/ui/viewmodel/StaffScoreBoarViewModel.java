/*
 * Holds the filters and date range for a staff ranking report and turns date-range changes into
 * rank queries. Six string sets (designations, region, states, category, subCategory, skuUID) are
 * copied into lists each time scoreDateLiveData emits, then passed with the range and reportType
 * to getStaffRank. The other loaders fill the filter pickers, some narrowed by current selections:
 * states by region, and sub-categories and SKUs by category and subCategory. apply and reset
 * notify a registered listener; reset also clears every set, the text and the count.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.util.Pair;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.repository.ReportRepository;
import com.ixvilio.fft.db.model.master.Designation;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.graphql.StaffRank;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StaffScoreBoarViewModel extends AppViewModel {
    private Set<String> region = new HashSet<>();
    private Set<String> states = new HashSet<>();
    private Set<String> designations = new HashSet<>();
    private Set<String> category = new HashSet<>();
    private Set<String> subCategory = new HashSet<>();
    private Set<String> skuUID = new HashSet<>();
    private ObservableField<String> filterApplyString = new ObservableField<>();

    private MediatorLiveData<Pair<Date, Date>> scoreDateLiveData = new MediatorLiveData<>();
    /**
     * Read inside fetchScores, so a change applies to the next emitted range.
     */
    private int reportType = 0;
    private LiveData<Resource<StaffRank>> staffScoreResponse;
    private ObservableInt filtersCount = new ObservableInt();
    private ResultHandler<Boolean> filterApply;
    private FirmRepository staffRepository;
    private final ReportRepository reportRepository;

    public StaffScoreBoarViewModel(FFT application) {
        super(application);
        staffRepository = application.getComponent().firmRepository();
        reportRepository = application.getComponent().reportRepository();

        updateDates();
    }

    /**
     * The sets are copied at emission time, so filter edits made after a range is emitted need a
     * new range to reach the query.
     */
    private LiveData<Resource<StaffRank>> fetchScores(Pair<Date, Date> pair) {

        return reportRepository.getStaffRank(pair.first, pair.second, reportType,
                new ArrayList<>(designations),
                new ArrayList<>(region),
                new ArrayList<>(states),
                new ArrayList<>(category),
                new ArrayList<>(subCategory),
                new ArrayList<>(skuUID));

    }

    @Override
    public void refresh() {

    }

    /**
     * Only notifies the listener; filtersCount is recomputed by toString, not here.
     */
    public void apply() {
        if (filterApply != null) {
            filterApply.setResult(true);
        }
    }

    public void getCategories(ResultHandler<List<String>> handler) {
        staffRepository.fetchProductNames(new ProductFilter(), null, handler);
    }

    public Set<String> getCategory() {
        return category;
    }

    public void getDesignationList(ResultHandler<List<Designation>> handler) {
        staffRepository.fetchUnitList(handler);
    }

    public Set<String> getDesignations() {
        return designations;
    }

    public ObservableField<String> getFilterApplyString() {
        return filterApplyString;
    }

    public ObservableInt getFiltersCount() {
        return filtersCount;
    }

    public void getProductSku(ResultHandler<List<Product>> handler) {
        // SKU options are narrowed by the selected categories and sub-categories.
        staffRepository.loadProductSkus(new ArrayList<>(getCategory()), new ArrayList<>(getSubCategory()),
                handler);
    }

    /**
     * Resolves a SKU name to its id within the current category and sub-category selection, and
     * returns it through the handler.
     */
    public void getProductSkuId(String skuName, ResultHandler<String> handler) {
        staffRepository.compareAndSync(new ArrayList<>(getCategory()), new ArrayList<>(getSubCategory()),
                skuName, handler);
    }

    public Set<String> getRegion() {
        return region;
    }

    public int getReportType() {
        return reportType;
    }

    public MediatorLiveData<Pair<Date, Date>> getScoreDateLiveData() {
        return scoreDateLiveData;
    }

    public Set<String> getSkuUID() {
        return skuUID;
    }

    public void getStaffRegion(ResultHandler<List<String>> handler) {
        staffRepository.loadSelectableNames(handler);
    }

    /**
     * The switchMap is built once on the scoreDateLiveData present at that time and reused by
     * later calls.
     */
    public LiveData<Resource<StaffRank>> getStaffScoreResponse() {
        if (staffScoreResponse == null) {
            staffScoreResponse = Transformations.switchMap(scoreDateLiveData, this::fetchScores);
        }
        return staffScoreResponse;
    }

    public void getStaffStates(ResultHandler<List<String>> handler) {
        // Only states belonging to the selected regions are offered.
        staffRepository.loadNamesByUids(new ArrayList<>(region), handler);

    }

    public Set<String> getStates() {
        return states;
    }

    public void getSubCategories(ResultHandler<List<String>> handler) {
        staffRepository.loadProductNames(new ProductFilter(), "",
                new ArrayList<>(getCategory()), handler);
    }

    public Set<String> getSubCategory() {
        return subCategory;
    }

    /**
     * Clears all six sets in place, so references obtained from the getters see the empty sets
     * too.
     */
    public void reset() {
        states.clear();
        designations.clear();
        region.clear();
        category.clear();
        subCategory.clear();
        skuUID.clear();
        filterApplyString.set("");
        filtersCount.set(0);
        if (filterApply != null) {
            filterApply.setResult(true);
        }
    }

    public void setCategory(Set<String> category) {
        this.category = category;
    }

    public void setDesignations(Set<String> designations) {
        this.designations = designations;
    }

    public void setFilterApply(ResultHandler<Boolean> filterApply) {
        this.filterApply = filterApply;
    }

    public void setFilterApplyString(ObservableField<String> filterApplyString) {
        this.filterApplyString = filterApplyString;
    }

    public void setFiltersCount(ObservableInt filtersCount) {
        this.filtersCount = filtersCount;
    }

    public void setRegion(Set<String> region) {
        this.region = region;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public void setScoreDateLiveData(MediatorLiveData<Pair<Date, Date>> scoreDateLiveData) {
        this.scoreDateLiveData = scoreDateLiveData;
    }

    public void setSkuUID(Set<String> skuUID) {
        this.skuUID = skuUID;
    }

    public void setStaffScoreResponse(LiveData<Resource<StaffRank>> staffScoreResponse) {
        this.staffScoreResponse = staffScoreResponse;
    }

    public void setStates(Set<String> states) {
        this.states = states;
    }

    public void setSubCategory(Set<String> subCategory) {
        this.subCategory = subCategory;
    }

    /**
     * Besides building the summary, this sets filtersCount to the sum of all six set sizes. For
     * example, 2 states and 1 category give 3.
     */
    @Override
    public String toString() {
        filtersCount.set(states.size() + region.size() + designations.size() + category.size() + subCategory.size() + skuUID.size());
        return "states=" + states.size() +
                ", designations=" + designations.size() +
                ", region=" + region.size() +
                ", category=" + category.size() +
                ", subCategory=" + subCategory.size() +
                ", skuName=" + skuUID.size();
    }

    /**
     * The range runs from the start of the first day of the current month to the end of today; on
     * the 17th of a month it covers the 1st through the 17th.
     */
    public void updateDates() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        scoreDateLiveData.setValue(Pair.create(new Date(DateUtils.getStartOfDay(calendar.getTimeInMillis())),
                new Date(DateUtils.getEndOfDay(System.currentTimeMillis()))));
    }

}
