/*
 * Shows filter sections named "Employee", "Designation" and "State". Each row holds a nested
 * RecyclerView, which bindItem fills with a fresh adapter and data loaded from
 * LocationTrackingViewModel. Every loaded object gets the shared changeCallback, which writes
 * selection changes back into the view model's states, designations or chosen employee. A state or
 * designation change rebinds the "Employee" row, so updateReportees runs again. Lists reach the
 * nested adapters through submitList, run on the executor from the application config.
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
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.master.BaseDesignation;
import com.ixvilio.fft.model.SelectableItem;
import com.ixvilio.fft.ui.common.BindingListAdapter;
import com.ixvilio.fft.ui.viewmodel.LocationTrackingViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class LocationFilterAdapter extends BindingListAdapter<String, FilterListBinding> {
    private final DataBindingComponent bindingComponent;
    private final LocationTrackingViewModel viewModel;
    /**
     * One instance is registered on every loaded state, designation and staff object, so it must
     * tell the senders apart by type.
     */
    private LocationFilterChangeCallback changeCallback = new LocationFilterChangeCallback();

    private class LocationFilterChangeCallback extends Observable.OnPropertyChangedCallback{
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // State rows arrive as SelectableItem, and the item's name is the value stored in
            // getStates.
            if(sender instanceof SelectableItem){
                SelectableItem selectableItem = (SelectableItem)sender;
                boolean selected = selectableItem.isSelected();
                String uid = selectableItem.getName();
                if(selected)
                    viewModel.getStates().add(uid);
                else
                    viewModel.getStates().remove(uid);
                // Rebinding the Employee section runs bindItem again, which builds a new
                // StaffListAdapter and calls updateReportees.
                int position = getItems().indexOf("Employee");
                LocationFilterAdapter.this.notifyItemChanged(position);
            }else if(sender instanceof BaseDesignation){
                BaseDesignation designation = (BaseDesignation) sender;
                if(designation.getSelected())
                    viewModel.getDesignations().add(designation.getUid());
                else
                    viewModel.getDesignations().remove(designation.getUid());
                int position = getItems().indexOf("Employee");
                LocationFilterAdapter.this.notifyItemChanged(position);
            }else if(sender instanceof Staff){
                Staff staff = (Staff) sender;
                // Selecting a staff member stores it and calls applyStaffFilter. Clearing it only
                // resets the employee to null, without calling applyStaffFilter.
                if(staff.getSelected()) {
                    viewModel.setEmployee(staff);
                    viewModel.applyStaffFilter();
                }else
                    viewModel.setEmployee(null);

            }
        }
    }

    public LocationFilterAdapter(DataBindingComponent bindingComponent, LocationTrackingViewModel viewModel) {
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
        // nested list has none; otherwise dividers would stack.
        if (itemList.getItemDecorationCount() == 0)
            itemList.addItemDecoration(itemDecoration);
        // The application object must be an FFT, since its config supplies the executor used for
        // submitList.
        Executor executor = ((FFT) viewModel.getApplication()).getConfig().getExecutor();
        // Any other section name leaves the nested list's adapter as it was.
        switch (item){
            case "Employee":
                StaffListAdapter staffListAdapter = new StaffListAdapter(bindingComponent);
                binding.recyclerView.setAdapter(staffListAdapter);
                viewModel.updateReportees(staffList -> {
                    populateEmployees(executor, staffListAdapter, staffList);
                });
                break;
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
     * Builds one SelectableItem per state string, checked when getStates already holds it. For
     * example, if getStates contains only "West", only the "West" item starts checked.
     */
    private void populateStates(Executor executor, FilterItemAdapter filterItemAdapter, List<String> states){
        List<SelectableItem> list = new ArrayList<>();
        for (String state : states) {
            SelectableItem selectableItem = new SelectableItem(state);
            // The type "Team" is set here, but this adapter's callback does not read it.
            selectableItem.setType("Team");
            selectableItem.setSelected(viewModel.getStates().contains(state));
            selectableItem.addOnPropertyChangedCallback(changeCallback);
            list.add(selectableItem);
        }

        // Items are fully prepared, with selection set and the callback attached, before
        // submitList runs.
        executor.execute(()->{
            filterItemAdapter.submitList(list);

        });
    }

    private void populateDesignations(Executor executor, SimpleListAdapter filterItemAdapter, List<BaseDesignation> designations){
        for (BaseDesignation designation : designations) {
            // Resets each designation's selected flag from whether its uid is in getDesignations,
            // so a reused object shows the current filter.
            designation.setSelected(viewModel.getDesignations().contains(designation.getUid()));
            designation.addOnPropertyChangedCallback(changeCallback);
        }
        executor.execute(()->{
            filterItemAdapter.submitList(designations);

        });
    }

    private void populateEmployees(Executor executor, StaffListAdapter staffListAdapter, List<Staff> staffList){
        for (Staff staff : staffList) {
            // Only the staff member equal to viewModel.getEmployee() starts selected. With no
            // employee chosen, none is.
            staff.setSelected(staff.equals(viewModel.getEmployee()));
            staff.addOnPropertyChangedCallback(changeCallback);
        }

        executor.execute(()->{
            staffListAdapter.submitList(staffList);

        });
    }

}
