/*
 * Backs an order and invoice entry screen whose state is a single Invoice held in an
 * ObservableField, along with observable flags and lists that bound views read. Each new
 * ProductFilter value posted to productFilter re-runs the product and brand queries through
 * switchMap. Repository callbacks fill in configuration, firms, permissions, schemes and saved
 * documents. Saved deliveries, booking orders and van-sale vouchers are converted into an Invoice
 * for display. The invoice's bill items are turned back into deliveries, booking orders, vouchers
 * with bills, stock entries or promoter records, which are saved and followed by a sync. Most
 * methods call invoice.get() without a null check, so its firm, and for deliveries and orders its
 * to-firm, must already be set.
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
import androidx.lifecycle.Transformations;

import androidx.core.util.Pair;

import com.ixvilio.core.DeviceInfo;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DateUtils;
import com.ixvilio.core.util.IdGenerator;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.converter.MasterPageListConverter;
import com.ixvilio.fft.data.model.order.BeatPlan;
import com.ixvilio.fft.firm.view.BookingOrderDraft;
import com.ixvilio.fft.data.model.order.DeliveryDetail;
import com.ixvilio.fft.data.model.order.FirmCart;
import com.ixvilio.fft.firm.view.FirmRuleEvaluator;
import com.ixvilio.fft.firm.view.StockTransfer;
import com.ixvilio.fft.data.model.order.VanSaleVoucher;
import com.ixvilio.fft.sales.scheme.SchemeGroup;
import com.ixvilio.fft.sales.scheme.SchemeDiscount;
import com.ixvilio.fft.sales.scheme.SchemeItem;
import com.ixvilio.fft.data.report.PromoterTransaction;
import com.ixvilio.fft.data.model.stock.StockEntry;
import com.ixvilio.fft.data.model.transaction.TransferStock;
import com.ixvilio.fft.data.model.transaction.VanStock;
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.sales.voucher.TransactionItem;
import com.ixvilio.fft.repository.ActivityRepository;
import com.ixvilio.fft.repository.DataSyncRepository;
import com.ixvilio.fft.repository.FirmRepository;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.billing.BookingOrderItem;
import com.ixvilio.fft.db.model.billing.ItemTax;
import com.ixvilio.fft.db.model.billing.OrderCart;
import com.ixvilio.fft.data.report.FirmPromoterSummary;
import com.ixvilio.fft.firm.view.SalesCart;
import com.ixvilio.fft.firm.view.DeliveryRoute;
import com.ixvilio.fft.db.model.collection.Bill;
import com.ixvilio.fft.db.model.delivery.Delivery;
import com.ixvilio.fft.db.model.delivery.DeliveryItem;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.db.model.fft.StaffActivity;
import com.ixvilio.fft.db.model.fft.StaffAttendance;
import com.ixvilio.fft.db.model.master.ChannelActivity;
import com.ixvilio.fft.db.model.master.CustomFieldDef;
import com.ixvilio.fft.db.model.master.DailyTarget;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.FootprintsPermission;
import com.ixvilio.fft.db.model.master.FormField;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.CustomFieldValue;
import com.ixvilio.fft.db.model.master.ProductImage;
import com.ixvilio.fft.db.model.master.SalesTarget;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.db.model.master.Unit;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.graphql.BookingOrders;
import com.ixvilio.fft.graphql.dms.Inventories;
import com.ixvilio.fft.graphql.dms.ProductsRates;
import com.ixvilio.fft.graphql.model.ProductLastUpdatedWhere;
import com.ixvilio.fft.model.BillItem;
import com.ixvilio.fft.model.Invoice;
import com.ixvilio.fft.model.ServerSyncEvent;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.FormatUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each listener field is a single slot, so setting a new listener replaces the old one and only
 * the latest is notified. Configuration flags keep their initial value until the matching
 * update*Configuration call's callback sets them.
 */
public class InvoiceViewModel extends AppViewModel {
    private String schemeTitle;

    public ResultHandler<Boolean> getProductFilterListener() {
        return productFilterListener;
    }

    /**
     * Setting key read by getCalculateMRPBaseUnit. Only a value that Boolean.parseBoolean reads as
     * true, in any letter case, gives true; an empty or other value gives false.
     */
    private static final String CALCULATE_MRP_BASED_UNIT="CALCULATE_MRP_BASED_UNIT";

    /**
     * Setting key read by getShowDefaultUnit. It follows the same true-only-for-"true" rule as the
     * other boolean settings here.
     */
    private static final String SHOW_DEFAULT_UNIT="SHOW_DEFAULT_UNIT";

    /**
     * Setting key read by getDMSReciboApplicable. An empty value, or anything other than "true" in
     * any case, reports false.
     */
    private static final String key = "DMS_RECIBO_APPLICABLE";

    public void setProductFilterListener(ResultHandler<Boolean> productFilterListener) {
        this.productFilterListener = productFilterListener;
    }

    /**
     * Notified with true after the product filter changes. applyFilter calls it without a null
     * check, so it must be set before applyFilter runs; resetFilter checks for null.
     */
    private ResultHandler<Boolean> productFilterListener;
    /**
     * Notified only by onCartAction, which skips the call when no listener is set.
     */
    private ResultHandler<Boolean> cartListener;
    /**
     * Notified only by updateSchemeList; with no listener that call does nothing.
     */
    private ResultHandler<Boolean> schemeChangeListener;
    /**
     * Built by initProductList. Every ProductFilter value set on productFilter starts a fresh
     * fetchProducts query, and the query's LiveData replaces the previous one inside the
     * switchMap.
     */
    private LiveData<Resource<List<FirmRuleEvaluator>>> productLiveData;
    private LiveData<List<String>> brandLiveData;
    /**
     * The invoice being edited. The convert*ToInvoice methods replace the whole Invoice object, so
     * any code that kept an earlier get() result still holds the old one.
     */
    private ObservableField<Invoice> invoice = new ObservableField<>(new Invoice());
    /**
     * Holds a ProductFilter from construction onward. Code here reads getValue() without a null
     * check, so the value must never be set to null.
     */
    private MediatorLiveData<ProductFilter> productFilter = new MediatorLiveData<>();
    /**
     * Firms the invoice can be addressed to. updateToFirms clears and refills it asynchronously,
     * and the order converters reduce it to the single saved to-firm.
     */
    private ObservableList<Firm> toFirms = new ObservableArrayList<>();
    /**
     * Filled only by updateStockFirms while parentStock is on, sorted by ascending channel level.
     */
    private ObservableList<Firm> stockFirms = new ObservableArrayList<>();
    private ObservableField<String> search = new ObservableField<>("");
    private ObservableField<FootprintsPermission> designationPermission = new ObservableField<>();
    private ObservableField<FootprintsPermission> channelPermission = new ObservableField<>();
    private ObservableField<BillItem> selectedInvoiceItem = new ObservableField<>();
    private ObservableField<Boolean> hasScheme = new ObservableField<>();
    private List<CustomFieldValue> customFieldFilters = new ArrayList<>();
    private ObservableList<CustomFieldDef> productFields = new ObservableArrayList<>();
    /**
     * Count of every custom-field value in the current filter, set by applyFilter and zeroed by
     * resetFilter.
     */
    private ObservableInt filterCount = new ObservableInt();
    private ObservableField<String> filterString = new ObservableField<>("");
    /**
     * Counts how many times each filter label is currently applied; updateFilterText rebuilds
     * filterString from it.
     */
    private Map<String, Integer> filterMap = new HashMap<>();
    private ObservableField<Firm> stockFirm = new ObservableField<>();
    /**
     * When true, updateStockFirms loads the invoice firm's parent firms as stock sources; when
     * false, the stock firm list stays empty.
     */
    private ObservableBoolean parentStock = new ObservableBoolean();
    private ObservableBoolean bookingStock = new ObservableBoolean();
    private ObservableBoolean deliveryOrderQty = new ObservableBoolean();
    private ObservableBoolean taxVisible = new ObservableBoolean();
    /**
     * Starts true and is changed only by a non-empty SHARE_VISIBILITY setting.
     */
    private ObservableBoolean shareVisibility = new ObservableBoolean(true);
    private ObservableBoolean buttonVisibility = new ObservableBoolean(true);
    /**
     * Starts true and is changed only by a non-empty PRINT_VISIBILITY setting.
     */
    private ObservableBoolean printVisibility = new ObservableBoolean(true);

    public ObservableBoolean getBookOrderOnMrp() {
        return bookOrderOnMrp;
    }

    /**
     * Starts false and is changed only by a non-empty MRP_ON_BOOKING_ORDER setting through
     * applyMrpConfig.
     */
    private ObservableBoolean bookOrderOnMrp = new ObservableBoolean(false);
    private ObservableList<FormField> promoterFields = new ObservableArrayList<>();
    // Suggest Products
    private ObservableBoolean suggestProduct = new ObservableBoolean(false);
    /**
     * Both ends default to the construction time. The range is passed to booking order, product,
     * brand and suggestion-count queries, so callers widen it through setReportDates before
     * querying.
     */
    private Pair<Date, Date> reportDates = new Pair<>(new Date(), new Date());
    /**
     * Firm uids whose parent firms were fetched, or are being fetched, by updateParents; a uid
     * stays here after a fetch that returned data.
     */
    private HashSet<String> parentUpdatePending = new HashSet<>();
    /**
     * True only while the loaded order bill has a current due above zero, as set by setOrderBill.
     */
    private ObservableBoolean enableAcceptOrder = new ObservableBoolean(false);
    /**
     * Comes from the BILL_GENERATION_ON_ORDER setting. It is passed to the booking-order save and
     * update calls, and for first-level channels it makes delivery merging add accepted
     * quantities.
     */
    private ObservableBoolean billOrderConfig = new ObservableBoolean(false);
    /**
     * Set true when createTransactions builds at least one sale voucher, or when a loaded van-sale
     * voucher's step equals Voucher.counter.
     */
    private ObservableBoolean tcsVisible = new ObservableBoolean(false);

    /**
     * Both lists are rebuilt from transactionList on each getter call rather than kept in step
     * with it.
     */
    private List<String> transactionUids;
    private List<String> voucherNumbers;
    /**
     * The vouchers that updateVansaleToDB bills and saves. It must be set, through
     * setTransactionList or convertVanSaleToInvoice, before that method or the two list getters
     * run.
     */
    private List<Voucher> transactionList;
    private ObservableBoolean hasMustSell = new ObservableBoolean(false);
    /**
     * Only stored and returned; nothing in this class reads it.
     */
    private boolean updating = false;
    private ObservableBoolean greenCall = new ObservableBoolean(false);
    /**
     * Starts true and is turned off only when updateGreenCallTarget finds no target; nothing here
     * turns it back on.
     */
    private ObservableBoolean oneTimeGreenCall = new ObservableBoolean(true);
    private String transactionUid;
    /**
     * Comma-separated booking order uids. setBookingOrders splits this string to find the to-firm,
     * and the whole string is passed to product, invoice-number and existence queries.
     */
    private String bookingOrders;
    private String invoiceNumber;
    private String stockFirmUid;
    /**
     * The bill attached to the loaded order; set only through setOrderBill so that
     * enableAcceptOrder follows it.
     */
    private StockTransfer orderBill;
    private List<StockBatch> inventories;
    /**
     * Filled by updateProductLastUpdateWhere. It is null until then and is passed as it stands to
     * product and rate fetches.
     */
    private ProductLastUpdatedWhere productLastUpdateWhere;

    public String getStockFirmUid() {
        return stockFirmUid;
    }

    /**
     * This field holds the ActivityRepository. settingsRepository holds the FirmRepository and
     * transactionRepository the DataSyncRepository, whatever their names suggest.
     */
    private final ActivityRepository firmRepository;
    private final DataSyncRepository transactionRepository;
    private final FirmRepository settingsRepository;

    /**
     * productFilter is given its first value before initProductList wires the switchMaps, so an
     * observer attached right away gets a query for an empty filter instead of waiting for a
     * value.
     */
    public InvoiceViewModel(FFT application) {
        super(application);
        productFilter.setValue(new ProductFilter());
        transactionRepository = application.getComponent().getDataSyncRepository();
        settingsRepository = application.getComponent().getFirmRepository();
        firmRepository = application.getComponent().getActivityRepository();
        initProductList();
    }

    public ObservableField<Firm> getStockFirm() {
        return stockFirm;
    }

    public void setStockFirm(ObservableField<Firm> stockFirm) {
        this.stockFirm = stockFirm;
    }

    public Map<String, Integer> getFilterMap() {
        return filterMap;
    }

    public ObservableField<String> getFilterString() {
        return filterString;
    }

    public void setFilterString(ObservableField<String> filterString) {
        this.filterString = filterString;
    }

    public ObservableBoolean getTaxVisible() {
        return taxVisible;
    }

    public void setTaxVisible(ObservableBoolean taxVisible) {
        this.taxVisible = taxVisible;
    }

    public ObservableBoolean getTcsVisible() {
        return tcsVisible;
    }

    public ObservableBoolean getEnableAcceptOrder() {
        return enableAcceptOrder;
    }

    public ObservableBoolean getBillOrderConfig() {
        return billOrderConfig;
    }

    public ObservableBoolean getDeliveryOrderQty() {
        return deliveryOrderQty;
    }

    public ObservableBoolean getButtonVisibility() {
        return buttonVisibility;
    }

    public void setButtonVisibility(boolean visible) {
        buttonVisibility.set(visible);
    }

    public ObservableBoolean getHasMustSell() {
        return hasMustSell;
    }

    public ObservableBoolean getGreenCall() {
        return greenCall;
    }

    public ObservableBoolean getOneTimeGreenCall() {
        return oneTimeGreenCall;
    }

    public ObservableInt getFilterCount() {
        return filterCount;
    }

    public void setFilterCount(ObservableInt filterCount) {
        this.filterCount = filterCount;
    }

    public List<CustomFieldValue> getCustomFieldFilters() {
        return customFieldFilters;
    }

    public void setCustomFieldFilters(List<CustomFieldValue> customFieldFilters) {
        this.customFieldFilters = customFieldFilters;
    }

    public ObservableList<CustomFieldDef> getProductFields() {
        return productFields;
    }

    public ObservableField<Boolean> hasScheme() {
        return hasScheme;
    }

    public ObservableField<BillItem> getSelectedInvoiceItem() {
        return selectedInvoiceItem;
    }

    public String getSchemeTitle() {
        return schemeTitle;
    }

    public void setSchemeTitle(String schemeTitle) {
        this.schemeTitle = schemeTitle;
    }

    /**
     * Both permissions are filled by updatePermissions. Before that runs, either get() returns
     * null and this call throws.
     */
    public boolean getOrderTypePermission() {
        return designationPermission.get().isOrderType() && channelPermission.get().isOrderType();
    }

    public ObservableField<FootprintsPermission> getDesignationPermission() {
        return designationPermission;
    }

    public ObservableField<FootprintsPermission> getChannelPermission() {
        return channelPermission;
    }

    public ObservableField<String> getSearch() {
        return search;
    }

    public ObservableList<Firm> getToFirms() {
        return toFirms;
    }

    public ObservableList<Firm> getStockFirms() {
        return stockFirms;
    }

    public void setStockFirms(ObservableList<Firm> stockFirms) {
        this.stockFirms = stockFirms;
    }

    public void getProductCustomFieldData(String categoryUid, String subCategoryUid, ResultHandler<List<CustomFieldValue>> resultHandler) {
        transactionRepository.getCustomFields(categoryUid, subCategoryUid, resultHandler);
    }

    /**
     * Only "Category" and "Sub Category" are handled; for any other field type the handler is
     * never called. Sub-categories are limited to the Category values marked selected in
     * selectedFields. For example, selected values A and B query both; a null or unselected list
     * passes an empty category list.
     */
    public void getProductCategories(String fieldType, String firmUid, ProductFilter filter,
                                     List<CustomFieldValue> selectedFields,
                                     ResultHandler<List<String>> resultHandler) {
        if (fieldType.equals("Category")) {
            settingsRepository.loadProductCategories(filter, firmUid, resultHandler);
        } else if (fieldType.equals("Sub Category")) {
            List<String> categories = new ArrayList<>();

            if (selectedFields != null) {
                for (CustomFieldValue customField : selectedFields) {
                    if (customField.getSelected() && customField.getFieldName().equals("Category")) {
                        categories.add(customField.getFieldValue());
                    }
                }
            }

            settingsRepository.getProductSubCategories(filter, firmUid, categories, resultHandler);
        }
    }

    public ObservableField<Invoice> getInvoice() {
        return invoice;
    }

    public MediatorLiveData<ProductFilter> getProductFilter() {
        return productFilter;
    }

    public LiveData<Resource<Inventories>> getProductStockLiveData(String firmUid) {
        return transactionRepository.fetchInventories(firmUid, false);
    }

    /**
     * A filter with no staff passes a null staff uid. The date range comes from reportDates and
     * the firm from the invoice, which must be set.
     */
    public LiveData<Resource<BookingOrders>> loadBookingOrders(int firmCount) {
        return transactionRepository.fetchBookingOrders(productFilter.getValue().getStaff() != null ?
                productFilter.getValue().getStaff().getUid() : null, reportDates.first, reportDates.second, invoice.get().getFirm().getUid(), firmCount);
    }

    /**
     * Queries only for a Book Order invoice with a non-empty map. The map's keys, which are
     * product uids when the map comes from getBookingOrderItems, become the list passed on. Every
     * other case answers null at once.
     */
    public void getOrderBookedProducts(
            Map<String, List<BookingOrderItem>> bookingMap, ResultHandler<List<FirmRuleEvaluator>> firmRuleEvaluators) {
        if (invoice.get().getType().equals("Book Order")) {
            if (bookingMap != null
                    && bookingMap.size() > 0) {
                List<String> bookingPaymentMethods = new ArrayList<>(bookingMap.keySet());
                transactionRepository.getProductItems(bookingPaymentMethods, firmRuleEvaluators);
            } else firmRuleEvaluators.setResult(null);
        } else firmRuleEvaluators.setResult(null);
    }

    /**
     * VAN_SALES and any other unlisted type fall through to the delivery label, the same text
     * DELIVERY gets.
     */
    public String getQtyText() {
        switch (invoice.get().getType()) {
            case "DELIVERY":
                return getApplication().getString(R.string.qty_delivery);
            case "Book Order":
                return getApplication().getString(R.string.qty_bookorder);
            case "Inward":
                return getApplication().getString(R.string.qty_inward);
            case "Sales":
                return getApplication().getString(R.string.qty_sale);
            case "Sales Return":
            case "Sale Return":
            case "Damage Return":
                return getApplication().getString(R.string.qty_return);
            default:
                break;
        }
        return getApplication().getString(R.string.qty_delivery);
    }

    /**
     * Each switchMap re-runs its fetch for every new ProductFilter value and forwards only the
     * latest query's results. Neither query starts until its LiveData is observed. Calling this
     * again creates new LiveData objects, which the getters then return.
     */
    public void initProductList() {
        productLiveData = Transformations.switchMap(productFilter, this::fetchProducts);
        brandLiveData = Transformations.switchMap(productFilter, this::fetchSuggestedProducts);
    }

    /**
     * Uses the invoice's firm, the current filter and productLastUpdateWhere, which is still null
     * until updateProductLastUpdateWhere has answered.
     */
    public LiveData<Resource<ProductsRates>> getProductRates() {
        return transactionRepository.fetchProductRates(invoice.get().getFirm(), productFilter.getValue(), productLastUpdateWhere);
    }

    public ObservableBoolean getSuggestProduct() {
        return suggestProduct;
    }

    public void setSuggestProduct(ObservableBoolean suggestProduct) {
        this.suggestProduct = suggestProduct;
    }

    public Pair<Date, Date> getReportDates() {
        return reportDates;
    }

    @Override
    public void refresh() {
        // Reloads the product custom field definitions, which applyFilter uses to decide which
        // filter values are worth saving.
        settingsRepository.getProductFields(this::replaceProductFields);
    }

    public LiveData<Resource<List<FirmRuleEvaluator>>> getProductLiveData() {
        return productLiveData;
    }

    public LiveData<List<String>> getBrandLiveData() {
        return brandLiveData;
    }

    /**
     * Reads bookingOrders, transactionUid, suggestProduct, reportDates and productLastUpdateWhere
     * when a filter value arrives. These must therefore be set before productFilter changes for
     * the query to use them.
     */
    private LiveData fetchProducts(ProductFilter filter) {
        return transactionRepository.fetchProducts(filter, invoice.get().getFirm(), bookingOrders,
                invoice.get().getType(), transactionUid, suggestProduct.get(), reportDates.first, reportDates.second, productLastUpdateWhere);
    }

    /**
     * Stores the condition that later product and rate fetches pass along, then reports true so
     * callers can go on to fetch.
     */
    private void onProductLastUpdate(ResultHandler<Boolean> resultHandler ,ProductLastUpdatedWhere productLastUpdatedWhere) {
        productLastUpdateWhere = productLastUpdatedWhere;
        resultHandler.setResult(true);
    }

    private LiveData fetchSuggestedProducts(ProductFilter filter) {
        return transactionRepository.getBrands(filter, invoice.get().getType(), suggestProduct.get(),
                invoice.get().getFirm(), reportDates.first, reportDates.second);
    }

    public void updateInvoiceNumber(ResultHandler<Boolean> resultHandler) {
        transactionRepository.updateInvoiceNumber(bookingOrders, invoiceNumber, resultHandler);
    }

    public void getOrderInvoices(ResultHandler<Boolean> resultHandler) {
        transactionRepository.checkBookingOrdersExist(bookingOrders, resultHandler);
    }

    public void setReportDates(Pair<Date, Date> reportDates) {
        this.reportDates = reportDates;
    }

    public void getProductImages(final String productUid, ResultHandler<List<ProductImage>> resultHandler) {
        transactionRepository.getProductImages(productUid, resultHandler);
    }

    public void getProduct(String productUid, ResultHandler<Product> resultHandler) {
        transactionRepository.getProduct(productUid, resultHandler);
    }

    public void getStockTransferStocks(ResultHandler<List<StockTransfer>> resultHandler) {
        transactionRepository.getStockTransferPairs(resultHandler);
    }

    /**
     * toFirms is cleared at once and refilled only when the nested lookups finish. With no firm,
     * the handler gets false. With no parent or mapped firms, the list stays empty and the handler
     * is never called, so callers should not rely on a reply in that case.
     */
    public void updateToFirms(ResultHandler<Boolean> resultHandler) {
        toFirms.clear();

        if (invoice.get().getFirm() == null) {
            if (resultHandler != null)
                resultHandler.setResult(false);

            return;
        }

        settingsRepository.getUser(staff -> {
            List<String> parentFirms = new ArrayList<>();

            // The chain runs in a fixed order: the user, then PARALLEL_DISTRIBUTOR_ORDERING, then
            // DISTRIBUTOR_LISTING, then the channel's firm uids. Each step needs the earlier
            // results that the innermost callback reads.
            settingsRepository.getMappedValue("PARALLEL_DISTRIBUTOR_ORDERING",
                    parallelOrdering ->
                            settingsRepository.getMappedValue("DISTRIBUTOR_LISTING",
                                    distributorListing ->
                                            settingsRepository.getChannelFirmUids(invoice.get().getFirm().getChannel().getUid(),
                                                    channelFirmUids -> {
                                                        // "MAP" lists the staff's mapped firms instead of the firm's parents
                                                        if (!TextUtils.isEmpty(distributorListing) && distributorListing.equals("MAP")) {
                                                            parentFirms.addAll(staff.getFirms());
                                                        } else {
                                                            parentFirms.addAll(invoice.get().getFirm().getParentFirmUids());
                                                        }

                                                        if (parentFirms.size() > 0) {
                                                            // The to-firms are looked up among the channels that the firm's
                                                            // channel bills from (none: the parents alone decide), not among
                                                            // the firm uids of its own channel.
                                                            List<String> billingChannels = invoice.get().getFirm().getChannel().getAllowedBillingChannels();
                                                            List excludedFirmUids = billingChannels == null ? new ArrayList<>() : billingChannels;
                                                            // Only a setting that parses as true, in any letter
                                                            // case, turns on parallel distributors; an empty or
                                                            // other value leaves it false.
                                                            boolean parallelDistributor = !TextUtils.isEmpty(parallelOrdering) && Boolean.parseBoolean(parallelOrdering);

                                                            transactionRepository.getFirmsByChannels(staff, parallelDistributor, excludedFirmUids, parentFirms, firms -> {
                                                                toFirms.addAll(firms);

                                                                // A default to-firm is chosen only when none is set:
                                                                // the fetched firm whose uid equals the last uid in
                                                                // parentFirms. For example, parents [P1, P2] select
                                                                // P2 if P2 was fetched; otherwise the to-firm stays
                                                                // null.
                                                                if (toFirms.size() > 0 && invoice.get().getToFirm() == null) {
                                                                    Firm parentFirm = new Firm();
                                                                    parentFirm.setUid(parentFirms.get(parentFirms.size() - 1));
                                                                    for (Firm firm : toFirms) {
                                                                        if (firm.getUid().equals(parentFirm.getUid())) {
                                                                            invoice.get().setToFirm(firm);
                                                                            break;
                                                                        }
                                                                    }
                                                                }

                                                                // The handler runs before the list is narrowed
                                                                // below, so code in it that reads toFirms may still
                                                                // see every fetched firm.
                                                                if (resultHandler != null)
                                                                    resultHandler.setResult(true);

                                                                Firm toFirm = invoice.get().getToFirm();

                                                                // An invoice tied to booking orders keeps only its
                                                                // existing to-firm in the list, leaving a single
                                                                // choice.
                                                                if (toFirm != null) {
                                                                    if (invoice.get().getBookingOrderUids() != null) {
                                                                        toFirms.clear();
                                                                        toFirms.add(toFirm);
                                                                    }
                                                                }
                                                            });
                                                        }
                                                    })));
        });
    }

    public boolean isUpdating() {
        return updating;
    }

    public void setUpdating(boolean updating) {
        this.updating = updating;
    }

    /**
     * Does nothing without an invoice uid, so an invoice that was never saved keeps its current
     * order bill and accept flag.
     */
    public void refreshBill() {
        if (invoice.get() != null) {
            if (!TextUtils.isEmpty(invoice.get().getUid())) {
                transactionRepository.getOrderBill(invoice.get().getUid(), this::handleBill);
            }
        }
    }

    /**
     * Goes through setOrderBill so that enableAcceptOrder is recomputed from the new bill.
     */
    private void handleBill(StockTransfer bill) {
        setOrderBill(bill);
    }

    public void updateOrderScheme(String schemeId, String date, String firmId,
                                  String orderBillId, String firmListing,
                                  ResultHandler<List<SchemeItem>> schemesResultHandler) {
        transactionRepository.getSchemeItems(schemeId, date, firmId, orderBillId, firmListing, schemesResultHandler);
    }

    public void updateAssortedSchemes(String firmId, String productFilter,
                                      String firmListing, String orderBill, String mustSellSchemeOnly,
                                      ResultHandler<List<SchemeGroup>> assortedSchemeResultHandler) {
        transactionRepository.getAssortedSchemes(firmId, productFilter, firmListing, orderBill, mustSellSchemeOnly, assortedSchemeResultHandler);
    }

    public void updatePrintVisibilityConfiguration() {
        settingsRepository.getMappedValue("PRINT_VISIBILITY", this::applyPrintVisibility);
    }

    /**
     * An empty setting leaves the flag unchanged, and otherwise only "true" in any case sets it.
     * For example, "TRUE" shows print, while "yes" hides it.
     */
    private void applyPrintVisibility(String value) {
        if (!TextUtils.isEmpty(value)) {
            printVisibility.set(Boolean.parseBoolean(value));
        }
    }

    public ObservableBoolean getPrintVisibility() {
        return printVisibility;
    }

    public void getPromoterPriceConfig(ResultHandler<String> result) {
        settingsRepository.getMappedValue("PROMOTER_CALCULATION", result);
    }

    public void updateShareVisibilityConfiguration() {
        settingsRepository.getMappedValue("SHARE_VISIBILITY", this::applyShareVisibility);
    }

    public void updateBookingPaymentConfiguration() {
        settingsRepository.getMappedValue("BILL_GENERATION_ON_ORDER", this::applyBillOrderConfig);
    }

    public void updateMrpConfiguration() {
        settingsRepository.getMappedValue("MRP_ON_BOOKING_ORDER", this::applyMrpConfig);
    }

    public void getConfigurations(ResultHandler<Map<String, String>> resultHandler) {
        settingsRepository.getConfigurations(resultHandler);
    }

    /**
     * Creates one PromoterTransaction per bill item. All share one transaction id, while each gets
     * its own uid from the device id plus IdGenerator. Quantity is truncated to an int, so 2.9 is
     * saved as 2. Saving waits for updateBeatPlan, which may show a beat selection dialog, and the
     * sync starts only inside that callback.
     */
    public void updateSalesPurchase(Activity activity, Location location, String type,
                                    ResultHandler<FieldActivity> resultHandler) {
        Invoice invoice = this.invoice.get();

        String deviceId = DeviceInfo.getAndroidId(getApplication());

        String transactionId = deviceId + IdGenerator.nextId();

        final ArrayList<PromoterTransaction> promoterTransaction = new ArrayList<>();

        for (BillItem billItem : invoice.getItems()) {
            PromoterTransaction transaction = new PromoterTransaction();
            transaction.setUid(deviceId + IdGenerator.nextId());
            transaction.setQuantity((int) billItem.getQuantity());

            Product stockBatch = billItem.getProduct();

            // The line's rate is the price its row shows; the dealer price per item unit is the DP.
            transaction.setUnitMRP(stockBatch.getMrp());
            transaction.setUnitPrice(billItem.getRate());
            transaction.setUnitDP(billItem.getDiscountAmount());
            transaction.setTransactionUid(transactionId);
            transaction.setProductUid(stockBatch.getUid());
            transaction.setFirmUid(invoice.getFirmUid());
            transaction.setDate(invoice.getTransactionDate());

            int savedType = 0;

            // Only the three listed return and inward types get a non-zero type code; Sales and
            // every other type are saved with 0. Only Sales lines carry the promoter form fields.
            switch (type) {
                case "Inward":
                    savedType = 1;
                    break;
                case "Sales Return":
                    savedType = 2;
                    break;
                case "Damage Return":
                    savedType = 3;
                    break;
                case "Sales":
                    transaction.setPromoterFields(getPromoterFields());
                    break;
            }

            transaction.setType(savedType);

            promoterTransaction.add(transaction);
        }

        Firm firm = invoice.getFirm();

        // The Firm is taken from the invoice before the callback, so the chosen beat plan is set
        // on that same object, which is then passed to the save.
        updateBeatPlan(activity, firm,
                beatPlan -> {
                    firm.setBeatPlan(beatPlan);

                    transactionRepository.saveStockTransfer(promoterTransaction, firm,
                            invoice.getStartTime(),
                            invoice.getType(), location, resultHandler);

                    FFT app = (FFT) getApplication();

                    ServerSyncEvent.getEvent().initializeEvent(getApplication(), "promoter");

                    SyncManager.syncOnLogin(app, null);
                });
    }

    /**
     * Only a Book Order invoice looks for a target; any other type answers true at once. With a
     * target, greenCall turns on, a non-empty GREEN_CALL setting is stored on the invoice, and
     * must-sell and staff product uids are loaded before true is reported. Without one, greenCall
     * and oneTimeGreenCall both turn off.
     */
    public void updateGreenCallTarget(Firm firm, ResultHandler<Boolean> resultHandler) {
        final Invoice invoice = this.invoice.get();

        // The staff is read from the filter now, not inside the callbacks. A filter with no staff
        // makes updateSchemeLists query with an empty staff uid.
        Staff staff = productFilter.getValue().getStaff();

        if (invoice.getType().equals("Book Order")) {
            settingsRepository.getGreenCallTarget(firm, target -> {
                invoice.setGreenCallTarget(target);

                if (target != null) {
                    greenCall.set(true);
                } else {
                    greenCall.set(false);

                    oneTimeGreenCall.set(false);
                }

                if (target != null) {
                    settingsRepository.getMappedValue("GREEN_CALL", greenCallConfig -> {
                        if (!TextUtils.isEmpty(greenCallConfig)) {
                            invoice.setGreenCallConfig(greenCallConfig);
                        }

                        transactionRepository.getMustSellProductUids(1, firm, productUids -> updateSchemeLists(invoice, firm, staff, resultHandler, productUids));
                    });
                } else resultHandler.setResult(true);
            });
        } else resultHandler.setResult(true);
    }

    public void updateSchemeList() {
        if (schemeChangeListener != null) {
            schemeChangeListener.setResult(true);
        }
    }

    public void setSchemeChangeListener(ResultHandler<Boolean> schemeListener) {
        schemeChangeListener = schemeListener;
    }

    /**
     * Builds one DELIVERED Delivery that goes from the invoice's to-firm to its firm, so the
     * to-firm must be set. Every line gets a fresh uid, and its quantity is truncated to an int.
     * The save and the sync start are not chained: the sync begins as soon as the save has been
     * requested.
     */
    public void updateDelivery(Location location, ResultHandler<Delivery> resultHandler) {
        Invoice invoice = this.invoice.get();

        Delivery delivery = new Delivery();

        String deviceId = DeviceInfo.getAndroidId(getApplication());

        String voucherUid = deviceId + IdGenerator.nextId();

        delivery.setUid(voucherUid);
        delivery.setDeviceId(DeviceInfo.getAndroidId(getApplication()));
        delivery.setToFirm(invoice.getFirm());
        delivery.setToFirmUid(invoice.getFirmUid());
        delivery.setFromFirmUid(invoice.getToFirm().getUid());
        delivery.setFromFirm(invoice.getToFirm());

        delivery.setSchemeDiscount(invoice.getSchemeDiscount());

        List<DeliveryItem> items = new ArrayList<>();

        delivery.setItems(items);

        int deliveryItemNum = 0;

        for (BillItem billItem : invoice.getItems()) {
            DeliveryItem deliveryItem = new DeliveryItem();

            deliveryItem.setUid(deviceId + IdGenerator.nextId());
            deliveryItem.setQuantity((int) billItem.getQuantity());

            Product stockBatch = billItem.getProduct();

            deliveryItem.setProduct(stockBatch);
            deliveryItem.setMrp(stockBatch.getMrp());
            deliveryItem.setDp(billItem.getDp());
            // The line is delivered at its rate, the order's price that the screen totals.
            deliveryItem.setSellingPrice(billItem.getRate());
            deliveryItem.setUnit(billItem.getUnit());
            deliveryItem.setPrimaryUnit(billItem.getPrimaryUnit());
            deliveryItem.setChannelPrice(billItem.getChannelPrice());
            deliveryItem.setSchemePrice(billItem.getSchemePrice());
            deliveryItem.setDeliveryUid(delivery.getUid());
            deliveryItem.setProductUid(stockBatch.getUid());
            deliveryItem.setNetPrice(billItem.getNetPrice());
            deliveryItem.setTaxDetails(billItem.getTaxDetails());

            // A line with one scheme copies it. A line with several copies the whole list at each
            // grouped scheme, so the last grouped scheme's uid remains. A discount scheme records
            // the line's discount. A free line, meaning no discount but a scheme uid, links to a
            // delivery line already added for the scheme's product. The paid line must therefore
            // come earlier, and with several matches the last one wins.
            if (billItem.getSchemeInputs() != null) {
                if (billItem.getSchemeInputs().size() == 1) {
                    SchemeItem schemeInput = billItem.getSchemeInputs().get(0);

                    if (billItem.getSchemeDiscount() > 0) {
                        deliveryItem.setSchemeInputUid(schemeInput.getUid());
                        deliveryItem.setSchemeDetails(schemeInput.copy());
                        deliveryItem.setSchemeDiscount(billItem.getSchemeDiscount());
                    } else if (billItem.getSchemeInputUid() != null) {
                        deliveryItem.setSchemeInputUid(schemeInput.getUid());
                        deliveryItem.setSchemeDetails(schemeInput.copy());

                        if (!TextUtils.isEmpty(billItem.getBookingOrderUid())) {
                            for (DeliveryItem di : delivery.getItems()) {
                                if (di.getProductUid().equals(schemeInput.getProductUid())) {
                                    deliveryItem.setBookingOrderItemUid(di.getUid());
                                }
                            }
                        }
                    }
                } else if (billItem.getSchemeInputs().size() > 1) {
                    for (SchemeItem si : billItem.getSchemeInputs()) {
                        if (si.getGroupUid() != null) {
                            if (billItem.getSchemeDiscount() > 0) {
                                deliveryItem.setSchemeInputUid(si.getUid());

                                deliveryItem.setSchemeDetails(si.copyList(billItem.getSchemeInputs()));
                                deliveryItem.setSchemeDiscount(billItem.getSchemeDiscount());
                            } else if (billItem.getSchemeInputUid() != null) {
                                deliveryItem.setSchemeInputUid(si.getUid());
                                deliveryItem.setSchemeDetails(si.copyList(billItem.getSchemeInputs()));

                                if (!TextUtils.isEmpty(billItem.getBookingOrderUid())) {
                                    for (DeliveryItem di : delivery.getItems()) {
                                        if (di.getProductUid().equals(si.getProductUid())) {
                                            deliveryItem.setBookingOrderItemUid(di.getUid());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            deliveryItem.updateTotalCost();

            // Positions are labels counted from 1, so three lines become "1.", "2." and "3.".
            deliveryItem.setPosition(++deliveryItemNum + ".");

            items.add(deliveryItem);
        }

        delivery.setNetPrice(invoice.getNetPrice());
        delivery.setTaxDetails(invoice.getTaxDetails());
        delivery.setStartTime(invoice.getStartTime());
        delivery.setDeliveryTime(new Date());
        delivery.setDeliveryUid(voucherUid);
        delivery.setStatus("DELIVERED");
        // Totals are computed once all lines are in and again when a bill-level scheme is applied.
        // The total cost is then overwritten with the dealer cost, so the saved total is the
        // dealer cost.
        delivery.updateTotalCost();
        delivery.updateTotalQuantity();
        delivery.setTotalItem(items.size());
        delivery.setInvoiceNumber("");
        delivery.setInvoiceDate(DateFormats.INVOICE_DATE.format(delivery.getDeliveryTime()));

        // Only the first bill-level scheme is recorded on the delivery, even when the invoice
        // lists more.
        if (invoice.getBillSchemes() != null && invoice.getBillSchemes().size() > 0) {
            delivery.setSchemeDiscount(invoice.getSchemeDiscount());
            SchemeItem billScheme = invoice.getBillSchemes().get(0);
            delivery.setSchemeDetails(billScheme.copy());
            delivery.setSchemeInputUid(billScheme.getUid());

            delivery.updateTotalCost();
        }
        delivery.setTotalCost(delivery.getDealerCost());

        delivery.setLocation(location);
        delivery.setBeatStaffUid(invoice.getBeatStaffUid());

        List<String> bookingOrders = invoice.getBookingOrderUids();

        // The booking order uids are joined with commas and the trailing comma is dropped, so [A,
        // B] becomes "A,B"; with no uids the field is left unset.
        if (bookingOrders != null && bookingOrders.size() > 0) {
            StringBuilder builder = new StringBuilder();

            for (String bo : bookingOrders) {
                builder.append(bo);

                builder.append(",");
            }

            if (builder.length() > 0) {
                builder.setLength(builder.length() - 1);
            }

            delivery.setBookingOrders(builder.toString());
        }

        transactionRepository.saveDelivery(delivery, resultHandler);

        final FFT app = (FFT) getApplication();

        ServerSyncEvent.getEvent().initializeEvent(getApplication(), "delivery");

        SyncManager.syncOnLogin(app, null);
    }

    /**
     * Records counted stock rather than sales. Each bill item becomes one StockEntry under a
     * shared transaction id, dated from the invoice's transaction date through DateUtils.toMillis.
     * The save and the sync run only after the beat plan is resolved, as in updateSalesPurchase.
     */
    public void updateUpdateStock(Activity activity, Location location, String type,
                                  ResultHandler<FieldActivity> resultHandler) {
        Invoice invoice = this.invoice.get();

        String deviceId = DeviceInfo.getAndroidId(getApplication());

        String transactionId = deviceId + IdGenerator.nextId();

        final ArrayList<FirmPromoterSummary> openingClosingStock = new ArrayList<>();

        for (BillItem billItem : invoice.getItems()) {
            StockEntry stock = new StockEntry();
            stock.setUid(deviceId + IdGenerator.nextId());

            // "Opening Stock" fills the opening value, and every other type fills the closing
            // value, from the stock counted on the row. Stock is truncated to a whole number.
            if (type.equals("Opening Stock"))
                stock.setOpeningStock((int) billItem.getStockBalance());
            else
                stock.setClosingStock((int) billItem.getStockBalance());

            Product stockBatch = billItem.getProduct();

            stock.setUnitPrice(billItem.getRate());
            stock.setUnitDP(billItem.getDiscountAmount());
            stock.setTransactionUid(transactionId);
            stock.setProductUid(stockBatch.getUid());
            stock.setUnitMRP(stockBatch.getMrp());

            stock.setFirmUid(invoice.getFirmUid());
            stock.setType(type);
            stock.setDate(new Date(DateUtils.toMillis(invoice.getTransactionDate())));

            openingClosingStock.add(stock);
        }

        Firm firm = invoice.getFirm();

        updateBeatPlan(activity, firm,
                beatPlan -> {
                    firm.setBeatPlan(beatPlan);

                    transactionRepository.saveStockSummariesLive(openingClosingStock, firm, invoice.getStartTime(), invoice.getType(), location, resultHandler);

                    FFT app = (FFT) getApplication();

                    ServerSyncEvent.getEvent().initializeEvent(getApplication(), "promoter");

                    SyncManager.syncOnLogin(app, null);
                });
    }

    /**
     * Editing exactly one existing booking order keeps its uid and takes the update path. No
     * booking order uids, or several, mint a new uid and save a new order. The to-firm must be
     * set, and the sync starts without waiting for the save.
     */
    public void updateBookingOrder(Location location,
                                   ResultHandler<BookingOrder> resultHandler) {
        Invoice invoice = this.invoice.get();

        final BookingOrder bookingOrder = new BookingOrder();

        // Holds only the device id; item uids append IdGenerator.nextId() to it, the same form as
        // other uids here.
        String transactionUid = DeviceInfo.getAndroidId(getApplication());

        if (invoice.getBookingOrderUids() != null && invoice.getBookingOrderUids().size() == 1) {
            bookingOrder.setUid(invoice.getBookingOrderUids().get(0));
        } else {
            String deviceId = DeviceInfo.getAndroidId(getApplication());

            bookingOrder.setUid(deviceId + IdGenerator.nextId());
        }

        bookingOrder.setDeviceId(DeviceInfo.getAndroidId(getApplication()));
        bookingOrder.setFromFirm(invoice.getFirm());
        bookingOrder.setOrderType(invoice.getOrderType());
        bookingOrder.setFromFirmUid(invoice.getFirmUid());
        bookingOrder.setToFirmUid(invoice.getToFirm().getUid());
        bookingOrder.setToFirm(invoice.getToFirm());

        if (!TextUtils.isEmpty(invoice.getReference())) {
            bookingOrder.setReference(FormatUtils.removeSupplementaryChars(
                    invoice.getReference()));
        }

        int lineItem = 0;

        List<BookingOrderItem> items = new ArrayList<>();

        bookingOrder.setItems(items);

        double cashDiscountPercentage = 0;
        double secondaryDiscountPercentage = 0;

        for (BillItem billItem : invoice.getItems()) {
            BookingOrderItem orderItem = new BookingOrderItem();

            orderItem.setUid(transactionUid + IdGenerator.nextId());
            orderItem.setQuantity(billItem.getQuantity());

            // A negative stock is stored as 0. Free lines, which applySchemeItem marks with stock
            // -1, are therefore saved with 0.
            orderItem.setStock(billItem.getStock() >= 0 ? billItem.getStock() : 0);
            orderItem.setReturnQuantity((int) billItem.getReturnQuantity());

            Product stockBatch = billItem.getProduct();

            orderItem.setProduct(stockBatch);
            orderItem.setMrp(stockBatch.getMrp());
            orderItem.setManualPrice(billItem.getManualPrice());
            orderItem.setSellingPrice(billItem.getSellingPrice());
            orderItem.setDp(billItem.getDp());
            orderItem.setChannelPrice(billItem.getChannelPrice());
            orderItem.setUnit(billItem.getUnit());
            orderItem.setPrimaryUnit(billItem.getPrimaryUnit());
            orderItem.setUnits(billItem.getUnits());
            orderItem.setSchemePrice(billItem.getSchemePrice());
            orderItem.setNetPrice(billItem.getNetPrice());
            orderItem.setBookingOrderUid(bookingOrder.getUid());
            orderItem.setProductUid(stockBatch.getUid());
            orderItem.setCashDiscountPercentageValue(billItem.getCashDiscountPercentageValue());
            orderItem.setCashDiscountFixedValue(billItem.getCashDiscountFixedValue());
            orderItem.setSecondaryDiscountInValue(billItem.getSecondaryDiscountInValue());
            orderItem.setDisplayDiscountValue(billItem.getDisplayDiscountValue());
            orderItem.setSecondaryDiscountValue(billItem.getSecondaryDiscountValue());
            // The order's cash discount and secondary discount value are sums of the line values.
            // For example, lines with 5 and 3 give 8. The percentage and fixed fields are copied
            // from the invoice instead.
            cashDiscountPercentage += billItem.getCashDiscountPercentageValue();
            secondaryDiscountPercentage += billItem.getSecondaryDiscountValue();

            orderItem.setTaxDetails(billItem.getTaxDetails());
            orderItem.setAcceptedQuantity(billItem.getAcceptedQuantity());

            orderItem.updateTotalCost();

            if (billItem.getSchemeInputs() != null) {
                if (billItem.getSchemeInputs().size() == 1) {
                    SchemeItem schemeInput = billItem.getSchemeInputs().get(0);

                    if (billItem.getSchemeDiscount() > 0) {
                        orderItem.setSchemeInputUid(schemeInput.getUid());
                        orderItem.setSchemeDetails(schemeInput.copy());
                        orderItem.setSchemeDiscount(billItem.getSchemeDiscount());
                    } else if (billItem.getSchemeInputUid() != null) {
                        orderItem.setSchemeInputUid(schemeInput.getUid());
                        orderItem.setSchemeDetails(schemeInput.copy());

                        // A free line links to an order line already added for the scheme's
                        // product, so the paid line must come first. In the several-scheme branch
                        // below, only schemes of type 1 link.
                        for (BookingOrderItem oi : bookingOrder.getItems()) {
                            if (oi.getProductUid().equals(schemeInput.getProductUid())) {
                                orderItem.setBookingOrderItemUid(oi.getUid());
                            }
                        }
                    }
                } else if (billItem.getSchemeInputs().size() > 1) {
                    for (SchemeItem si : billItem.getSchemeInputs()) {
                        if (si.getGroupUid() != null) {
                            if (billItem.getSchemeDiscount() > 0) {
                                orderItem.setSchemeInputUid(si.getUid());

                                orderItem.setSchemeDetails(si.copyList(billItem.getSchemeInputs()));
                                orderItem.setSchemeDiscount(billItem.getSchemeDiscount());
                            } else if (billItem.getSchemeInputUid() != null) {
                                orderItem.setSchemeInputUid(si.getUid());
                                orderItem.setSchemeDetails(si.copyList(billItem.getSchemeInputs()));

                                for (BookingOrderItem oi : bookingOrder.getItems()) {
                                    if (si.getType() == 1 && oi.getProductUid().equals(si.getProductUid())) {
                                        orderItem.setBookingOrderItemUid(oi.getUid());
                                    }
                                }
                            }
                        }
                    }
                }
            }

            orderItem.setPosition(++lineItem + ".");

            List<SchemeItem> orderItemSchemes = orderItem.getSchemeDetails();

            if (orderItemSchemes != null && orderItemSchemes.size() > 10) {
                orderItem.setSchemeDetails(orderItemSchemes.subList(0, 11));
            }

            items.add(orderItem);
        }

        bookingOrder.setCashDiscountPercentage(invoice.getCashDiscountPercentage());
        bookingOrder.setCashDiscountFixedValue(invoice.getCashDiscountFixedValue());
        bookingOrder.setSecondaryDiscountInValue(invoice.getSecondaryDiscountInValue());
        bookingOrder.setDisplayDiscountValue(invoice.getDisplayDiscountValue());
        bookingOrder.setOrderCashDiscount(cashDiscountPercentage);
        bookingOrder.setSecondaryDiscountPercentage(invoice.getSecondaryDiscountPercentage());
        bookingOrder.setSecondaryDiscountValue(secondaryDiscountPercentage);
        bookingOrder.setStartTime(invoice.getStartTime());
        // An invoice without a transaction date is booked at the current time. The invoice date
        // text is formatted from whichever time was chosen.
        if (invoice.getTransactionDate() == null) {
            bookingOrder.setBookingTime(new Date());
        } else {
            bookingOrder.setBookingTime(invoice.getTransactionDate());
        }

        bookingOrder.setOrderUid(bookingOrder.getUid());
        bookingOrder.setTaxDetails(invoice.getTaxDetails());
        bookingOrder.setNetPrice(invoice.getNetPrice());
        bookingOrder.setTaxDetails(invoice.getTaxDetails());
        bookingOrder.updateDealerCost();
        bookingOrder.updateTotalCost();
        bookingOrder.updateTotalQuantity();
        // Quantities taken on the accept screen make the order accepted.
        bookingOrder.setStatus(bookingOrder.getAcceptedQuantity() > 0 ? "ACCEPTED" : "PENDING_FOR_ACCEPTANCE");
        bookingOrder.setTotalItem(items.size());
        bookingOrder.setInvoiceNumber("");
        bookingOrder.setInvoiceDate(DateFormats.INVOICE_DATE.format(bookingOrder.getBookingTime()));

        bookingOrder.setLocation(location);

        if (invoice.getBillSchemes() != null && invoice.getBillSchemes().size() > 0) {
            bookingOrder.setSchemeDiscount(invoice.getSchemeDiscount());
            SchemeItem billScheme = invoice.getBillSchemes().get(0);
            bookingOrder.setSchemeDetails(billScheme.copy());
            bookingOrder.setSchemeInputUid(billScheme.getUid());
        }

        // The green call flag is 1 only when a target was found and the invoice is marked as a
        // green call; otherwise it is 0.
        if (invoice.getGreenCallTarget() != null && invoice.isGreenCall()) {
            bookingOrder.setGreenCall(1);
        } else {
            bookingOrder.setGreenCall(0);
        }

        bookingOrder.setBeatStaffUid(invoice.getBeatStaffUid());

        // Checks the same condition used when choosing the uid above, so a reused uid always goes
        // to the update path with synced reset to 0.
        if (invoice.getBookingOrderUids() != null && invoice.getBookingOrderUids().size() == 1) {
            bookingOrder.setSynced(0);

            transactionRepository.updateBookingOrder(bookingOrder, billOrderConfig.get(), resultHandler);
        } else {
            transactionRepository.saveBookingOrder(bookingOrder, billOrderConfig.get(), resultHandler);
        }

        FFT app = (FFT) getApplication();

        ServerSyncEvent.getEvent().initializeEvent(getApplication(), "bookingOrder");

        SyncManager.syncOnLogin(app, null);
    }

    public void getDeductCollectionConfiguration(ResultHandler<String> result) {
        settingsRepository.getMappedValue("SALES_RETURN_DEDUCTION", result);
    }

    public void getTaxVisibilityConfiguration(ResultHandler<String> result) {
        settingsRepository.getMappedValue("TAX_VISIBILITY", result);
    }

    /**
     * Builds a "Sale Return" voucher from every invoice line, then saves it as "Sales Return" with
     * no bills and a null firm. The sync starts once the save reports back, whatever the result.
     */
    public void updateSalesReturn(Location location, ResultHandler<List<Voucher>> resultHandler) {
        String transactionUid = DeviceInfo.getAndroidId(getApplication()) + IdGenerator.nextId();

        createSaleReturnTransaction(location, "Sale Return", invoice.get(), invoice.get().getItems(), transactionUid,
                transaction -> submitSalesReturn(location, resultHandler, transaction));
    }

    /**
     * saveVouchers receives two handlers: resultHandler gets the saved vouchers, and the inner
     * handler only starts the van-sale sync.
     */
    private void submitSalesReturn(Location location, ResultHandler<List<Voucher>> resultHandler, Voucher transaction) {
        List<Voucher> transactions = new ArrayList<>();
        transactions.add(transaction);

        transactionRepository.saveVouchers(transactions, new ArrayList<>(), location, "Sales Return", 14, null, resultHandler,
                new ResultHandler<Boolean>() {
                    @Override
                    public void setResult(Boolean result) {
                        FFT app = (FFT) getApplication();

                        ServerSyncEvent.getEvent().initializeEvent(getApplication(), "vanSale");

                        SyncManager.syncOnLogin(app, null);
                    }
                });
    }

    /**
     * Nothing is saved here; the finished voucher goes to resultHandler. The staff record is
     * loaded first because the voucher number needs its invoice prefix and a count of earlier
     * return numbers.
     */
    public void createSaleReturnTransaction(Location location, String type,
                                            Invoice invoice, List<BillItem> billItems, String transactionUid,
                                            ResultHandler<Voucher> resultHandler) {
        settingsRepository.getUser(staff -> createSalesReturnWithPrefix(type, invoice, transactionUid, billItems, location, resultHandler, staff));
    }

    private void createSalesReturnWithPrefix(String type, Invoice invoice, String transactionUid,
                                             List<BillItem> billItems, Location location,
                                             ResultHandler<Voucher> resultHandler, Staff staff) {
        // The pattern is the prefix followed by "-RT%". For example, a count of 4 numbers the new
        // return prefix-RT5, as buildSalesReturnDocument adds one.
        transactionRepository.getStockCount(staff.getInvoicePrefix() + "-RT%", vanSalesCount ->
                buildSalesReturnDocument(type, invoice, transactionUid, billItems, staff, location, resultHandler, vanSalesCount));
    }

    private void buildSalesReturnDocument(String type, Invoice invoice, String transactionUid,
                                          List<BillItem> billItems, Staff staff, Location location,
                                          ResultHandler<Voucher> resultHandler, Integer vanSalesCount) {
        // Save Sales Return
        String deviceId = DeviceInfo.getAndroidId(getApplication());

        Voucher transaction = new Voucher();
        String voucherUid = deviceId + IdGenerator.nextId();

        transaction.setDeviceId(DeviceInfo.getAndroidId(getApplication()));
        transaction.setSource("SALES_APP");

        // Only a "Sale Return" links the voucher to the invoice's transaction and its return
        // references. The firm fields are filled differently for the two kinds, and the
        // transaction uid set just below replaces any value set in either branch.
        if (type.equals("Sale Return")) {
            transaction.setFromFirm(invoice.getToFirm());
            transaction.setToFirm(invoice.getFirm());
            transaction.setFromFirmUid(invoice.getFirm().getUid());
            transaction.setToFirmUid(invoice.getToFirm().getUid());

            transaction.setParentTransactionUid(invoice.getTransactionUid());
            transaction.setReturnReference(invoice.getReturnReference());
            transaction.setReturnReferenceNumber(invoice.getReturnReferenceNumber());
        } else {
            transaction.setFromFirm(invoice.getFirm());
            transaction.setToFirm(invoice.getToFirm());
            transaction.setTransactionUid(transactionUid);
            transaction.setFromFirmUid(invoice.getToFirm().getUid());
            transaction.setToFirmUid(invoice.getFirm().getUid());
        }

        transaction.setVoucherUid(voucherUid);
        transaction.setUid(voucherUid);
        transaction.setTransactionUid(transactionUid);

        if (!TextUtils.isEmpty(invoice.getReference())) {
            transaction.setReference(FormatUtils.removeSupplementaryChars(invoice.getReference()));
        }

        List<TransactionItem> transactionItems = new ArrayList<>();

        transaction.setItems(transactionItems);

        transaction.setBillItems(billItems);

        // A return has no van-stock source, unlike the sale vouchers that
        // buildVanSalesTransactions keys by source uid.
        transaction.setSourceUid(null);

        // totalCostBeforeDiscount sums the lines' cash discount percentage values. It becomes both
        // the voucher's cash discount percentage value and its order cash discount. netPrice sums
        // the lines' net prices, and the other totals sum their matching line fields.
        double totalCashDiscount = 0.0, totalCostBeforeDiscount = 0.0, secondaryDiscount = 0, displayDiscount = 0, netPrice = 0;
        for (BillItem billItem : billItems) {
            TransactionItem transactionItem = new TransactionItem();
            transactionItem.setUid(deviceId + IdGenerator.nextId());
            // Quantity is truncated to an int, so a return of 1.5 is recorded as 1.
            transactionItem.setQuantity((int) billItem.getQuantity());
            Product stockBatch = billItem.getProduct();
            transactionItem.setMrp(stockBatch.getMrp());
            transactionItem.setManualPrice(billItem.getManualPrice());
            transactionItem.setManualPrice(billItem.getManualPrice());
            transactionItem.setSellingPrice(billItem.getSellingPrice()); //selling price
            transactionItem.setInitialSellingPrice(billItem.getSellingPrice());
            transactionItem.setNetPrice(billItem.getNetPrice());
            netPrice += billItem.getNetPrice();
            transactionItem.setDp(billItem.getDp());
            transactionItem.setChannelPrice(billItem.getChannelPrice());
            transactionItem.setUnit(billItem.getUnit());
            transactionItem.setUnits(billItem.getUnits());
            transactionItem.setPrimaryUnit(billItem.getPrimaryUnit());
            transactionItem.setSchemePrice(billItem.getSchemePrice());
            transactionItem.setTransactionUid(transaction.getUid());

            transactionItem.setProductUid(stockBatch.getUid());
            transactionItem.setHsnCode(billItem.getHsnCode());

            transactionItem.setCashDiscountPercentageValue(billItem.getCashDiscountPercentageValue());
            transactionItem.setCashDiscountFixedValue(billItem.getCashDiscountFixedValue());
            transactionItem.setSecondaryDiscountInValue(billItem.getSecondaryDiscountInValue());
            transactionItem.setDisplayDiscountValue(billItem.getDisplayDiscountValue());
            transactionItem.setSecondaryDiscountValue(billItem.getSecondaryDiscountValue());
            totalCostBeforeDiscount += billItem.getCashDiscountPercentageValue();
            totalCashDiscount += billItem.getCashDiscountFixedValue();
            secondaryDiscount += billItem.getSecondaryDiscountInValue();
            displayDiscount += billItem.getDisplayDiscountValue();
            transactionItem.setTaxDetails(billItem.getTaxDetails());

            // Each line's cost is computed before scheme fields are attached, using the prices and
            // discounts copied above.
            transactionItem.computeTotalCost();

            if (billItem.getSchemeInputs() != null) {
                if (billItem.getSchemeInputs().size() == 1) {
                    SchemeItem schemeInput = billItem.getSchemeInputs().get(0);

                    if (billItem.getSchemeDiscount() > 0) {
                        transactionItem.setSchemeInputUid(schemeInput.getUid());
                        transactionItem.setSchemeDetails(schemeInput.copy());
                        transactionItem.setSchemeDiscount(billItem.getSchemeDiscount());
                    } else if (billItem.getSchemeInputUid() != null) {
                        transactionItem.setSchemeInputUid(schemeInput.getUid());
                        transactionItem.setSchemeDetails(schemeInput.copy());

                        for (TransactionItem bs : transaction.getItems()) {
                            if (bs.getProductUid().equals(schemeInput.getProductUid())) {
                                transactionItem.setParentItemUid(bs.getUid());
                            }
                        }
                    }
                } else if (billItem.getSchemeInputs().size() > 1) {
                    for (SchemeItem si : billItem.getSchemeInputs()) {
                        if (si.getGroupUid() != null) {
                            if (billItem.getSchemeDiscount() > 0) {
                                transactionItem.setSchemeInputUid(si.getUid());
                                transactionItem.setSchemeDetails(si.copyList(billItem.getSchemeInputs()));
                                transactionItem.setSchemeDiscount(billItem.getSchemeDiscount());
                            } else if (billItem.getSchemeInputUid() != null) {
                                transactionItem.setSchemeInputUid(si.getUid());
                                transactionItem.setSchemeDetails(si.copyList(billItem.getSchemeInputs()));

                                for (TransactionItem vs : transaction.getItems()) {
                                    if (si.getType() == 1 && vs.getProductUid().equals(si.getProductUid())) {
                                        transactionItem.setParentItemUid(vs.getUid());
                                    }
                                }
                            }
                        }
                    }
                }
            }

            List<SchemeItem> voucherItemSchemes = transactionItem.getSchemeDetails();

            if (voucherItemSchemes != null && voucherItemSchemes.size() > 10) {
                transactionItem.setSchemeDetails(voucherItemSchemes.subList(0, 11));
            }

            transactionItems.add(transactionItem);
        }

        transaction.setCashDiscountPercentageValue(totalCostBeforeDiscount);
        transaction.setCashDiscountFixedValue(totalCashDiscount);
        transaction.setSecondaryDiscountInValue(secondaryDiscount);
        transaction.setDisplayDiscountValue(displayDiscount);
        transaction.setOrderCashDiscount(totalCostBeforeDiscount);
        transaction.setNetPrice(netPrice);

        transaction.setSecondaryDiscountPercentage(invoice.getSecondaryDiscountPercentage());
        // The voucher keeps the invoice's secondary discount percentage, but its secondary
        // discount value is always 0.
        transaction.setSecondaryDiscountValue(0);

        transaction.setStartTime(invoice.getStartTime());
        // This type and step pair is what convertVanSaleToInvoice reads back as a Sale Return, and
        // what updateVansaleToDB passes over when it creates bills.
        transaction.setVoucherType(Voucher.defaultIndex);
        transaction.setStep(Voucher.initialStep);

        transaction.setVoucherDate(invoice.getStartTime());
        transaction.setStatus("ACCEPTED");

        transaction.setTaxDetails(invoice.getTaxDetails());

        int cnt = vanSalesCount;

        cnt = cnt + 1;

        transaction.updateTotalCost();
        transaction.setTotalItem(transactionItems.size());
        transaction.setTotalItems(transactionItems.size());
        transaction.setVoucherNumber(staff.getInvoicePrefix() + "-RT" + cnt);
        transaction.setLocation(location);
        transaction.setBeatStaffUid(invoice.getBeatStaffUid());

        // Only the first bill-level scheme is copied, as for deliveries and booking orders.
        if (invoice.getBillSchemes() != null && invoice.getBillSchemes().size() > 0) {
            transaction.setSchemeDiscount(invoice.getSchemeDiscount());
            SchemeItem billScheme = invoice.getBillSchemes().get(0);

            transaction.setSchemeDetails(billScheme.copy());
            transaction.setSchemeInputUid(billScheme.getUid());
        }

        transaction.setStaffUid(staff.getUid());

        resultHandler.setResult(transaction);
    }


    public void updateTaxDetails(List<BillItem> billItems) {
        Invoice invoice = this.invoice.get();

        if (invoice != null) {
            invoice.updateTaxDetails(billItems);
        }
    }

    /**
     * Works on transactionList, which must already hold the vouchers. The invoice's TCS choice is
     * written onto the to-firm and onto each billed voucher. stockAmount is a local copy that
     * shrinks as it is spread over the bills.
     */
    public void updateVansaleToDB(Location location, double stockAmount,
                                  ResultHandler<List<Voucher>> billTransactionHandler) {

        final List<Bill> bills = new ArrayList<>();

        final Firm firm = invoice.get().getToFirm();

        if (invoice.get().isTcsApplied()) {
            firm.setTcsApplied(1);
        } else {
            firm.setTcsApplied(0);
        }

        for (Voucher voucher : transactionList) {
            // A bill is made only when the voucher's type and step both differ from the return
            // defaults. A voucher built by buildSalesReturnDocument therefore gets none.
            if (voucher.getVoucherType() != Voucher.defaultIndex
                    && voucher.getStep() != Voucher.initialStep) {
                double balanceAmount = voucher.getDealerCost();

                voucher.setTcsApplied(firm.getTcsApplied());

                double totalTax = 0.0, netPrice = 0.0;

                // the amount is deducted from the bills in order until it is used up
                if (stockAmount > 0) {
                    // For example, with vouchers costing 300 and 500 and a stockAmount of 400, the
                    // first bill's balance becomes 0 with 100 left over. The second bill's balance
                    // then becomes 400 and nothing remains.
                    if (balanceAmount >= stockAmount) {
                        balanceAmount -= stockAmount;
                        stockAmount = 0;
                    } else {
                        stockAmount -= balanceAmount;
                        balanceAmount = 0;
                    }
                }

                // Each bill gets its own uid from the voucher's device id. The bill's invoice
                // number is the voucher number, and its due date equals its bill date.
                String billTransactionUid = voucher.getDeviceId() + IdGenerator.nextId();

                Bill bill = new Bill();
                bill.setUid(billTransactionUid);
                bill.setFromFirmUid(voucher.getFromFirmUid());
                bill.setFromFirmCode(voucher.getFromFirmCode());
                bill.setToFirmUid(voucher.getToFirmUid());
                bill.setBillDate(voucher.getBillDate());
                bill.setDueDate(voucher.getBillDate());
                bill.setInvoiceNumber(voucher.getVoucherNumber());
                bill.setBillAmount(voucher.getDealerCost());
                bill.setBalanceAmount(balanceAmount);
                bill.setPendingAmount(balanceAmount);
                bill.setPaidAmount(0);
                bill.setStatus(0);
                bill.setBillType(1);
                bill.setPaymentMode("BOTH");
                bill.setTotalItem(voucher.getTotalItem());
                bill.setTransactionUid(voucher.getTransactionUid());

                bills.add(bill);

                List<ItemTax> transactionTaxes = voucher.getTaxDetails();

                // Each voucher line takes its taxable value and net price from the first bill item
                // with the same product uid. A line with no match keeps its own values.
                for (TransactionItem voucherItem : voucher.getItems()) {
                    for (BillItem billItem : voucher.getBillItems()) {
                        if (billItem.getProduct().getUid()
                                .equals(voucherItem.getProductUid())) {
                            voucherItem.setTaxableValue(billItem.getTaxableValue());
                            voucherItem.setNetPrice(billItem.getNetPrice());

                            break;
                        }
                    }

                    totalTax += voucherItem.getTaxAmount();
                    netPrice += voucherItem.getNetPrice();

                    voucherItem.calculateTax();

                    // Line taxes are merged into the voucher's tax list using ItemTax equality,
                    // and the list is changed in place. A matching entry has the line's value
                    // added, so 9 plus 4.5 gives 13.5. An unmatched tax is appended with the
                    // line's rate, name and value.
                    for (ItemTax itemTax : voucherItem.getTaxDetails()) {
                        int taxIndex = transactionTaxes.indexOf(itemTax);

                        if (taxIndex != -1) {
                            ItemTax transactionTax = transactionTaxes.get(taxIndex);

                            transactionTax.setTaxValue(transactionTax.getTaxValue() + itemTax.getTaxValue());
                        } else {
                            ItemTax transactionTax = new ItemTax();

                            transactionTax.setRate(itemTax.getRate());
                            transactionTax.setName(itemTax.getName());
                            transactionTax.setTaxValue(itemTax.getTaxValue());

                            transactionTaxes.add(transactionTax);
                        }
                    }

                    voucherItem.setSellingPrice(voucherItem.getSellingPrice());
                }

                voucher.setTotalTax(totalTax);
                voucher.setNetPrice(netPrice);
            }
        }

        String type = "Sales Return";

        int index = 14;

        // Any bill switches the save to "Sales" with index 13. With no bills it stays "Sales
        // Return" with index 14, and the bills list is passed as a new copy.
        if (bills.size() != 0) {
            type = "Sales";
            index = 13;
        }

        transactionRepository.saveVouchers(transactionList, new ArrayList<>(bills), location, type, index, firm, billTransactionHandler,
                new ResultHandler<Boolean>() {
                    @Override
                    public void setResult(Boolean result) {
                        final FFT app = (FFT) getApplication();

                        ServerSyncEvent.getEvent().initializeEvent(getApplication(), "vanSale");

                        SyncManager.syncOnLogin(app, null);
                    }
                });
    }

    public void updateVisitActivity(String type, Location location,
                                    ResultHandler<FieldActivity> resultHandler) {
        settingsRepository.getUser(user -> submitVisit(type, location, resultHandler, user));
    }

    public void updateParents(ResultHandler<Boolean> resultHandler) {
        if (SyncManager.isNetworkAvailable(getApplication())) {
            resultHandler.setResult(false);
            return;
        }

        // The firm's parent uids, plus its master dealer when one is set, are fetched through the
        // cloud client. They are saved locally marked synced, with no updated-at time.
        Firm firm = invoice.get().getFirm();

        String firmUid = firm.getUid();

        List<String> parentUids = new ArrayList<>(firm.getParentFirmUids());

        if (!TextUtils.isEmpty(firm.getMasterDealerUid())) {
            parentUids.add(firm.getMasterDealerUid());
        }

        if (parentUids.size() > 0) {
            List<String> deleteAtSync = new ArrayList<>(parentUids);
            // Drops one empty uid, so a blank entry is not sent to the fetch.
            deleteAtSync.remove("");

            // The firm uid enters parentUpdatePending before the fetch, so a repeat call for the
            // same firm answers true without fetching. The uid is removed only when the fetch
            // returns no data, which lets a later call retry.
            if (deleteAtSync.size() > 0 && !parentUpdatePending.contains(firmUid)) {
                parentUpdatePending.add(firmUid);

                FFT app = (FFT) getApplication();

                app.getCloudClient().getCustomers(deleteAtSync, null, result -> {
                    if (result != null && result.getData() != null) {
                        List<Firm> firmList = result.getData().getFirms();

                        if (firmList != null && firmList.size() > 0) {
                            for (Firm updatedFirm : firmList) {
                                updatedFirm.setUpdatedAt(null);
                                updatedFirm.setSynced(1);
                            }

                            settingsRepository.saveFirms(firmList, resultHandler);
                        } else resultHandler.setResult(true);
                    } else {
                        parentUpdatePending.remove(firmUid);

                        resultHandler.setResult(true);
                    }
                });
            } else resultHandler.setResult(true);
        } else resultHandler.setResult(true);
    }

    public void updatePermissions(Firm firm, ResultHandler<Boolean> resultHandler) {
        settingsRepository.getUser(staff -> applyPermissions(firm, resultHandler, staff));
    }

    /**
     * The staff's designation must be present. A missing designation or channel permission, or a
     * null firm, becomes an empty FootprintsPermission, so the permission getters never return
     * null after this runs.
     */
    private void applyPermissions(Firm firm, ResultHandler<Boolean> resultHandler, Staff staff) {
        FootprintsPermission staffPermission = staff.getDesignation().getPermission();

        designationPermission.set(staffPermission == null ? new FootprintsPermission() : staffPermission);

        FootprintsPermission firmPermission;

        if (firm != null) {
            firmPermission = firm.getChannel().getPermission();

            if (firmPermission == null) {
                firmPermission = new FootprintsPermission();
            }
        } else {
            firmPermission = new FootprintsPermission();
        }

        channelPermission.set(firmPermission);

        resultHandler.setResult(true);
    }

    /**
     * The current selection is cleared at once and restored after the async load only if the new
     * list contains it, by Firm equality. Nothing loads unless parentStock is on and the firm has
     * parent uids.
     */
    public void updateStockFirms() {
        stockFirms.clear();

        Firm selectedFirm = stockFirm.get();

        stockFirm.set(null);

        if (parentStock.get()) {
            List<String> parentFirmUids = invoice.get().getFirm().getParentFirmUids();

            if (parentFirmUids.size() > 0) {
                settingsRepository.getUser(staff ->
                        settingsRepository.getMappedValue("PARALLEL_DISTRIBUTOR_ORDERING",
                                mappedDistributors -> {
                                    boolean showBeat = !TextUtils.isEmpty(mappedDistributors) && Boolean.parseBoolean(mappedDistributors);

                                    transactionRepository.getFirmsByChannels(staff, showBeat, new ArrayList<>(), parentFirmUids, firms -> {
                                        // Sorts by ascending channel level, so levels 3, 1 and 2
                                        // are listed as 1, 2, 3.
                                        Collections.sort(firms, (o1, o2) -> o1.getChannel().getLevel() - o2.getChannel().getLevel());
                                        stockFirms.addAll(firms);

                                        if (selectedFirm != null && stockFirms.contains(selectedFirm)) {
                                            stockFirm.set(selectedFirm);
                                        }
                                    });
                                }));
            }
        }
    }

    public void deleteFirmCart(String firmUid, ResultHandler<Boolean> resultHandler) {
        transactionRepository.clearOrderCarts(firmUid, resultHandler);
    }

    /**
     * Replaces the list's contents rather than the list itself, so views bound to productFields
     * see the change.
     */
    private void replaceProductFields(List<CustomFieldDef> fieldList) {
        productFields.clear();

        productFields.addAll(fieldList);
    }

    public void updateProductLastUpdateWhere(ResultHandler<Boolean> resultHandler) {
        transactionRepository.getProductLastUpdatedWhere(productLastUpdatedWhere -> onProductLastUpdate(resultHandler, productLastUpdatedWhere));
    }

    public void onCartAction() {
        if (cartListener != null)
            cartListener.setResult(true);
    }

    public void setCartListener(ResultHandler<Boolean> resultHandler) {
        cartListener = resultHandler;
    }

    public void updateProductSlab(Firm firm, ResultHandler<Boolean> resultHandler) {
        transactionRepository.clearSlabRatesAsync(firm, resultHandler);
    }

    public void updateFirmUnits(String firmUid, ResultHandler<List<Unit>> resultHandler) {
        transactionRepository.getUnitsByUid(firmUid, resultHandler);
    }

    /**
     * Posts a new ProductFilter built from the current brand, search and staff plus
     * customFieldFilters, which re-runs both switchMap queries. Only values whose uid matches an
     * active, filterable product field are saved to preferences as JSON. When none match, an empty
     * string is saved, which applySavedPreferenceFilters treats as nothing saved.
     */
    public void applyFilter() {
        MediatorLiveData<ProductFilter> productFilterResult = productFilter;

        this.productFilter.setValue(new ProductFilter(productFilterResult.getValue().getBrand(),
                this.productFilter.getValue().getSearch(), customFieldFilters, productFilterResult.getValue().getStaff()));

        List<CustomFieldValue> fieldList = new ArrayList<>();

        for (CustomFieldDef customFieldDef : productFields) {
            if (customFieldDef.getActive() == 1 && customFieldDef.getFilterable() == 1) {
                for (CustomFieldValue customField : this.productFilter.getValue().getCustomFieldList()) {
                    if (customField.getUid().equals(customFieldDef.getFieldUid())) {
                        fieldList.add(customField);
                    }
                }
            }
        }

        // The count covers every value in the filter, including ones not saved because their field
        // is inactive or not filterable.
        filterCount.set(this.productFilter.getValue().getCustomFieldList().size());

        PrefsManager.getInstance().putString("PRODUCT_CUSTOM_FIELDS", fieldList.size() > 0 ? MasterPageListConverter.toJson(fieldList) : "");

        productFilterListener.setResult(true);
    }

    /**
     * When saved filters exist, they replace customFieldFilters and a new filter is posted. An
     * absent, empty or unreadable entry changes nothing.
     */
    public void applySavedPreferenceFilters() {
        String fieldList = PrefsManager.getInstance().getString("PRODUCT_CUSTOM_FIELDS");

        if (!TextUtils.isEmpty(fieldList)) {
            List<CustomFieldValue> customFieldList = MasterPageListConverter.fromJson(fieldList);

            if (customFieldList != null) {
                if (customFieldList.size() > 0) {
                    setCustomFieldFilters(customFieldList);

                    MediatorLiveData<ProductFilter> productFilter = getProductFilter();
                    productFilter.setValue(new ProductFilter(productFilter.getValue().getBrand(),
                            productFilter.getValue().getSearch(), getCustomFieldFilters(), productFilter.getValue().getStaff()));
                }
            }
        }
    }

    /**
     * Clears the in-memory counts and labels, then reloads the filters last saved by applyFilter.
     * A reset therefore returns to the saved selection rather than to no filter. The filter is
     * posted again afterwards, which is a second post when saved filters were found.
     */
    public void resetFilter() {
        customFieldFilters.clear();

        filterCount.set(0);
        filterMap.clear();
        filterString.set("");
        applySavedPreferenceFilters();

        MediatorLiveData<ProductFilter> productFilterResult = productFilter;

        this.productFilter.setValue(new ProductFilter(productFilterResult.getValue().getBrand(),
                productFilter.getValue().getSearch(), customFieldFilters, productFilterResult.getValue().getStaff()));

        if (productFilterListener != null)
            productFilterListener.setResult(true);
    }

    public void getFirm(String firmUid, ResultHandler<Firm> resultHandler) {
        settingsRepository.getFirm(firmUid, resultHandler);
    }

    public void setStockFirmUid(String stockFirmUid) {
        this.stockFirmUid = stockFirmUid;
    }

    public void setTransactionUid(String transactionUid) {
        this.transactionUid = transactionUid;
    }

    /**
     * The cart is built from the invoice's lines, with order, stock and return quantities per
     * product, for the invoice's firm. Lines that fail the check below are simply not written.
     */
    public void updateFirmCart(ResultHandler<Boolean> resultHandler) {
        List<OrderCart> cartList = new ArrayList<>();

        for (BillItem billItem : invoice.get().getItems()) {
            // Free items added by a single scheme are not saved to the cart
            if (billItem.getSchemeInputUid() == null || billItem.getSchemeInputs().size() > 1
                    || !billItem.isFreeItem()) {
                OrderCart cart = new OrderCart();

                cart.setFirmUid(invoice.get().getFirm().getUid());
                cart.setProductUid(billItem.getProduct().getUid());
                cart.setOrderQty(billItem.getQuantity());
                cart.setStockQty(billItem.getStock());
                cart.setReturnQty(billItem.getReturnQuantity());

                cartList.add(cart);
            }
        }

        transactionRepository.saveOrderCarts(invoice.get().getFirm().getUid(), cartList, resultHandler);
    }

    /**
     * Only an invoice that is not tied to booking orders reloads a saved cart; otherwise the
     * handler gets null.
     */
    public void getExistingFirmCart(ResultHandler<List<OrderCart>> resultHandler) {
        List<String> bookingOrders = invoice.get().getBookingOrderUids();

        if (bookingOrders == null || bookingOrders.size() == 0) {
            transactionRepository.getFirmCart(invoice.get().getFirm().getUid(), resultHandler);
        } else resultHandler.setResult(null);
    }

    public void getExistingStock(ResultHandler<Map<String, FirmPromoterSummary>> resultHandler) {
        String invoiceType = invoice.get().getType();

        // Only these stock and promoter types read existing stock, and a return against a sale its
        // prices; any other type gets null.
        // Entries are keyed by product uid, so a later entry for the same product replaces an
        // earlier one.
        if (invoiceType.equals("Opening Stock") || invoiceType.equals("Closing Stock")
                || invoiceType.equals("Sales") || invoiceType.equals("Inward")
                || invoiceType.equals("Sales Return") || invoiceType.equals("Damage Return")) {
            transactionRepository.getStocks(invoice.get().getFirmUid(), invoice.get().getTransactionDate(), stock -> {
                Map<String, FirmPromoterSummary> openingClosingStock = new HashMap<>();
                for (FirmPromoterSummary s : stock) {
                    openingClosingStock.put(s.getProductUid(), s);
                }

                resultHandler.setResult(openingClosingStock);
            });
        } else if (invoiceType.equals("Sale Return") && !TextUtils.isEmpty(transactionUid)) {
            // A return against a sale is priced at the sale's lines: each selling price is the unit price.
            transactionRepository.getVanSaleVoucher(transactionUid, sale -> {
                Map<String, FirmPromoterSummary> salePrices = new HashMap<>();
                for (TransactionItem line : sale.getItems()) {
                    FirmPromoterSummary price = new FirmPromoterSummary();
                    price.setProductUid(line.getProductUid());
                    price.setUnitPrice(line.getSellingPrice());
                    salePrices.put(line.getProductUid(), price);
                }
                resultHandler.setResult(salePrices);
            });
        } else resultHandler.setResult(null);
    }

    public void updateOrderType(String firmUid, String orderType) {
        transactionRepository.updateOrderType(firmUid, orderType);
    }

    /**
     * Applying a label increments its count, and removing one decrements it, dropping the label at
     * 1. For example, {Brand: 2} plus Brand gives {Brand: 3} and the text "Brand : 3". Removing a
     * label that is not present changes nothing.
     */
    public void updateFilterText(String filterItem, boolean filterApplied) {
        if (filterApplied) {
            if (filterMap.containsKey(filterItem)) {
                Integer count = filterMap.get(filterItem);

                filterMap.put(filterItem, count + 1);
            } else {
                filterMap.put(filterItem, 1);
            }
        } else {
            if (filterMap.containsKey(filterItem)) {
                Integer count = filterMap.get(filterItem);

                if (count != null) {
                    if (count == 1) {
                        filterMap.remove(filterItem);
                    } else {
                        filterMap.put(filterItem, count - 1);
                    }
                }
            }
        }

        // HashMap iteration decides the label order, so the text may not follow the order in which
        // filters were applied.
        Iterator<String> iterator = filterMap.keySet().iterator();

        StringBuilder string = new StringBuilder();

        while (iterator.hasNext()) {
            String key = iterator.next();

            string.append(key).append(" : ").append(filterMap.get(key)).append(",");
        }

        // Drops the trailing comma; an empty map gives an empty string.
        if (string.length() > 0) {
            string.deleteCharAt(string.length() - 1);
        }

        filterString.set(string.toString());
    }

    public void getMandatoryCustomerActivityConfiguration(ResultHandler<String> result) {
        settingsRepository.getMappedValue("MANDATORY_CUSTOMER_ACTIVITY", result);
    }

    public void getVisitActivity(Firm firm, ResultHandler<ChannelActivity> resultHandler) {
        settingsRepository.getStaffActivity(staffActivity -> onVisitActivity(firm, resultHandler, staffActivity));
    }

    public void getCheckInActivity(Firm firm, Location location, ResultHandler<FieldActivity> resultHandler) {
        firmRepository.loadVisitByIdAsync(firm.getUid(), checkInActivity -> onCheckInActivity(resultHandler, firm, location, checkInActivity));
    }

    /**
     * After a new check-in is started, getCheckInActivity runs again so that the caller receives
     * the record as read back from storage.
     */
    private void onCheckInActivity(ResultHandler<FieldActivity> resultHandler, Firm firm, Location location, FieldActivity checkInActivity) {
        // an open check-in is returned as it is, otherwise a new one is saved and read again
        if (checkInActivity != null && !TextUtils.isEmpty(checkInActivity.getCheckInUid()) && checkInActivity.getCheckOutTime() == null) {
            resultHandler.setResult(checkInActivity);
        } else {
            // A closed earlier record is reused as the object to start from; with no record, a new
            // FieldActivity is used.
            FieldActivity activity = checkInActivity == null ? new FieldActivity() : checkInActivity;
            String activityUid = DeviceInfo.getAndroidId(getApplication()) + IdGenerator.nextId();

            firmRepository.startBeatVisitAsync(activity, firm, location, activityUid,
                    result -> getCheckInActivity(firm, location, resultHandler));
        }
    }

    public ObservableList<FormField> getPromoterFields() {
        return promoterFields;
    }

    public void setPromoterFields(ObservableList<FormField> promoterFields) {
        this.promoterFields = promoterFields;
    }

    public void getPromoterFieldsList() {
        settingsRepository.getPromoterFields(this::replacePromoterFields);
    }

    public ObservableBoolean getParentStock() {
        return parentStock;
    }

    public ObservableBoolean getBookingStock() {
        return bookingStock;
    }

    public void setParentStock(ObservableBoolean parentStock) {
        this.parentStock = parentStock;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public List<StockBatch> getInventories() {
        return inventories;
    }

    public void setInventories(List<StockBatch> inventories) {
        this.inventories = inventories;
    }

    public List<Voucher> getTransactionList() {
        return transactionList;
    }

    public void setTransactionList(List<Voucher> transactionList) {
        this.transactionList = transactionList;
    }

    /**
     * Rebuilt from transactionList on every call, in voucher order; transactionList must be set
     * first.
     */
    public List<String> getTransactionUIDS() {
        transactionUids = new ArrayList<>();

        for (Voucher voucher : transactionList) {
            transactionUids.add(voucher.getTransactionUid());
        }

        return transactionUids;
    }

    public List<String> getVoucherNumbers() {
        voucherNumbers = new ArrayList<>();

        for (Voucher voucher : transactionList) {
            voucherNumbers.add(voucher.getVoucherNumber());
        }

        return voucherNumbers;
    }

    public void getUser(ResultHandler<Staff> resultHandler) {
        settingsRepository.getUser(resultHandler);
    }

    public void getTodayTarget(ResultHandler<DailyTarget> resultHandler) {
        settingsRepository.getTodayTarget(resultHandler, false);
    }

    public String getBookingOrders() {
        return bookingOrders;
    }

    /**
     * Setting the string also starts a lookup that may change the invoice's to-firm once the
     * orders load.
     */
    public void setBookingOrders(String bookingOrders) {
        this.bookingOrders = bookingOrders;

        loadBookingOrderIds(bookingOrders);
    }

    private void loadBookingOrderIds(String bookingOrders) {
        if (bookingOrders != null) {
            // The string is split on commas, so "A,B" gives [A, B]. The to-firm then comes from
            // the first order the lookup returns.
            List<String> bookingOrderUids = Arrays.asList(bookingOrders.split(","));

            transactionRepository.getBookingOrdersByUids(bookingOrderUids, this::applyBookingOrderFirm);
        }
    }

    private void applyBookingOrderFirm(List<BookingOrder> orderDrafts) {
        if (orderDrafts.size() > 0) {
            invoice.get().setToFirm(orderDrafts.get(0).getToFirm());
        }
    }

    public void getBillsForTransactions(List<String> transactionUids, ResultHandler<List<StockTransfer>> billCartsResultHandler) {
        transactionRepository.getBillsForTransactions(transactionUids, billCartsResultHandler);
    }

    public void getBeatPlan(String staffUid, ResultHandler<SalesCart> resultHandler) {
        firmRepository.loadBeatPlanAsync(staffUid, resultHandler);
    }

    public void getActivityLocationWaitTime(ResultHandler<Integer> resultHandler) {
        settingsRepository.getActivityLocationWaitTime(resultHandler);
    }

    /**
     * Type, origin, beat staff and booking uids are read from the current invoice before a
     * converter replaces it. Types other than DELIVERY, Book Order and VAN_SALES do nothing, and
     * resultHandler is never called for them.
     */
    public void updateOrder(String transactionUid, ResultHandler<Boolean> resultHandler) {
        toFirms.clear();

        String transactionType = invoice.get().getType();
        String reference = invoice.get().getOrigin();
        String beatStaff = invoice.get().getBeatStaffUid();
        List<String> bookingPaymentMethods = invoice.get().getBookingOrderUids();

        if (transactionType.equals("DELIVERY")) {
            transactionRepository.getDelivery(transactionUid, delivery -> convertDeliveryToInvoice(transactionType, reference, beatStaff, bookingPaymentMethods, resultHandler, delivery));
        } else if (transactionType.equals("Book Order")) {
            transactionRepository.getBookingOrdersWithItems(transactionUid, firmListing -> {
                convertBookingOrderToInvoice(transactionType, reference, beatStaff, resultHandler, firmListing);
            });
        } else if (transactionType.equals("VAN_SALES")) {
            transactionRepository.getVanSaleVoucher(transactionUid, voucher -> {
                convertVanSaleToInvoice(reference, beatStaff, resultHandler, voucher);
            });
        }
    }

    /**
     * Stock and return quantities start at 0 on every line. The built items are also attached to
     * the voucher as a copy. transactionList becomes just this voucher, so updateVansaleToDB and
     * the list getters work on it alone.
     */
    private void convertVanSaleToInvoice(String reference, String beatStaff, ResultHandler<Boolean> resultHandler, VanSaleVoucher vanSaleInvoice) {
        Invoice invoice = new Invoice();

        invoice.setType("VAN_SALES");
        invoice.setOrigin(reference);
        invoice.setBeatStaffUid(beatStaff);
        invoice.setUid(vanSaleInvoice.getTransactionUid());
        invoice.setToFirm(vanSaleInvoice.getToFirm());
        invoice.setFirm(vanSaleInvoice.getFromFirm());
        invoice.setStartTime(vanSaleInvoice.getDate());
        invoice.setTransactionDate(vanSaleInvoice.getDate());
        invoice.setReference(vanSaleInvoice.getReference());
        invoice.setReferenceNumber(vanSaleInvoice.getReferenceNumber());

        List<BillItem> billItems = new ArrayList<>();

        for (TransactionItem voucherItem : vanSaleInvoice.getItems()) {
            BillItem billItem = new BillItem();

            billItem.setProduct(voucherItem.getProduct());
            billItem.setDp(voucherItem.getDp());
            billItem.setManualPrice(voucherItem.getManualPrice());
            billItem.setSellingPrice(voucherItem.getSellingPrice());
            billItem.setChannelPrice(voucherItem.getChannelPrice());
            billItem.setSchemePrice(voucherItem.getSchemePrice());
            billItem.setTotalCost(voucherItem.getTotalCost());
            billItem.setQuantity(voucherItem.getQuantity());
            billItem.setStock(0);
            billItem.setReturnQuantity(0);
            billItem.setTotalCost(voucherItem.getTotalCost());
            billItem.setCashDiscountPercentageValue(voucherItem.getCashDiscountPercentageValue());
            billItem.setCashDiscountFixedValue(voucherItem.getCashDiscountFixedValue());
            billItem.setSecondaryDiscountInValue(voucherItem.getSecondaryDiscountInValue());
            billItem.setDisplayDiscountValue(voucherItem.getDisplayDiscountValue());
            billItem.setSecondaryDiscountValue(voucherItem.getSecondaryDiscountValue());
            billItem.setTaxDetails(voucherItem.getTaxDetails());

            if (!TextUtils.isEmpty(voucherItem.getSchemeInputUid())) {
                billItem.setSchemeInputs(voucherItem.getSchemeDetails());
                billItem.setSchemeInputUid(voucherItem.getSchemeInputUid());
                billItem.setSchemeDiscount(voucherItem.getSchemeDiscount());
            }

            billItems.add(billItem);
        }

        // Sorts by descending quantity using the int-cast difference. Quantities less than 1
        // apart, such as 2.5 and 2, compare as equal and keep their order, since Collections.sort
        // is stable.
        Collections.sort(billItems, (o1, o2) -> (int) (o2.getQuantity() - o1.getQuantity()));

        invoice.setTaxDetails(vanSaleInvoice.getTaxDetails());
        invoice.setItems(billItems);
        vanSaleInvoice.setBillItems(new ArrayList<>(billItems));
        invoice.setTotalItem(vanSaleInvoice.getTotalItem());
        invoice.setTotalQuantity(vanSaleInvoice.getTotalQuantity());
        invoice.setDealerCost(vanSaleInvoice.getDealerCost());
        invoice.setCashDiscountPercentage(vanSaleInvoice.getCashDiscountPercentage());
        invoice.setCashDiscountFixedValue(vanSaleInvoice.getCashDiscountFixedValue());
        invoice.setSecondaryDiscountInValue(vanSaleInvoice.getSecondaryDiscountInValue());
        invoice.setDisplayDiscountValue(vanSaleInvoice.getDisplayDiscountValue());
        invoice.setOrderCashDiscount(vanSaleInvoice.getOrderCashDiscount());
        invoice.setSecondaryDiscountPercentage(vanSaleInvoice.getSecondaryDiscountPercentage());
        invoice.setSecondaryDiscountValue(vanSaleInvoice.getSecondaryDiscountValue());

        if (!TextUtils.isEmpty(vanSaleInvoice.getSchemeInputUid())) {
            invoice.setSchemeDetails(vanSaleInvoice.getSchemeDetails());
            invoice.setSchemeInputUid(vanSaleInvoice.getSchemeInputUid());
            invoice.setSchemeDiscount(vanSaleInvoice.getSchemeDiscount());
        }

        // A voucher with the default type and initial step, as return vouchers are built, is shown
        // as a Sale Return.
        if (vanSaleInvoice.getVoucherType() == Voucher.defaultIndex && vanSaleInvoice.getStep() == Voucher.initialStep) {
            invoice.setType("Sale Return");
        }

        invoice.setTcsApplied(vanSaleInvoice.getTcsApplied() == 1);

        this.invoice.set(invoice);
        transactionList = new ArrayList<>();
        transactionList.add(vanSaleInvoice);

        toFirms.add(vanSaleInvoice.getToFirm());

        // TCS controls are shown only when the voucher's step equals Voucher.counter.
        tcsVisible.set(vanSaleInvoice.getStep() == Voucher.counter);

        invoice.recalculate();

        resultHandler.setResult(true);
    }

    public void getCalculateMRPBaseUnit(ResultHandler<Boolean> resultHandler) {
        settingsRepository.getMappedValue(CALCULATE_MRP_BASED_UNIT, result -> {
            if (!TextUtils.isEmpty(result)) {
                if (Boolean.parseBoolean(result)) {
                    resultHandler.setResult(true);
                } else resultHandler.setResult(false);
            } else resultHandler.setResult(false);
        });
    }

    public void getShowDefaultUnit(ResultHandler<Boolean> resultHandler) {
        settingsRepository.getMappedValue(SHOW_DEFAULT_UNIT, result -> {
            if (!TextUtils.isEmpty(result)) {
                if (Boolean.parseBoolean(result)) {
                    resultHandler.setResult(true);
                } else resultHandler.setResult(false);
            } else resultHandler.setResult(false);
        });
    }

    public void getDMSReciboApplicable(ResultHandler<Boolean> resultHandler) {
        settingsRepository.getMappedValue(key, result -> {
            if (!TextUtils.isEmpty(result)) {
                if (Boolean.parseBoolean(result)) {
                    resultHandler.setResult(true);
                } else resultHandler.setResult(false);
            } else resultHandler.setResult(false);
        });
    }

    /**
     * Line prices keep their ordered values, and the MRP total is quantity times MRP, for example
     * 3 × 50 = 150. The order bill is attached unless the status is CANCELED or REJECTED, which
     * also updates enableAcceptOrder.
     */
    private void convertBookingOrderToInvoice(String transactionType, String reference,
                                              String beatStaff, ResultHandler<Boolean> resultHandler,
                                              BookingOrderDraft bookingOrderInvoice) {
        Invoice invoice = new Invoice();

        invoice.setType(transactionType);
        invoice.setOrigin(reference);
        invoice.setBeatStaffUid(beatStaff);

        invoice.setUid(bookingOrderInvoice.getUid());
        invoice.setFirm(bookingOrderInvoice.getFromFirm());
        invoice.setFirmUid(bookingOrderInvoice.getFromFirm().getUid());
        invoice.setToFirm(bookingOrderInvoice.getToFirm());
        invoice.setStartTime(bookingOrderInvoice.getBookingTime());
        invoice.setTransactionDate(bookingOrderInvoice.getBookingTime());

        invoice.setReference(bookingOrderInvoice.getReference());

        List<BillItem> billItems = new ArrayList<>();

        for (BookingOrderItem bookingOrderItem : bookingOrderInvoice.getItems()) {
            BillItem billItem = new BillItem();

            billItem.setProduct(bookingOrderItem.getProduct());
            billItem.setDp(bookingOrderItem.getDp());
            billItem.setManualPrice(bookingOrderItem.getManualPrice());
            billItem.setUnit(bookingOrderItem.getUnit());
            billItem.setUnits(bookingOrderItem.getUnits());
            billItem.setSellingPrice(bookingOrderItem.getSellingPrice());
            billItem.setChannelPrice(bookingOrderItem.getChannelPrice());
            billItem.setSchemePrice(bookingOrderItem.getSchemePrice());
            billItem.setTotalCost(bookingOrderItem.getTotalCost());
            billItem.setQuantity(bookingOrderItem.getQuantity());
            // The line keeps the price it was ordered at, not the product's base price.
            double orderedPrice = bookingOrderItem.getSellingPrice() > 0 ? bookingOrderItem.getSellingPrice() : bookingOrderItem.getChannelPrice();
            billItem.setOriginalPrice(orderedPrice);
            billItem.setRate(orderedPrice);
            billItem.setStock(bookingOrderItem.getStock());
            billItem.setReturnQuantity(bookingOrderItem.getReturnQuantity());
            billItem.setTotalCost(bookingOrderItem.getTotalCost());
            billItem.setCashDiscountPercentageValue(bookingOrderItem.getCashDiscountPercentageValue());
            billItem.setCashDiscountFixedValue(bookingOrderItem.getCashDiscountFixedValue());
            billItem.setSecondaryDiscountInValue(bookingOrderItem.getSecondaryDiscountInValue());
            billItem.setDisplayDiscountValue(bookingOrderItem.getDisplayDiscountValue());
            billItem.setSecondaryDiscountValue(bookingOrderItem.getSecondaryDiscountValue());
            billItem.setAcceptedQuantity(bookingOrderItem.getAcceptedQuantity());
            billItem.setInvoiceQuantity(bookingOrderItem.getInvoiceQuantity());
            billItem.setTaxDetails(bookingOrderItem.getTaxDetails());
            billItem.setMrpTotal(bookingOrderItem.getQuantity() * bookingOrderItem.getMrp());

            if (!TextUtils.isEmpty(bookingOrderItem.getSchemeInputUid())) {
                billItem.setSchemeInputs(bookingOrderItem.getSchemeDetails());
                billItem.setSchemeInputUid(bookingOrderItem.getSchemeInputUid());
                billItem.setSchemeDiscount(bookingOrderItem.getSchemeDiscount());
            }

            billItems.add(billItem);
        }

        Collections.sort(billItems, (o1, o2) -> (int) (o2.getQuantity() - o1.getQuantity()));

        invoice.setTaxDetails(bookingOrderInvoice.getTaxDetails());
        invoice.setItems(billItems);
        invoice.setTotalItem(bookingOrderInvoice.getTotalItem());
        invoice.setTotalQuantity(bookingOrderInvoice.getTotalQuantity());
        invoice.setDealerCost(bookingOrderInvoice.getDealerCost());
        invoice.setCashDiscountPercentage(bookingOrderInvoice.getCashDiscountPercentage());
        invoice.setCashDiscountFixedValue(bookingOrderInvoice.getCashDiscountFixedValue());
        invoice.setSecondaryDiscountInValue(bookingOrderInvoice.getSecondaryDiscountInValue());
        invoice.setDisplayDiscountValue(bookingOrderInvoice.getDisplayDiscountValue());
        invoice.setOrderCashDiscount(bookingOrderInvoice.getOrderCashDiscount());
        invoice.setSecondaryDiscountPercentage(bookingOrderInvoice.getSecondaryDiscountPercentage());
        invoice.setSecondaryDiscountValue(bookingOrderInvoice.getSecondaryDiscountValue());

        if (!TextUtils.isEmpty(bookingOrderInvoice.getSchemeInputUid())) {
            invoice.setSchemeDetails(bookingOrderInvoice.getSchemeDetails());
            invoice.setSchemeInputUid(bookingOrderInvoice.getSchemeInputUid());
            invoice.setSchemeDiscount(bookingOrderInvoice.getSchemeDiscount());
        }

        // Stored as a boolean: only the stored value 1 marks the invoice as a green call.
        invoice.setGreenCall(bookingOrderInvoice.getGreenCall() == 1);

        this.invoice.set(invoice);

        toFirms.add(bookingOrderInvoice.getToFirm());

        String status = bookingOrderInvoice.getStatus();

        if (!"CANCELED".equals(status) && !"REJECTED".equals(status)) {
            setOrderBill(bookingOrderInvoice.getOrderBill());
        } else setOrderBill(null);

        invoice.recalculate();

        resultHandler.setResult(true);
    }

    /**
     * The new invoice keeps the booking order uids of the invoice it replaces. Only the start time
     * is taken from the delivery time, so the transaction date stays unset.
     */
    private void convertDeliveryToInvoice(String transactionType, String reference, String beatStaff,
                                          List<String> bookingPaymentMethods, ResultHandler<Boolean> resultHandler,
                                          DeliveryRoute orderDelivery) {
        Invoice invoice = new Invoice();

        invoice.setType(transactionType);
        invoice.setOrigin(reference);
        invoice.setBeatStaffUid(beatStaff);
        invoice.setBookingOrderUids(bookingPaymentMethods);

        invoice.setUid(orderDelivery.getUid());
        invoice.setFirm(orderDelivery.getFromFirm());
        invoice.setToFirm(orderDelivery.getToFirm());
        invoice.setStartTime(orderDelivery.getDeliveryTime());

        List<BillItem> billItems = new ArrayList<>();

        for (DeliveryItem deliveryItem : orderDelivery.getItems()) {
            BillItem billItem = new BillItem();

            billItem.setProduct(deliveryItem.getProduct());
            billItem.setDp(deliveryItem.getDp());
            billItem.setChannelPrice(deliveryItem.getChannelPrice());
            billItem.setSchemePrice(deliveryItem.getSchemePrice());
            billItem.setSellingPrice(deliveryItem.getSellingPrice());
            billItem.setTotalCost(deliveryItem.getTotalCost());
            billItem.setQuantity(deliveryItem.getQuantity());
            // The line shows the price it was delivered at, not the product's base price.
            billItem.setRate(deliveryItem.getSellingPrice());
            billItem.setTotalCost(deliveryItem.getTotalCost());
            billItem.setNetPrice(deliveryItem.getNetPrice());
            billItem.setTaxDetails(deliveryItem.getTaxDetails());

            if (!TextUtils.isEmpty(deliveryItem.getSchemeInputUid())) {
                billItem.setSchemeInputs(deliveryItem.getSchemeDetails());
                billItem.setSchemeInputUid(deliveryItem.getSchemeInputUid());
                billItem.setSchemeDiscount(deliveryItem.getSchemeDiscount());
            }

            billItems.add(billItem);
        }

        // Uses the same descending-quantity sort, with the same int-cast truncation, as the other
        // converters.
        Collections.sort(billItems, (o1, o2) -> (int) (o2.getQuantity() - o1.getQuantity()));

        invoice.setItems(billItems);
        invoice.setNetPrice(orderDelivery.getNetPrice());
        invoice.setTaxDetails(orderDelivery.getTaxDetails());


        if (!TextUtils.isEmpty(orderDelivery.getSchemeInputUid())) {
            invoice.setSchemeDetails(orderDelivery.getSchemeDetails());
            invoice.setSchemeInputUid(orderDelivery.getSchemeInputUid());
            invoice.setSchemeDiscount(orderDelivery.getSchemeDiscount());
        }

        invoice.setTotalItem(orderDelivery.getTotalItem());
        invoice.setTotalQuantity(orderDelivery.getTotalQuantity());
        invoice.setDealerCost(orderDelivery.getDealerCost());
        // The total amount comes from the delivery's stored total, which updateDelivery saved as
        // the dealer cost.
        invoice.setTotalAmount(orderDelivery.getTotalCost());

        this.invoice.set(invoice);

        toFirms.add(orderDelivery.getToFirm());

        invoice.recalculate();

        resultHandler.setResult(true);
    }

    public void getBookingOrders(ResultHandler<List<BookingOrder>> resultHandler) {
        transactionRepository.getBookingOrdersByUids(invoice.get().getBookingOrderUids(), resultHandler);
    }

    /**
     * Loads the order-level discounts onto the invoice first, then groups the orders' items by
     * product. With no booking order uids, the handler gets null.
     */
    public void getBookingOrderItems(ResultHandler<Map<String, List<BookingOrderItem>>> resultHandler) {
        List<String> bookingOrders = invoice.get().getBookingOrderUids();

        if (bookingOrders != null && bookingOrders.size() > 0) {
            transactionRepository.getSingleBookingOrder(bookingOrders,
                    orderDraft -> loadOrderPricing(bookingOrders, resultHandler, orderDraft));
        } else resultHandler.setResult(null);
    }

    /**
     * A missing order leaves the invoice's discounts unchanged but still loads the items.
     */
    private void loadOrderPricing(List<String> bookingOrders, ResultHandler<Map<String, List<BookingOrderItem>>> resultHandler, BookingOrder orderDraft) {
        if (orderDraft != null) {
            invoice.get().setCashDiscountFixedValue(orderDraft.getCashDiscountFixedValue());
            invoice.get().setSecondaryDiscountInValue(orderDraft.getSecondaryDiscountInValue());
            invoice.get().setDisplayDiscountValue(orderDraft.getDisplayDiscountValue());

            invoice.get().setCashDiscountPercentage(orderDraft.getCashDiscountPercentage());
            invoice.get().setSecondaryDiscountPercentage(orderDraft.getSecondaryDiscountPercentage());
        }

        transactionRepository.getItemsByOrders(bookingOrders, bookingItems -> mapBookingItemsByProduct(resultHandler, bookingItems));
    }

    /**
     * For a DELIVERY invoice, items with the same product and selling price merge into the first
     * one kept. For example, two lines of 5 and 3 at price 10 become one line of 8. Other types
     * keep every item as its own entry in the product's list.
     */
    private void mapBookingItemsByProduct(ResultHandler<Map<String, List<BookingOrderItem>>> resultHandler, List<BookingOrderItem> bookingItems) {
        Map<String, List<BookingOrderItem>> bookingItemMap = new HashMap<>();

        for (BookingOrderItem bookingOrderItem : bookingItems) {
            boolean added = false;

            String productUid = bookingOrderItem.getProductUid();
            // The line's raw price, from which the product list reprices it, is the price it was
            // ordered at before any scheme when the order came without one.
            if (bookingOrderItem.getSchemePrice() == 0) {
                bookingOrderItem.setSchemePrice(bookingOrderItem.getChannelPrice() > 0 ? bookingOrderItem.getChannelPrice() : bookingOrderItem.getSellingPrice());
            }

            List<BookingOrderItem> bookingOrderItems = bookingItemMap.get(productUid);

            if (bookingOrderItems == null) {
                bookingOrderItems = new ArrayList<>();
            }

            if (invoice.get().getType().equals("DELIVERY")) {
                for (BookingOrderItem boi : bookingOrderItems) {
                    if (productUid.equals(boi.getProductUid())
                            && boi.getSellingPrice() == bookingOrderItem.getSellingPrice()) {
                        // For first-level channels (channel type 0) with BILL_GENERATION_ON_ORDER
                        // on, the accepted quantity is added instead of the ordered one; invoice
                        // quantities are always summed.
                        boi.setQuantity(boi.getQuantity() + (billOrderConfig.get() && invoice.get().getFirm().getChannel().getChannelType() == 0 ? bookingOrderItem.getAcceptedQuantity() : bookingOrderItem.getQuantity()));
                        boi.setInvoiceQuantity(boi.getInvoiceQuantity() + bookingOrderItem.getInvoiceQuantity());
                        added = true;

                        break;
                    }
                }
            }

            if (!added) {
                bookingOrderItems.add(bookingOrderItem);
            }

            bookingItemMap.put(productUid, bookingOrderItems);
        }

        resultHandler.setResult(bookingItemMap);
    }

    /**
     * An existing beat plan for the firm is used directly. Otherwise the visit schedules are
     * offered in a selection dialog, and the handler gets whatever that dialog returns.
     */
    public void updateBeatPlan(Activity activity, Firm firm, ResultHandler<VisitSchedule> resultHandler) {
        settingsRepository.getBeatPlan(null, firm.getUid(),
                beatPlan -> resolveBeatPlan(activity, firm, resultHandler, beatPlan));
    }

    /**
     * Channel type 1 is counted with one repository query and every other type with another, both
     * over reportDates.
     */
    public void validateSuggestionAllow(Firm firm, ResultHandler<Integer> resultHandler) {
        if (firm.getChannel().getChannelType() == 1) {
            transactionRepository.countByChannelAndDate(firm.getUid(), reportDates.first, reportDates.second,
                    resultHandler);
        } else {
            transactionRepository.countTransactionsByChannelAndDate(firm.getUid(), reportDates.first, reportDates.second,
                    resultHandler);
        }
    }

    /**
     * Clears the scheme-updated flag before re-applying order schemes, then recomputes the scheme
     * totals.
     */
    public void updateOrderSchemeDetails() {
        Invoice invoice = this.invoice.get();

        if (invoice != null) {
            invoice.setSchemeUpdated(false);
            invoice.applyOrderSchemes(messageHandler.get(), getApplication().getResources());
            invoice.updateSchemeTotals();
        }
    }

    /**
     * Each scheme is listed once. Single schemes are keyed by their uid and assorted groups by the
     * group uid of their first input. The first bill-level scheme, if any, goes last, and
     * hasScheme reflects whether the list is empty.
     */
    public List<SchemeItem> getInvoiceSchemes() {
        Invoice invoice = this.invoice.get();

        List<SchemeItem> invoiceSchemes = new ArrayList<>();

        HashMap<String, SchemeItem> addedSchemes = new HashMap<>();

        for (BillItem billItem : invoice.getItems()) {
            List<SchemeItem> schemeInputs = billItem.getSchemeInputs();

            if (schemeInputs != null) {
                if (schemeInputs.size() == 1) {
                    if (addedSchemes.get(schemeInputs.get(0).getUid()) == null) {
                        addedSchemes.put(schemeInputs.get(0).getUid(), billItem.getSchemeInputs().get(0));
                        invoiceSchemes.add(schemeInputs.get(0));
                    }
                } else if (schemeInputs.size() > 1 && addedSchemes.get(schemeInputs.get(0).getGroupUid()) == null) {
                    // an assorted scheme is shown once with the quantity of all its products
                    int totalQuantity = 0;

                    // For example, an assorted group covering products A, at quantity 4, and B, at
                    // 6, is listed once with a required quantity of 10. Every line for those
                    // products adds to the total, free lines included, and quantities are
                    // truncated to an int as they are added.
                    for (SchemeItem schemeInput : schemeInputs) {
                        for (BillItem item : invoice.getItems()) {
                            if (schemeInput.getProductUid().equals(item.getProduct().getUid())) {
                                totalQuantity = (int) (totalQuantity + item.getQuantity());
                            }
                        }
                    }

                    SchemeItem groupScheme = new SchemeItem();
                    SchemeItem firstScheme = schemeInputs.get(0);

                    groupScheme.setScheme(firstScheme.getScheme());
                    groupScheme.setAssortedSchemeUid(firstScheme.getGroupUid());
                    groupScheme.setItems(billItem.getSchemeInputs());
                    groupScheme.setOffer(firstScheme.getOffer());
                    groupScheme.setActive(firstScheme.getActive());
                    groupScheme.setType(firstScheme.getType());
                    groupScheme.setRequiredQuantity(totalQuantity);
                    groupScheme.setLabel(firstScheme.getDescription());
                    groupScheme.setProductUid(firstScheme.getProductUid());
                    groupScheme.setProduct(firstScheme.getProduct());
                    groupScheme.setUid(firstScheme.getUid());

                    addedSchemes.put(firstScheme.getGroupUid(), groupScheme);
                    invoiceSchemes.add(groupScheme);
                }
            }
        }

        if (invoice.getBillSchemes() != null && invoice.getBillSchemes().size() > 0) {
            invoiceSchemes.add(invoice.getBillSchemes().get(0));
        }

        hasScheme.set(invoiceSchemes.size() > 0);

        return invoiceSchemes;
    }

    /**
     * Every product scheme is reset first, which removes free lines and restores channel prices,
     * so each call starts from an unchanged line. A quantity of zero or less only resets. The
     * line's cost is always recomputed at the end.
     */
    public void updateSchemeItemDetails(BillItem billItem) {
        Product product = billItem.getProduct();

        List<SchemeItem> productSchemes = product.getRelatedItems();

        if (productSchemes != null && productSchemes.size() > 0) {
            double outQuantity = billItem.getQuantity();
            if (outQuantity > 0) {
                HashMap<Double, SchemeItem> qtySchemes = new HashMap<>();

                for (SchemeItem scheme : productSchemes) {
                    // Schemes are keyed by offer quantity, so when two schemes share an offer
                    // quantity the later one replaces the earlier.
                    qtySchemes.put(scheme.getOfferQty(), scheme);

                    resetInvoiceSchemeItem(billItem, scheme);
                }

                List<SchemeItem> inputSchemes = billItem.getSchemeInputs() != null ?
                        billItem.getSchemeInputs() :
                        productSchemes;

                // the largest scheme quantity that the item quantity reaches
                double saveQuantity = 0;

                // For example, offer quantities 10, 20 and 50 with a quantity of 25 select 20;
                // with a quantity of 5, none is reached and saveQuantity stays 0.
                for (double schemeQuantity : qtySchemes.keySet()) {
                    if (schemeQuantity <= outQuantity && saveQuantity <= schemeQuantity) {
                        saveQuantity = schemeQuantity;
                    }
                }

                // When an offer quantity is reached, only that scheme is applied. Otherwise every
                // candidate is tried, and each one whose quantity is not reached is reset.
                if (saveQuantity != 0) {
                    inputSchemes = new ArrayList<>();
                    inputSchemes.add(qtySchemes.get(saveQuantity));
                }

                for (SchemeItem scheme : inputSchemes) {
                    SchemeDiscount discount = scheme.getOffer();

                    boolean validSchemeFreeQty = discount.getRepeatType() == 1
                            && outQuantity % scheme.getOfferQty() == 0;

                    if (outQuantity >= scheme.getOfferQty() || validSchemeFreeQty) {
                        // Type 1 adds or updates a free line, using the named free product when it
                        // is loaded and otherwise the line's own product. Type 0 changes the
                        // line's price. Any other type only attaches the scheme with the line
                        // quantity as its required quantity.
                        if (scheme.getType() == 1) {
                            List<BillItem> billItems = invoice.get().getItems();

                            if (!TextUtils.isEmpty(discount.getFreeProductUid())) {
                                if (discount.getFreeProduct() != null) {
                                    applySchemeItem(billItem, discount.getFreeProduct(), scheme, discount, billItems);
                                }
                            } else {
                                applySchemeItem(billItem, product, scheme, discount, billItems);
                            }
                        } else if (scheme.getType() == 0) {
                            // The price changes only when the line carries no scheme discount yet.
                            if (billItem.getSchemeDiscount() == 0) {
                                List<SchemeItem> schemeInputs = new ArrayList<>();
                                schemeInputs.add(scheme);
                                billItem.setSchemeInputs(schemeInputs);

                                if (discount.getFixedPrice() > 0) {
                                    // For example, a fixed price of 120 for a unit whose
                                    // multiplier is 12 gives 10 per base unit. With a channel
                                    // price of 12, the discount is 2 per unit times the quantity,
                                    // and a negative difference records 0.
                                    double schemePrice = discount.getFixedPrice() / billItem.getUnit().getMultiplier();
                                    double schemeDiscount = billItem.getChannelPrice() - schemePrice;

                                    billItem.setSellingPrice(schemePrice);
                                    billItem.setSchemePrice(billItem.getSellingPrice());
                                    billItem.setSchemeDiscount(schemeDiscount > 0 ? schemeDiscount * billItem.getQuantity() : 0);
                                } else if (discount.getDiscountPercentage() > 0) {
                                    double schemePrice;
                                    int sourcePriceIndex = scheme.getOffer().getPriceType();
                                    switch (sourcePriceIndex) {
                                        case 2:
                                            schemePrice = billItem.getProduct().getMrp() / billItem.getUnit().getMultiplier();
                                            break;
                                        case 1:
                                            schemePrice = billItem.getDp();
                                            break;
                                        case 0:
                                        default:
                                            schemePrice = billItem.getChannelPrice();
                                    }

                                    double vat = billItem.getTaxPercentage(false);

                                    // When tax is excluded (inclusion 0), tax is removed before
                                    // the discount and added back after. For example, price 100,
                                    // tax 10 and 10% discount give 90, a discount of 9, 81, and
                                    // finally 89.1. The recorded discount is 9 per unit times the
                                    // quantity.
                                    if (discount.getTaxInclusion() == 0) {
                                        schemePrice -= schemePrice * vat / 100;
                                    }

                                    double schemeDiscount = (discount.getDiscountPercentage() * schemePrice) / 100;

                                    schemePrice -= schemeDiscount;

                                    if (discount.getTaxInclusion() == 0) {
                                        schemePrice += vat * schemePrice / 100;
                                    }

                                    billItem.setSellingPrice(schemePrice);
                                    billItem.setSchemePrice(billItem.getSellingPrice());
                                    billItem.setSchemeDiscount(schemeDiscount * billItem.getQuantity());
                                } else if (discount.getDiscountValue() > 0) {
                                    // For example, a value of 60 on a unit whose multiplier is 12
                                    // gives 5 off per unit. When tax is excluded, 18% tax raises
                                    // that to 5.9, which is taken off the channel price.
                                    double schemeDiscount = discount.getDiscountValue() / billItem.getUnit().getMultiplier();

                                    if (discount.getRepeatType() == 1) {
                                        double discountQty = outQuantity / scheme.getOfferQty() * scheme.getOfferQty();
                                        schemeDiscount = discount.getDiscountValue() * discountQty / outQuantity;
                                    }

                                    if (discount.getTaxInclusion() == 0) {
                                        schemeDiscount += billItem.getTaxPercentage(false) / 100 * schemeDiscount;
                                    }

                                    billItem.setSellingPrice(billItem.getChannelPrice() - schemeDiscount);
                                    billItem.setSchemePrice(billItem.getSellingPrice());
                                    billItem.setSchemeDiscount(schemeDiscount * billItem.getQuantity());
                                }

                                // The warning dialog appears only for lines without a scheme uid;
                                // the negative price itself is kept either way.
                                if (billItem.getSellingPrice() < 0) {
                                    if (billItem.getSchemeInputUid() == null) {
                                        messageHandler.get().showConfirmDialog(getApplication().getResources().getString(R.string.error),
                                                getApplication().getResources().getString(R.string.discount_price_negative),
                                                getApplication().getResources().getString(R.string.ok), null,
                                                b -> {
                                                });
                                    }
                                }

                                billItem.updateTotalCost();
                            }
                        } else {
                            List<SchemeItem> schemeInputs = new ArrayList<>();

                            scheme.setRequiredQuantity(outQuantity);

                            schemeInputs.add(scheme);

                            billItem.setSchemeInputs(schemeInputs);
                            billItem.setSchemeInputUid(scheme.getUid());
                        }

                        scheme.setSelected(true);
                    } else {
                        resetInvoiceSchemeItem(billItem, scheme);
                    }
                }
            } else {
                for (SchemeItem scheme : productSchemes) {
                    resetInvoiceSchemeItem(billItem, scheme);
                }
            }
        }

        billItem.updateTotalCost();
    }

    /**
     * Reuses a free line whose product and scheme uid match; otherwise it appends a new one to the
     * invoice's items. The free line and the paid line share the same scheme list object.
     */
    private void applySchemeItem(BillItem billItem, Product product,
                                 SchemeItem scheme,
                                 SchemeDiscount discount, List<BillItem> billItems) {
        BillItem item = null;
        for (BillItem i : billItems) {
            if (i.getProduct().getUid().equals(product.getUid())
                    && i.getSchemeInputUid() != null
                    && i.getSchemeInputUid().equals(scheme.getUid())) {
                item = i;

                break;
            }
        }

        if (item == null) {
            item = new BillItem();

            billItems.add(item);
        }

        item.setFreeItem(true);
        item.setProduct(product);
        item.setStock(-1);

        // schemePrice holds the free quantity here and primaryPrice the price of the free line.
        // Both are taken from the free product fields when a free product is named, else from the
        // additional quantity of the item's own product.
        double schemePrice = !TextUtils.isEmpty(discount.getFreeProductUid()) ? discount.getFreeProductQuantity() : discount.getAdditionalQty();

        double primaryPrice = !TextUtils.isEmpty(discount.getFreeProductUid()) ? discount.getFreeProductPrice() : discount.getAdditionalQtyPrice();

        // With repeating offers, the free quantity is multiplied by the number of full offer sets
        // reached. For example, a quantity of 25 with an offer quantity of 10 gives 2 sets, so 1
        // free becomes 2.
        if (discount.getRepeatType() == 1) {
            int schemeFreeQty = (int) (billItem.getQuantity() / scheme.getOfferQty());

            schemePrice *= schemeFreeQty;
        }

        item.setSellingPrice(primaryPrice);
        item.setChannelPrice(primaryPrice);
        item.setSchemePrice(primaryPrice);

        item.setQuantity(schemePrice);

        item.setSchemeInputUid(scheme.getUid());

        List<SchemeItem> schemeInputs = new ArrayList<>();

        schemeInputs.add(scheme);

        item.setSchemeInputs(schemeInputs);
        billItem.setSchemeInputs(schemeInputs);
    }

    /**
     * For type 1 schemes, the first free line carrying the scheme's uid is removed from the
     * invoice. The given line then returns to its channel price with no scheme or discount, and
     * the scheme is marked unselected.
     */
    public void resetInvoiceSchemeItem(BillItem billItem, SchemeItem scheme) {
        if (scheme.getType() == 1) {
            for (Iterator<BillItem> bi = invoice.get().getItems().iterator(); bi.hasNext(); ) {
                BillItem bill = bi.next();

                if (bill.getSchemeInputUid() != null && bill.getSchemeInputUid().equals(scheme.getUid())) {
                    bi.remove();

                    break;
                }
            }
        }

        billItem.setSchemeDiscount(0);
        billItem.setSchemePrice(billItem.getChannelPrice());
        billItem.setSellingPrice(billItem.getChannelPrice());
        billItem.setSchemeInputs(null);
        billItem.setSchemeInputUid(null);

        scheme.setSelected(false);
    }

    /**
     * A beat plan that is found is also set on the firm before being passed back; with none, the
     * visit schedules are loaded for selection.
     */
    private void resolveBeatPlan(Activity activity, Firm firm, ResultHandler resultHandler, BeatPlan beatPlan) {
        if (beatPlan == null) {
            settingsRepository.getVisitSchedules(null, 1,
                    visitSchedules -> showBeatSelection(activity, firm, resultHandler, visitSchedules));
        } else {
            firm.setBeatPlan(beatPlan);

            resultHandler.setResult(beatPlan);
        }
    }

    /**
     * The selection dialog is posted to the main thread, since it shows UI. It uses the staff's
     * designation permission, which updatePermissions must already have filled.
     */
    private void showBeatSelection(Activity activity, Firm firm, ResultHandler resultHandler, List visitSchedules) {
        ((FFT) getApplication()).getConfig().mainThread().execute(
                () -> FirmsViewModel.showBeatSelectionDialog(activity, designationPermission.get(), settingsRepository,
                        visitSchedules, firm, resultHandler));
    }

    /**
     * Saves the staff activity using the invoice's start time, firm and beat staff, together with
     * the device id.
     */
    private void submitVisit(String type, Location location, ResultHandler<FieldActivity> resultHandler, Staff user) {
        transactionRepository.saveStaffActivity(user, DeviceInfo.getAndroidId(getApplication()), invoice.get().getStartTime(),
                invoice.get().getFirm(), type, location, invoice.get().getBeatStaffUid(), resultHandler);
    }

    private void replacePromoterFields(List<FormField> formFields) {
        promoterFields.clear();
        promoterFields.addAll(formFields);
    }

    /**
     * An existing staff activity leads straight to the firm's channel activity. Otherwise the
     * first attendance record is marked, and the channel activity is loaded only when marking
     * reports true. With no attendance record, or a false result, resultHandler is never called.
     */
    private void onVisitActivity(Firm firm, ResultHandler<ChannelActivity> resultHandler, StaffActivity staffActivity) {
        if (staffActivity != null) {
            firmRepository.loadChannelForFirmAsync(firm, resultHandler);
        } else {
            settingsRepository.fetchFirstFft(staffRecord ->
                    onCartLoaded(firm, resultHandler, staffRecord));
        }
    }

    private void onCartLoaded(Firm firm, ResultHandler<ChannelActivity> resultHandler, StaffAttendance staffRecord) {
        if (staffRecord != null) {
            firmRepository.markStaffActivity(DeviceInfo.getAndroidId(getApplication()), staffRecord, result -> saveFirmIfConfirmed(firm, resultHandler, result));
        }
    }

    private void saveFirmIfConfirmed(Firm firm, ResultHandler<ChannelActivity> resultHandler, Boolean result) {
        if (result) {
            firmRepository.loadChannelForFirmAsync(firm, resultHandler);
        }
    }

    /**
     * Follows the same rule as applyPrintVisibility: an empty setting leaves the flag unchanged.
     */
    private void applyBillOrderConfig(String configValue) {
        if (!TextUtils.isEmpty(configValue)) {
            billOrderConfig.set(Boolean.parseBoolean(configValue));
        }
    }

    private void applyMrpConfig(String configValue) {
        if (!TextUtils.isEmpty(configValue)) {
            bookOrderOnMrp.set(Boolean.parseBoolean(configValue));
        }
    }

    /**
     * Stores the must-sell uids, then the staff's product uids for the firm, and reports true only
     * after both are on the invoice.
     */
    private void updateSchemeLists(Invoice invoice, Firm firm, Staff staff, ResultHandler<Boolean> resultHandler, List<String> mustSellProductUids) {
        invoice.setMustSellProductUids(mustSellProductUids);

        transactionRepository.getStaffProductUids(firm.getUid(), staff != null ? staff.getUid() : "", productUids -> {
            invoice.setStaffProductUids(productUids);

            resultHandler.setResult(true);
        });
    }

    private void applyShareVisibility(String configValue) {
        if (!TextUtils.isEmpty(configValue)) {
            shareVisibility.set(Boolean.parseBoolean(configValue));
        }
    }

    public ObservableBoolean getShareVisibility() {
        return shareVisibility;
    }

    public StockTransfer getOrderBill() {
        return orderBill;
    }

    /**
     * enableAcceptOrder is reset on every call and becomes true only for a bill with a current due
     * above zero. A null bill, or a due of 0, leaves it false.
     */
    public void setOrderBill(StockTransfer orderBill) {
        this.orderBill = orderBill;

        enableAcceptOrder.set(false);

        if (orderBill != null && orderBill.getCurrentDue() > 0) {
            enableAcceptOrder.set(true);
        }
    }

    /**
     * Lines with both a return and a quantity go into both groups. Lines with only a return go
     * only to returns. Every other line is treated as a sale, including one with neither. The
     * product uids of the sale lines are used to look up van stock.
     */
    public void createTransactions(Location location,
                                   ResultHandler<List<Voucher>> resultHandler) {
        Invoice invoice = this.invoice.get();

        final List<String> productUids = new ArrayList<>();
        final List<Voucher> transactions = new ArrayList<>();
        final List<BillItem> returnItems = new ArrayList<>();

        for (BillItem billItem : invoice.getItems()) {
            if (billItem.getReturnQuantity() > 0 && billItem.getQuantity() > 0) {
                productUids.add(billItem.getProduct().getUid());
                returnItems.add(billItem);
            } else if (billItem.getReturnQuantity() > 0) {
                returnItems.add(billItem);
            } else productUids.add(billItem.getProduct().getUid());
        }

        transactionRepository.checkMustSellProducts(productUids,
                vanSaleProducts -> fetchStaffAndBuild(invoice, location, transactions, returnItems, resultHandler, vanSaleProducts));
    }

    private void fetchStaffAndBuild(Invoice invoice, Location location, List<Voucher> transactions, List<BillItem> returnItems, ResultHandler<List<Voucher>> resultHandler, List<VanStock> vanSaleProducts) {
        settingsRepository.getUser(staff ->
                createVanSalesWithPrefix(invoice, vanSaleProducts, location, transactions, returnItems, resultHandler, staff));
    }

    private void createVanSalesWithPrefix(Invoice invoice, List<VanStock> vanSaleProducts, Location location, List<Voucher> transactions, List<BillItem> returnItems, ResultHandler<List<Voucher>> resultHandler, Staff staff) {
        // Voucher numbers continue from the count of existing numbers matching the staff's invoice
        // prefix followed by "%".
        transactionRepository.getStockCount(staff.getInvoicePrefix() + "%", vanSalesCount ->
                buildVanSalesTransactions(invoice, vanSaleProducts, staff, location, transactions, returnItems, resultHandler, vanSalesCount));
    }

    private void buildVanSalesTransactions(Invoice invoice, List<VanStock> vanSaleProducts, Staff staff, Location location, List<Voucher> transactions, List<BillItem> returnItems, ResultHandler<List<Voucher>> resultHandler, Integer vanSalesCount) {
        // The map is keyed by van-stock source uid, and a LinkedHashMap keeps the order in which
        // sources were first met. Vouchers are therefore created and numbered in that order.
        Map<String, List<BillItem>> vansaleMap = new LinkedHashMap<>();

        for (BillItem billItem : invoice.getItems()) {
            double quantity = billItem.getQuantity();

            // the quantity is split over the van stocks of the product
            for (VanStock vanSaleProduct : vanSaleProducts) {
                if (billItem.getProduct().getUid().equals(vanSaleProduct.getProductUid())) {
                    BillItem vanSale = new BillItem();

                    vanSale.setBookingOrderUid(billItem.getBookingOrderUid());
                    vanSale.setBookingOrderItemUid(billItem.getBookingOrderItemUid());
                    vanSale.setCashDiscountFixedValue(billItem.getCashDiscountFixedValue());
                    vanSale.setSecondaryDiscountInValue(billItem.getSecondaryDiscountInValue());
                    vanSale.setDisplayDiscountValue(billItem.getDisplayDiscountValue());

                    vanSale.setCashDiscountPercentageValue(billItem.getCashDiscountPercentageValue());
                    vanSale.setProduct(billItem.getProduct());
                    vanSale.setChannelPrice(billItem.getChannelPrice());
                    vanSale.setDp(billItem.getDp());
                    vanSale.setDiscountType(billItem.getDiscountType());
                    vanSale.setNetPrice(billItem.getNetPrice());
                    vanSale.setUnit(billItem.getUnit());
                    vanSale.setUnits(billItem.getUnits());
                    vanSale.setPrimaryUnit(billItem.getPrimaryUnit());
                    vanSale.setFreeQuantity(billItem.getFreeQuantity());
                    vanSale.setReturnQuantity(billItem.getReturnQuantity());
                    vanSale.setOriginalPrice(billItem.getOriginalPrice());
                    vanSale.setSchemeDiscount(billItem.getSchemeDiscount());
                    vanSale.setSchemeInputs(billItem.getSchemeInputs());
                    vanSale.setSchemePrice(billItem.getSchemePrice());
                    vanSale.setSchemeInputUid(billItem.getSchemeInputUid());
                    vanSale.setSecondaryDiscountValue(billItem.getSecondaryDiscountValue());
                    vanSale.setSellingPrice(billItem.getSellingPrice());
                    vanSale.setTotalCost(billItem.getTotalCost());
                    vanSale.setTaxDetails(billItem.getTaxDetails());
                    vanSale.setStock(billItem.getStock());

                    vanSale.setOutQuantity(billItem.getOutQuantity());
                    vanSale.setManualPrice(billItem.getManualPrice());
                    vanSale.setBatchNumber(vanSaleProduct.getBatchNumber());

                    // For example, a quantity of 10 against source A, with 8 loaded and 2 sold,
                    // takes 6 and leaves 4. Source B, with 5 available, takes the remaining 4 and
                    // stops the search.
                    double exceedingQuantity = vanSaleProduct.getQuantity() - vanSaleProduct.getSoldQuantity();
                    double remainingQuantity = quantity - exceedingQuantity;

                    if (remainingQuantity > 0) {
                        vanSale.setQuantity(exceedingQuantity);
                    } else vanSale.setQuantity(quantity);

                    List<BillItem> exceededSaleItems = vansaleMap.get(vanSaleProduct.getSourceUid());

                    if (exceededSaleItems == null) {
                        exceededSaleItems = new ArrayList<>();
                    }

                    exceededSaleItems.add(vanSale);

                    vansaleMap.put(vanSaleProduct.getSourceUid(), exceededSaleItems);

                    if (remainingQuantity <= 0) break;

                    quantity = remainingQuantity;
                }
            }
        }

        Iterator it = vansaleMap.entrySet().iterator();

        String deviceId = DeviceInfo.getAndroidId(getApplication());
        // Every voucher of one run shares this transaction id while each gets its own uid, which
        // its lines carry. The return voucher built below is given the same transaction id.
        String transactionId = deviceId + IdGenerator.nextId();

        // Each voucher adds one to the count. For example, a count of 41 numbers two vouchers
        // prefix42 and prefix43.
        Integer cnt = vanSalesCount;

        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();

            List<BillItem> billItems = (List<BillItem>) pair.getValue();
            Voucher transaction = new Voucher();

            String voucherUid = deviceId + IdGenerator.nextId();

            transaction.setDeviceId(DeviceInfo.getAndroidId(getApplication()));

            transaction.setFromFirm(invoice.getFirm());
            transaction.setToFirm(invoice.getToFirm());

            transaction.setVoucherUid(voucherUid);
            transaction.setUid(voucherUid);
            transaction.setTransactionUid(transactionId);

            transaction.setFromFirmUid(invoice.getFirm().getUid());
            transaction.setToFirmUid(invoice.getToFirm().getUid());

            List<TransactionItem> transactionItems = new ArrayList<>();

            transaction.setItems(transactionItems);

            transaction.setBillItems(billItems);

            transaction.setSourceUid((String) pair.getKey());
            // The discount totals are reset for each voucher, so each voucher sums only its own
            // lines.
            double totalCashDiscount = 0.0, totalCostBeforeDiscount = 0.0, secondaryDiscount = 0, displayDiscount = 0;
            for (BillItem billItem : billItems) {
                TransactionItem transactionItem = new TransactionItem();
                transactionItem.setUid(deviceId + IdGenerator.nextId());
                transactionItem.setQuantity((int) billItem.getQuantity());

                Product stockBatch = billItem.getProduct();

                transactionItem.setMrp(stockBatch.getMrp());
                transactionItem.setManualPrice(billItem.getManualPrice());
                transactionItem.setManualPrice(billItem.getManualPrice());
                transactionItem.setSellingPrice(billItem.getSellingPrice());
                transactionItem.setInitialSellingPrice(billItem.getSellingPrice());
                transactionItem.setProduct(billItem.getProduct());
                transactionItem.setDp(billItem.getDp());
                transactionItem.setChannelPrice(billItem.getChannelPrice());
                transactionItem.setUnit(billItem.getUnit());
                transactionItem.setUnits(billItem.getUnits());
                transactionItem.setPrimaryUnit(billItem.getPrimaryUnit());
                transactionItem.setSchemePrice(billItem.getSchemePrice());
                transactionItem.setTransactionUid(transaction.getUid());

                transactionItem.setProductUid(stockBatch.getUid());
                transactionItem.setHsnCode(billItem.getHsnCode());
                transactionItem.setSourceUid((String) pair.getKey());

                transactionItem.setCashDiscountPercentageValue(billItem.getCashDiscountPercentageValue());
                transactionItem.setCashDiscountFixedValue(billItem.getCashDiscountFixedValue());
                transactionItem.setSecondaryDiscountInValue(billItem.getSecondaryDiscountInValue());
                transactionItem.setDisplayDiscountValue(billItem.getDisplayDiscountValue());
                transactionItem.setSecondaryDiscountValue(billItem.getSecondaryDiscountValue());
                totalCostBeforeDiscount += billItem.getCashDiscountPercentageValue();
                totalCashDiscount += billItem.getCashDiscountFixedValue();
                secondaryDiscount += billItem.getSecondaryDiscountInValue();
                displayDiscount += billItem.getDisplayDiscountValue();
                transactionItem.setTaxDetails(billItem.getTaxDetails());

                transactionItem.computeTotalCost();

                if (billItem.getSchemeInputs() != null) {
                    if (billItem.getSchemeInputs().size() == 1) {
                        SchemeItem schemeInput = billItem.getSchemeInputs().get(0);

                        if (billItem.getSchemeDiscount() > 0) {
                            transactionItem.setSchemeInputUid(schemeInput.getUid());
                            transactionItem.setSchemeDetails(schemeInput.copy());
                            transactionItem.setSchemeDiscount(billItem.getSchemeDiscount());
                        } else if (billItem.getSchemeInputUid() != null) {
                            transactionItem.setSchemeInputUid(schemeInput.getUid());
                            transactionItem.setSchemeDetails(schemeInput.copy());

                            for (TransactionItem bs : transaction.getItems()) {
                                if (bs.getProductUid().equals(schemeInput.getProductUid())) {
                                    transactionItem.setParentItemUid(bs.getUid());
                                }
                            }
                        }
                    } else if (billItem.getSchemeInputs().size() > 1) {
                        for (SchemeItem si : billItem.getSchemeInputs()) {
                            if (si.getGroupUid() != null) {
                                if (billItem.getSchemeDiscount() > 0) {
                                    transactionItem.setSchemeInputUid(si.getUid());
                                    transactionItem.setSchemeDetails(si.copyList(billItem.getSchemeInputs()));
                                    transactionItem.setSchemeDiscount(billItem.getSchemeDiscount());
                                } else if (billItem.getSchemeInputUid() != null) {
                                    transactionItem.setSchemeInputUid(si.getUid());
                                    transactionItem.setSchemeDetails(si.copyList(billItem.getSchemeInputs()));

                                    for (TransactionItem vs : transaction.getItems()) {
                                        if (si.getType() == 1 && vs.getProductUid().equals(si.getProductUid())) {
                                            transactionItem.setParentItemUid(vs.getUid());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                List<SchemeItem> voucherItemSchemes = transactionItem.getSchemeDetails();

                if (voucherItemSchemes != null && voucherItemSchemes.size() > 10) {
                    transactionItem.setSchemeDetails(voucherItemSchemes.subList(0, 11));
                }

                transactionItems.add(transactionItem);
            }

            transaction.setCashDiscountPercentageValue(totalCostBeforeDiscount);
            transaction.setCashDiscountFixedValue(totalCashDiscount);
            transaction.setSecondaryDiscountInValue(secondaryDiscount);
            transaction.setDisplayDiscountValue(displayDiscount);
            transaction.setOrderCashDiscount(totalCostBeforeDiscount);

            transaction.setSecondaryDiscountPercentage(invoice.getSecondaryDiscountPercentage());
            transaction.setSecondaryDiscountValue(0);

            transaction.setStartTime(invoice.getStartTime());
            transaction.setVoucherDate(invoice.getStartTime());
            transaction.setStatus("ACCEPTED");

            transaction.setTaxDetails(invoice.getTaxDetails());

            cnt = cnt + 1;

            transaction.updateTotalCost();
            // The sale's bill is for the cost of its lines, as a booking order's dealer cost is.
            transaction.setDealerCost(transaction.getTotalCost());
            transaction.setTotalItem(transactionItems.size());
            transaction.setTotalItems(transactionItems.size());
            transaction.setVoucherNumber(staff.getInvoicePrefix() + cnt);
            transaction.setLocation(location);
            transaction.setBeatStaffUid(invoice.getBeatStaffUid());

            if (invoice.getBillSchemes() != null && invoice.getBillSchemes().size() > 0) {
                transaction.setSchemeDiscount(invoice.getSchemeDiscount());
                SchemeItem billScheme = invoice.getBillSchemes().get(0);

                transaction.setSchemeDetails(billScheme.copy());
                transaction.setSchemeInputUid(billScheme.getUid());
            }

            // Sale vouchers record the invoice's beat staff as their staff uid, while
            // buildSalesReturnDocument records the logged-in staff's uid.
            transaction.setStaffUid(invoice.getBeatStaffUid());

            transactions.add(transaction);
        }

        tcsVisible.set(transactions.size() > 0);

        // Each return line becomes a voucher line whose quantity is the return quantity. These
        // lines form one return voucher under the shared transaction id. The handler is then
        // called once, with the sale vouchers followed by the return voucher.
        if (returnItems.size() > 0) {
            List<BillItem> salesItems = new ArrayList<>();

            for (BillItem billItem : returnItems) {
                BillItem vanSaleItem = new BillItem();

                vanSaleItem.setBookingOrderUid(billItem.getBookingOrderUid());
                vanSaleItem.setBookingOrderItemUid(billItem.getBookingOrderItemUid());
                vanSaleItem.setCashDiscountFixedValue(billItem.getCashDiscountFixedValue());
                vanSaleItem.setSecondaryDiscountInValue(billItem.getSecondaryDiscountInValue());
                vanSaleItem.setDisplayDiscountValue(billItem.getDisplayDiscountValue());

                vanSaleItem.setCashDiscountPercentageValue(billItem.getCashDiscountPercentageValue());
                vanSaleItem.setChannelPrice(billItem.getChannelPrice());
                vanSaleItem.setDp(billItem.getDp());
                vanSaleItem.setDiscountType(billItem.getDiscountType());
                vanSaleItem.setNetPrice(billItem.getNetPrice());
                vanSaleItem.setProduct(billItem.getProduct());
                vanSaleItem.setUnit(billItem.getUnit());
                vanSaleItem.setUnits(billItem.getUnits());
                vanSaleItem.setPrimaryUnit(billItem.getPrimaryUnit());
                vanSaleItem.setFreeQuantity(billItem.getFreeQuantity());
                vanSaleItem.setOriginalPrice(billItem.getOriginalPrice());
                vanSaleItem.setSchemeDiscount(billItem.getSchemeDiscount());
                vanSaleItem.setSchemeInputs(billItem.getSchemeInputs());
                vanSaleItem.setSchemePrice(billItem.getSchemePrice());
                vanSaleItem.setSchemeInputUid(billItem.getSchemeInputUid());
                vanSaleItem.setSecondaryDiscountValue(billItem.getSecondaryDiscountValue());
                vanSaleItem.setSellingPrice(billItem.getSellingPrice());
                vanSaleItem.setTotalCost(billItem.getTotalCost());
                vanSaleItem.setTaxDetails(billItem.getTaxDetails());
                vanSaleItem.setStock(billItem.getStock());

                vanSaleItem.setOutQuantity(billItem.getOutQuantity());
                vanSaleItem.setManualPrice(billItem.getManualPrice());
                vanSaleItem.setQuantity(billItem.getReturnQuantity());

                salesItems.add(vanSaleItem);
            }

            createSaleReturnTransaction(location, "VAN_SALES", this.invoice.get(), salesItems, transactionId,
                    vanSaleTransaction -> {
                        transactions.add(vanSaleTransaction);

                        resultHandler.setResult(transactions);
                    });
        } else resultHandler.setResult(transactions);
    }
}
