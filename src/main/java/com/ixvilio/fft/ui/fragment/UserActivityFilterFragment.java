/*
 * Shows a two-tab filter pager for the staff channel activity view model, with State first and
 * Designation second, and leaves the screen when the view model reports a filter result.
 * onCreateView inflates the binding. onActivityCreated then builds the pager adapter around the
 * view model, links the tabs to the pager and registers a listener that navigates up.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.StaffChannelFilterAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.StaffChannelBinding;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.StaffChannelActivityViewModel;

import java.util.ArrayList;

public class UserActivityFilterFragment extends BaseFragment<StaffChannelActivityViewModel> {

    private FragmentScopedHolder<StaffChannelBinding> binding;
    private FragmentScopedHolder<StaffChannelFilterAdapter> adapter;

    private ImageLoaderHolder fragmentHandler = new ImageLoaderHolder(this);
    private FilterListener filterListener = new FilterListener();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // binding is assigned only in onCreateView, so onCreateView must have run first or this throws
        // NullPointerException.
        binding.getValue().setViewModel(viewModel);
        adapter = new FragmentScopedHolder<>(this, new StaffChannelFilterAdapter(fragmentHandler, viewModel));

        // The list order sets both the page order and the tab labels: position 0 is State and
        // position 1 is Designation.
        ArrayList<String> tabs = new ArrayList<>();
        tabs.add("State");
        tabs.add("Designation");
        adapter.getValue().submitList(tabs);
        binding.getValue().pager.setAdapter(adapter.getValue());
        // The true argument lets the mediator rebuild the tabs when the adapter's data changes.
        // The label lambda reads the same list, so that list must hold an entry for every page.
        TabLayoutMediator strategy = new TabLayoutMediator(binding.getValue().tabLayout, binding.getValue().pager, true, (tab, position) -> {
            tab.setText(tabs.get(position));
        });
        // attach must follow setAdapter, since TabLayoutMediator throws IllegalStateException when
        // the pager has no adapter.
        strategy.attach();
        // Registered only after the pager is set up. Any call on this listener closes the screen.
        viewModel.setActivityFilterListener(filterListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StaffChannelBinding b = DataBindingUtil.inflate(inflater, 2131492893, container, false);
        b.setLifecycleOwner(getViewLifecycleOwner());
        binding = new FragmentScopedHolder<>(this, b);
        return b.getRoot();
    }

    @Override
    public Class<StaffChannelActivityViewModel> getViewModelClass() {
        return StaffChannelActivityViewModel.class;
    }

    /**
     * This screen handles no view clicks.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Ignores the Boolean result, so every call navigates up one level.
     */
    private class FilterListener implements ResultHandler<Boolean> {
        @Override
        public void setResult(Boolean result) {
            navigateUp();
        }
    }
}
