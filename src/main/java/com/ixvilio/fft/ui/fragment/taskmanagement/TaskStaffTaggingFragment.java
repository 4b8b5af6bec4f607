/*
 * Lists the staff who can be tagged on the task and keeps the view model's staff uid collection in
 * step with each row's selected flag. onCreateView sets up the adapter and registers the filter
 * listener, and onActivityCreated observes the staff LiveData. Each delivered list is marked from
 * the current selection, gets the selection callback and is sorted with selected staff first
 * before submission. A change on a TaskStaff adds or removes its uid, and the filter listener or
 * any click leaves the screen.
 */
package com.ixvilio.fft.ui.fragment.taskmanagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.task.TaskStaff;
import com.ixvilio.fft.binding.TaskTaggingFilterListBinding;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.task.presentation.db.TaskItemAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TaskStaffTaggingFragment extends BaseFragment<TaskManagementViewModel> {
    private TaskItemAdapter staffAdapter;
    /**
     * Passed to TaskItemAdapter as its data binding component.
     */
    private DataBindingComponent checkListener = new ImageLoaderHolder(this);
    private FilterListener filterListener = new FilterListener();
    private FilterSelectionListener staffSelectionListener = new FilterSelectionListener();

    private class FilterSelectionListener extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Any property change on a TaskStaff, not only a selection change, re-syncs its uid in
            // the view model collection from its current selected flag.
            if(sender instanceof TaskStaff){
                TaskStaff staff = (TaskStaff)sender;
                if (staff.getSelected()){
                    viewModel.getStaffs().add(staff.getUid());
                }else {
                    viewModel.getStaffs().remove(staff.getUid());
                }
            }
        }
    }
    private class FilterListener implements ResultHandler<Boolean> {
        @Override
        public void setResult(Boolean data) {
            navigateUp();
        }
    }

    @Override
    public Class<TaskManagementViewModel> getViewModelClass() {
        return TaskManagementViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observed with the view lifecycle, so deliveries stop after onDestroyView.
        viewModel.getStaffLiveData().observe(getViewLifecycleOwner(), list -> {
            submitStaffList(list);
        });
    }

    @Override
    public void onDestroyView() {
        // Clears the listener registered in onCreateView, so no result reaches this fragment once
        // its view is gone.
        viewModel.setTaskStaffSelectionFilterListener(null);
        super.onDestroyView();
    }

    // selected staff first
    private class TaggedStaffComparator implements Comparator<TaskStaff> {
        @Override
        public int compare(TaskStaff o1, TaskStaff o2) {
            // The arguments are swapped so true sorts before false; Collections.sort is stable, so
            // equal items keep their incoming order.
            return Boolean.compare(o2.isSelected(), o1.isSelected());
        }
    }

    private void submitStaffList(List<TaskStaff> list) {
        if (list != null) {
            for (TaskStaff item : list) {
                // Each item's flag is taken from the stored uid collection, so earlier selections
                // carry over to a newly delivered list.
                item.setSelected(viewModel.getStaffs().contains(item.getUid()));
                // Removing before adding keeps a single registration when the same item instance
                // arrives in a later list.
                item.removeOnPropertyChangedCallback(staffSelectionListener);
                item.addOnPropertyChangedCallback(staffSelectionListener);
            }
            Collections.sort(list, new TaggedStaffComparator());
            // Hides the loader once a list arrives; a null list leaves both the loader and the
            // adapter unchanged.
            viewModel.getLoaderMessage().setFlag(false);
            staffAdapter.submitList(list);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TaskTaggingFilterListBinding bindThis = DataBindingUtil.inflate(inflater, R.layout.task_tagging_filter_list, container, false);
        bindThis.setViewModel(viewModel);
        viewModel.setAppMessageHandler(this);
        // The adapter must exist before the observer registered in onActivityCreated delivers a list.
        staffAdapter = new TaskItemAdapter(checkListener);
        bindThis.taskList.setAdapter(staffAdapter);
        viewModel.setTaskStaffSelectionFilterListener(filterListener);
        return bindThis.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Every click on this screen goes back to task creation, whichever view was tapped.
        navigateTo(R.id.backToTaskCreate);
    }
}
