/*
 * Shows a list of filter sections, and each row holds a nested list of selectable options. The
 * Category, Sub Category and Sku rows each fetch their options through the view model and show
 * them in a new FilterItemAdapter. The load methods mark options the view model already has
 * selected, trim the sub category and SKU selections to the options still offered, and submit the
 * list on the app's executor. A shared property callback writes each toggle back into the view
 * model, refreshes the rows that depend on it and rebuilds the view model's filter summary string.
 * Rebinding a row therefore replaces its nested adapter and reloads its options from the current
 * selection.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.FilterListBinding;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.model.SelectableItem;
import com.ixvilio.fft.ui.common.BindingListAdapter;
import com.ixvilio.fft.ui.viewmodel.StaffScoreBoarViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class FilterAdapter extends BindingListAdapter<String, FilterListBinding> {

    private final DataBindingComponent bindingComponent;
    private final StaffScoreBoarViewModel viewModel;
    /**
     * One instance is attached to every option created, so a toggle in any nested list goes
     * through the same handler.
     */
    private FilterSelectionCallback selectionCallback = new FilterSelectionCallback();

    public FilterAdapter(DataBindingComponent bindingComponent, StaffScoreBoarViewModel viewModel) {
        this.bindingComponent = bindingComponent;
        this.viewModel = viewModel;
    }

    private void loadCategories(Executor pool, FilterItemAdapter adapter, List<String> categories) {
        final List<SelectableItem> items = new ArrayList<>();
        for (String category : categories) {
            SelectableItem item = new SelectableItem(category);
            item.setType("Category");
            // Category selections are not trimmed against the offered list, unlike sub categories
            // and SKUs.
            item.setSelected(viewModel.getCategory().contains(category));
            item.addOnPropertyChangedCallback(selectionCallback);
            items.add(item);
        }
        pool.execute(() -> adapter.submitList(items));
    }

    private void loadSubCategories(Executor pool,
                                   FilterItemAdapter adapter,
                                   List<String> subCategories) {
        final List<SelectableItem> items = new ArrayList<>();
        final List<String> filteredCategories = new ArrayList<>();
        for (String subCategory : subCategories) {
            SelectableItem item = new SelectableItem(subCategory);
            item.setType("Sub Category");
            if (viewModel.getSubCategory().contains(subCategory)) {
                item.setSelected(true);
                filteredCategories.add(subCategory);
            }
            item.addOnPropertyChangedCallback(selectionCallback);
            items.add(item);
        }
        // Selections no longer offered are dropped: with sub categories A and B selected and the
        // options B and C, the view model keeps only B.
        viewModel.getSubCategory().clear();
        viewModel.getSubCategory().addAll(filteredCategories);
        pool.execute(() -> adapter.submitList(items));
    }

    private void loadProducts(Executor pool, FilterItemAdapter adapter, List<Product> skuList) {
        final List<SelectableItem> items = new ArrayList<>();
        final List<String> filteredList = new ArrayList<>();
        for (Product sku : skuList) {
            SelectableItem item = new SelectableItem(sku.getSkuName());
            item.setType("Product");
            if (viewModel.getSkuUID().contains(sku.getUid())) {
                item.setSelected(true);
                filteredList.add(sku.getUid());
            }
            item.addOnPropertyChangedCallback(selectionCallback);
            items.add(item);
        }
        // The same trimming is applied to SKUs, by uid: the list shows SKU names, but the view
        // model keeps uids.
        viewModel.getSkuUID().clear();
        viewModel.getSkuUID().addAll(filteredList);
        pool.execute(() -> adapter.submitList(items));
    }

    @Override
    protected boolean areItemsTheSame(String oldItem, String newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(String oldItem, String newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(FilterListBinding binding, String item) {
        // Rows are reused, so the divider is added once per nested RecyclerView instead of
        // stacking up on each rebind.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(
                    new DividerItemDecoration(viewModel.getApplication(), RecyclerView.VERTICAL));
        }
        Executor pool = ((FFT) viewModel.getApplication()).getConfig().getExecutor();
        switch (item) {
            case "Category": {
                // A fresh nested adapter is made on each bind, and the load callback below
                // captures this instance, so the options are submitted into this adapter.
                FilterItemAdapter filterItemAdapter = new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(filterItemAdapter);
                viewModel.getCategories((categories) ->
                        loadCategories(pool, filterItemAdapter, categories));
                break;
            }
            case "Sub Category": {
                FilterItemAdapter filterItemAdapter = new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(filterItemAdapter);
                viewModel.getSubCategories((subCategories) ->
                        loadSubCategories(pool, filterItemAdapter, subCategories));
                break;
            }
            // Options in this row are typed Product, so their toggles go to the Product case of
            // the selection callback.
            case "Sku": {
                FilterItemAdapter filterItemAdapter = new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(filterItemAdapter);
                viewModel.getProductSku((productList) ->
                        loadProducts(pool, filterItemAdapter, productList));
                break;
            }
        }
    }

    @Override
    protected FilterListBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.filter_list,
                parent,
                false,
                bindingComponent);
    }

    private class FilterSelectionCallback extends Observable.OnPropertyChangedCallback {

        /**
         * Runs once the view model has resolved a product name to its SKU uid; the uid, not the
         * name, is added to or removed from the selection.
         */
        private void updateSkuSelection(boolean isSelected, String sku) {
            if (isSelected) {
                viewModel.getSkuUID().add(sku);
            } else {
                viewModel.getSkuUID().remove(sku);
            }
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (sender instanceof SelectableItem) {
                SelectableItem item = (SelectableItem) sender;
                boolean isSelected = item.isSelected();
                String category = item.getName();
                switch (item.getType()) {
                    case "Category":
                        if (isSelected) {
                            viewModel.getCategory().add(category);
                        } else {
                            viewModel.getCategory().remove(category);
                        }
                        // Changing categories refreshes the Sub Category and Sku rows, whose
                        // rebinding reloads their options and trims their selections to what the
                        // reload returns.
                        notifyItemChanged(getItems().indexOf("Sub Category"));
                        notifyItemChanged(getItems().indexOf("Sku"));
                        break;
                    case "Sub Category":
                        if (isSelected) {
                            viewModel.getSubCategory().add(category);
                        } else {
                            viewModel.getSubCategory().remove(category);
                        }
                        // A sub category change refreshes only the Sku row.
                        notifyItemChanged(getItems().indexOf("Sku"));
                        break;
                    case "Product":
                        // isSelected is captured here, so the lookup applies the state the option
                        // had when it changed, even if it toggles again before the uid arrives.
                        viewModel.getProductSkuId(category, (sku) ->
                                updateSkuSelection(isSelected, sku));
                        break;
                }
                // The filter summary is rebuilt from the view model's toString after every handled
                // toggle.
                viewModel.getFilterApplyString().set(viewModel.toString());
            }
        }
    }
}
