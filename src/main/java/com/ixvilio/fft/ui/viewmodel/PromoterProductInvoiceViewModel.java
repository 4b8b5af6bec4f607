/*
 * Builds and submits a promoter's invoice as one of three records, all taken from the shared
 * `invoice` field. Inward purchases and damage returns become a Voucher, direct sales become a
 * SalesInvoice, and closing stock becomes a SaleSummary that may carry a derived SalesInvoice.
 * Every submit path builds its record locally and then calls updateBeatPlan. That call takes the
 * beat plan from a stored sales cart or a picker dialog and sets it on the firm. The record is
 * then synced through DataSyncRepository, and on a usable response the returned uid is copied into
 * the invoice and the record is saved locally. Product and brand lists are switch-mapped from
 * productFilter, so each new ProductFilter value set on it reloads both lists.
 */
package com.ixvilio.fft.ui.viewmodel;

import android.app.Activity;
import android.location.Location;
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

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.DeviceInfo;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.converter.MasterPageListConverter;
import com.ixvilio.fft.converter.MasterSettingConverter;
import com.ixvilio.fft.data.report.Customer;
import com.ixvilio.fft.data.report.InvoiceItem;
import com.ixvilio.fft.data.report.SaleItem;
import com.ixvilio.fft.data.report.SaleSummary;
import com.ixvilio.fft.data.report.SalesInvoice;
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.sales.voucher.TransactionItem;
import com.ixvilio.fft.firm.view.FirmListing;
import com.ixvilio.fft.firm.view.FirmRuleEvaluator;
import com.ixvilio.fft.firm.view.MasterRecord;
import com.ixvilio.fft.firm.view.SalesCart;
import com.ixvilio.fft.repository.DataSyncRepository;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.master.BatchTracking;
import com.ixvilio.fft.db.model.master.CustomFieldValue;
import com.ixvilio.fft.db.model.master.CustomFieldDef;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.FootprintsPermission;
import com.ixvilio.fft.db.model.master.FormField;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.db.model.master.Unit;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.graphql.ClosingInventory;
import com.ixvilio.fft.graphql.dms.Inventories;
import com.ixvilio.fft.graphql.dms.TransactionInventories;
import com.ixvilio.fft.graphql.dms.TransactionUpdate;
import com.ixvilio.fft.graphql.model.PromoterClosingStockUpdate;
import com.ixvilio.fft.model.BillItem;
import com.ixvilio.fft.model.Invoice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Keeps filter state in four places that are updated together: customFieldFilters, filterMap,
 * filterCount and filterString. Every submit path reads the staff uid through
 * productFilter.getValue().getStaff(), so a staff must be set on the filter before submitting.
 */
public class PromoterProductInvoiceViewModel extends AppViewModel {

    private final FirmRepository firmRepository;
    /**
     * Shared working invoice; every submit and load method reads it, and the save callbacks write
     * the server or local uid back into it.
     */
    private ObservableField<Invoice> invoice = new ObservableField<>(new Invoice());
    private LiveData<List<FirmRuleEvaluator>> productLiveData;
    /**
     * Source for both switchMap chains built in initProductList; each setValue replaces the filter
     * object, which starts a new product and brand query.
     */
    private MediatorLiveData<ProductFilter> productFilter = new MediatorLiveData<>();
    /**
     * Firm whose stock and closing summary are queried by getProductStockLiveData and
     * getClosingStockSummary.
     */
    private String firmUid;
    private List<StockBatch> inventories;
    private ObservableField<String> search = new ObservableField<>("");
    private ObservableField<Firm> firm = new ObservableField<>();
    private ObservableList<CustomFieldDef> productFields = new ObservableArrayList<>();
    private ObservableInt filterCount = new ObservableInt();
    private ObservableField<String> filterString = new ObservableField<>("");
    /**
     * Count of selected filter values per field name; updateFilterText builds filterString from
     * it.
     */
    private Map<String, Integer> filterMap = new HashMap<>();
    /**
     * Custom field values used when a new ProductFilter is built; applySavedPreferenceFilters may
     * replace this list with a new instance.
     */
    private List<CustomFieldValue> customFieldFilters = new ArrayList<>();
    /**
     * Notified with true after applyFilter and resetFilter; applyFilter calls it without a null
     * check, so it must be set first.
     */
    private ResultHandler<Boolean> productFilterListener;


    /**
     * Candidate firms for stock; updateStockFirms clears it, onFirmsLoaded fills it, and
     * onToFirmLoaded replaces it with a single firm.
     */
    private ObservableList<Firm> stockFirms = new ObservableArrayList<>();
    private ObservableField<Firm> stockFirm = new ObservableField<>();
    private ObservableField<Customer> promoterCustomer = new ObservableField<>();
    private ObservableList<FormField> promoterFields = new ObservableArrayList<>();
    private LiveData<List<Customer>> customers;
    private MutableLiveData<String> searchCustomer = new MutableLiveData<>("");
    private ObservableField<FootprintsPermission> footprintsPermission = new ObservableField<>();
    private LiveData<List<String>> brandLiveData;
    private int countryCode;
    private ObservableField<StockBatch> selectedInventory = new ObservableField<>();
    private final DataSyncRepository dataSyncRepository;
    /**
     * Starts true; updateStockEffect may change it, and updatePromoterPurchaseAndReturn reads it
     * to choose which firm's inventory an Inward line affects.
     */
    private ObservableBoolean parentStockEffect = new ObservableBoolean(true);
    private ObservableBoolean validPhone = new ObservableBoolean(true);
    /**
     * Applied to the next damage return only; updatePromoterPurchaseAndReturn resets it to
     * "Damage" after use.
     */
    private String returnType = "Damage";
    private ObservableField<BatchTracking> inventoryMandatory = new ObservableField<>();
    /**
     * Flag kept only for callers through isUpdating and setUpdating; nothing else in this class
     * reads it.
     */
    private boolean updating;

    /**
     * The filter gets its first value before initProductList wires the switchMaps, so the first
     * observer of the product or brand data starts a query with a default ProductFilter.
     */
    public PromoterProductInvoiceViewModel(FFT application) {
        super(application);
        productFilter.setValue(new ProductFilter());
        firmRepository = ((FFT) getApplication()).getComponent().getFirmRepository();
        this.dataSyncRepository = application.getComponent().getDataSyncRepository();
        initProductList();
    }

    /**
     * Only the first voucher in the response list is used. If the response, its data or the list
     * is null or empty, nothing is saved and resultHandler is never called. The local voucher time
     * is copied onto the response before saving, so the saved record keeps the time chosen on the
     * device.
     */
    private void onTransactionSaved(Voucher voucher, Location currentLocation, Firm fromFirm, boolean isSale, ResultHandler<FieldActivity> resultHandler, ApiResponse<TransactionUpdate> apiResponse) {
        if (apiResponse != null && apiResponse.getData() != null && apiResponse.getData().getPromoterTransactionList().size() > 0) {
            Voucher voucherResponse = apiResponse.getData().getPromoterTransactionList().get(0);
            invoice.get().setUid(voucherResponse.getUid());
            voucherResponse.setVoucherTime(voucher.getVoucherTime());
            dataSyncRepository.saveTransactionLive(voucherResponse, currentLocation, fromFirm, isSale, resultHandler);
        }
    }

    /**
     * The beat plan is set on the firm before syncing, so the same firm object, now carrying the
     * plan, is passed to saveTransactionLive later.
     */
    private void onPurchaseBeatPlan(Firm fromFirm, Voucher voucher, Location currentLocation, boolean isSale, ResultHandler<FieldActivity> resultHandler, VisitSchedule beatPlan) {
        fromFirm.setBeatPlan(beatPlan);
        dataSyncRepository.syncTransaction(voucher, transactionUpdateApiResponse -> onTransactionSaved(voucher, currentLocation, fromFirm, isSale, resultHandler, transactionUpdateApiResponse));
    }

    /**
     * Only a null response is rejected. The uid written into the invoice is the locally built one,
     * not one read from the response.
     */
    private void onSalesSaved(SalesInvoice updated, Location currentLocation, boolean isSale, Firm fromFirm, String salesUid, String ruleType, int activityType, ResultHandler<FieldActivity> resultHandler, ApiResponse<?> apiResponse) {
        if (apiResponse != null) {
            invoice.get().setUid(updated.getUid());
            dataSyncRepository.saveSalesLive(updated, currentLocation, isSale, fromFirm, salesUid, ruleType, activityType, resultHandler);
        }
    }

    /**
     * Same ordering as the purchase path: the beat plan is attached first, then the sale is
     * synced, then saveSalesLive runs from the response callback.
     */
    private void saveSalesWithBeatPlan(Firm fromFirm, SalesInvoice updated, Location currentLocation, boolean isSale, String salesUid, String ruleType, int activityType, ResultHandler<FieldActivity> resultHandler, VisitSchedule beatPlan) {
        fromFirm.setBeatPlan(beatPlan);
        dataSyncRepository.syncPromoterSale(updated, salesUpdateApiResponse -> onSalesSaved(updated, currentLocation, isSale, fromFirm, salesUid, ruleType, activityType, resultHandler, salesUpdateApiResponse));
    }

    /**
     * existing == null tells saveClosingStock whether this is a new summary (no summary was found
     * for the date) or an update. The saved record is the server's returned summary, stamped with
     * the current time.
     */
    private void onClosingStockSaved(SaleSummary existing, String androidId, Firm selectedFirm, Location currentLocation, ResultHandler<FieldActivity> resultHandler, ApiResponse<PromoterClosingStockUpdate> apiResponse) {
        if (apiResponse != null && apiResponse.getData() != null && apiResponse.getData().getClosingStockUpdate() != null) {
            SaleSummary summaryResponse = apiResponse.getData().getClosingStockUpdate();
            invoice.get().setUid(summaryResponse.getUid());
            dataSyncRepository.saveClosingStock(summaryResponse, existing == null, androidId, new Date(), selectedFirm, currentLocation, resultHandler);
        }
    }

    /**
     * Attaches the resolved beat plan to the firm, then syncs the summary; the local save happens
     * in onClosingStockSaved.
     */
    private void saveClosingStockWithBeatPlan(Firm selectedFirm, SaleSummary summary, SaleSummary existing, String androidId, Location currentLocation, ResultHandler<FieldActivity> resultHandler, VisitSchedule beatPlan) {
        selectedFirm.setBeatPlan(beatPlan);
        dataSyncRepository.syncClosingStock(summary, closingStockUpdateApiResponse -> onClosingStockSaved(existing, androidId, selectedFirm, currentLocation, resultHandler, closingStockUpdateApiResponse));
    }

    /**
     * Turns counted closing stock into a SaleSummary and, where stock went down, a SalesInvoice
     * for the sold amount. When a summary already exists for the date, its uid and sale uid are
     * reused, so the submission rewrites the same records instead of adding new ones.
     */
    private void submitStockSales(Invoice invoice, Activity activity, Location lastLocation, ResultHandler<FieldActivity> resultHandler, SaleSummary saleSummary) {
        String salesUid = null, summaryUid = null;

        if (saleSummary != null) {
            summaryUid = saleSummary.getUid();
            salesUid = saleSummary.getSaleUid();
        }
        // Turns on the loader here; this method does not turn it off.
        getLoaderMessage().setFlag(true);

        SalesInvoice saleInvoice = new SalesInvoice();
        String androidId = DeviceInfo.getAndroidId(getApplication());
        // New ids are the Android id followed by IdGenerator.nextId(); the same scheme is used for
        // every id created in this class.
        saleInvoice.setUid(TextUtils.isEmpty(salesUid) ? androidId + IdGenerator.nextId() : salesUid);
        saleInvoice.setSalesTime(new Date());
        saleInvoice.setFromFirmUid(invoice.getFirm().getUid());
        saleInvoice.setToPromoterCustomerUid(promoterCustomer.get() != null ? promoterCustomer.get().getUid() : null);

        List<InvoiceItem> invItems = new ArrayList<>();
        saleInvoice.setItems(invItems);

        SaleSummary summary = new SaleSummary();
        summary.setUid(TextUtils.isEmpty(summaryUid) ? androidId + IdGenerator.nextId() : summaryUid);
        summary.setDate(invoice.getDate());
        summary.setFirmUid(invoice.getFirm().getUid());
        List<SaleItem> summaryItems = new ArrayList<>();
        summary.setItems(summaryItems);

        // Lines with no stock entries add nothing to either the summary or the sale.
        for (BillItem item : invoice.getItems()) {

            List<StockBatch> stockBatches = item.getStockEntries();
            if (stockBatches != null && stockBatches.size() > 0) {
                List<StockBatch> closingbatches = new ArrayList<>();
                List<ClosingInventory> inventories = new ArrayList<>();
                double totalQuantity = 0d;
                for (StockBatch batch : stockBatches) {
                    double baseClosingStock = batch.getBaseStock();
                    // A base stock of -1 or lower marks a batch with no count, and it is skipped
                    // completely.
                    if (baseClosingStock > -1) {
                        double openingStock = batch.getStock();
                        // Opening stock is converted into the unit found in the batch's unit list.
                        // If that unit is not in the list, the raw stock is used as it is.
                        int index = batch.getUnits().indexOf(batch.getUnit());
                        if (index != -1) {
                            Unit stockUnit = batch.getUnits().get(index);
                            openingStock = batch.getStock() / stockUnit.getMultiplier();
                        }

                        // Worked example: stock 24 in a unit with multiplier 12 gives opening 2. A
                        // counted base stock of 6 with base multiplier 6 gives closing 1, so the
                        // sale quantity is 1.
                        double closingStock = baseClosingStock / batch.getBaseUnit().getMultiplier();
                        // Sold quantity is the opening stock minus the counted closing stock
                        double saleQuantity = openingStock - closingStock;

                        ClosingInventory inventory = new ClosingInventory();
                        inventory.setUid(batch.getUid());
                        inventory.setOpenStock(batch.getStock());
                        inventory.setUnit(batch.getUnit());
                        // The closing count is stored back in the batch unit. In the example above
                        // that is 1 × 12 = 12, set beside open stock 24.
                        inventory.setClosingStock(closingStock * batch.getUnit().getMultiplier());
                        inventories.add(inventory);

                        // Only a drop in stock counts as a sale. Equal or higher closing stock is
                        // recorded in the summary but creates no sale batch.
                        if (saleQuantity > 0) {
                            StockBatch saleBatch = new StockBatch();
                            saleBatch.setUid(batch.getUid());
                            saleBatch.setUnits(batch.getUnits());
                            saleBatch.setUnit(batch.getUnit());
                            saleBatch.setStock(batch.getStock());
                            // Stores the sold amount in base units (6 × 1 = 6 in the example).
                            // toSaleInventories later converts it into the batch unit.
                            saleBatch.setBaseStock(batch.getBaseUnit().getMultiplier() * saleQuantity);
                            saleBatch.setBaseUnit(batch.getBaseUnit());
                            closingbatches.add(saleBatch);
                            // Adds the sold quantity scaled by the line's item unit multiplier;
                            // with item multiplier 1, the example adds 1.
                            totalQuantity += saleQuantity * item.getItemUnit().getMultiplier();
                        }
                    }

                }
                // A summary item is added if any batch was counted, even with nothing sold. Its
                // quantity and cost come from the bill line, not from the counts.
                if (inventories.size() > 0) {
                    SaleItem saleItem = new SaleItem();
                    saleItem.setUid(androidId + IdGenerator.nextId());
                    saleItem.setMrp(item.getRate());
                    saleItem.setDp(item.getDiscountAmount());
                    saleItem.setQuantity(item.getTotalQuantity());
                    saleItem.setTotalCost(item.getTotalCost());
                    saleItem.setPrimaryUnit(item.getSaleUnit());
                    saleItem.setUnit(item.getItemUnit());
                    saleItem.setUnits(item.getAllowedUnits());
                    saleItem.setInventories(inventories);
                    saleItem.setProductUid(item.getProduct().getUid());
                    saleItem.setClosingStockUid(summary.getUid());
                    summaryItems.add(saleItem);
                }

                // An invoice line is created only when some batch of this product sold a positive
                // amount. Its price fields come from the bill line, and its mrp is the product mrp
                // divided by the item unit multiplier.
                if (totalQuantity > 0) {
                    InvoiceItem invItem = new InvoiceItem();
                    invItem.setUid(androidId + IdGenerator.nextId());
                    invItem.setQuantity(totalQuantity);
                    Product product = item.getProduct();
                    invItem.setProduct(product);
                    invItem.setMrp(product.getMrp() / item.getItemUnit().getMultiplier());
                    invItem.setDp(item.getDiscountAmount());
                    invItem.setSellingPrice(item.getRate());
                    invItem.setUnit(item.getItemUnit());
                    invItem.setPrimaryUnit(item.getSaleUnit());
                    invItem.setUnits(item.getAllowedUnits());
                    invItem.setTaxDetails(item.getTaxDetails());
                    invItem.setSaleUid(saleInvoice.getUid());
                    invItem.setProductUid(product.getUid());
                    invItem.setInventories(toSaleInventories(closingbatches));
                    invItem.calculateTotalCost();
                    invItems.add(invItem);
                }
            }
        }

        summary.setTotalCost(invoice.getTotalCost());
        summary.setTotalItems(summaryItems.size());
        summary.updateTotalQuantity();
        // The summary and the sale share the same staff uid, read from the current product filter.
        summary.setStaffUid(productFilter.getValue().getStaff().getUid());

        saleInvoice.calculateTaxTotals();
        saleInvoice.setStaffUid(productFilter.getValue().getStaff().getUid());
        saleInvoice.setUpdatedForSummary(1);
        saleInvoice.setUpdatedSales(0);
        saleInvoice.calculateTotals();
        saleInvoice.setTotalItems(invItems.size());
        // The sale is attached to the summary only when its computed total quantity is positive.
        // Otherwise the summary is submitted without a sale.
        if (saleInvoice.getTotalQuantity() > 0) {
            saleInvoice.setType(1);
            summary.setSale(saleInvoice);
            summary.setSaleUid(saleInvoice.getUid());
        }

        Firm selectedFirm = invoice.getFirm();
        // The beat plan is resolved for the invoice's firm before anything is synced; the summary
        // is synced from inside that callback.
        updateBeatPlan(activity, selectedFirm, beatPlan -> saveClosingStockWithBeatPlan(selectedFirm, summary, saleSummary, androidId, lastLocation, resultHandler, beatPlan));
    }

    /**
     * An empty mapped value keeps the current flag, which starts true. A non-empty value sets it
     * to true only when it equals "WITH_PARENT_STOCK". The listener is called in every case with
     * the resulting flag.
     */
    private void onStockEffectResult(ResultHandler<Boolean> listener, String value) {
        if (!TextUtils.isEmpty(value)) {
            parentStockEffect.set(value.equals("WITH_PARENT_STOCK"));
        }
        listener.setResult(parentStockEffect.get());
    }

    /**
     * Sorts by ascending channel sort order, computed by subtraction, then adds the firms to
     * stockFirms. When a stock firm is already chosen and the invoice edits an existing
     * transaction, the list is cut down to just that firm.
     */
    private void onFirmsLoaded(List<Firm> firms) {
        Collections.sort(firms, (o1, o2) -> o1.getChannel().getSortOrder() - o2.getChannel().getSortOrder());
        stockFirms.addAll(firms);
        Firm selectedFirm = getStockFirm().get();
        if (selectedFirm != null && !TextUtils.isEmpty(invoice.get().getTransactionUid())) {
            stockFirms.clear();
            stockFirms.add(selectedFirm);
        }
    }

    /**
     * The mapped setting is read as a boolean: empty gives false, and Boolean.parseBoolean gives
     * true only for "true", ignoring case.
     */
    private void loadFirmsForStaff(Staff staff, List<String> firmUids, String uid) {
        boolean isSkipLastAudit = TextUtils.isEmpty(uid) ? false : Boolean.parseBoolean(uid);
        dataSyncRepository.getFirmsSortedLive(staff, isSkipLastAudit, new ArrayList<>(), firmUids, firms -> onFirmsLoaded(firms));
    }

    /**
     * Reads the "PARALLEL_DISTRIBUTOR_ORDERING" setting first, because its value decides whether
     * last-audit filtering is skipped when the firms are loaded.
     */
    private void loadParentFirms(List<String> firmUids, Staff staff) {
        firmRepository.getMappedValue("PARALLEL_DISTRIBUTOR_ORDERING", uid -> loadFirmsForStaff(staff, firmUids, uid));
    }

    /**
     * For an "Inward" invoice the listing's from-firm is shown; for any other type the to-firm is
     * shown. A null listing leaves stockFirms unchanged.
     */
    private void onToFirmLoaded(Invoice invoice, FirmListing firmListing) {
        if (firmListing != null) {
            Firm selectedFirm = "Inward".equals(invoice.getType()) ? firmListing.getFromFirm() : firmListing.getToFirm();
            stockFirms.clear();
            stockFirms.add(selectedFirm);
        }
    }

    /**
     * Converts batches with positive base stock into batch-unit quantities: base stock × unit
     * multiplier ÷ base multiplier. For example, 6 × 12 ÷ 6 = 12. If the unit is not in the list,
     * the base figure is kept unchanged. Each result carries only stock, unit and uid.
     */
    private List<StockBatch> toSaleInventories(List<StockBatch> stockBatches) {
        List<StockBatch> inventories = new ArrayList<>();
        double quantity;
        for (StockBatch lineItem : stockBatches) {
            quantity = lineItem.getBaseStock();
            if (quantity > 0) {
                StockBatch inventory = new StockBatch();
                double conversionFactor;
                int index = lineItem.getUnits().indexOf(lineItem.getUnit());
                if (index != -1) {
                    Unit stockUnit = lineItem.getUnits().get(index);
                    conversionFactor = stockUnit.getMultiplier();
                    conversionFactor /= lineItem.getBaseUnit().getMultiplier();
                    quantity *= conversionFactor;
                }
                inventory.setStock(quantity);
                inventory.setUnit(lineItem.getUnit());
                inventory.setUid(lineItem.getUid());
                inventories.add(inventory);
            }
        }
        return inventories;
    }

    /**
     * Used for stock coming into the to-firm. A batch without a uid is new, so its quantity stays
     * in base units with the base unit. An existing batch is converted into its own unit the same
     * way as in toSaleInventories. Batch number and dates are copied in both cases.
     */
    private List<StockBatch> toPurchaseInventories(List<StockBatch> stockBatches) {
        List<StockBatch> inventories = new ArrayList<>();
        double quantity;
        for (StockBatch lineItem : stockBatches) {
            quantity = lineItem.getBaseStock();
            if (quantity > 0) {
                StockBatch inventory = new StockBatch();
                if (TextUtils.isEmpty(lineItem.getUid())) {
                    inventory.setStock(quantity);
                    inventory.setUnit(lineItem.getBaseUnit());
                } else {
                    int index = lineItem.getUnits().indexOf(lineItem.getUnit());
                    if (index != -1) {
                        Unit stockUnit = lineItem.getUnits().get(index);
                        quantity *= stockUnit.getMultiplier() / lineItem.getBaseUnit().getMultiplier();
                    }
                    inventory.setStock(quantity);
                    inventory.setUnit(lineItem.getUnit());
                }

                inventory.setUid(lineItem.getUid());
                inventory.setExpireDate(lineItem.getExpireDate());
                inventory.setBatchDate(lineItem.getBatchDate());
                inventory.setBatchNumber(lineItem.getBatchNumber());
                inventories.add(inventory);
            }
        }
        return inventories;
    }

    /**
     * Passes the sale and its save parameters through updateBeatPlan, so saveSalesWithBeatPlan
     * runs only after a beat plan is resolved.
     */
    private void updateSalesBeatPlan(Activity activity, Firm fromFirm, SalesInvoice updated, Location currentLocation, boolean isSale, String salesUid, String ruleType, int activityType, ResultHandler<FieldActivity> resultHandler) {
        updateBeatPlan(activity, fromFirm, beatPlan -> saveSalesWithBeatPlan(fromFirm, updated, currentLocation, isSale, salesUid, ruleType, activityType, resultHandler, beatPlan));
    }

    /**
     * promoterCustomer must be set before this runs, since the loaded fields are also set on it.
     * The handler always receives TRUE.
     */
    private void onPromoterFieldsLoaded(ResultHandler<Boolean> handler, List<FormField> formFields) {
        promoterFields.clear();
        promoterFields.addAll(formFields);
        promoterCustomer.get().setCustomFields(formFields);
        handler.setResult(Boolean.TRUE);
    }

    /**
     * Called by switchMap each time productFilter changes; the returned LiveData replaces the
     * previous product source.
     */
    private LiveData loadProducts(ProductFilter filter) {
        return dataSyncRepository.getProductsLive(filter);
    }

    /**
     * Called by switchMap each time productFilter changes; only the filter is passed, and the
     * other query arguments are fixed at null or false.
     */
    private LiveData loadBrands(ProductFilter filter) {
        return dataSyncRepository.getBrands(filter, null, false, null, null, null);
    }

    private void onProductFieldsLoaded(List<CustomFieldDef> customFieldDefs) {
        productFields.clear();
        productFields.addAll(customFieldDefs);
    }

    /**
     * Uses the current footprints permission, which is null until updatePermission has completed.
     */
    private void showBeatPicker(Activity activity, List<Beat> beatPlans, Firm fromFirm, ResultHandler<VisitSchedule> handler) {
        FirmsViewModel.showBeatSelectionDialog(activity, footprintsPermission.get(), firmRepository, beatPlans, fromFirm, handler);
    }

    /**
     * The picker call is run through the application config's executor instead of directly inside
     * the repository callback.
     */
    private void showBeatDialogInBackground(Activity activity, Firm fromFirm, ResultHandler<VisitSchedule> handler, List<Beat> beatPlans) {
        ((FFT) getApplication()).getConfig().getExecutor().execute(() ->
                showBeatPicker(activity, beatPlans, fromFirm, handler));
    }

    /**
     * A stored sales cart for the firm is used as the beat plan with no dialog. Without a cart,
     * the plan list is loaded and a picker is shown, and the handler is then called by the picker.
     */
    private void resolveBeatPlan(Activity activity, Firm fromFirm, ResultHandler<VisitSchedule> handler, SalesCart salesCart) {
        if (salesCart == null) {
            firmRepository.loadSalesTeam(null, 1, beatPlans -> showBeatDialogInBackground(activity, fromFirm, handler, beatPlans));
        } else {
            fromFirm.setBeatPlan(salesCart);
            handler.setResult(salesCart);
        }
    }

    /**
     * A designation without a permission gets a default FootprintsPermission, so readers of
     * footprintsPermission see a value after this runs.
     */
    private void loadFootprintsPermission(Staff staff) {
        FootprintsPermission permission = staff.getDesignation().getFootprintsPermission();
        if (permission == null) {
            permission = new FootprintsPermission();
        }
        footprintsPermission.set(permission);
    }

    /**
     * Settings are saved only when the response has data. Otherwise resultHandler is never called.
     */
    private void onPromoterCustomerUpdated(ResultHandler<Boolean> resultHandler, ApiResponse<?> response) {
        if (response != null && response.getData() != null) {
            firmRepository.saveSettings(promoterCustomer.get(), resultHandler);
        }
    }

    /**
     * Setting a new ProductFilter with the current customFieldFilters reloads products and brands.
     * Only values whose field definition has appFilter 1 and appFilterType 1 are written to
     * preferences, while filterCount counts every active value. With no qualifying values, an
     * empty string is stored.
     */
    public void applyFilter() {
        productFilter.setValue(new ProductFilter(productFilter.getValue().getBrand(), productFilter.getValue().getSearch(), customFieldFilters, productFilter.getValue().getStaff()));

        List<CustomFieldValue> appFilters = new ArrayList<>();
        for (CustomFieldDef field : productFields) {
            if (field.getAppFilter() == 1 && field.getAppFilterType() == 1) {
                List<CustomFieldValue> fields = productFilter.getValue().getCustomFieldList();
                for (CustomFieldValue field2 : fields) {
                    if (field2.getUid().equals(field.getUid())) {
                        appFilters.add(field2);
                    }
                }
            }
        }
        filterCount.set(productFilter.getValue().getCustomFieldList().size());
        String filterCustomFields = appFilters.size() > 0 ? MasterPageListConverter.toJson(appFilters) : "";
        PrefsManager.getInstance().putString("PRODUCT_CUSTOM_FIELDS", filterCustomFields);

        productFilterListener.setResult(true);
    }

    /**
     * A stored non-empty list replaces customFieldFilters and pushes a new filter. An empty
     * preference, or JSON that parses to null or an empty list, changes nothing.
     */
    public void applySavedPreferenceFilters() {
        String filterFields = PrefsManager.getInstance().getString("PRODUCT_CUSTOM_FIELDS");
        if (!TextUtils.isEmpty(filterFields)) {
            List<CustomFieldValue> fields = MasterPageListConverter.fromJson(filterFields);
            if (fields != null && fields.size() > 0) {
                setCustomFieldFilters(fields);
                MediatorLiveData<ProductFilter> filter = getProductFilter();
                filter.setValue(new ProductFilter(filter.getValue().getBrand(), filter.getValue().getSearch(), getCustomFieldFilters(), filter.getValue().getStaff()));
            }
        }
    }

    /**
     * Replaces promoterCustomer with a new customer that has a fresh id and only the given phone
     * set.
     */
    public void createNewCustomer(String phone) {
        Customer customer = new Customer();
        customer.setUid(DeviceInfo.getAndroidId(getApplication()) + IdGenerator.nextId());
        customer.setPhone(phone);
        promoterCustomer.set(customer);
    }

    public void getActivityLocationWaitTime(ResultHandler<Integer> handler) {
        firmRepository.loadActivityWaitTime(handler);
    }

    public LiveData<List<String>> getBrandLiveData() {
        return brandLiveData;
    }

    /**
     * Only "Closing Stock" invoices query the summary for their date and firmUid. Other types, or
     * a missing summary, give null.
     */
    public void getClosingStockSummary(ResultHandler<List<SaleItem>> handler) {
        if ("Closing Stock".equals(invoice.get().getType())) {
            dataSyncRepository.getStockAsync(invoice.get().getDate(), firmUid, result -> {
                if (result != null) {
                    handler.setResult(result.getItems());
                } else {
                    handler.setResult(null);
                }
            });
        } else {
            handler.setResult(null);
        }
    }

    public void getConfigurations(ResultHandler<Map<String, String>> handler) {
        firmRepository.getSettingsMap(handler);
    }

    public int getCountryCode() {
        return countryCode;
    }

    public List<CustomFieldValue> getCustomFieldFilters() {
        return customFieldFilters;
    }

    public LiveData<List<Customer>> getCustomers() {
        return customers;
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

    public void getInventory(String uid, ResultHandler<MasterRecord> listener) {
        firmRepository.getDetailByUid(uid, listener);
    }

    public ObservableField<BatchTracking> getInventoryMandatory() {
        return inventoryMandatory;
    }

    public ObservableField<Invoice> getInvoice() {
        return invoice;
    }

    /**
     * An empty uid list returns null without querying; a null list throws.
     */
    public void getItemProducts(List<String> uids, ResultHandler<List<FirmRuleEvaluator>> handler) {
        if (uids.size() > 0) {
            dataSyncRepository.getProductSummaries(uids, handler);
        } else {
            handler.setResult(null);
        }
    }

    public ObservableBoolean getParentStockEffect() {
        return parentStockEffect;
    }

    /**
     * "Category" loads all category names. "Sub Category" loads names limited to the selected
     * values of the "Category" field. Any other id leaves the handler uncalled. id must not be
     * null.
     */
    public void getProductCategories(String id, ProductFilter filter, List<CustomFieldValue> customFieldList, ResultHandler<List<String>> handler) {
        if (id.equals("Category")) {
            firmRepository.fetchProductNames(filter, "", handler);
        } else if (id.equals("Sub Category")) {
            List<String> selectedFields = new ArrayList<>();
            if (customFieldList != null) {
                for (CustomFieldValue customField : customFieldList) {
                    String name = customField.getFieldName();
                    if (customField.getSelected() && name.equals("Category")) {
                        selectedFields.add(customField.getFieldValue());
                    }
                }
            }
            firmRepository.loadProductNames(filter, "", selectedFields, handler);
        }
    }

    public void getProductCustomFieldData(String firmUid, String fieldName, ResultHandler<List<CustomFieldValue>> customFieldsHandler) {
        dataSyncRepository.getPromoters(firmUid, fieldName, customFieldsHandler);
    }


    public void getProductDB(String uid, ResultHandler<Product> handler) {
        dataSyncRepository.getOrder(uid, handler);
    }

    public ObservableList<CustomFieldDef> getProductFields() {
        return productFields;
    }

    public MediatorLiveData<ProductFilter> getProductFilter() {
        return productFilter;
    }

    public LiveData<List<FirmRuleEvaluator>> getProductLiveData() {
        return productLiveData;
    }

    public LiveData<Resource<Inventories>> getProductStockLiveData() {
        return dataSyncRepository.fetchInventories(firmUid, true);
    }

    public ObservableField<Customer> getPromoterCustomer() {
        return promoterCustomer;
    }

    public ObservableList<FormField> getPromoterFields() {
        return promoterFields;
    }

    public void getPromoterFieldsList(ResultHandler<Boolean> handler) {
        firmRepository.fetchTargetList(formFields -> onPromoterFieldsLoaded(handler, formFields));
    }


    /**
     * Loads the line items of the invoice's existing sale; an invoice with no sale uid gives null.
     */
    public void getSaleItems(ResultHandler<List<InvoiceItem>> handler) {
        String saleUid = invoice.get().getSaleUid();
        if (!TextUtils.isEmpty(saleUid)) {
            dataSyncRepository.getItems(saleUid, handler);
        } else {
            handler.setResult(null);
        }
    }

    public ObservableField<String> getSearch() {
        return search;
    }

    public MutableLiveData<String> getSearchCustomer() {
        return searchCustomer;
    }

    public ObservableField<StockBatch> getSelectedInventory() {
        return selectedInventory;
    }

    public ObservableField<Firm> getStockFirm() {
        return stockFirm;
    }

    public ObservableList<Firm> getStockFirms() {
        return stockFirms;
    }

    /**
     * The invoice is captured before the async call, and the loaded items are stored on that same
     * object. The handler gets the voucher items, not the transaction items. The callback reads
     * result without a null check.
     */
    public void getTransactionItems(ResultHandler<List<TransactionItem>> handler) {
        Invoice invoice = this.invoice.get();
        String transferUid = this.invoice.get().getTransactionUid();
        if (!TextUtils.isEmpty(transferUid)) {
            dataSyncRepository.getStockSummary(transferUid, result -> {
                invoice.setTransactionItems(result.getItems());
                handler.setResult(result.getVoucherItems());
            });
        } else {
            handler.setResult(null);
        }
    }

    public void getUser(ResultHandler<Staff> resultHandler) {
        firmRepository.getCurrentStaff(resultHandler);
    }

    public ObservableBoolean getValidPhone() {
        return validPhone;
    }

    /**
     * Must be called before getCustomers; until then customers is null. After that, every new
     * searchCustomer value replaces the search query.
     */
    public void initCustomerSearch() {
        customers = Transformations.switchMap(searchCustomer, firmRepository::searchProducts);
    }

    /**
     * Both lists follow productFilter, so any setValue on it reloads products and brands together.
     */
    public void initProductList() {
        productLiveData = Transformations.switchMap(productFilter, this::loadProducts);
        brandLiveData = Transformations.switchMap(productFilter, this::loadBrands);
    }

    public boolean isUpdating() {
        return updating;
    }

    /**
     * Reloads the staff's footprints permission and replaces productFields with the loaded
     * definitions.
     */
    @Override
    public void refresh() {
        updatePermission();
        firmRepository.getPayments(productFields -> onProductFieldsLoaded(productFields));
    }

    /**
     * After clearing, any filters saved in preferences are applied again, so a reset returns to
     * the saved filters, not to none. When saved filters exist, productFilter is set twice, and
     * each time starts a reload.
     */
    public void resetFilter() {
        customFieldFilters.clear();
        filterCount.set(0);
        filterMap.clear();
        filterString.set("");
        applySavedPreferenceFilters();
        productFilter.setValue(new ProductFilter(productFilter.getValue().getBrand(), productFilter.getValue().getSearch(), customFieldFilters, productFilter.getValue().getStaff()));
        if (productFilterListener != null) {
            productFilterListener.setResult(true);
        }
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Keeps the given list itself, not a copy, so later changes through either reference affect
     * the filter.
     */
    public void setCustomFieldFilters(List<CustomFieldValue> customFieldFilters) {
        this.customFieldFilters = customFieldFilters;
    }

    /**
     * Replaces the observable object itself; code holding the earlier ObservableInt keeps that
     * instance.
     */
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

    public void setInventories(List<StockBatch> inventories) {
        this.inventories = inventories;
    }

    public void setProductFilterListener(ResultHandler<Boolean> productFilterListener) {
        this.productFilterListener = productFilterListener;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public void setSearch(ObservableField<String> search) {
        this.search = search;
    }

    public void setUpdating(boolean updating) {
        this.updating = updating;
    }

    /**
     * Starts every submit path: the firm's sales cart is looked up first, and resolveBeatPlan
     * decides between reusing it and asking the user.
     */
    public void updateBeatPlan(Activity activity, Firm fromFirm, ResultHandler<VisitSchedule> handler) {
        firmRepository.loadSalesCart(null, fromFirm.getUid(), salesCart -> resolveBeatPlan(activity, fromFirm, handler, salesCart));
    }

    /**
     * Keeps a count per key and rebuilds the summary text from it. Adding "Brand" twice and "Size"
     * once gives "Brand : 2" and "Size : 1" joined by commas, in HashMap iteration order. Removing
     * a key at count 1 deletes it. Removing a missing key changes nothing. The trailing comma is
     * removed.
     */
    public void updateFilterText(String key, boolean isAdd) {
        if (isAdd) {
            if (filterMap.containsKey(key)) {
                Integer value = filterMap.get(key);
                value++;
                filterMap.put(key, value);
            } else {
                filterMap.put(key, 1);
            }
        } else {
            if (filterMap.containsKey(key)) {
                Integer value = filterMap.get(key);
                if (value != null) {
                    if (value == 1) {
                        filterMap.remove(key);
                    } else {
                        value--;
                        filterMap.put(key, value);
                    }
                }
            }
        }
        Iterator<String> iterator = filterMap.keySet().iterator();
        StringBuilder builder = new StringBuilder();
        while (iterator.hasNext()) {
            String k = iterator.next();
            builder.append(k);
            builder.append(" : ");
            builder.append(filterMap.get(k));
            builder.append(",");
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        filterString.set(builder.toString());
    }

    /**
     * Empty data keeps the previous setting; otherwise the JSON is parsed into the batch tracking
     * rule.
     */
    public void updateInventoryPermission(String data) {
        if (!TextUtils.isEmpty(data)) {
            BatchTracking batchTracking = MasterSettingConverter.fromJson(data);
            inventoryMandatory.set(batchTracking);
        }
    }

    /**
     * Loads the current staff first, because the permission comes from that staff's designation.
     */
    public void updatePermission() {
        firmRepository.getCurrentStaff(staff -> loadFootprintsPermission(staff));
    }


    /**
     * The customer's settings are saved locally only after the update call returns data; see
     * onPromoterCustomerUpdated.
     */
    public void updatePromoterCustomer(ResultHandler<Boolean> handler) {
        firmRepository.loadCustomerUpdates(promoterCustomer.get(), response -> onPromoterCustomerUpdated(handler, response));
    }

    /**
     * Builds a Voucher from the invoice and reuses the existing transaction uid when the invoice
     * edits one. "Inward" sets transaction type 2. "Damage Return" sets type 3 and uses
     * returnType, then resets returnType to "Damage". Other type values leave the transaction type
     * unset.
     */
    public void updatePromoterPurchaseAndReturn(Activity activity, Location lastLocation, String type, ResultHandler<FieldActivity> resultHandler) {
        Invoice invoice = this.invoice.get();

        Voucher voucher = new Voucher();
        String androidId = DeviceInfo.getAndroidId(getApplication());
        if (TextUtils.isEmpty(invoice.getTransactionUid())) {
            voucher.setUid(androidId + IdGenerator.nextId());
        } else {
            voucher.setUid(invoice.getTransactionUid());
        }
        voucher.setNarration(DeviceInfo.getAndroidId(getApplication()));
        voucher.setFromFirm(invoice.getFirm());
        voucher.setFromFirmUid(invoice.getFirm().getUid());
        voucher.setToFirmUid(invoice.getToFirm().getUid());
        voucher.setToFirm(invoice.getToFirm());
        voucher.setUserUid(productFilter.getValue().getStaff().getUid());
        if ("Inward".equals(type)) {
            voucher.setTransactionType(2);
        } else if ("Damage Return".equals(type)) {
            voucher.setTransactionType(3);
            voucher.setVoucherType(Voucher.defaultIndex);
            voucher.setReturnType(returnType);
            returnType = "Damage";
        }

        List<TransactionItem> voucherItems = new ArrayList<>();
        voucher.setItems(voucherItems);

        // Each bill line becomes one transaction item, with mrp converted per item unit by
        // dividing the product mrp by the unit multiplier.
        for (BillItem item : invoice.getItems()) {
            TransactionItem voucherItem = new TransactionItem();
            voucherItem.setUid(androidId + IdGenerator.nextId());
            voucherItem.setQuantity(item.getQuantity());
            Product product = item.getProduct();
            voucherItem.setProduct(product);
            voucherItem.setMrp(product.getMrp() / item.getItemUnit().getMultiplier());
            voucherItem.setManualPrice(item.getManualPrice());
            voucherItem.setSellingPrice(item.getRate());
            voucherItem.setDiscountPrice(item.getSchemeDiscount());
            voucherItem.setDp(item.getDiscountAmount());
            voucherItem.setChannelPrice(item.getBasePrice());
            voucherItem.setUnit(item.getItemUnit());
            voucherItem.setPrimaryUnit(item.getSaleUnit());
            voucherItem.setUnits(item.getAllowedUnits());
            voucherItem.setSchemePrice(item.getRawPrice());
            voucherItem.setNetPrice(item.getNetPrice());
            voucherItem.setTransactionUid(voucher.getUid());
            voucherItem.setTaxDetails(item.getTaxDetails());
            voucherItem.setProductUid(product.getUid());

            TransactionInventories inventories = new TransactionInventories();
            // An Inward line without the parent stock effect adds stock to the to-firm using
            // toPurchaseInventories. Every other case takes stock from the from-firm using
            // toSaleInventories.
            if ("Inward".equals(type) && !parentStockEffect.get()) {
                inventories.setToFirmInventory(toPurchaseInventories(item.getStockEntries()));
            } else {
                inventories.setFromFirmInventory(toSaleInventories(item.getStockEntries()));
            }

            voucherItem.setInventories(inventories);
            voucherItem.computeTotalCost();
            voucherItems.add(voucherItem);
        }

        // A missing invoice date falls back to the current time.
        if (invoice.getDate() == null) {
            voucher.setVoucherTime(new Date());
        } else {
            voucher.setVoucherTime(invoice.getDate());
        }
        voucher.setActivityDate(invoice.getStartTime());
        voucher.setStatus("ACCEPTED");
        voucher.setTaxDetails(invoice.getTaxDetails());
        voucher.recalculateTotals();
        voucher.setTotalItems(voucherItems.size());
        voucher.setVoucherNumber(invoice.getInvoiceNumbers());
        voucher.setLocation(lastLocation);
        voucher.setUpdatedForSummary(1);

        // The firm for the beat plan is chosen from the invoice's own type field, not the type
        // argument: the to-firm for "Inward", the from-firm otherwise. isSale is true when the
        // voucher is new.
        Firm fromFirm = invoice.getType().equals("Inward") ? voucher.getToFirm() : voucher.getFromFirm();
        boolean isSale = TextUtils.isEmpty(invoice.getTransactionUid());
        updateBeatPlan(activity, fromFirm, beatPlan -> onPurchaseBeatPlan(fromFirm, voucher, lastLocation, isSale, resultHandler, beatPlan));
    }

    /**
     * Builds a SalesInvoice from every bill line and reuses the existing sale uid when there is
     * one. The save is passed the Android id as salesUid, the rule type "Sales" and activity type
     * 13. isSale is true when no sale uid existed.
     */
    public void updatePromoterSales(Activity activity, Location lastLocation, String type, ResultHandler<FieldActivity> resultHandler) {
        Invoice invoice = this.invoice.get();

        SalesInvoice updated = new SalesInvoice();
        String androidId = DeviceInfo.getAndroidId(getApplication());
        if (TextUtils.isEmpty(invoice.getSaleUid())) {
            updated.setUid(androidId + IdGenerator.nextId());
        } else {
            updated.setUid(invoice.getSaleUid());
        }

        if (invoice.getDate() == null) {
            updated.setSalesTime(new Date());
        } else {
            updated.setSalesTime(invoice.getDate());
        }
        updated.setFromFirmUid(invoice.getFirm().getUid());
        updated.setToPromoterCustomerUid(promoterCustomer.get() != null ? promoterCustomer.get().getUid() : null);
        updated.setStaffUid(productFilter.getValue().getStaff().getUid());
        updated.setTaxDetails(invoice.getTaxDetails());

        List<InvoiceItem> invItems = new ArrayList<>();
        updated.setItems(invItems);

        for (BillItem item : invoice.getItems()) {
            InvoiceItem invItem = new InvoiceItem();
            invItem.setUid(androidId + IdGenerator.nextId());
            invItem.setQuantity(item.getQuantity());
            Product product = item.getProduct();
            invItem.setProduct(product);
            invItem.setMrp(product.getMrp() / item.getItemUnit().getMultiplier());
            invItem.setDp(item.getDiscountAmount());
            invItem.setSellingPrice(item.getRate());
            invItem.setUnit(item.getItemUnit());
            invItem.setPrimaryUnit(item.getSaleUnit());
            invItem.setUnits(item.getAllowedUnits());
            invItem.setNetPrice(item.getNetPrice());
            invItem.setTaxDetails(item.getTaxDetails());
            invItem.setSaleUid(updated.getUid());
            invItem.setProductUid(product.getUid());

            // Each line's stock entries are converted into batch-unit quantities, and only batches
            // with positive base stock are kept.
            invItem.setInventories(toSaleInventories(item.getStockEntries()));
            invItem.calculateTotalCost();
            invItems.add(invItem);
        }

        updated.setNetPrice(invoice.getNetPrice());
        updated.calculateTotals();
        updated.setTotalItems(invItems.size());
        updated.setUpdatedForSummary(1);
        updated.setUpdatedSales(0);

        updateSalesBeatPlan(activity, invoice.getFirm(), updated, lastLocation, TextUtils.isEmpty(invoice.getSaleUid()), androidId, "Sales", 13, resultHandler);
    }

    /**
     * Loads any summary already stored for the invoice date and firm, so submitStockSales can
     * reuse its uids. A null result leads to new ids.
     */
    public void updatePromoterStockSales(Activity activity, Location lastLocation, String type, ResultHandler<FieldActivity> resultHandler) {
        Invoice invoice = this.invoice.get();
        dataSyncRepository.getStockAsync(invoice.getDate(), invoice.getFirm().getUid(), saleSummary -> {
            submitStockSales(invoice, activity, lastLocation, resultHandler, saleSummary);
        });
    }

    /**
     * Reads the "DMS_PROMOTER_PURCHASE" setting; onStockEffectResult keeps the current flag when
     * the value is empty and always notifies the listener.
     */
    public void updateStockEffect(ResultHandler<Boolean> listener) {
        firmRepository.getMappedValue("DMS_PROMOTER_PURCHASE", uid -> onStockEffectResult(listener, uid));
    }

    /**
     * Clears the list and the selection right away. A firm with no parent uids leaves the list
     * empty, and otherwise the parents load asynchronously. The firm field must already hold a
     * firm.
     */
    public void updateStockFirms() {
        stockFirms.clear();
        stockFirm.set(null);
        Firm entity = getFirm().get();
        List<String> parentUids = entity.getParentFirmUids();
        if (parentUids.size() > 0) {
            firmRepository.getCurrentStaff(staff -> loadParentFirms(parentUids, staff));
        }
    }

    /**
     * Captures the current invoice now, so the loaded listing is matched against that invoice's
     * type.
     */
    public void updateToFirmStock(String firmUid) {
        Invoice invoice = this.invoice.get();
        dataSyncRepository.getStockSummary(firmUid, firmListing -> onToFirmLoaded(invoice, firmListing));
    }

    public void validateBatchNumber(String batchNumber, String mfgDate, String expDate, ResultHandler<StockBatch> listener) {
        firmRepository.findStockBatch(batchNumber, mfgDate, expDate, listener);
    }

    public void getFirm(String uid, ResultHandler<Firm> entityResultHandler) {
        firmRepository.fetchFirmByName(uid, entityResultHandler);
    }
}
