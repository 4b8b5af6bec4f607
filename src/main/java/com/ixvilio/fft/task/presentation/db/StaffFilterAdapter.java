/*
 * Shows one nested filter list per section name, filled with staff states or designations loaded
 * through TaskManagementViewModel. bindItem picks an inner adapter by the section string and asks
 * the view model for its values. The add methods mark each value from the view model's current
 * staff filter sets, attach a shared property callback and submit the list through the
 * application's main-thread executor. From then on StaffSelectionCallback writes each toggle back
 * into getStatesFil or getDesignationsFil, so those sets hold the state shared by the view model
 * and the rows.
 */
package com.ixvilio.fft.task.presentation.db;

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
import com.ixvilio.fft.db.model.master.BaseDesignation;
import com.ixvilio.fft.model.SelectableItem;
import com.ixvilio.fft.ui.adapter.FilterItemAdapter;
import com.ixvilio.fft.ui.adapter.SimpleListAdapter;
import com.ixvilio.fft.ui.common.BindingListAdapter;
import com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class StaffFilterAdapter extends BindingListAdapter<String, FilterListBinding> {

    private final DataBindingComponent bindingComponent;
    private final TaskManagementViewModel viewModel;
    /**
     * One callback instance serves the items of both sections; it tells them apart by the item's
     * class.
     */
    private StaffSelectionCallback selectionCallback = new StaffSelectionCallback();

    public StaffFilterAdapter(DataBindingComponent bindingComponent, TaskManagementViewModel viewModel) {
        this.bindingComponent = bindingComponent;
        this.viewModel = viewModel;
    }

    @Override
    protected boolean areItemsTheSame(String oldItem, String newItem) {
        // Section names are compared by value in both checks.
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(String oldItem, String newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(FilterListBinding binding, String item) {
        RecyclerView recyclerView = binding.recyclerView;
        // A recycled row keeps its decoration, so the divider is added only on the first bind of
        // each inner RecyclerView; without the check the dividers would stack on every rebind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(viewModel.getApplication(),
                    DividerItemDecoration.VERTICAL));
        }
        // The add methods route their submitList through this executor.
        Executor e = ((FFT) viewModel.getApplication()).getConfig().mainThread();
        // A switch on a String throws NullPointerException for a null item. Names other than
        // "State" and "Designation" leave the inner adapter as it was.
        switch (item) {
            case "State":
                // A new inner adapter on each bind, so a recycled row never shows the previous
                // section's values.
                FilterItemAdapter itemAdapter2 = new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(itemAdapter2);
                // The lambda captures this bind's adapter, so the loaded states are submitted to
                // it and not to any adapter set on the row later.
                viewModel.getStaffStates(list -> addStateItems(e, itemAdapter2, list));
                break;
            case "Designation":
                SimpleListAdapter itemAdapter3 = new SimpleListAdapter(bindingComponent);
                binding.recyclerView.setAdapter(itemAdapter3);
                viewModel.getDesignationList(list -> addDesignationItems(e, itemAdapter3, list));
                break;
        }
    }

    @Override
    protected FilterListBinding createBinding(ViewGroup parent) {
        FilterListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.filter_list, parent, false, bindingComponent);
        return binding;
    }

    /**
     * Wraps each state name in a new SelectableItem of type "State", checked when getStatesFil
     * already holds the name; with getStatesFil holding A, the list [A, B] gives A checked and B
     * unchecked.
     */
    private void addStateItems(Executor e, FilterItemAdapter itemAdapter, List<String> list) {
        List<SelectableItem> itemList = new ArrayList<>();
        for (String state : list) {
            SelectableItem item = new SelectableItem(state);
            item.setType("State");
            item.setSelected(viewModel.getStatesFil().contains(state));
            // The callback is attached after setSelected, so setting the initial mark does not
            // write back into the filter set.
            item.addOnPropertyChangedCallback(selectionCallback);
            itemList.add(item);
        }
        // Only the submit goes through the executor; the list is built on whichever thread the
        // view model calls back on.
        e.execute(() -> itemAdapter.submitList(itemList));
    }

    /**
     * Designations are matched by uid in getDesignationsFil, not by name. The BaseDesignation objects are
     * marked, given the callback and submitted as they are, so later toggles reach the callback.
     */
    private void addDesignationItems(Executor e, SimpleListAdapter itemAdapter, List<BaseDesignation> list) {
        for (BaseDesignation staff2 : list) {
            staff2.setSelected(viewModel.getDesignationsFil().contains(staff2.getUid()));
            staff2.addOnPropertyChangedCallback(selectionCallback);
        }
        e.execute(() -> itemAdapter.submitList(list));
    }

    // Copies the checked state of each filter item into the view model's filter sets.
    private class StaffSelectionCallback extends Observable.OnPropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            // SelectableItem entries carry their section in getType, and only "State" changes a
            // set here; a null type would throw in the switch.
            if(observable instanceof SelectableItem){
                SelectableItem itemObservable = (SelectableItem) observable;
                boolean isChecked = itemObservable.isSelected();
                String item = itemObservable.getName();
                switch (itemObservable.getType()){
                    case "State":
                        if (isChecked) {
                            viewModel.getStatesFil().add(item);
                        } else {
                            viewModel.getStatesFil().remove(item);
                        }
                        break;
                }
            }

            // Designations are recorded by uid, the same key addDesignationItems checks when it
            // sets the initial mark.
            if (observable instanceof BaseDesignation) {
                BaseDesignation itemObservable = (BaseDesignation) observable;
                boolean isChecked = itemObservable.getSelected();
                String item = itemObservable.getUid();
                if (isChecked) {
                    viewModel.getDesignationsFil().add(item);
                } else {
                    viewModel.getDesignationsFil().remove(item);
                }
            }
        }
    }
}
