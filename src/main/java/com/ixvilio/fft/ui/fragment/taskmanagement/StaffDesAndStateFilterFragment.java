/*
 * Shows a two-tab pager, labelled State and Designation, for filtering staff in task management,
 * and goes back a screen when the shared view model reports a result. onCreateView inflates the
 * data-bound layout. onActivityCreated then binds the view model, builds a StaffFilterAdapter over
 * the tab names, attaches it to the pager, links the tab layout to the pager and registers a
 * listener with the view model. The listener's callback navigates up whatever Boolean it receives.
 */
package com.ixvilio.fft.ui.fragment.taskmanagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.task.presentation.db.StaffFilterAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.TaskStaffFilterFragmentBinding;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel;

import java.util.ArrayList;
import java.util.List;

public class StaffDesAndStateFilterFragment extends BaseFragment<TaskManagementViewModel> {

    /**
     * Created along with the fragment instance and handed to the adapter built in
     * onActivityCreated.
     */
    private ImageLoaderHolder delegate = new ImageLoaderHolder(this);
    private FragmentScopedHolder<TaskStaffFilterFragmentBinding> binding;
    private FragmentScopedHolder<StaffFilterAdapter> adapterBinding;

    /**
     * A single listener kept for the fragment's life and given to the view model in
     * onActivityCreated.
     */
    private FilterListener filterListener = new FilterListener();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.getValue().setViewModel(viewModel);

        adapterBinding = new FragmentScopedHolder<>(this, new StaffFilterAdapter(
                delegate,
                viewModel));

        // One list feeds both the adapter and the tab titles, so position 0 is State and 1 is
        // Designation, and the two stay in step.
        final List<String> tabStr = new ArrayList<>();
        tabStr.add("State");
        tabStr.add("Designation");

        adapterBinding.getValue().submitList(tabStr);

        binding.getValue().pager.setAdapter(adapterBinding.getValue());

        // Passing true turns on auto-refresh, so the tabs are rebuilt whenever the adapter's data
        // changes.
        new TabLayoutMediator(binding.getValue().tabLayout, binding.getValue().pager, true,
                (tab, position) -> tab.setText(tabStr.get(position))).attach();

        // From here on, any result the view model delivers closes this screen through navigateUp.
        viewModel.setTaskStaffSelectionFilterListener(filterListener);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TaskStaffFilterFragmentBinding pBinding =
                DataBindingUtil.inflate(inflater, 2131493273, container, false);

        pBinding.setLifecycleOwner(getViewLifecycleOwner());

        binding = new FragmentScopedHolder<>(this, pBinding);

        return binding.getValue().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public Class<TaskManagementViewModel> getViewModelClass() {
        return TaskManagementViewModel.class;
    }

    @Override
    public void onClick(View v) {
    }

    private class FilterListener implements ResultHandler<Boolean> {

        @Override
        public void setResult(Boolean aBoolean) {
            // The Boolean is ignored, so true, false and null all lead to the same navigation.
            StaffDesAndStateFilterFragment.this.navigateUp();
        }
    }
}
