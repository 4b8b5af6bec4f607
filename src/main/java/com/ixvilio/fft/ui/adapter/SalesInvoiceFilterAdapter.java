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
import com.ixvilio.fft.ui.viewmodel.SalesInvoiceReportViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class SalesInvoiceFilterAdapter extends BindingListAdapter<String, FilterListBinding> {

    private final SalesInvoiceReportViewModel viewModel;
    private final DataBindingComponent bindingComponent;
    /**
     * One instance is shared by every nested item. It is registered each time an item list is
     * built.
     */
    private FilterSelectionCallback changeListener = new FilterSelectionCallback();

    public SalesInvoiceFilterAdapter(DataBindingComponent bindingComponent, SalesInvoiceReportViewModel viewModel) {
        this.bindingComponent = bindingComponent;
        this.viewModel = viewModel;
    }


    private class FilterSelectionCallback extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable sender, int res) {
            // The item's type string selects which of the view model's collections the name
            // belongs to.
            if (sender instanceof SelectableItem) {
                SelectableItem item = (SelectableItem) sender;
                boolean select = item.isSelected();
                String name = item.getName();

                switch (item.getType()) {

                    case "Sub Category":
                        // Selecting only adds the name. Clearing it also prunes the dependent
                        // selections through reloadBrands and rebinds this row, so its list is
                        // reloaded.
                        if (select) viewModel.getSubCategories().add(name);
                        else {
                            viewModel.getSubCategories().remove(name);
                            reloadBrands();
                            notifyItemChanged(getItems().indexOf("Sub Category"));
                        }

                        // In either case the other two product rows are rebound, so their nested
                        // lists are queried with the new selection.
                        notifyItemChanged(getItems().indexOf("Brand"));
                        notifyItemChanged(getItems().indexOf("Category"));

                        break;

                    case "Category":
                        if (select) viewModel.getCategories().add(name);
                        else {
                            viewModel.getCategories().remove(name);
                            reloadBrands();
                            notifyItemChanged(getItems().indexOf("Category"));
                        }

                        notifyItemChanged(getItems().indexOf("Brand"));
                        notifyItemChanged(getItems().indexOf("Sub Category"));

                        break;
                    case "Brand":
                        if (select) viewModel.getBrands().add(name);
                        else {
                            viewModel.getBrands().remove(name);
                            reloadBrands();
                            notifyItemChanged(getItems().indexOf("Brand"));
                        }

                        notifyItemChanged(getItems().indexOf("Category"));
                        notifyItemChanged(getItems().indexOf("Sub Category"));

                        break;

                    case "State":
                        // No other row depends on State, so only its collection changes.
                        if (select) viewModel.getStates().add(name);
                        else viewModel.getStates().remove(name);

                        break;

                }


            } else if (sender instanceof BaseDesignation) {
                // Designations and channels are tracked by uid rather than by display name.
                BaseDesignation staff = (BaseDesignation) sender;
                if (staff.getSelected()) viewModel.getDesignations().add(staff.getUid());
                else viewModel.getDesignations().remove(staff.getUid());
            } else if (sender instanceof Channel) {
                Channel channel = (Channel) sender;
                if (channel.getSelected()) viewModel.getChannels().add(channel.getUid());
                else viewModel.getChannels().remove(channel.getUid());
            }

            // Runs after every change, including a sender of a type not handled above.
            viewModel.filterText();
        }

    }

    @Override
    protected boolean areItemsTheSame(String oldItem, String newItem) {
        // Filter names are compared by value, so the same name keeps its row across submitted
        // lists.
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(String oldItem, String newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(FilterListBinding binding, String item) {
        // Rows are recycled, so the divider is added only when the binding has none yet. Otherwise
        // it would stack on each rebind.
        if (binding.recyclerView.getItemDecorationCount() == 0)
            binding.recyclerView.addItemDecoration(new DividerItemDecoration(viewModel.getApplication(), DividerItemDecoration.VERTICAL));
        Executor exe = ((FFT) viewModel.getApplication()).getConfig().getExecutor();

        // A name not handled by this switch sets no adapter, so a recycled row keeps the adapter
        // from its previous item.
        switch (item) {
            case "Brand":
                FilterItemAdapter brandAdapter = new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(brandAdapter);

                // Every bind attaches a fresh nested adapter. The view model's callback fills it
                // later through the executor.
                viewModel.getBrands(brands -> loadBrands(exe, brandAdapter, brands));

                break;
            case "Category":
                FilterItemAdapter catAdapter = new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(catAdapter);

                viewModel.getCategories(cats -> loadCategories(exe, catAdapter, cats));

                break;
            case "Sub Category":
                FilterItemAdapter subAdapter = new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(subAdapter);

                viewModel.getSubCategories(subs -> loadSubCategories(exe, subAdapter, subs));
                break;

            case "Channel":
                ChannelFilterAdapter channelAdapter = new ChannelFilterAdapter(bindingComponent);
                binding.recyclerView.setAdapter(channelAdapter);

                viewModel.getChannelList(channels -> loadChannels(exe, channelAdapter, channels));

                break;

            case "Designation":
                SimpleListAdapter staffAdapter = new SimpleListAdapter(bindingComponent);
                binding.recyclerView.setAdapter(staffAdapter);

                viewModel.getDesignationList(designations -> loadDesignations(exe, staffAdapter, designations));

                break;
            case "State":
                FilterItemAdapter stateAdapter = new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(stateAdapter);

                viewModel.getStaffStates(states -> loadStates(exe, stateAdapter, states));
                break;
        }
    }

    /**
     * Wraps each state name in a SelectableItem typed State and marks it selected when the view
     * model already holds that name.
     */
    private void loadStates(Executor exe, FilterItemAdapter adapter, List<String> states) {
        List<SelectableItem> items = new ArrayList<>();

        for (String state : states) {
            SelectableItem item = new SelectableItem(state);
            item.setType("State");
            item.setSelected(viewModel.getStates().contains(state));
            // The callback is registered after setSelected, so restoring the saved selection does
            // not fire it.
            item.addOnPropertyChangedCallback(changeListener);

            items.add(item);
        }

        exe.execute(() -> adapter.submitList(items));
    }

    private void loadSubCategories(Executor exe, FilterItemAdapter adapter, List<String> subs) {
        List<SelectableItem> items = new ArrayList<>();

        for (String sub : subs) {
            SelectableItem item = new SelectableItem(sub);
            item.setType("Sub Category");

            // The flag is only ever set to true here. Unselected items keep SelectableItem's
            // default.
            if (viewModel.getSubCategories().contains(sub)) item.setSelected(true);

            item.addOnPropertyChangedCallback(changeListener);

            items.add(item);
        }

        exe.execute(() -> adapter.submitList(items));

    }

    /**
     * Works on the view model's designation objects themselves: it sets each one's selected flag
     * by uid and registers the callback.
     */
    private void loadDesignations(Executor exe, SimpleListAdapter adapter, List<? extends BaseDesignation> designations) {
        for (BaseDesignation des : designations) {

            des.setSelected(viewModel.getDesignations().contains(des.getUid()));
            des.addOnPropertyChangedCallback(changeListener);

        }

        // Submits a copy, not the list that was passed in.
        exe.execute(() -> adapter.submitList(new ArrayList<>(designations)));
    }

    /**
     * Channels are marked selected by uid and submitted as the same list that was passed in.
     */
    private void loadChannels(Executor exe, ChannelFilterAdapter adapter, List<Channel> channels) {
        for (Channel channel : channels) {
            channel.setSelected(viewModel.getChannels().contains(channel.getUid()));
            channel.addOnPropertyChangedCallback(changeListener);
        }

        exe.execute(() -> adapter.submitList(channels));
    }

    private void loadCategories(Executor exe, FilterItemAdapter adapter, List<String> cats) {
        List<SelectableItem> items = new ArrayList<>();

        for (String cat : cats) {
            SelectableItem item = new SelectableItem(cat);
            item.setType("Category");

            if (viewModel.getCategories().contains(cat)) item.setSelected(true);

            item.addOnPropertyChangedCallback(changeListener);

            items.add(item);

        }

        exe.execute(() -> adapter.submitList(items));
    }

    private void loadBrands(Executor exe, FilterItemAdapter adapter, List<String> brands) {
        List<SelectableItem> items = new ArrayList<>();

        for (String brand : brands) {
            SelectableItem item = new SelectableItem(brand);
            item.setType("Brand");

            item.setSelected(viewModel.getBrands().contains(brand));
            item.addOnPropertyChangedCallback(changeListener);

            items.add(item);
        }

        exe.execute(() -> adapter.submitList(items));
    }

    /**
     * Keeps only the selected brands that still appear in the fresh list, in the fresh list's
     * order. For example, if [A, B] are selected and the fresh list is [B, C], the selection
     * becomes [B]. It then moves on to categories.
     */
    private void retainBrands(List<String> brands) {
        List<String> newBrands = new ArrayList<>();

        for (String brand : brands) {
            if (viewModel.getBrands().contains(brand))
                newBrands.add(brand);
        }

        viewModel.getBrands().clear();
        viewModel.getBrands().addAll(newBrands);

        reloadCategories();
    }

    /**
     * Narrows the selected categories in the same way as brands, then moves on to sub categories.
     */
    private void retainCategories(List<String> categories) {
        List<String> cats = new ArrayList<>();

        for (String cat : categories) {
            if (viewModel.getCategories().contains(cat))
                cats.add(cat);
        }

        viewModel.getCategories().clear();
        viewModel.getCategories().addAll(cats);

        reloadSubCategories();
    }

    /**
     * This is the last step of the chain: it narrows the sub categories and refreshes the filter
     * text once.
     */
    private void retainSubCategories(List<String> subCats) {
        List<String> subs = new ArrayList<>();

        for (String sub : subCats) {
            if (viewModel.getSubCategories().contains(sub))
                subs.add(sub);
        }

        viewModel.getSubCategories().clear();
        viewModel.getSubCategories().addAll(subs);

        viewModel.filterText();
    }

    /**
     * Starts the chain brands, categories, sub categories, filter text. Each step is started from
     * the previous step's callback, so the steps run in that order.
     */
    private void reloadBrands() {
        viewModel.getBrands(brands -> retainBrands(brands));
    }

    private void reloadCategories() {
        viewModel.getCategories(cats -> retainCategories(cats));
    }

    private void reloadSubCategories() {
        viewModel.getSubCategories(subCats -> retainSubCategories(subCats));
    }

    @Override
    protected FilterListBinding createBinding(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return DataBindingUtil.inflate(layoutInflater, R.layout.filter_list, parent, false, bindingComponent);
    }

}
