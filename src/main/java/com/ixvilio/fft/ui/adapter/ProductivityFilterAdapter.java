/*
 * Drives one page per filter name, each holding an inner list of options for the brand
 * productivity filter. bindItem gives the page's RecyclerView a new adapter and asks the view
 * model for that kind of option. It marks options already held in the shared
 * BrandProductivityFilter as selected and subscribes filterListener to each. Selection changes
 * come back through that listener, which updates the filter sets, rebinds related product pages
 * and calls viewModel.filterText. Unselecting a brand, category or sub category also starts a
 * chain that reloads brands, categories and sub categories in turn, keeps only selections still
 * offered, and calls filterText again.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.FilterListBinding;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.BaseDesignation;
import com.ixvilio.fft.model.SelectableItem;
import com.ixvilio.fft.ui.common.BindingListAdapter;
import com.ixvilio.fft.ui.viewmodel.BrandProductivityFilter;
import com.ixvilio.fft.ui.viewmodel.BrandProductivityViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ProductivityFilterAdapter extends BindingListAdapter<String, FilterListBinding> {
    private final DataBindingComponent bindingComponent;
    /**
     * Source of the filter and of every option list this adapter loads.
     */
    private final BrandProductivityViewModel viewModel;

    /**
     * One listener instance is registered on every option this adapter builds. It tells options
     * apart by sender class and, for a SelectableItem, by its type string.
     */
    private FilterChangeListener filterListener = new FilterChangeListener();

    public ProductivityFilterAdapter(DataBindingComponent bindingComponent, BrandProductivityViewModel viewModel) {
        this.bindingComponent = bindingComponent;
        this.viewModel = viewModel;
    }

    @Override
    protected boolean areItemsTheSame(String oldItem, String newItem) {
        // Page names are plain strings compared by value.
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(String oldItem, String newItem) {
        return oldItem.equals(newItem);
    }

    // Mirrors each checked or unchecked item into the shared productivity filter
    private class FilterChangeListener extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Read at the time of each change, not taken from bind time.
            BrandProductivityFilter filterValue = viewModel.getProductivityFilter().getValue();
            if (sender instanceof SelectableItem) {
                SelectableItem item = (SelectableItem) sender;
                boolean choice = item.isSelected();
                String value = item.getName();
                // The type strings are the ones set in the populate methods and must match them
                // exactly. An unknown type updates nothing but still reaches filterText.
                switch (item.getType()) {
                    case "Category": {
                        // Selecting only adds the value. Unselecting also starts the pruning chain
                        // and rebinds this page so its options reload.
                        if (choice) filterValue.getCategories().add(value);
                        else {
                            filterValue.getCategories().remove(value);
                            refreshBrands();
                            notifyItemChanged(getItems().indexOf("Category"));
                        }
                        // Rebinding a page runs bindItem again, which builds a fresh inner adapter
                        // and reloads its options against the updated filter.
                        notifyItemChanged(getItems().indexOf("Brand"));
                        notifyItemChanged(getItems().indexOf("Sub Category"));
                        break;
                    }
                    case "Sub Category": {
                        if (choice) filterValue.getSubCategories().add(value);
                        else {
                            filterValue.getSubCategories().remove(value);
                            refreshBrands();
                            notifyItemChanged(getItems().indexOf("Sub Category"));
                        }
                        notifyItemChanged(getItems().indexOf("Brand"));
                        notifyItemChanged(getItems().indexOf("Category"));
                        break;
                    }
                    case "Brand": {
                        if (choice) filterValue.getBrands().add(value);
                        else {
                            filterValue.getBrands().remove(value);
                            refreshBrands();
                            notifyItemChanged(getItems().indexOf("Brand"));
                        }
                        notifyItemChanged(getItems().indexOf("Category"));
                        notifyItemChanged(getItems().indexOf("Sub Category"));
                        break;
                    }
                    case "State": {
                        // States touch no other page, so nothing is rebound.
                        if (choice) filterValue.getStates().add(value);
                        else filterValue.getStates().remove(value);
                        break;
                    }
                }
            } else if (sender instanceof BaseDesignation) {
                // Designations and channels are stored in the filter by uid, not by name.
                BaseDesignation designation = (BaseDesignation) sender;
                if (designation.getSelected()) {
                    filterValue.getDesignations().add(designation.getUid());
                } else filterValue.getDesignations().remove(designation.getUid());
            } else if (sender instanceof Channel) {
                Channel channel = (Channel) sender;
                if (channel.getSelected()) {
                    filterValue.getChannels().add(channel.getUid());
                } else filterValue.getChannels().remove(channel.getUid());
            }
            // Runs after every change, whatever the sender.
            viewModel.filterText();
        }
    }

    @Override
    protected void bindItem(FilterListBinding binding, String item) {
        // A divider is added on the first bind of this page's list only.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new DividerItemDecoration(viewModel.getApplication(), DividerItemDecoration.VERTICAL));
        }
        FFT app = (FFT) viewModel.getApplication();
        // Each populate method submits its list through this main-thread executor from inside the
        // load callback.
        Executor executor = app.getConfig().mainThread();

        // Taken once here and passed to the populate method, which reads it when the options
        // arrive.
        BrandProductivityFilter filterValue = viewModel.getProductivityFilter().getValue();
        switch (item) {
            case "State": {
                FilterItemAdapter filterItemAdapter = new FilterItemAdapter(bindingComponent);
                // A new inner adapter on every bind replaces the old one and its list.
                binding.recyclerView.setAdapter(filterItemAdapter);
                viewModel.getStaffStates(stateList -> {
                    populateStates(filterValue, executor, filterItemAdapter, stateList);
                });
                break;
            }
            case "Channel": {
                ChannelFilterAdapter groupListAdapter = new ChannelFilterAdapter(bindingComponent);
                binding.recyclerView.setAdapter(groupListAdapter);
                viewModel.getChannelList(list -> populateChannels(filterValue, executor, groupListAdapter, list));
                break;
            }
            case "Designation": {
                SimpleListAdapter designationListAdapter = new SimpleListAdapter(bindingComponent);
                binding.recyclerView.setAdapter(designationListAdapter);
                viewModel.getDesignationList(list -> populateDesignations(filterValue, executor, designationListAdapter, list));
                break;
            }
            case "Brand": {
                FilterItemAdapter brandItemAdapter = new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(brandItemAdapter);
                viewModel.getBrands(brandList -> populateBrands(filterValue, executor, brandItemAdapter, brandList));
                break;
            }
            case "Sub Category": {
                FilterItemAdapter subItemAdapter = new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(subItemAdapter);
                viewModel.getSubCategories(subCatList -> populateSubCategories(filterValue, executor, subItemAdapter, subCatList));
                break;
            }
            case "Category": {
                FilterItemAdapter catItemAdapter = new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(catItemAdapter);
                viewModel.getCategories(categoryList -> populateCategories(filterValue, executor, catItemAdapter, categoryList));
                break;
            }
        }
    }

    private void populateCategories(BrandProductivityFilter filterValue, Executor executor, FilterItemAdapter categoryAdapter, List<String> categoryList) {
        List<SelectableItem> cateSelectableList = new ArrayList<>();
        for (String category : categoryList) {
            // Each category name is wrapped in a SelectableItem typed "Category" so the listener
            // can route changes to it.
            SelectableItem categoryListItem = new SelectableItem(category);
            categoryListItem.setType("Category");
            if (filterValue.getCategories().contains(category)) {
                // Set before the listener is added, so the initial selection does not reach
                // filterListener.
                categoryListItem.setSelected(true);
            }
            categoryListItem.addOnPropertyChangedCallback(filterListener);
            cateSelectableList.add(categoryListItem);
        }
        executor.execute(() -> categoryAdapter.submitList(cateSelectableList));
    }

    private void populateSubCategories(BrandProductivityFilter filterValue, Executor executor, FilterItemAdapter subCategoryAdapter, List<String> subCatList) {
        List<SelectableItem> subCatSelectableList = new ArrayList<>();
        for (String subCat : subCatList) {
            SelectableItem subCatListItem = new SelectableItem(subCat);
            subCatListItem.setType("Sub Category");
            if (filterValue.getSubCategories().contains(subCat)) {
                subCatListItem.setSelected(true);
            }
            subCatListItem.addOnPropertyChangedCallback(filterListener);
            subCatSelectableList.add(subCatListItem);
        }
        executor.execute(() -> subCategoryAdapter.submitList(subCatSelectableList));
    }

    private void populateBrands(BrandProductivityFilter filterValue, Executor executor, FilterItemAdapter brandAdapter, List<String> brandList) {
        List<SelectableItem> selectableBrandList = new ArrayList<>();
        for (String brand : brandList) {
            SelectableItem selectableItem = new SelectableItem(brand);
            selectableItem.setType("Brand");
            // Unlike categories, every item gets its selection set explicitly, true or false,
            // still before the listener is added.
            selectableItem.setSelected(filterValue.getBrands().contains(brand));
            selectableItem.addOnPropertyChangedCallback(filterListener);
            selectableBrandList.add(selectableItem);
        }
        executor.execute(() -> brandAdapter.submitList(selectableBrandList));
    }

    private void populateChannels(BrandProductivityFilter filterValue, Executor executor, ChannelFilterAdapter groupListAdapter, List<Channel> list) {
        // Channels are selected and subscribed in place, and the same loaded list is submitted, so
        // the listener sits on the loaded objects themselves.
        for (Channel channel : list) {
            channel.setSelected(filterValue.getChannels().contains(channel.getUid()));
            channel.addOnPropertyChangedCallback(filterListener);
        }
        executor.execute(() -> groupListAdapter.submitList(list));
    }

    private void populateStates(BrandProductivityFilter filterValue, Executor executor, FilterItemAdapter stateItemAdapter, List<String> stateList) {
        List<SelectableItem> selectableStateList = new ArrayList<>();
        for (String state : stateList) {
            SelectableItem selectableItem = new SelectableItem(state);
            selectableItem.setType("State");
            selectableItem.setSelected(filterValue.getStates().contains(state));
            selectableItem.addOnPropertyChangedCallback(filterListener);
            selectableStateList.add(selectableItem);
        }
        executor.execute(() -> stateItemAdapter.submitList(selectableStateList));
    }

    private void populateDesignations(BrandProductivityFilter filterValue, Executor executor, SimpleListAdapter designationListAdapter, List<? extends BaseDesignation> list) {
        for (BaseDesignation staff : list) {
            staff.setSelected(filterValue.getDesignations().contains(staff.getUid()));
            staff.addOnPropertyChangedCallback(filterListener);
        }
        // A new ArrayList holding the loaded designations is handed to submitList rather than the
        // loaded list itself.
        executor.execute(() -> designationListAdapter.submitList(new ArrayList<>(list)));
    }

    // Drops selections that are no longer available: brands, then categories, then sub categories
    private void refreshBrands() {
        // The current filter is read before loading brands and pruned when they arrive.
        BrandProductivityFilter filterValue = viewModel.getProductivityFilter().getValue();
        viewModel.getBrands(brandList -> pruneBrands(filterValue, brandList));
    }

    private void pruneBrands(BrandProductivityFilter filterValue, List<String> brandList) {
        List<String> brands = new ArrayList<>();
        for (String brand : brandList) {
            // Keeps only selected brands that are still offered. With selected {A, B} and loaded
            // [B, C], brands becomes [B].
            if (filterValue.getBrands().contains(brand)) brands.add(brand);
        }
        // Clearing and refilling keeps the survivors in the loaded list's order.
        filterValue.getBrands().clear();
        filterValue.getBrands().addAll(brands);
        // Categories are pruned only after brands, and sub categories only after categories, each
        // step waiting on its own load.
        refreshCategories();
    }

    private void refreshCategories() {
        BrandProductivityFilter filterValue = viewModel.getProductivityFilter().getValue();
        viewModel.getCategories(categoryList -> pruneCategories(filterValue, categoryList));
    }

    private void pruneCategories(BrandProductivityFilter filterValue, List<String> categoryList) {
        List<String> categories = new ArrayList<>();
        for (String category : categoryList) {
            if (filterValue.getCategories().contains(category)) categories.add(category);
        }
        filterValue.getCategories().clear();
        filterValue.getCategories().addAll(categories);
        refreshSubCategories();
    }

    private void refreshSubCategories() {
        BrandProductivityFilter filterValue = viewModel.getProductivityFilter().getValue();
        viewModel.getSubCategories(subCategoryList -> pruneSubCategories(filterValue, subCategoryList));
    }

    private void pruneSubCategories(BrandProductivityFilter filterValue, List<String> subCategoryList) {
        List<String> subCategories = new ArrayList<>();
        for (String subCategory : subCategoryList) {
            if (filterValue.getSubCategories().contains(subCategory)) subCategories.add(subCategory);
        }
        filterValue.getSubCategories().clear();
        filterValue.getSubCategories().addAll(subCategories);
        // Ends the chain. After an unselect, filterText has therefore run once from the listener
        // and once here.
        viewModel.filterText();
    }

    @Override
    protected FilterListBinding createBinding(ViewGroup parent) {
        return (FilterListBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.filter_list, parent, false, bindingComponent);
    }
}
