/*
 * Shows a promoter's product grid for an invoice being built, with a row of brand tags above it
 * that filter the grid. onCreate resets the shared invoice and copies the navigation arguments
 * into it. onActivityCreated wires the adapters and listeners, and once the staff user arrives the
 * product and brand LiveData are observed. Each product list that arrives runs a chain of
 * asynchronous view model lookups: closing stock, transaction items, sale items, then the products
 * for every uid found. Their batches are merged per product uid and turned into BillItem rows on
 * the invoice's own item list, which a property callback keeps totalled. Branches are chosen by
 * the invoice type strings "Inward", "Damage Return", "Closing Stock" and "Sales".
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ixvilio.core.PrefsManager;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.FilterTagAdapter;
import com.ixvilio.fft.ui.adapter.ProductAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.FirmRuleEvaluator;
import com.ixvilio.fft.data.report.SaleItem;
import com.ixvilio.fft.data.report.InvoiceItem;
import com.ixvilio.fft.sales.voucher.TransactionItem;
import com.ixvilio.fft.binding.PromoterInvoiceBindingBase;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.graphql.ClosingInventory;
import com.ixvilio.fft.graphql.dms.Inventories;
import com.ixvilio.fft.graphql.dms.TransactionInventories;
import com.ixvilio.fft.model.Invoice;
import com.ixvilio.fft.model.BillItem;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.ProductFilter;
import com.ixvilio.fft.ui.viewmodel.PromoterProductInvoiceViewModel;
import com.ixvilio.fft.util.DateFormats;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * All state lives in the shared PromoterProductInvoiceViewModel. The listener fields are single
 * instances so that onDestroy can remove the very objects that were registered on the LiveData and
 * observable fields.
 */
public class PromoterProductListFragment extends BaseFragment<PromoterProductInvoiceViewModel> {

    /**
     * Created in onActivityCreated; the firm listener empties it and submitItems fills it with the
     * built rows.
     */
    private ProductAdapter inventoryAdapter;
    private FilterTagAdapter brandAdapter;
    /**
     * One binding component, handed to both adapters.
     */
    private DataBindingComponent eventHandler = new ImageLoaderHolder(this);
    /**
     * Set in onCreateView, so onActivityCreated and observeProductStock depend on the view having
     * been inflated first.
     */
    private FragmentScopedHolder<PromoterInvoiceBindingBase> bindingHolder;

    private BrandFilterObservable brandFilterObservable = new BrandFilterObservable();
    private InventoryObservable inventoryObservable = new InventoryObservable();
    private CategoryClickListener categoryClickListener = new CategoryClickListener();
    private SearchListener searchListener = new SearchListener();
    private FirmChangeListener firmChangeListener = new FirmChangeListener();
    private ProductListObserver productListObserver = new ProductListObserver();
    private TransactionQuantityChangeListener transactionQuantityChangeListener = new TransactionQuantityChangeListener();

    /**
     * Given to the layout binding; the Boolean it receives is ignored and the product stock is
     * always reloaded.
     */
    private ResultHandler<Boolean> reloadCallback = new ResultHandler<Boolean>() {
        @Override
        public void setResult(Boolean object) {
            reloadProducts();
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The binding receives the view model, the reload callback and this fragment before the
        // adapters are attached below.
        bindingHolder.getValue().setViewModel(viewModel);
        bindingHolder.getValue().setReloadCallback(reloadCallback);
        bindingHolder.getValue().setFragment(this);
        brandAdapter = new FilterTagAdapter(eventHandler);
        // The invoice type comes from loadArguments, which onCreate ran before this point, so the
        // adapter sees the navigated type.
        inventoryAdapter = new ProductAdapter(eventHandler, getActivity(), viewModel.getInvoice().get().getType());
        // Tapping a batch in the grid stores it as the selected inventory and opens the quantity
        // screen.
        inventoryAdapter.setResultCallback(inventorySelectedCallback);
        brandAdapter.setCallback(categoryClickListener);
        // applyConfigurations writes to inventoryAdapter, so the adapter has to exist before this
        // call.
        viewModel.getConfigurations(p -> applyConfigurations(p));
        bindingHolder.getValue().recyclerView.setAdapter(brandAdapter);
        bindingHolder.getValue().itemGrid.setAdapter(inventoryAdapter);
        // The grid and brand tags only start filling once the staff user is delivered, because
        // applyStaff is what starts observing them.
        viewModel.getUser(s -> applyStaff(s));
        // Removed again in onDestroy; it re-posts the filter whenever the search text changes.
        viewModel.getSearch().addOnPropertyChangedCallback(searchListener);
    }

    /**
     * Copies the navigation arguments into the fresh invoice from onCreate, so it must run after
     * that invoice is set; with no arguments the invoice keeps its defaults.
     */
    private void loadArguments() {
        if (getArguments() == null) {
            return;
        }
        PromoterProductListFragmentArgs args = PromoterProductListFragmentArgs.fromBundle(getArguments());
        Invoice invoice = viewModel.getInvoice().get();
        if (args != null) {
            viewModel.setFirmUid(args.getFirmUid());
            // The firm lookup is asynchronous; applyFirm decides whether the firm is the invoice's
            // source or destination.
            viewModel.getFirm(args.getFirmUid(), f -> applyFirm(args, f));
            invoice.setType(args.getType());
            invoice.setTransactionUid(args.getTransactionUid());
            invoice.setSaleUid(args.getSaleUid());
            String invoiceDate = args.getDate();
            // The start time is always now. The invoice date is set only when the date argument is
            // non-empty and parses with inputDateFormat; a failed parse leaves it unchanged.
            invoice.setStartTime(new Date());
            if(!TextUtils.isEmpty(invoiceDate)) {
                try{
                                   invoice.setInvoiceDate(DateFormats.inputDateFormat.parse(invoiceDate));
                               }catch (Exception e ){}
                           }
            // Only runs when a transaction uid was passed.
            if(!TextUtils.isEmpty(args.getTransactionUid()))
                    viewModel.updateToFirmStock(args.getTransactionUid());

            // The stock-effect result decides whether product stock is reloaded now or after a
            // stock firm is picked; see onStockEffectChanged.
            viewModel.updateStockEffect(b -> onStockEffectChanged(b));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With inventories cleared, buildInvoiceItems has no inventory map and produces no rows
        // until a new product stock result stores fresh inventories.
        viewModel.setInventories(null);
        viewModel.getInvoice().set(new Invoice());
        viewModel.getInvoice().get().setStartValue(-1);
        loadArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a FragmentScopedHolder and tied to the view lifecycle, so
        // LiveData bound in the layout stops with the view.
        PromoterInvoiceBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.promoter_product_list, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        bindingHolder = new FragmentScopedHolder<PromoterInvoiceBindingBase>(this, binding);
        // This runs before onActivityCreated registers searchListener, so the reset does not
        // re-post the filter.
        viewModel.getSearch().set("");
        viewModel.setAppMessageHandler(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Each removal uses the same listener instance that was registered, which is why those
        // instances are kept in fields.
        viewModel.getProductLiveData().removeObserver(productListObserver);
        viewModel.getSearch().removeOnPropertyChangedCallback(searchListener);
        viewModel.getStockFirm().removeOnPropertyChangedCallback(firmChangeListener);

        if (brandAdapter != null)
            brandAdapter.resetSelection();
        // Clears the brand on the view model's filter so it does not carry over into the next
        // visit.
        viewModel.getProductFilter().getValue().setBrand("");
        super.onDestroy();
    }

    /**
     * Called from reloadCallback, onStockEffectChanged and FirmChangeListener; the stock LiveData
     * is fetched and observed on the background executor.
     */
    public void reloadProducts() {
        getBackgroundExecutor().execute(() -> {
            observeProductStock();
        });
    }

    /**
     * For any type except "Inward" the chosen firm becomes the invoice's firm. For "Inward" it
     * becomes the destination (toFirm), and onClick later fills the other side with the stock
     * firm.
     */
    private void applyFirm(PromoterProductListFragmentArgs args, Firm f) {
        viewModel.getFirm().set(f);
        if(!"Inward".equals(args.getType()))
            viewModel.getInvoice().get().setFirm(f);
        else
            viewModel.getInvoice().get().setToFirm(f);
        viewModel.updateStockFirms();
    }

    /**
     * The staff is stored on the filter before observing starts, so the first filtered product
     * list already includes it.
     */
    private void applyStaff(Staff s) {
        viewModel.getProductFilter().getValue().setStaff(s);
        // Guards against a result that arrives after the fragment is detached.
        if (getActivity() != null && isAdded()) {
            getBackgroundExecutor().execute(() -> {
                observeProductsAndBrands();
            });
        }
    }

    /**
     * The inventory field permissions come from the "DMS_PROMOTER_INVENTORY_FIELDS" entry; the
     * adapter receives the whole configuration map.
     */
    private void applyConfigurations(Map configMap) {
        viewModel.updateInventoryPermission((String) configMap.get("DMS_PROMOTER_INVENTORY_FIELDS"));
        inventoryAdapter.setParams(configMap);
    }

    /**
     * Both observers use the view lifecycle owner, so LiveData stops delivering to them once the
     * view is destroyed.
     */
    private void observeProductsAndBrands() {
        if (isAdded()) {
            if (getActivity() != null) {
                LiveData<List<FirmRuleEvaluator>> prodLiveData = viewModel.getProductLiveData();
                prodLiveData.observe(getViewLifecycleOwner(), productListObserver);

                LiveData<List<String>> brands = viewModel.getBrandLiveData();
                brands.observe(getViewLifecycleOwner(), brandFilterObservable);
            }
        }
    }

    /**
     * Example: for "Sales" with any b, or for "Inward" with b false, stock reloads at once. For
     * "Inward" with b true there is no reload here; if the parent stock effect is also set, the
     * fragment waits for a stock firm and FirmChangeListener reloads once one is chosen.
     */
    private void onStockEffectChanged(Boolean b) {
        if (!"Inward".equals(viewModel.getInvoice().get().getType()) || !b) {
            reloadProducts();
        }

        if (getActivity() != null && isAdded()) {
            if ("Inward".equals(viewModel.getInvoice().get().getType())) {
                if (viewModel.getParentStockEffect().get()) {
                    getBackgroundExecutor().execute(() -> observeStockFirm());
                }
            }
        }
    }

    /**
     * Removed in onDestroy; every later stock firm change passes through FirmChangeListener.
     */
    private void observeStockFirm() {
        viewModel.getStockFirm().addOnPropertyChangedCallback(firmChangeListener);
    }

    /**
     * The binding always receives the LiveData, even when it is null, but an observer is attached
     * only when it is non-null.
     */
    private void observeProductStock() {
        LiveData<Resource<Inventories>> prodStock = viewModel.getProductStockLiveData();
        bindingHolder.getValue().setProductStockLiveData(prodStock);
        if (null != prodStock) {
            prodStock.observe(getViewLifecycleOwner(), inventoryObservable);
        }
    }

    /**
     * Used as the adapter's result callback in onActivityCreated.
     */
    private ResultHandler<StockBatch> inventorySelectedCallback = new ResultHandler<StockBatch>() {
        @Override
        public void setResult(StockBatch object) {
            viewModel.getSelectedInventory().set(object);
            navigateTo(R.id.action_go_to_quantity);
        }
    };

    /**
     * A null stock firm is ignored. A new firm switches the firm uid, empties the invoice lines
     * and their totals, reloads stock, and clears the grid while the new stock loads.
     */
    private class FirmChangeListener extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (null != viewModel.getStockFirm().get()) {
                viewModel.setFirmUid(viewModel.getStockFirm().get().getUid());
                viewModel.getInvoice().get().getItems().clear();
                viewModel.getInvoice().get().recalculateTotals();
                reloadProducts();
                inventoryAdapter.submitList(new ArrayList<>());
            }
        }
    }

    /**
     * Stores the new inventories, then sets a fresh ProductFilter that keeps the brand, custom
     * fields and staff and takes the current search text. Setting the value notifies the filter's
     * observers after the inventories are stored.
     */
    private class InventoryObservable implements Observer<Resource<Inventories>> {

        @Override
        public void onChanged(Resource<Inventories> inventoriesResource) {
            // A resource with no data leaves the stored inventories and the filter untouched.
            if (inventoriesResource.data != null && isAdded()) {
                if (getActivity() != null) {
                    viewModel.setInventories(inventoriesResource.data.getInventories());
                    ProductFilter filter = viewModel.getProductFilter().getValue();
                    viewModel.getProductFilter().setValue(new ProductFilter(filter.getBrand(), viewModel.getSearch().get(), filter.getCustomFieldList(),filter.getStaff()));
                }
            }
        }
    }

    /**
     * Changes the delivered list in place. Example: ["A","B"] with PRODUCT_FOCUS on becomes
     * ["Focus Product","A","B"] and then ["All","Focus Product","A","B"]. The contains checks stop
     * the tags from doubling if the same list is delivered again.
     */
    private class BrandFilterObservable implements Observer<List<String>> {

        @Override
        public void onChanged(List<String> brands) {
            if (PrefsManager.getInstance().getBoolean("PRODUCT_FOCUS") && !brands.contains("Focus Product")) {
                brands.add(0, "Focus Product");
            }

            if (!brands.contains("All")) {
                brands.add(0, "All");
            }

            brandAdapter.submitList(brands);
        }
    }

    /**
     * The tapped tag text becomes the filter's brand, and the other fields are copied from the
     * current filter.
     */
    private class CategoryClickListener implements ResultHandler<String> {
        @Override
        public void setResult(String object) {
            ProductFilter filter = viewModel.getProductFilter().getValue();
            viewModel.getProductFilter().setValue(new ProductFilter(object, viewModel.getSearch().get(), filter.getCustomFieldList(),filter.getStaff()));
        }
    }

    /**
     * Only the search text changes; brand, custom fields and staff are carried over from the
     * current filter.
     */
    private class SearchListener extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ProductFilter filter = viewModel.getProductFilter().getValue();
            viewModel.getProductFilter().setValue(new ProductFilter(filter.getBrand(), viewModel.getSearch().get(), filter.getCustomFieldList(),filter.getStaff()));
        }
    }

    @Override
    public Class<PromoterProductInvoiceViewModel> getViewModelClass() {
        return PromoterProductInvoiceViewModel.class;
    }

    /**
     * "Inward" and "Damage Return" need a stock firm first. The invoice then goes ahead only if
     * its total quantity is above zero or its pending value is above -1. Otherwise a message is
     * shown and nothing navigates. Any other clicked view opens the cart.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.button_process_invoice) {
            Invoice invoice = viewModel.getInvoice().get();
            if ("Inward".equals(invoice.getType()) || "Damage Return".equals(invoice.getType())) {
                if (null == viewModel.getStockFirm().get()) {
                    setProgress(R.string.select_a_stock_firm);
                    return;
                }
            }

            // Example: total quantity 0 and pending value -1 fail both tests and fall through to
            // the zero-items message.
            if (invoice.getTotalQuantity() > 0 || invoice.getPendingValue() > -1) {
                // For "Inward" the stock firm becomes the source firm, next to the toFirm set in
                // applyFirm. For every other type it becomes the destination, next to the firm set
                // there.
                if ("Inward".equals(invoice.getType())) {
                    invoice.setFirm(viewModel.getStockFirm().get());
                } else {
                    invoice.setToFirm(viewModel.getStockFirm().get());
                }
                invoice.finalizeInvoice();
                // Only "Sales" goes to the sale payments screen; every other type goes to the
                // other payments screen.
                if ("Sales".equals(invoice.getType())) {
                    navigateTo(R.id.action_go_to_sale_payments);
                } else {
                    navigateTo(R.id.action_go_to_other_payments);
                }
                return;

            }

            setProgress(R.string.cannot_process_with_zero_items);
            return;
        }
        navigateTo(R.id.action_go_to_cart);
    }

    /**
     * Each product list starts four chained view model lookups, each callback passing the results
     * gathered so far into the next: closing stock summary, transaction items, sale items, then
     * products for the collected uids. A null list starts nothing.
     */
    private class ProductListObserver implements Observer<List<FirmRuleEvaluator>> {
        @Override
        public void onChanged(List<FirmRuleEvaluator> productList) {
            if (productList != null) {
                viewModel.getClosingStockSummary(stockItems -> fetchTransactionItems(productList, stockItems));
            }
        }

        private void fetchTransactionItems(List<FirmRuleEvaluator> productList, List<SaleItem> stockItems) {
            viewModel.getTransactionItems(tranItems -> fetchSaleItems(stockItems, productList, tranItems));
        }

        private void fetchSaleItems(List<SaleItem> stockItems, List<FirmRuleEvaluator> productList, List<TransactionItem> tranItems) {
            viewModel.getSaleItems(saleItems -> collectInventories(tranItems, stockItems, productList, saleItems));
        }

        /**
         * Builds a map from product uid to StockBatch lists, in the order transaction items, sale
         * items, closing stock, so one product's list can mix batches from all three. A
         * transaction item adds an entry only when it has inventory details. Sale and
         * closing-stock items always add an entry, even an empty one.
         */
        private void collectInventories(List<TransactionItem> tranItems, List<SaleItem> stockItems, List<FirmRuleEvaluator> productList, List<InvoiceItem> saleItems) {
            Map<String, List<StockBatch>> stockMap = new HashMap<>();
            if (tranItems != null && tranItems.size() > 0) {
                boolean damageReturn = viewModel.getParentStockEffect().get();
                String dateString = viewModel.getInvoice().get().getType();
                for (TransactionItem vi : tranItems) {
                    List<StockBatch> stockList = stockMap.get(vi.getProductUid());
                    if (stockList == null)
                        stockList = new ArrayList<>();
                    TransactionInventories invDet = vi.getInventories();
                    if(invDet != null) {
                        // The from-firm batches win when the type is "Damage Return" or the parent
                        // stock effect is set; to-firm batches are used only for "Inward"
                        // otherwise. An "Inward" item with the effect set and from-firm batches
                        // therefore takes the from-firm side.
                        if (invDet.getFromFirmInventory() != null && ("Damage Return".equals(dateString) || damageReturn)) {
                            stockList.addAll(invDet.getFromFirmInventory());
                        } else if(invDet.getToFirmInventory() != null && "Inward".equals(dateString)){
                            stockList.addAll(invDet.getToFirmInventory());
                        }
                        stockMap.put(vi.getProductUid(), stockList);
                    }
                }
            }

            if (saleItems != null && saleItems.size() > 0) {
                for (InvoiceItem si : saleItems) {
                    List<StockBatch> stockList = stockMap.get(si.getProductUid());
                    if (stockList == null)
                        stockList = new ArrayList<>();
                    if (si.getInventories() != null) {
                        stockList.addAll(si.getInventories());
                    }
                    stockMap.put(si.getProductUid(), stockList);
                }
            }

            if (stockItems != null && stockItems.size() > 0) {
                for (SaleItem si : stockItems) {
                    List<StockBatch> stockList = stockMap.get(si.getProductUid());
                    if (stockList == null)
                        stockList = new ArrayList<>();

                    if (si.getInventories() != null) {
                        for (ClosingInventory ci : si.getInventories()) {
                            // Each closing entry becomes a new batch whose pending stock is the
                            // opening stock and whose closing stock is the closing stock;
                            // buildInvoiceItems later reads both.
                            StockBatch stockBatch = new StockBatch();
                            stockBatch.setUid(ci.getUid());
                            stockBatch.setUnit(ci.getUnit());
                            stockBatch.setPendingStock(ci.getOpenStock());
                            stockBatch.setClosingStock(ci.getClosingStock());
                            stockList.add(stockBatch);
                        }
                    }
                    stockMap.put(si.getProductUid(), stockList);
                }
            }

            // Products are requested for every uid that had any stock record, so products with
            // stock can be added to the list.
            viewModel.getItemProducts(new ArrayList<>(stockMap.keySet()), prodItems -> mergeAndBuild(stockMap, productList, prodItems));
        }

        /**
         * Appends fetched products not already in the observed list, using FirmRuleEvaluator
         * equality through indexOf. The delivered list is changed in place before rows are built
         * on the background executor.
         */
        private void mergeAndBuild(Map<String, List<StockBatch>> stockMap, List<FirmRuleEvaluator> productList, List<FirmRuleEvaluator> prodItems) {
            if (isAdded()) {
                if (getActivity() != null) {
                    getBackgroundExecutor().execute(() -> {
                        if (prodItems != null && prodItems.size() > 0) {
                            for (FirmRuleEvaluator pii : prodItems) {
                                int indx = productList.indexOf(pii);
                                if (indx == -1)
                                    productList.add(pii);
                            }
                        }
                        buildInvoiceItems(productList, stockMap);
                    });

                }
            }
        }

    }

    // Items backed by transaction stock are placed at the front of the list, in arrival order.
    private void buildInvoiceItems(List<FirmRuleEvaluator> products, Map<String, List<StockBatch>> stock) {
        // Builds run on executor threads and change the invoice's shared item list, so the lock
        // keeps two builds from interleaving.
        synchronized (this) {
            // Example: stock-backed A, plain B, stock-backed C give A at 0, B appended, C at 1, so
            // the list is [A, C, B].
            AtomicInteger additionIndex = new AtomicInteger();
            // With no stored inventories, both branches below are skipped and an empty list is
            // submitted, which empties the grid.
            Map<String, List<StockBatch>> inventoryMap = null;
            if (viewModel.getInventories() != null)
                inventoryMap = groupInventoriesByUid(viewModel.getInventories());
            Invoice invoice = viewModel.getInvoice().get();
            List<BillItem> toBeInserted = new ArrayList<>();
            List<BillItem> items = invoice.getItems();
            // Covers "Inward" without a parent stock effect; every product gets a row here, with
            // or without stock.
            if ("Inward".equals(invoice.getType()) && !viewModel.getParentStockEffect().get() && inventoryMap != null) {
                for (Product prod : products) {
                    // Every product's dealer price is overwritten with its MRP before it is bound
                    // to a row.
                    prod.setDealerPrice(prod.getMrp());
                    BillItem item = new BillItem();
                    item.bindProduct(prod);
                    // An existing line is found through BillItem equality and reused, so
                    // quantities already entered survive a rebuild; only the product and the rate
                    // from its raw price are refreshed.
                    int indx = items.indexOf(item);
                    if (indx != -1) {
                        item = items.get(indx);
                        item.bindProduct(prod);
                        item.applyRate(item.getRawPrice());
                    } else {
                        item.applyRate(item.getBasePrice());
                        List<StockBatch> stockList = stock.get(prod.getProductUid());
                        if (stockList != null) {
                            // Example: a transaction batch with stock 12 ends with available stock
                            // 12 and stock 0, with its base unit equal to its unit.
                            for (StockBatch sl : stockList) {
                                sl.setProduct(prod);
                                sl.loadUnitOptions();
                                sl.setAvailableStock(sl.getStock());
                                sl.setBaseUnit(sl.getUnit());
                                sl.setStock(0);
                            }
                        }
                        if (stockList == null)
                            stockList = new ArrayList<>();
                        List<StockBatch> inventories = inventoryMap.get(prod.getProductUid());
                        if (inventories != null) {
                            // A warehouse inventory whose uid matches a transaction batch copies
                            // its stock, unit, batch number (as unit summary) and dates into that
                            // batch and is removed. Example: transaction {u1} and inventories
                            // {u1,u2} give [u1, u2].
                            Iterator<StockBatch> iInv = inventories.iterator();
                            while (iInv.hasNext()) {
                                StockBatch inv = iInv.next();

                                for (StockBatch sl : stockList) {
                                    if (inv.getUid().equals(sl.getUid())) {
                                        sl.setStock(inv.getStock());
                                        sl.setUnit(inv.getUnit());
                                        sl.setBaseUnit(inv.getUnit());
                                        sl.setUnitSummary(inv.getBatchNumber());
                                        sl.setBatchDate(inv.getBatchDate());
                                        sl.setExpireDate(inv.getExpireDate());
                                        iInv.remove();
                                        break;
                                    }
                                }
                            }
                            stockList.addAll(inventories);
                        }
                        item.setStockBatchList(stockList);
                        items.add(item);
                    }
                    // Removing first keeps a reused row from carrying the same callback twice
                    // across rebuilds.
                    item.removeOnPropertyChangedCallback(transactionQuantityChangeListener);
                    item.addOnPropertyChangedCallback(transactionQuantityChangeListener);
                    // Only products present in the stock map get their unit picked and values
                    // recalculated from stock, and are placed at the front.
                    if (stock.containsKey(prod.getProductUid())) {
                        item.selectUnitFromStock(invoice.getType());
                        item.recalculateFromStock(invoice.getType());
                        toBeInserted.add(additionIndex.getAndIncrement(), item);
                    } else {
                        toBeInserted.add(item);
                    }
                }
            } else if (inventoryMap != null) {
                for (Product prod : products) {
                    prod.setDealerPrice(prod.getMrp());
                    BillItem item = new BillItem();
                    item.bindProduct(prod);
                    if (inventoryMap.containsKey(prod.getProductUid())) {
                        int indx = items.indexOf(item);
                        if (indx != -1) {
                            item = items.get(indx);
                            item.bindProduct(prod);
                            item.applyRate(item.getRawPrice());
                        } else {
                            List<StockBatch> inventories = inventoryMap.get(prod.getProductUid());
                            // Example: inventory stock 10 with a matching closing batch of pending
                            // 8 and closing 5 ends as stock 8, adjustment 8 - 5 + 10 = 13,
                            // available 5. An unmatched inventory keeps its stock, available -1
                            // and adjustment equal to its stock.
                            if ("Closing Stock".equals(invoice.getType()) && inventories != null) {
                                List<StockBatch> stockList = stock.get(prod.getProductUid());
                                for (StockBatch inv : inventories) {
                                    inv.setAvailableStock(-1);
                                    inv.setClosingAdjustment(inv.getStock());
                                    if (stock.size() > 0 && stockList != null) {
                                        Iterator<StockBatch> iInv = stockList.iterator();
                                        while (iInv.hasNext()) {
                                            StockBatch sl = iInv.next();
                                            if (sl.getUid().equals(inv.getUid())) {
                                                double baseStock = inv.getStock();
                                                double pending = sl.getPendingStock();
                                                double available = sl.getClosingStock();

                                                inv.setStock(pending);
                                                inv.setClosingAdjustment(pending - available + baseStock);
                                                inv.setBaseUnit(sl.getUnit());
                                                inv.setAvailableStock(available);
                                                // The matched closing batch is removed so that only
                                                // the unmatched ones are appended below.
                                                iInv.remove();
                                                break;
                                            }
                                        }
                                    }
                                }
                                // Example: a leftover with pending 4 and closing 1 gets stock 4,
                                // adjustment 3 and available 1, and is added to the product's
                                // inventories.
                                if (stockList != null && stockList.size() > 0) {
                                    for (StockBatch sl : stockList) {
                                        sl.setProduct(prod);
                                        sl.loadUnitOptions();
                                        sl.setStock(sl.getPendingStock());
                                        sl.setClosingAdjustment(sl.getPendingStock() - sl.getClosingStock());
                                        sl.setAvailableStock(sl.getClosingStock());
                                        sl.setUnit(sl.getUnit());
                                        sl.setBaseUnit(sl.getUnit());
                                        inventories.add(sl);
                                    }
                                }
                            } else if (stock.size() > 0) {
                                List<StockBatch> stockList = stock.get(prod.getProductUid());
                                if (stockList != null && inventories != null) {
                                    List<StockBatch> restList = new ArrayList<>();
                                    Iterator<StockBatch> iInv = stockList.iterator();
                                    while (iInv.hasNext()) {
                                        StockBatch sl = iInv.next();

                                        boolean found = false;

                                        Iterator<StockBatch> iStock = inventories.iterator();

                                        while (iStock.hasNext()) {
                                            StockBatch inv = iStock.next();

                                            if (inv.getUid().equals(sl.getUid())) {

                                                int aIndx = inv.getUnits().indexOf(sl.getUnit());
                                                int bIdx = inv.getUnits().indexOf(inv.getUnit());
                                                if (aIndx != -1 && bIdx != -1) {
                                                    double stockBu = sl.getStock();
                                                    // Example: stock 2 in a unit with multiplier 1 and
                                                    // an inventory unit with multiplier 12 adds 2 / 1 *
                                                    // 12 = 24 to the inventory stock. If either unit is
                                                    // not in the inventory's units, the 2 is added
                                                    // unconverted.
                                                    stockBu = (stockBu / inv.getUnits().get(aIndx).getMultiplier()) * inv.getUnits().get(bIdx).getMultiplier();
                                                    inv.setStock(inv.getStock() + stockBu);
                                                } else {
                                                    inv.setStock(inv.getStock() + sl.getStock());
                                                }
                                                // The available stock is the batch's own unconverted
                                                // stock, not the merged total.
                                                inv.setAvailableStock(sl.getStock());
                                                inv.setBaseUnit(inv.getUnit());
                                                found = true;
                                                break;
                                            }
                                        }

                                        if (!found) {
                                            sl.setProduct(prod);
                                            sl.loadUnitOptions();
                                            sl.setAvailableStock(sl.getStock());
                                            sl.setBaseUnit(sl.getUnit());
                                            restList.add(sl);
                                        }
                                    }
                                    if (restList.size() > 0)
                                        inventories.addAll(0, restList);
                                }
                            }
                            item.applyRate(item.getBasePrice());
                            // The product's list of inventories becomes the row's batch list.
                            item.setStockBatchList(inventories);
                            items.add(item);
                        }
                        item.removeOnPropertyChangedCallback(transactionQuantityChangeListener);
                        item.addOnPropertyChangedCallback(transactionQuantityChangeListener);
                        if (stock.containsKey(prod.getProductUid())) {
                            item.selectUnitFromStock(invoice.getType());
                            item.recalculateFromStock(invoice.getType());
                            toBeInserted.add(additionIndex.getAndIncrement(), item);
                        } else {
                            toBeInserted.add(item);
                        }
                    } else if (stock.containsKey(prod.getProductUid())) {
                        int indx = items.indexOf(item);
                        if (indx != -1) {
                            item = items.get(indx);
                            item.bindProduct(prod);
                            item.applyRate(item.getRawPrice());
                        } else {
                            List<StockBatch> stockList = stock.get(prod.getProductUid());
                            if (stockList == null)
                                stockList = new ArrayList<>();
                            for (StockBatch sl : stockList) {
                                sl.setProduct(prod);
                                sl.loadUnitOptions();
                                // Closing stock uses the same pending/closing formulas as above.
                                // Other types take available stock from stock and swap the unit
                                // for the matching entry of the loaded unit options, when there is
                                // one.
                                if ("Closing Stock".equals(invoice.getType())) {
                                    sl.setStock(sl.getPendingStock());
                                    sl.setClosingAdjustment(sl.getPendingStock() - sl.getClosingStock());
                                    sl.setAvailableStock(sl.getClosingStock());
                                    sl.setUnit(sl.getUnit());
                                    sl.setBaseUnit(sl.getUnit());
                                } else {
                                    sl.setAvailableStock(sl.getStock());
                                    int index = sl.getUnits().indexOf(sl.getUnit());
                                    if (index != -1) {
                                        sl.setUnit(sl.getUnits().get(index));
                                        sl.setBaseUnit(sl.getUnits().get(index));
                                    }
                                }

                            }
                            item.applyRate(item.getBasePrice());
                            item.setStockBatchList(stockList);
                            items.add(item);
                        }
                        item.removeOnPropertyChangedCallback(transactionQuantityChangeListener);
                        item.addOnPropertyChangedCallback(transactionQuantityChangeListener);
                        item.selectUnitFromStock(invoice.getType());
                        item.recalculateFromStock(invoice.getType());
                        toBeInserted.add(additionIndex.getAndIncrement(), item);
                    }
                }
            }

            // The adapter and total updates run as a separate executor task, queued while the lock
            // is still held.
            getBackgroundExecutor().execute(() -> submitItems(toBeInserted, invoice));
        }
    }

    /**
     * Loads unit options on each batch, then groups them by product uid, keeping the input order
     * within each group. The lists are new, but they hold the same StockBatch objects, so later
     * changes show through the view model's inventories.
     */
    private Map<String, List<StockBatch>> groupInventoriesByUid(List<StockBatch> inventories) {
        Map<String, List<StockBatch>> groupedInventories = new HashMap<>();
        for (StockBatch si : inventories) {
            si.loadUnitOptions();
            List<StockBatch> invList = groupedInventories.get(si.getProductUid());
            if (invList == null)
                invList = new ArrayList<>();
            invList.add(si);
            groupedInventories.put(si.getProductUid(), invList);
        }
        return groupedInventories;
    }

    /**
     * The listed lines stay on the invoice, the ones still without a quantity too, so that a
     * quantity entered on any row reaches it; the invoice screen drops the empty ones.
     */
    private void submitItems(List<BillItem> toBeInserted, Invoice invoice) {
        // The rows just built replace the grid's list, and the invoice totals are then recomputed.
        inventoryAdapter.submitList(toBeInserted);
        invoice.updateTotals();
    }

    /**
     * Registered on every row that buildInvoiceItems lists. For id 322, the discount amount is
     * first reset to the dealer price per unit, for example 120 / 12 = 10, and the base, raw and
     * applied prices are refreshed. All three ids then update the invoice totals; other ids are
     * ignored.
     */
    public class TransactionQuantityChangeListener extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // The cast holds because this listener is only ever added to BillItem rows.
            BillItem item = (BillItem) sender;
            // data-binding property ids of the item fields that affect the invoice totals
            switch (propertyId) {
                case 214:
                case 286:
                case 322:
                    if (propertyId == 322) {
                        item.setDiscountAmount((item.getProduct().getDealerPrice() / item.getItemUnit().getMultiplier()));
                        item.computeBasePrice();
                        item.setRawPrice(item.getBasePrice());
                        item.applyRate(item.getBasePrice());
                    }
                    viewModel.getInvoice().get().updateTotals();
                    break;
            }
        }
    }
}
