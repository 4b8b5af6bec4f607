/*
 * Builds the dashboard filter pages: each row holds a nested list, and bindItem picks that list's
 * adapter by the page name, asks the view model for the entries and fills the list when the answer
 * arrives. Each entry is first marked selected if its key is already in the view model's team,
 * state or designation collection, then given the shared SelectionCallback, and the list is
 * submitted on the application's configured executor. From then on the view model's collections
 * hold the selection, kept in step with the entry flags by the callback.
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
import com.ixvilio.fft.ui.viewmodel.DashboardViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Each item names a filter page. Team and State show selectable names, and Designation shows
 * BaseDesignation entries. Ticking an entry writes straight into the view model's collections through one
 * shared SelectionCallback.
 */
public class DashboardFilterAdapter extends BindingListAdapter<String, FilterListBinding> {

    private final DataBindingComponent bindingComponent;
    private final DashboardViewModel viewModel;
    private SelectionCallback selectionCallback = new SelectionCallback();

    public DashboardFilterAdapter(DataBindingComponent bindingComponent, DashboardViewModel viewModel) {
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
        // A row binding may be bound more than once and each addItemDecoration call adds another
        // divider, so one is added only while the nested list has none.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new DividerItemDecoration(viewModel.getApplication(), DividerItemDecoration.VERTICAL));
        }
        // The application must be the FFT class, or this cast fails.
        Executor executor = ((FFT) viewModel.getApplication()).getConfig().getExecutor();
        // Any other page name leaves the nested list with whatever adapter an earlier bind gave
        // it.
        switch (item) {
            case "Team": {
                // A new nested adapter on every bind drops the entries shown before; the lookup
                // below refills it.
                FilterItemAdapter adapter = new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(adapter);
                viewModel.getStaffTeams(list -> loadTeamItems(executor, adapter, list));
                break;
            }
            case "State": {
                FilterItemAdapter adapter = new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(adapter);
                viewModel.getStaffStates(list -> loadStateItems(executor, adapter, list));
                break;
            }
            case "Designation": {
                SimpleListAdapter adapter = new SimpleListAdapter(bindingComponent);
                binding.recyclerView.setAdapter(adapter);
                viewModel.getDesignationList(list -> loadDesignationItems(executor, adapter, list));
                break;
            }
        }
    }

    private void loadDesignationItems(Executor executor, SimpleListAdapter adapter, List<? extends BaseDesignation> list) {
        for (BaseDesignation designation : list) {
            // The selected flag is set before the callback is attached, so restoring a mark from
            // the view model does not send an add or remove back to it; designations are matched
            // by uid.
            designation.setSelected(viewModel.getDesignations().contains(designation.getUid()));
            designation.addOnPropertyChangedCallback(selectionCallback);

        }
        executor.execute(() -> {
            // The adapter gets a new ArrayList holding the same designation objects, so the
            // callbacks attached above stay on the shown entries.
            adapter.submitList(new ArrayList<>(list));
        });
    }

    private void loadTeamItems(Executor executor, FilterItemAdapter adapter, List<String> list) {
        List<SelectableItem> items = new ArrayList<>();
        for (String team : list) {
            SelectableItem item = new SelectableItem(team);
            // The type tag is what SelectionCallback switches on to pick the teams collection.
            item.setType("Team");
            item.setSelected(viewModel.getTeams().contains(team));
            item.addOnPropertyChangedCallback(selectionCallback);
            items.add(item);
        }
        executor.execute(() -> {
            adapter.submitList(items);
        });
    }

    private void loadStateItems(Executor executor, FilterItemAdapter adapter, List<String> list) {
        List<SelectableItem> items = new ArrayList<>();
        for (String state : list) {
            SelectableItem item = new SelectableItem(state);
            // Tagged State so that SelectionCallback writes into the states collection.
            item.setType("State");
            item.setSelected(viewModel.getStates().contains(state));
            item.addOnPropertyChangedCallback(selectionCallback);
            items.add(item);
        }
        executor.execute(() -> {
            adapter.submitList(items);
        });
    }

    @Override
    protected FilterListBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.filter_list,
                parent,
                false,
                bindingComponent);
    }

    /**
     * Shared by every entry of every page; it ignores the propertyId and re-reads the selection on
     * any property change of the sender.
     */
    private class SelectionCallback extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (sender instanceof SelectableItem) {
                SelectableItem si = (SelectableItem) sender;
                boolean selected = si.isSelected();
                String name = si.getName();
                // An entry whose type is neither State nor Team changes nothing.
                switch (si.getType()) {
                    case "State": {
                        if (selected) {
                            viewModel.getStates().add(name);
                        } else {
                            viewModel.getStates().remove(name);
                        }
                        break;
                    }
                    case "Team": {
                        if (selected) {
                            viewModel.getTeams().add(name);
                        } else {
                            viewModel.getTeams().remove(name);
                        }
                        break;
                    }

                }
            } else if (sender instanceof BaseDesignation) {
                // Designations are written by uid, the same key loadDesignationItems uses to
                // restore their marks.
                BaseDesignation staff = (BaseDesignation) sender;
                if (staff.getSelected()) {
                    viewModel.getDesignations().add(staff.getUid());
                } else {
                    viewModel.getDesignations().remove(staff.getUid());
                }
            }
        }

    }
}
