/*
 * Shows filter sections named "Designation" and "State". Each row holds a nested RecyclerView,
 * which bindItem fills with a new adapter and data loaded from StaffChannelActivityViewModel. The
 * shared changeCallback is attached to every loaded state item and designation; it mirrors each
 * selection change into the view model's states or designations, then calls filterText. Lists
 * reach the nested adapters through submitList, run on the executor from the application config.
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
import com.ixvilio.fft.db.model.master.BaseDesignation;
import com.ixvilio.fft.model.SelectableItem;
import com.ixvilio.fft.ui.common.BindingListAdapter;
import com.ixvilio.fft.ui.viewmodel.StaffChannelActivityViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class StaffChannelFilterAdapter extends BindingListAdapter<String, FilterListBinding> {
    private final DataBindingComponent bindingComponent;
    private final StaffChannelActivityViewModel viewModel;
    private StaffChannelFilterChangeCallback changeCallback = new StaffChannelFilterChangeCallback();

    private class StaffChannelFilterChangeCallback extends Observable.OnPropertyChangedCallback{
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Any SelectableItem is treated as a state, whatever its type; its name is the value
            // added to or removed from getStates.
            if(sender instanceof SelectableItem){
                SelectableItem selectableItem = (SelectableItem)sender;
                boolean selected = selectableItem.isSelected();
                String uid = selectableItem.getName();
                if(selected)
                    viewModel.getStates().add(uid);
                else
                    viewModel.getStates().remove(uid);
            }else if(sender instanceof BaseDesignation){
                BaseDesignation designation = (BaseDesignation) sender;
                if(designation.getSelected())
                    viewModel.getDesignations().add(designation.getUid());
                else
                    viewModel.getDesignations().remove(designation.getUid());
            }
            // Runs after every property change from any registered sender, including ones that
            // matched neither branch.
            viewModel.filterText();
        }
    }

    public StaffChannelFilterAdapter(DataBindingComponent bindingComponent, StaffChannelActivityViewModel viewModel) {
        super();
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
        RecyclerView itemList = binding.recyclerView;
        DividerItemDecoration itemDecoration = new DividerItemDecoration(viewModel.getApplication(), DividerItemDecoration.VERTICAL);
        // bindItem runs again whenever a row is rebound, so the divider is added only while the
        // nested list has none.
        if (itemList.getItemDecorationCount() == 0)
            itemList.addItemDecoration(itemDecoration);
        // The application object must be an FFT, since its config supplies the executor used for
        // submitList.
        Executor executor = ((FFT) viewModel.getApplication()).getConfig().getExecutor();
        // Any other section name binds no adapter to the nested list.
        switch (item){
            case "Designation":
                SimpleListAdapter simpleListAdapter = new SimpleListAdapter(bindingComponent);
                binding.recyclerView.setAdapter(simpleListAdapter);
                viewModel.getDesignationList(designations -> {
                    // The designations are copied into a new ArrayList, so SimpleListAdapter
                    // receives a list separate from the one the view model delivered.
                    populateDesignations(executor, simpleListAdapter, new ArrayList<>(designations));
                });
                break;
            case "State":
                FilterItemAdapter filterItemAdapter = new FilterItemAdapter(bindingComponent);
                binding.recyclerView.setAdapter(filterItemAdapter);
                viewModel.getStaffStates(states -> {
                    populateStates(executor, filterItemAdapter, states);
                });
                break;
        }
    }





    @Override
    protected FilterListBinding createBinding(ViewGroup parent) {
        FilterListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.filter_list, parent, false, bindingComponent);
        return binding;
    }

    /**
     * Builds one SelectableItem per state, checked when getStates already holds that name. For
     * example, with getStates holding "West", only that item starts checked.
     */
    private void populateStates(Executor executor, FilterItemAdapter filterItemAdapter, List<String> states){
        List<SelectableItem> list = new ArrayList<>();
        for (String state : states) {
            SelectableItem selectableItem = new SelectableItem(state);
            // The type "Team" is set, but this adapter's callback does not read it.
            selectableItem.setType("Team");
            selectableItem.setSelected(viewModel.getStates().contains(state));
            selectableItem.addOnPropertyChangedCallback(changeCallback);
            list.add(selectableItem);
        }

        // Items are fully prepared before submitList runs on the config executor.
        executor.execute(()->{
            filterItemAdapter.submitList(list);

        });
    }

    private void populateDesignations(Executor executor, SimpleListAdapter simpleListAdapter, List<BaseDesignation> designations){
        for (BaseDesignation designation : designations) {
            // Resets each designation's selected flag from whether its uid is in getDesignations,
            // so a reused object shows the current filter.
            designation.setSelected(viewModel.getDesignations().contains(designation.getUid()));
            designation.addOnPropertyChangedCallback(changeCallback);
        }
        executor.execute(()->{
            simpleListAdapter.submitList(designations);

        });
    }

}
