/*
 * Lists a firm's products with their stock batches, plus a strip of brand tags used for filtering.
 * Loading starts in onCreate from the firmUid argument. The last-updated date and the
 * configuration map then lead to an inventory fetch on the main thread, and its result is stored
 * in the view model. A new ProductFilter is then published. The product list observer groups the
 * stored batches under matching products for the grid. Search text, tag clicks and the staff
 * lookup all change the shared ProductFilter held by the view model. Picking a batch opens the
 * inventory update dialog.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.ixvilio.fft.ui.adapter.ProductViewAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.binding.ProductInventoryBinding;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.model.ProductSummary;
import com.ixvilio.fft.firm.view.FirmRuleEvaluator;
import com.ixvilio.fft.firm.view.MasterRecord;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.ProductFilter;
import com.ixvilio.fft.ui.viewmodel.ProductInventoryViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ProductInventoryFragment extends BaseFragment<ProductInventoryViewModel> implements ResultHandler<StockBatch> {
    /**
     * Passed as the binding component to both adapters.
     */
    private DataBindingComponent helper = new ImageLoaderHolder(this);
    private FragmentScopedHolder<ProductInventoryBinding> binding;
    private ProductViewAdapter inventoryAdapter;
    private FilterTagAdapter productAdapter;
    private CategoryClickListener categoryClickListener = new CategoryClickListener();
    private BrandFilterObservable brandObserver = new BrandFilterObservable();
    private InventoryObservable inventoryObserver = new InventoryObservable();
    private SearchListener searchListener = new SearchListener();
    private ProductListObserver productListObserver = new ProductListObserver();

    /**
     * Bound as the layout's action listener. Any call re-runs loadArguments, which fetches the
     * date, inventory and firm again for the current firm.
     */
    private ResultHandler<Boolean> refreshHandler = new ResultHandler<Boolean>() {
        @Override
        public void setResult(Boolean result) {
            loadArguments();
        }
    };

    /**
     * Wiring happens here rather than in onCreateView because the binding is needed, and it is
     * filled there first. Registering the search callback here pairs with its removal in
     * onDestroyView.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.getValue().setViewModel(viewModel);
        binding.getValue().setActionListener(refreshHandler);
        binding.getValue().setSelectionListener(this);
        productAdapter = new FilterTagAdapter(helper);
        this.inventoryAdapter = new ProductViewAdapter(helper, getActivity(), this);

        productAdapter.setCallback(categoryClickListener);
        // Configurations are applied through a callback and may arrive after the adapters are
        // attached.
        viewModel.getConfigurations(this::applyConfigurations);
        binding.getValue().list.setAdapter(productAdapter);
        binding.getValue().grid.setAdapter(inventoryAdapter);
        // Product and brand observation starts only after the staff has been looked up and stored
        // in the filter.
        viewModel.getUser(this::applyStaff);
        viewModel.getSearch().addOnPropertyChangedCallback(searchListener);
    }

    /**
     * A null map skips the permission update but is still handed to the grid adapter as its filter
     * map.
     */
    private void applyConfigurations(Map configMap) {
        if (configMap != null) {
            viewModel.updateInventoryPermission((String) configMap.get("DMS_PROMOTER_INVENTORY_FIELDS"));
        }
        inventoryAdapter.setFilterMap(configMap);
    }

    /**
     * LiveData.observe must be called on the main thread, which is why the callers route here
     * through the main-thread executor. The isAdded check keeps getViewLifecycleOwner from being
     * called on a detached fragment.
     */
    private void observeProductData() {
        if (isAdded() && getActivity() != null) {
            viewModel.getProductLiveData().observe(getViewLifecycleOwner(), productListObserver);
            viewModel.getBrandLiveData().observe(getViewLifecycleOwner(), brandObserver);
        }
    }

    /**
     * Changes the current ProductFilter in place instead of posting a new one, so no filter change
     * is emitted here. The staff is in place before the product and brand observers attach.
     */
    private void applyStaff(Staff staff) {
        viewModel.getProductFilter().getValue().setStaff(staff);
        if (getActivity() != null && isAdded())
            getMainThreadExecutor().execute(this::observeProductData);
    }

    /**
     * Loading starts before the view exists; the view is only touched from the later callbacks,
     * and those check isAdded.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadArguments();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ProductInventoryBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.product_inventory_list, container, false);
        viewBinding.setLifecycleOwner(getViewLifecycleOwner());
        binding = new FragmentScopedHolder<>(this, viewBinding);
        // Clears the search before the search callback is registered in onActivityCreated, so this
        // reset does not rebuild the filter.
        viewModel.getSearch().set("");
        viewModel.setAppMessageHandler(this);
        return viewBinding.getRoot();
    }

    /**
     * The second argument is true only when the configuration's PROMOTER_MODULE value equals
     * DMS_BASED. The LiveData is bound to the layout even when it is null; it is observed only
     * when not null.
     */
    private void loadInventory(Date date, Map map) {
        LiveData<Resource<List<MasterRecord>>> result = viewModel.fetchProductInventory(date, "DMS_BASED".equals(map.get("PROMOTER_MODULE")));
        binding.getValue().setProducts(result);
        if (result != null)
            result.observe(getViewLifecycleOwner(), inventoryObserver);
    }

    /**
     * Defers to the main thread so that binding and observing run there, and skips the load if the
     * fragment has already left its activity.
     */
    private void loadInventoryIfReady(Date date, Map configurations) {
        if (getActivity() != null && isAdded())
            getMainThreadExecutor().execute(() -> loadInventory(date, configurations));
    }

    private void loadInventoryForDate(Date date) {
        viewModel.getConfigurations(config -> loadInventoryIfReady(date, config));
    }

    private void applyFirm(Firm firm) {
        viewModel.getFirm().set(firm);
    }

    /**
     * Nothing happens when there are no arguments. With arguments, the firm uid is stored first
     * because the last-updated-date call reads it back from the view model.
     */
    private void loadArguments() {
        if (getArguments() != null) {
            ProductInventoryFragmentArgs args = ProductInventoryFragmentArgs.fromBundle(getArguments());
            if (args != null) {
                this.viewModel.setFirmUid(args.getFirmUid());
                viewModel.getLastUpdatedDate(viewModel.getFirmUid(), this::loadInventoryForDate);
                viewModel.getFirm(args.getFirmUid(), this::applyFirm);
            }
        }
    }

    /**
     * The search callback is removed before the view goes, and clearing the inventory data stops
     * stale batches from appearing when the view is rebuilt.
     */
    @Override
    public void onDestroyView() {
        viewModel.getSearch().removeOnPropertyChangedCallback(searchListener);
        viewModel.updateProductInventoryData(null);
        super.onDestroyView();
    }

    @Override
    public Class<ProductInventoryViewModel> getViewModelClass() {
        return ProductInventoryViewModel.class;
    }

    /**
     * Any click on a view that has this fragment as its listener goes to invoice_add.
     */
    @Override
    public void onClick(View v) {
        navigateTo(R.id.invoice_add);
    }

    /**
     * The dialog always gets the batch's product uid and the current firm uid. The inventory uid
     * is added only when it is non-empty, so a batch with an empty uid opens the dialog with a
     * null inventory argument.
     */
    @Override
    public void setResult(StockBatch result) {
        ProductInventoryFragmentDirections.ActionInventoryManagementToInventoryUpdateDialog dialog = ProductInventoryFragmentDirections.toInventoryUpdateDialog(result.getProductUid(), viewModel.getFirmUid());
        if (!TextUtils.isEmpty(result.getUid()))
            dialog.setInventory(result.getUid());
        navigateTo(dialog);
    }

    /**
     * Turns each emitted product into a summary and attaches the stored batches to matching
     * summaries. The list is submitted only when batches have been stored.
     */
    private class ProductListObserver implements Observer<List<FirmRuleEvaluator>> {
        @Override
        public void onChanged(List<FirmRuleEvaluator> evaluators) {
            if (evaluators != null) {
                List<ProductSummary> tempList = new ArrayList<>();
                // Each FirmRuleEvaluator is used directly as a Product.
                for (Product product : evaluators) {
                    ProductSummary summary = new ProductSummary();
                    summary.setProduct(product);
                    tempList.add(summary);
                }
                // Example: products A and B with batches a1, a2 and c1 give A with [a1, a2] and B
                // with []; c1 is dropped because its product has no summary.
                List<StockBatch> inventories = viewModel.getInventories();
                if (inventories != null) {
                    for (StockBatch inventory : inventories) {
                        inventory.loadUnitOptions();
                        ProductSummary summary = new ProductSummary();
                        summary.setProduct(inventory.getProduct());
                        // The match relies on ProductSummary.equals, looked up through contains
                        // and indexOf, so each batch costs a linear scan of the summaries.
                        if (tempList.contains(summary)) {
                            tempList.get(tempList.indexOf(summary)).getItems().add(inventory);
                        }
                    }
                    inventoryAdapter.submitList(tempList);
                }
            }
        }
    }

    /**
     * Publishes a new filter that takes the current search text and keeps the brand, custom fields
     * and staff.
     */
    private class SearchListener extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ProductFilter oldFilter = viewModel.getProductFilter().getValue();
            viewModel.getProductFilter().setValue(new ProductFilter(oldFilter.getBrand(), viewModel.getSearch().get(), oldFilter.getCustomFieldList(), oldFilter.getStaff()));
        }
    }

    /**
     * Replaces the brand with the tapped tag, for example All, and takes the current search text.
     */
    private class CategoryClickListener implements ResultHandler<String> {
        @Override
        public void setResult(String result) {
            ProductFilter oldFilter = viewModel.getProductFilter().getValue();
            viewModel.getProductFilter().setValue(new ProductFilter(result, viewModel.getSearch().get(), oldFilter.getCustomFieldList(), oldFilter.getStaff()));
        }
    }

    /**
     * Prepends to the emitted list in place, so All always ends up first, followed by Focus
     * Product when the PRODUCT_FOCUS preference is on. The contains checks keep a list delivered
     * again from getting duplicate tags.
     */
    private class BrandFilterObservable implements Observer<List<String>> {
        @Override
        public void onChanged(List<String> strings) {
            if (PrefsManager.getInstance().getBoolean("PRODUCT_FOCUS") && !strings.contains("Focus Product")) {
                strings.add(0, "Focus Product");
            }
            if (!strings.contains("All")) {
                strings.add(0, "All");
            }
            productAdapter.submitList(strings);
        }
    }

    /**
     * Runs for any resource whose data is non-null.
     */
    private class InventoryObservable implements Observer<Resource<List<MasterRecord>>> {
        @Override
        public void onChanged(Resource<List<MasterRecord>> listResource) {
            if (listResource.data != null) {
                // The key is INVENTORY_MANAGEMENT followed by the firm uid; a stored value of 0
                // counts as never refreshed, and showAll is then false.
                long lastRefresh = PrefsManager.getInstance().getLong("INVENTORY_MANAGEMENT" + viewModel.getFirmUid());
                // true when the last inventory refresh was less than an hour ago
                inventoryAdapter.setShowAll(lastRefresh != 0 && lastRefresh + (60 * 60 * 1000L) >= System.currentTimeMillis());
                // Stores a copy of the data, then republishes the filter with the same brand and
                // search so the product list is rebuilt against the new batches.
                viewModel.setInventories(new ArrayList<>(listResource.data));
                ProductFilter oldFilter = viewModel.getProductFilter().getValue();
                viewModel.getProductFilter().setValue(new ProductFilter(oldFilter.getBrand(), viewModel.getSearch().get(), oldFilter.getCustomFieldList(), oldFilter.getStaff()));
            }
        }
    }
}
