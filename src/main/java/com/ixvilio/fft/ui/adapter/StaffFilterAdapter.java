/*
 * Builds the pages of the employee filter, one per tab name: "Designation", "Region" or "State".
 * Binding a page gives its inner list a fresh adapter and asks the shared view model for that
 * page's options; when they arrive, each option is marked selected from the view model's current
 * choices, gets the shared FilterChangeListener, and is submitted through the application's main
 * executor. Toggling an option makes the listener write it back into the view model's designation,
 * region or state selection and refresh the filter summary string, and a region change rebinds the
 * State page so its options are fetched again.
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
import com.ixvilio.fft.db.model.master.BaseDesignation;
import com.ixvilio.fft.model.SelectableItem;
import com.ixvilio.fft.ui.common.BindingListAdapter;
import com.ixvilio.fft.ui.viewmodel.StaffScoreBoarViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class StaffFilterAdapter extends BindingListAdapter<String, FilterListBinding> {
    private final DataBindingComponent bindingComponent;
    private final StaffScoreBoarViewModel viewModel;
    /**
     * One listener instance is shared by every option on every page.
     */
    private FilterChangeListener listener = new FilterChangeListener();

    public StaffFilterAdapter(DataBindingComponent bindingComponent, StaffScoreBoarViewModel viewModel) {
        this.bindingComponent = bindingComponent;
        this.viewModel = viewModel;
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
        // A divider is added on the first bind of this view only.
        if (binding.recyclerView.getItemDecorationCount() == 0)
            binding.recyclerView.addItemDecoration(new DividerItemDecoration(viewModel.getApplication(),
                    DividerItemDecoration.VERTICAL));

        // Lists are submitted through this executor so submitList runs there, whichever thread
        // delivers the options.
        Executor executor = ((FFT) viewModel.getApplication()).getConfig().getMainExecutor();

        // Any other tab name sets no adapter and leaves the page's list as it was.
        switch (item) {
            case "Designation": {
                // A new adapter and a new fetch on every bind, so rebinding a page replaces its
                // old option list.
                SimpleListAdapter adapter = new SimpleListAdapter(bindingComponent);
                binding.recyclerView.setAdapter(adapter);
                viewModel.getDesignationList(list -> addDesignationItems(executor, adapter, list));
                break;
            }

            case "Region": {
                FilterItemAdapter filterAdapter = new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(filterAdapter);
                viewModel.getStaffRegion(list -> addRegionItems(executor, filterAdapter, list));
                break;
            }

            case "State": {
                FilterItemAdapter filterAdapter = new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(filterAdapter);
                viewModel.getStaffStates(list -> addStateItems(executor, filterAdapter, list));
                break;
            }
        }
    }

    private void addDesignationItems(Executor executor,
                                     SimpleListAdapter adapter,
                                     List<? extends BaseDesignation> list) {
        for (BaseDesignation staff : list) {
            // Selection is set before the listener is registered, so restoring it does not write
            // back into the view model.
            staff.setSelected(viewModel.getDesignations().contains(staff.getUid()));
            staff.addOnPropertyChangedCallback(listener);
        }
        // A copy of the delivered list is submitted.
        executor.execute(() -> adapter.submitList(new ArrayList<>(list)));
    }

    private void addRegionItems(Executor executor,
                                FilterItemAdapter adapter,
                                List<String> list) {
        List<SelectableItem> items = new ArrayList<>();

        for (String region : list) {
            SelectableItem item = new SelectableItem(region);
            // The type tells the listener which view model selection the option belongs to.
            item.setType("Region");
            item.setSelected(viewModel.getRegion().contains(region));
            item.addOnPropertyChangedCallback(listener);
            items.add(item);
        }

        executor.execute(() -> adapter.submitList(items));
    }

    private void addStateItems(Executor executor,
                               FilterItemAdapter adapter,
                               List<String> list) {
        List<SelectableItem> items = new ArrayList<>();
        List<String> selectedItems = new ArrayList<>();

        for (String state : list) {
            SelectableItem item = new SelectableItem(state);
            item.setType("State");
            // Example: with "A" and "B" selected and offered states ["A", "C"], only "A" is marked
            // selected.
            if (viewModel.getStates().contains(state)) {
                item.setSelected(true);
                selectedItems.add(state);
            }
            item.addOnPropertyChangedCallback(listener);
            items.add(item);
        }

        // keep only the selected states that are still offered
        viewModel.getStates().clear();
        // Continuing the example, the view model's states become just ["A"].
        viewModel.getStates().addAll(selectedItems);

        executor.execute(() -> adapter.submitList(items));
    }

    @Override
    protected FilterListBinding createBinding(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return DataBindingUtil.inflate(inflater, R.layout.filter_list, parent, false, bindingComponent);
    }

    private class FilterChangeListener extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // propertyId is not checked, so any property change on an option is handled as a
            // selection change.
            if (sender instanceof SelectableItem) {
                SelectableItem item = (SelectableItem) sender;
                boolean selected = item.isSelected();
                String name = item.getName();

                switch (item.getType()) {
                    // Example: ticking region "North" adds it to the region selection, then
                    // rebinds the State page, which fetches its options again.
                    case "Region":
                        if (selected) {
                            viewModel.getRegion().add(name);
                        } else {
                            viewModel.getRegion().remove(name);
                        }
                        // the state list depends on the selected regions
                        notifyItemChanged(getItems().indexOf("State"));
                        break;

                    case "State":
                        if (selected) {
                            viewModel.getStates().add(name);
                        } else {
                            viewModel.getStates().remove(name);
                        }
                        break;
                }
            } else if (sender instanceof BaseDesignation) {
                BaseDesignation staff = (BaseDesignation) sender;

                // Designations are stored by uid, matching the check in addDesignationItems.
                if (staff.getSelected()) {
                    viewModel.getDesignations().add(staff.getUid());
                } else {
                    viewModel.getDesignations().remove(staff.getUid());
                }
            }

            // The summary is reset from the view model's toString after every change, whatever the
            // sender type.
            viewModel.getFilterApplyString().set(viewModel.toString());
        }
    }
}
