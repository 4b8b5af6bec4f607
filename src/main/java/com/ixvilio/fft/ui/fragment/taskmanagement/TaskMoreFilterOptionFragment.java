/*
 * Shows the extra task filters as four tabs, State, Designation, Team and Channel, in a ViewPager2
 * fed by a TaskFilterAdapter built on the shared view model. The binding and the adapter are kept
 * in FragmentScopedHolder wrappers tied to this fragment. While the view exists, the fragment is
 * the view model's staff selection filter listener, and any result it receives navigates back.
 */
package com.ixvilio.fft.ui.fragment.taskmanagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.TaskManagementBinding;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.task.presentation.db.TaskFilterAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel;

import java.util.ArrayList;

public class TaskMoreFilterOptionFragment extends BaseFragment<TaskManagementViewModel> {
    private FragmentScopedHolder<TaskManagementBinding> binding;
    private FragmentScopedHolder<TaskFilterAdapter> tabAdapter;
    /**
     * Handed to the tab adapter; it is built with this fragment.
     */
    private ImageLoaderHolder adapterListener = new ImageLoaderHolder(this);
    private FilterListener filterListener = new FilterListener();

    /**
     * Ignores the result value and only navigates up.
     */
    private class FilterListener implements ResultHandler<Boolean> {
        @Override
        public void setResult(Boolean data)
        {
            navigateUp();
        }
    }

    @Override
    public Class<TaskManagementViewModel> getViewModelClass()
    {
        return TaskManagementViewModel.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        TaskManagementBinding bindThis = DataBindingUtil.inflate(inflater, R.layout.task_more_filter_fragment,container,false);
        // Bound to the view lifecycle, so bound LiveData stops updating once the view is
        // destroyed.
        bindThis.setLifecycleOwner(getViewLifecycleOwner());
        binding = new FragmentScopedHolder<>(this, bindThis);
        return bindThis.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        binding.getValue().setViewModel(viewModel);
        tabAdapter = new FragmentScopedHolder<TaskFilterAdapter>(this, new TaskFilterAdapter(adapterListener, viewModel));
        ArrayList<String> titles = new ArrayList<>();
        titles.add("State");
        titles.add("Designation");
        titles.add("Team");
        titles.add("Channel");
        // The same titles list feeds both the adapter pages and the tab labels, so tab n shows
        // titles.get(n).
        tabAdapter.getValue().submitList(titles);
        binding.getValue().pager.setAdapter(tabAdapter.getValue());
        // The true argument turns on auto refresh, so the tabs follow later changes to the
        // adapter.
        TabLayoutMediator mediator = new TabLayoutMediator(binding.getValue().tabs, binding.getValue().pager, true, (tab, position) -> {
            tab.setText((titles.get(position)));
        });
        mediator.attach();
        // Registered here and cleared in onDestroyView, so no result reaches this fragment after that point.
        viewModel.setTaskStaffSelectionFilterListener(filterListener);
    }

    @Override
    public void onDestroyView()
    {
        viewModel.setTaskStaffSelectionFilterListener(null);
        super.onDestroyView();
    }

    /**
     * No clicks are handled on this screen.
     */
    @Override
    public void onClick(View v)
    {
    }
}
