/*
 * Backs a product and inventory screen. A ProductFilter held in LiveData feeds two switchMaps, so
 * each new filter value requeries both the product list and the brand list. Custom field filters
 * gather in customFieldFilters and take effect through applyFilter, which also saves the
 * app-filterable ones to preferences for applySavedPreferenceFilters and resetFilter to restore.
 * refresh loads the field definitions that applyFilter checks, so it should run first. A separate
 * path edits one StockBatch held in productInventory and saves it through the firm repository,
 * with batch lookup and cloud sync alongside.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.ixvilio.core.DeviceInfo;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.converter.MasterPageListConverter;
import com.ixvilio.fft.converter.MasterSettingConverter;
import com.ixvilio.fft.firm.view.FirmRuleEvaluator;
import com.ixvilio.fft.firm.view.MasterRecord;
import com.ixvilio.fft.repository.DataSyncRepository;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.db.model.master.BatchTracking;
import com.ixvilio.fft.db.model.master.CustomFieldValue;
import com.ixvilio.fft.db.model.master.CustomFieldDef;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.StockBatch;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ProductInventoryViewModel extends AppViewModel {

    /**
     * Each change posts a new ProductFilter that copies brand, search and staff from the current
     * value.
     */
    private MutableLiveData<ProductFilter> productFilter = new MutableLiveData<>();
    private LiveData<List<String>> brandLiveData;
    private LiveData<List<FirmRuleEvaluator>> productLiveData;
    private ObservableField<String> search = new ObservableField<>("");
    private ObservableField<StockBatch> productInventory = new ObservableField<>();
    private ObservableField<Firm> firm = new ObservableField<>();
    private String firmUid;
    /**
     * Number of custom field values in the last applied filter; resetFilter sets it to zero.
     */
    private ObservableInt filterCount = new ObservableInt();
    private ObservableField<String> filterString = new ObservableField<>("");
    /**
     * Maps each label to the number of active filters with that label; updateFilterText keeps it
     * and renders it into filterString.
     */
    private Map<String, Integer> filterMap = new HashMap<>();
    /**
     * The ProductFilter built in applyFilter holds this same list, so clearing it in resetFilter
     * also empties the list inside that filter value.
     */
    private List<CustomFieldValue> customFieldFilters = new ArrayList<>();
    /**
     * Called after applyFilter and resetFilter; applyFilter calls it with no null check, so it
     * must be set before applyFilter runs.
     */
    private ResultHandler<Boolean> productFilterListener;
    /**
     * Field definitions loaded by refresh; applyFilter saves only values whose definition here is
     * flagged.
     */
    private ObservableList<CustomFieldDef> productFields = new ObservableArrayList<>();
    private List<StockBatch> inventories;
    private ObservableField<BatchTracking> inventoryMandatory = new ObservableField<>();

    private final FirmRepository inventoryService;
    private final DataSyncRepository productRepository;

    public ProductInventoryViewModel(FFT application) {
        super(application);
        // The empty filter is set before initProductList, so both switchMaps have a value to load
        // once observed.
        productFilter.setValue(new ProductFilter());
        inventoryService = ((FFT) getApplication()).getComponent().getFirmRepository();
        productRepository = application.getComponent().getDataSyncRepository();
        initProductList();
    }

    private LiveData fetchProducts(ProductFilter filter) {
        return productRepository.getProductsLive(filter);
    }

    private LiveData fetchBrands(ProductFilter filter) {
        return productRepository.getBrands(filter, null, false, null, null, null);
    }

    private void replaceProductFields(List<CustomFieldDef> productFieldDefs) {
        productFields.clear();
        productFields.addAll(productFieldDefs);
    }

    public void applyFilter() {
        // Swaps in customFieldFilters while keeping brand, search and staff; posting it fires both
        // the product and the brand query.
        productFilter.setValue(new ProductFilter(productFilter.getValue().getBrand(), productFilter.getValue().getSearch(), customFieldFilters, productFilter.getValue().getStaff()));
        List<CustomFieldValue> filterList = new ArrayList<>();
        for (CustomFieldDef productFieldDef : productFields) {
            // Keeps for saving only values whose uid matches a definition with appFilter 1 and
            // appFilterType 1. Example: with definition A flagged, definition B at appFilterType 2
            // and values for both, filterCount becomes 2 but only A's value is saved.
            if (productFieldDef.getAppFilter() == 1 && productFieldDef.getAppFilterType() == 1) {
                for (CustomFieldValue custom : productFilter.getValue().getCustomFieldList()) {
                    if (custom.getUid().equals(productFieldDef.getUid())) {
                        filterList.add(custom);
                    }
                }
            }
        }
        filterCount.set(productFilter.getValue().getCustomFieldList().size());
        // An empty string is stored when nothing qualifies, and applySavedPreferenceFilters reads
        // that as no saved filters.
        PrefsManager.getInstance().putString("PRODUCT_CUSTOM_FIELDS", filterList.size() > 0 ? MasterPageListConverter.toJson(filterList) : "");
        productFilterListener.setResult(true);
    }

    /**
     * Get the filters that are saved locally and apply it to this controller.
     */
    public void applySavedPreferenceFilters() {
        String customFieldString = PrefsManager.getInstance().getString("PRODUCT_CUSTOM_FIELDS");
        // Null or empty text, or JSON that parses to null or an empty list, leaves the filters
        // unchanged.
        if (!TextUtils.isEmpty(customFieldString)) {
            List<CustomFieldValue> filterList = MasterPageListConverter.fromJson(customFieldString);
            if (filterList != null && filterList.size() > 0) {
                // The parsed list replaces customFieldFilters and goes into a new filter value,
                // which requeries products and brands.
                setCustomFieldFilters(filterList);
                MutableLiveData<ProductFilter> productLive = getProductFilter();
                productLive.setValue(new ProductFilter(productLive.getValue().getBrand(), productLive.getValue().getSearch(), getCustomFieldFilters(), productLive.getValue().getStaff()));
            }
        }
    }

    public LiveData<Resource<List<MasterRecord>>> fetchProductInventory(Date from, boolean loadCache) {
        // Uses the stored firmUid, so setFirmUid should run first.
        return inventoryService.getInventories(getFirmUid(), from, loadCache);
    }

    public LiveData<List<String>> getBrandLiveData() {
        return brandLiveData;
    }

    public void getConfigurations(ResultHandler<Map<String, String>> handler) {
        inventoryService.getSettingsMap(handler);
    }

    public List<CustomFieldValue> getCustomFieldFilters() {
        return customFieldFilters;
    }

    public ObservableInt getFilterCount() {
        return filterCount;
    }

    public Map<String, Integer> getFilterMap() {
        return filterMap;
    }

    public ObservableField<String> getFilterString() {
        return filterString;
    }

    public ObservableField<Firm> getFirm() {
        return firm;
    }

    public String getFirmUid() {
        return firmUid;
    }

    public List<StockBatch> getInventories() {
        return inventories;
    }

    public void getInventory(String uid, ResultHandler<MasterRecord> handler) {
        inventoryService.getDetailByUid(uid, handler);
    }

    public ObservableField<BatchTracking> getInventoryMandatory() {
        return inventoryMandatory;
    }

    public void getLastUpdatedDate(String uid, ResultHandler<Date> handler) {
        inventoryService.fetchDateAsync(uid, handler);
    }

    public void getProductCategories(String fieldName, ProductFilter filter, List<CustomFieldValue> customfieldfilters, ResultHandler<List<String>> resultHandler) {
        // Category queries with the filter alone, while Sub Category first gathers the selected
        // Category values: selected Category entries X and Y give mainCategory [X, Y]. Any other
        // fieldName returns without calling resultHandler.
        if (fieldName.equals("Category")) {
            inventoryService.fetchProductNames(filter, "", resultHandler);
        } else if (fieldName.equals("Sub Category")) {
            List<String> mainCategory = new ArrayList<>();
            // A null list yields an empty mainCategory, and the query still runs.
            if (customfieldfilters != null) {
                for (CustomFieldValue data : customfieldfilters) {
                    if (data.getSelected() && data.getFieldName().equals("Category")) {
                        mainCategory.add(data.getFieldValue());
                    }
                }
            }
            inventoryService.loadProductNames(filter, "", mainCategory, resultHandler);
        }
    }

    public void getProductCustomFieldData(String fieldName, String productUid, ResultHandler<List<CustomFieldValue>> handler) {
        productRepository.getPromoters(fieldName, productUid, handler);
    }

    public void getProductDB(String uid, ResultHandler<Product> handler) {
        productRepository.getOrder(uid, handler);
    }

    public ObservableList<CustomFieldDef> getProductFields() {
        return productFields;
    }

    public MutableLiveData<ProductFilter> getProductFilter() {
        return productFilter;
    }

    public ObservableField<StockBatch> getProductInventory() {
        return productInventory;
    }

    public LiveData<List<FirmRuleEvaluator>> getProductLiveData() {
        return productLiveData;
    }

    public ObservableField<String> getSearch() {
        return search;
    }

    public void getUser(ResultHandler<Staff> handler) {
        inventoryService.getCurrentStaff(handler);
    }

    public void initProductList() {
        // Each call builds new LiveData objects; observers of earlier ones keep watching those.
        productLiveData = Transformations.switchMap(productFilter, input -> fetchProducts(input));
        brandLiveData = Transformations.switchMap(productFilter, input -> fetchBrands(input));
    }

    @Override
    public void refresh() {
        // Loads field definitions asynchronously and replaces productFields in place, so bound
        // lists update.
        inventoryService.getPayments(resource -> replaceProductFields(resource));

    }

    public void resetFilter() {
        // Clearing in place also empties the list inside the current filter value, which is this
        // same list after applyFilter.
        customFieldFilters.clear();
        filterCount.set(0);
        filterMap.clear();
        filterString.set("");
        // Saved filters are then reapplied, so a reset returns to the last saved set rather than
        // to none; filterCount stays 0 either way.
        applySavedPreferenceFilters();
        // Posted even when nothing was saved, so the queries rerun with the cleared list.
        productFilter.setValue(new ProductFilter(productFilter.getValue().getBrand(), productFilter.getValue().getSearch(), customFieldFilters, productFilter.getValue().getStaff()));
        if (productFilterListener != null) {
            productFilterListener.setResult(Boolean.TRUE);
        }
    }

    public void setCustomFieldFilters(List<CustomFieldValue> customFieldFilters) {
        this.customFieldFilters = customFieldFilters;
    }

    public void setFilterCount(ObservableInt filterCount) {
        this.filterCount = filterCount;
    }

    public void setFilterString(ObservableField<String> filterString) {
        this.filterString = filterString;
    }

    public void setFirm(ObservableField<Firm> firm) {
        this.firm = firm;
    }

    public void setFirmUid(String firmUid) {
        this.firmUid = firmUid;
    }

    public void setInventories(List<StockBatch> grecords) {
        this.inventories = grecords;
    }

    public void setProductFilterListener(ResultHandler<Boolean> handler) {
        this.productFilterListener = handler;
    }

    public void setProductInventory(ObservableField<StockBatch> productInventory) {
        this.productInventory = productInventory;
    }

    public void setSearch(ObservableField<String> search) {
        this.search = search;
    }

    /**
     * This method is called to update the filter text string
     *
     * @param filterText Name of the filter
     * @param add        set to true when you want to add the filter and set to false when removing.
     */
    public void updateFilterText(String filterText, boolean add) {
        // Counts per label: adding Brand twice gives Brand : 2, removing once gives Brand : 1, and
        // removing again drops the key. Removing an absent label changes nothing.
        if (add) {
            if (filterMap.containsKey(filterText)) {
                Integer counter = filterMap.get(filterText) + 1;
                filterMap.put(filterText, counter);
            } else {
                filterMap.put(filterText, 1);
            }
        } else {
            if (filterMap.containsKey(filterText)) {
                Integer counter = filterMap.get(filterText);
                if (counter != null) {
                    if (counter == 1) {
                        filterMap.remove(filterText);
                    } else {
                        counter = counter - 1;
                        filterMap.put(filterText, counter);
                    }
                }
            }
        }
        // Entries join as label : count separated by commas in HashMap order, which need not
        // follow insertion order; the trailing comma is cut afterwards.
        Iterator<String> iterator = filterMap.keySet().iterator();
        // This local shadows the field, hence this.filterString below.
        StringBuilder filterString = new StringBuilder();
        while (iterator.hasNext()) {
            String key = iterator.next();
            filterString.append(key).append(" : ").append(filterMap.get(key)).append(",");
        }
        if (filterString.length() > 0) {
            filterString.deleteCharAt(filterString.length() - 1);
        }
        this.filterString.set(filterString.toString());
    }

    public void updateInventory() {
        // productInventory must hold a StockBatch before this runs. A missing uid is built from
        // the device's Android id followed by IdGenerator.nextId.
        if (TextUtils.isEmpty(getProductInventory().get().getUid())) {
            getProductInventory().get().setUid(DeviceInfo.getAndroidId(getApplication()) + IdGenerator.nextId());
        }
        // Version is reset to 0 on every save, including records that already had a uid.
        getProductInventory().get().setVersion(0);
        inventoryService.saveGRecord(getProductInventory().get());
    }

    public void updateInventoryPermission(String inventoryMandatorySetting) {
        // A null or empty setting keeps the previous value.
        if (!TextUtils.isEmpty(inventoryMandatorySetting))
            inventoryMandatory.set(MasterSettingConverter.fromJson(inventoryMandatorySetting));
    }

    public void updateProductInventoryData(ResultHandler<Boolean> resultHandler) {
        final FFT application = (FFT) getApplication();
        // Runs the inventory sync with the app's cloud client and component, and passes
        // resultHandler through to it.
        SyncManager.syncInventories(application, application.getCloudClient(), application.getComponent(), resultHandler);
    }

    public void validateBatchNumber(String batchNumber, String productUid, final String firmUid, ResultHandler<StockBatch> handler) {
        // Looks up a batch by its number within one product and one firm.
        inventoryService.fetchGRecord(batchNumber, productUid, firmUid, handler);
    }

    public void getFirm(String firmUid, ResultHandler<Firm> resultHandler) {
        inventoryService.fetchFirmByName(firmUid, resultHandler);
    }

}
