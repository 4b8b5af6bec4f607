/*
 * Shows one row per filter section name (State, Category, Sub Category, Brand, Channel,
 * Designation). Each row holds a nested list whose options reflect and edit the selections kept in
 * a BookingOrderViewModel. Binding a section builds a fresh child adapter, asks the view model for
 * that section's options, marks those already selected, and submits the list through the
 * main-thread executor. One shared property callback watches every option: it copies each toggle
 * into the view model's selection collections, rebinds sibling sections, and reruns filterText.
 * Clearing a brand, category or sub category also starts a chain that prunes stale brand, then
 * category, then sub-category selections against the options the view model now reports.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.ixvilio.fft.FFT;
import com.ixvilio.fft.binding.FilterListBinding;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.db.model.master.BaseDesignation;
import com.ixvilio.fft.model.SelectableItem;
import com.ixvilio.fft.ui.common.BindingListAdapter;
import com.ixvilio.fft.ui.viewmodel.BookingOrderViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class FilterListAdapter extends BindingListAdapter<String, FilterListBinding> {
    private final DataBindingComponent bindingComponent;
    /**
     * Holds every selection collection. Options are read from it when built and written back to it
     * by the callback.
     */
    private final BookingOrderViewModel viewModel;
    /**
     * One instance is registered on every option this adapter creates or adopts, so all toggles go
     * through the same handler.
     */
    private FilterPropertyCallback callback = new FilterPropertyCallback();

    public FilterListAdapter(DataBindingComponent bindingComponent, BookingOrderViewModel viewModel) {
        this.bindingComponent = bindingComponent;
        this.viewModel = viewModel;
    }

    /**
     * Wraps each state name in a new SelectableItem typed "State". The type string must match a
     * case in FilterPropertyCallback; otherwise toggles update no collection and only rerun
     * filterText.
     */
    private void populateStates(Executor executor, FilterItemAdapter adapter, List<String> data) {
        List<SelectableItem> items = new ArrayList<>();
        for(String state : data) {
            SelectableItem item = new SelectableItem(state);
            item.setType("State");
            item.setSelected(viewModel.getStates().contains(state));
            // Selection is set before the callback is attached, so restoring the saved state is
            // not taken as a user toggle.
            item.addOnPropertyChangedCallback(callback);
            items.add(item);
        }
        // Only the submission goes through the mainThread() executor. The list itself is built on
        // whichever thread delivered the data.
        executor.execute(() -> adapter.submitList(items));
    }

    private void populateSubCategories(Executor executor, FilterItemAdapter adapter, List<String> data) {
        List<SelectableItem> items = new ArrayList<>();
        for(String category : data) {
            SelectableItem item = new SelectableItem(category);
            // Typed "Sub Category" to match the callback's case label. Unlike states, selected is
            // only ever set to true here.
            item.setType("Sub Category");
            if(viewModel.getSubCategories().contains(category)) {
                item.setSelected(true);
            }
            item.addOnPropertyChangedCallback(callback);
            items.add(item);
        }
        executor.execute(() -> adapter.submitList(items));
    }

    /**
     * This mutates the passed BaseDesignation objects in place. Selection is keyed by uid, not by name.
     */
    private void applyDesignations(Executor executor, SimpleListAdapter adapter, List<BaseDesignation> staff2List) {
        // The list is submitted as is, so the child adapter shows the same objects whose selected
        // flag the callback later reads.
        for(BaseDesignation staff2 : staff2List) {
            staff2.setSelected(viewModel.getDesignations().contains(staff2.getUid()));
            staff2.addOnPropertyChangedCallback(callback);
        }
        executor.execute(() -> adapter.submitList(staff2List));
    }

    private void applyChannels(Executor executor, ChannelFilterAdapter adapter, List<Channel> items) {
        for(Channel item : items) {
            // Channels are matched against the view model by uid, like designations.
            item.setSelected(viewModel.getChannels().contains(item.getUid()));
            item.addOnPropertyChangedCallback(callback);
        }
        executor.execute(() -> adapter.submitList(items));
    }

    private void populateBrands(Executor executor, FilterItemAdapter adapter, List<String> brands) {
        List<SelectableItem> items = new ArrayList<>();
        for(String brand : brands) {
            SelectableItem item = new SelectableItem(brand);
            item.setType("Brand");
            item.setSelected(viewModel.getBrands().contains(brand));
            item.addOnPropertyChangedCallback(callback);
            items.add(item);
        }
        executor.execute(() -> adapter.submitList(items));
    }

    private void populateCategories(Executor executor, FilterItemAdapter adapter, List<String> categories) {
        List<SelectableItem> items = new ArrayList<>();
        for(String category : categories) {
            SelectableItem item = new SelectableItem(category);
            item.setType("Category");
            if(viewModel.getCategories().contains(category)) {
                item.setSelected(true);
            }
            item.addOnPropertyChangedCallback(callback);
            items.add(item);
        }
        executor.execute(() -> adapter.submitList(items));
    }

    // Keeps only the selected brands that are still available, then continues with categories
    private void pruneBrands(List<String> brands) {
        // Example: selected brands {A, B} with available [B, C] leave the selection as [B]. The
        // result follows the order of the available list.
        List<String> pruneList = new ArrayList<>();
        for(String brand : brands) {
            if(viewModel.getBrands().contains(brand)) {
                pruneList.add(brand);
            }
        }
        // The collection is cleared and refilled in place rather than replaced, so holders of the
        // view model's collection see the pruned contents.
        viewModel.getBrands().clear();
        viewModel.getBrands().addAll(pruneList);
        // Continues the chain: brands, then categories, then sub categories, and finally
        // filterText.
        refreshCategories();
    }

    private void pruneCategories(List<String> categories) {
        List<String> pruneList = new ArrayList<>();
        for(String category : categories) {
            if(viewModel.getCategories().contains(category)) {
                pruneList.add(category);
            }
        }
        viewModel.getCategories().clear();
        viewModel.getCategories().addAll(pruneList);
        refreshSubCategories();
    }

    private void pruneSubCategories(List<String> subCategories) {
        List<String> pruneList = new ArrayList<>();
        for(String subCategory : subCategories) {
            if(viewModel.getSubCategories().contains(subCategory)) {
                pruneList.add(subCategory);
            }
        }
        viewModel.getSubCategories().clear();
        viewModel.getSubCategories().addAll(pruneList);
        // End of the prune chain: filterText recomputes the result once all three selections have
        // been pruned.
        viewModel.filterText();
    }

    private void refreshBrands() {
        // getBrands with a callback delivers the available brands, whereas the no-argument
        // getBrands returns the stored selection.
        viewModel.getBrands(brands -> pruneBrands(brands));
    }

    private void refreshCategories() {
        viewModel.getCategories(categories -> pruneCategories(categories));
    }

    private void refreshSubCategories() {
        viewModel.getSubCategories(subCategories -> pruneSubCategories(subCategories));
    }

    @Override
    protected boolean areItemsTheSame(String oldItem, String newItem) {
        // A section is identified by its name alone, so equal names count as both the same row and
        // the same contents.
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(String oldItem, String newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(FilterListBinding binding, String item) {
        // The divider is added only once per RecyclerView. Without the check, a recycled row would
        // gain another divider on every bind.
        if(binding.recyclerView.getItemDecorationCount() == 0) binding.recyclerView.addItemDecoration(new DividerItemDecoration(viewModel.getApplication(), DividerItemDecoration.VERTICAL));
        Executor executor = ((FFT) viewModel.getApplication()).getConfig().mainThread();
        // Each filter section gets its own list adapter
        switch(item) {
            case "State":
                // Because a new child adapter is made on each bind, every rebind reloads the
                // section's options from the view model and rebuilds its items.
                FilterItemAdapter stateAdapter = new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(stateAdapter);
                viewModel.getStaffStates(states -> populateStates(executor, stateAdapter, states));
                break;
            case "Sub Category":
                FilterItemAdapter subCategoryAdapter = new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(subCategoryAdapter);
                viewModel.getSubCategories(subCategories -> populateSubCategories(executor, subCategoryAdapter, subCategories));
                break;
            case "Category":
                FilterItemAdapter categoryAdapter = new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(categoryAdapter);
                viewModel.getCategories(categories -> populateCategories(executor, categoryAdapter, categories));
                break;
            case "Brand":
                FilterItemAdapter brandAdapter = new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(brandAdapter);
                viewModel.getBrands(brands -> populateBrands(executor, brandAdapter, brands));
                break;
            case "Channel":
                ChannelFilterAdapter channelAdapter = new ChannelFilterAdapter(bindingComponent);
                binding.recyclerView.setAdapter(channelAdapter);
                // Channel and designation sections reuse the view model's model objects instead of
                // wrapping them in SelectableItem.
                viewModel.getChannelList(channels -> applyChannels(executor, channelAdapter, channels));
                break;
            case "Designation":
                SimpleListAdapter designationAdapter = new SimpleListAdapter(bindingComponent);
                binding.recyclerView.setAdapter(designationAdapter);
                viewModel.getDesignationList(designations -> applyDesignations(executor, designationAdapter, designations));
                break;
        }
    }

    @Override
    protected FilterListBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                2131493008, parent, false, bindingComponent);
    }

    // Mirrors selection changes into the view model and refreshes the dependent sections
    private class FilterPropertyCallback extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Only the sender's type picks the branch. propertyId is not checked, so any property
            // change on an option is handled as a selection change.
            if(sender instanceof SelectableItem) {
                SelectableItem item = (SelectableItem) sender;
                boolean selected = item.isSelected();
                String text = item.getName();
                // The item type picks which view model collection is edited. For example,
                // selecting a "Brand" item named X adds X to getBrands().
                switch(item.getType()) {
                    case "Sub Category":
                        if(selected) {
                            viewModel.getSubCategories().add(text);
                        } else {
                            // Removing a sub category can leave other selections stale, so the
                            // prune chain starts and this section is rebound to show its reloaded
                            // options.
                            viewModel.getSubCategories().remove(text);
                            refreshBrands();
                            notifyItemChanged(getItems().indexOf("Sub Category"));
                        }
                        // Sibling sections are rebound either way so their options reload for the
                        // new selection. indexOf maps a section name back to its adapter position.
                        notifyItemChanged(getItems().indexOf("Brand"));
                        notifyItemChanged(getItems().indexOf("Category"));
                        break;
                    case "Category":
                        if(selected) {
                            viewModel.getCategories().add(text);
                        } else {
                            viewModel.getCategories().remove(text);
                            refreshBrands();
                            notifyItemChanged(getItems().indexOf("Category"));
                        }
                        notifyItemChanged(getItems().indexOf("Brand"));
                        notifyItemChanged(getItems().indexOf("Sub Category"));
                        break;
                    case "Brand":
                        if(selected) {
                            viewModel.getBrands().add(text);
                        } else {
                            viewModel.getBrands().remove(text);
                            refreshBrands();
                            notifyItemChanged(getItems().indexOf("Brand"));
                        }
                        notifyItemChanged(getItems().indexOf("Category"));
                        notifyItemChanged(getItems().indexOf("Sub Category"));
                        break;
                    case "State":
                        if (selected) {
                            viewModel.getStates().add(text);
                        } else {
                            // States are independent: toggling one rebinds no section and starts
                            // no pruning.
                            viewModel.getStates().remove(text);
                        }
                        break;
                }
            } else if(sender instanceof BaseDesignation) {
                BaseDesignation staff2 = (BaseDesignation) sender;
                if(staff2.getSelected()) {
                    // Designations and channels are stored by uid, and toggling them also
                    // refreshes no section.
                    viewModel.getDesignations().add(staff2.getUid());
                } else {
                    viewModel.getDesignations().remove(staff2.getUid());
                }
            } else if(sender instanceof Channel) {
                Channel channel = (Channel) sender;
                if(channel.getSelected()) {
                    viewModel.getChannels().add(channel.getUid());
                } else {
                    viewModel.getChannels().remove(channel.getUid());
                }
            }
            // Runs for every property change, including unknown senders. After a deselect it runs
            // right away, and then again when the prune chain finishes.
            viewModel.filterText();
        }
    }
}
