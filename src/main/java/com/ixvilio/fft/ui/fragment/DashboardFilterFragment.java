/*
 * Shows a tabbed filter screen for the dashboard with three fixed tabs: State, Designation and
 * Team. Each page is produced by DashboardFilterAdapter from DashboardViewModel. The binding is
 * inflated in onCreateView and wired up in onActivityCreated, where a tab mediator labels each tab
 * from the caption list. The view model receives a listener that navigates back whenever a filter
 * result is reported.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.DashboardBinding;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.DashboardFilterAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.DashboardViewModel;

import java.util.ArrayList;
import java.util.List;

public class DashboardFilterFragment extends BaseFragment<DashboardViewModel> {

    private FragmentScopedHolder<DashboardBinding> filterBinding;

    private FragmentScopedHolder<DashboardFilterAdapter> tabsAdapterHolder;

    private ImageLoaderHolder bindingComponent = new ImageLoaderHolder(this);

    private FilterListener filterListener = new FilterListener();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        filterBinding.getValue().setViewModel(viewModel);

        // The adapter is given the view model, so every filter page works on the same view model
        // state.
        this.tabsAdapterHolder = new FragmentScopedHolder<>(this,
                new DashboardFilterAdapter(bindingComponent, viewModel));

        List<String> tabCaptions = new ArrayList<>();
        tabCaptions.add("State");
        tabCaptions.add("Designation");
        tabCaptions.add("Team");

        // The caption order sets the page order. The mediator reads the same list by position, so
        // the tab labels match their pages.
        tabsAdapterHolder.getValue().submitList(tabCaptions);
        filterBinding.getValue().pager.setAdapter(tabsAdapterHolder.getValue());

        // The true flag lets the mediator rebuild the tabs whenever the adapter's data changes.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(filterBinding.getValue().tabs,
                filterBinding.getValue().pager, true,
                (tab, position) -> tab.setText(tabCaptions.get(position)));
        tabLayoutMediator.attach();

        // Registered only after the pager and tabs are set up.
        viewModel.setDashboardFilterListener(filterListener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DashboardBinding dashboardBinding = DataBindingUtil.inflate(inflater, R.layout.dashboard_filter_fragment,
                container, false);
        dashboardBinding.setLifecycleOwner(getViewLifecycleOwner());
        this.filterBinding = new FragmentScopedHolder<>(this, dashboardBinding);
        return filterBinding.getValue().getRoot();
    }

    @Override
    public Class<DashboardViewModel> getViewModelClass() {
        return DashboardViewModel.class;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Any result, true or false, closes the filter screen by navigating up.
     */
    private class FilterListener implements ResultHandler<Boolean> {

        @Override
        public void setResult(Boolean result) {
            navigateUp();
        }
    }
}
