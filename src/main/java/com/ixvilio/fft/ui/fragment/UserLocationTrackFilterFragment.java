/*
 * Hosts the location-tracking filter as a tabbed pager with State, Designation and Employee pages.
 * onCreateView inflates the binding and wraps it in a holder. onActivityCreated then binds the
 * view-model into the layout, builds the page adapter around the same view-model, links tabs to
 * pages and registers a listener with the view-model. When the view-model reports a filter result,
 * that listener leaves this screen via navigateUp.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.LocationTrackFilterFragmentBinding;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.LocationFilterAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.LocationTrackingViewModel;

import java.util.ArrayList;
import java.util.List;

public class UserLocationTrackFilterFragment extends BaseFragment<LocationTrackingViewModel> {

    private FragmentScopedHolder<LocationFilterAdapter> filterAdapter;
    private FragmentScopedHolder<LocationTrackFilterFragmentBinding> binding;
    private FilterListener filterListener = new FilterListener();
    /**
     * Constructed with this fragment when the field is initialised, then passed to the page
     * adapter.
     */
    private ImageLoaderHolder filterController = new ImageLoaderHolder(this);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // binding is assigned in onCreateView and must be set before this runs.
        binding.getValue().setViewModel(viewModel);
        // The adapter receives the same view-model instance that the layout is bound to.
        filterAdapter = new FragmentScopedHolder<>(this, new LocationFilterAdapter(filterController, viewModel));
        List<String> list = new ArrayList<>();
        list.add("State");
        list.add("Designation");
        list.add("Employee");
        // List order fixes page order: position 0 is State, 1 is Designation, 2 is Employee.
        filterAdapter.getValue().submitList(list);
        binding.getValue().pager.setAdapter(filterAdapter.getValue());
        // Tab titles are read from the same list by position, so tabs and pages stay aligned; the
        // true argument makes the mediator refresh the tabs when the adapter's data changes.
        new TabLayoutMediator(binding.getValue().tabLayout, binding.getValue().pager,
                true, (tab, position) -> {
            tab.setText(list.get(position));
        }).attach();
        // Registered last, after the pager and tabs are wired.
        viewModel.setFilter(filterListener);

    }

    @Override
    public Class<LocationTrackingViewModel> getViewModelClass() {
        return LocationTrackingViewModel.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LocationTrackFilterFragmentBinding tmpBinding = DataBindingUtil.inflate(inflater, R.layout.location_tracking, container, false);
        tmpBinding.setLifecycleOwner(getViewLifecycleOwner());
        binding = new FragmentScopedHolder<>(this, tmpBinding);
        return tmpBinding.getRoot();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Ignores the Boolean it receives, so true, false or null all close the screen.
     */
    private class FilterListener implements ResultHandler<Boolean> {
        @Override
        public void setResult(Boolean result) {
            navigateUp();
        }
    }
}
