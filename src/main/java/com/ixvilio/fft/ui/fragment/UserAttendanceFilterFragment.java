/*
 * Shows a filter pager with State and Designation tabs for the user attendance view model, and
 * closes itself when the view model reports a filter result. The binding comes from onCreateView,
 * and onActivityCreated uses it to attach a pager adapter built around the view model. It then
 * connects the tab strip and registers the listener that navigates up.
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
import com.ixvilio.fft.ui.adapter.UserAttendanceFilterAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.UserAttendanceBinding;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel;

import java.util.ArrayList;

public class UserAttendanceFilterFragment extends BaseFragment<UserAttendanceViewModel> {

    private FragmentScopedHolder<UserAttendanceBinding> binding;
    private FragmentScopedHolder<UserAttendanceFilterAdapter> adapter;

    private ImageLoaderHolder fragmentHandler = new ImageLoaderHolder(this);
    private FilterListener filterListener = new FilterListener();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // binding is set only in onCreateView, so that method must have run before this line or it
        // throws NullPointerException.
        binding.getValue().setViewModel(viewModel);
        adapter = new FragmentScopedHolder<>(this, new UserAttendanceFilterAdapter(fragmentHandler, viewModel));

        // Page order follows this list, so page 0 is labelled State and page 1 is labelled
        // Designation.
        ArrayList<String> tabs = new ArrayList<>();
        tabs.add("State");
        tabs.add("Designation");
        adapter.getValue().submitList(tabs);
        binding.getValue().pager.setAdapter(adapter.getValue());
        // The true argument keeps the tabs in step with later adapter data changes. The label
        // lambda indexes the same list by page position.
        TabLayoutMediator strategy = new TabLayoutMediator(binding.getValue().tabLayout, binding.getValue().pager, true, (tab, position) -> {
            tab.setText(tabs.get(position));
        });
        // Called after the pager has its adapter, because TabLayoutMediator throws
        // IllegalStateException if attached without one.
        strategy.attach();
        // The view model calls this listener to report a finished filter, which closes the screen.
        viewModel.setattendanceFilterListener(filterListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UserAttendanceBinding b = DataBindingUtil.inflate(inflater, 2131492902, container, false);
        b.setLifecycleOwner(getViewLifecycleOwner());
        binding = new FragmentScopedHolder<>(this, b);
        return b.getRoot();
    }

    @Override
    public Class<UserAttendanceViewModel> getViewModelClass() {
        return UserAttendanceViewModel.class;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Ignores the Boolean value, so any result navigates up one level.
     */
    private class FilterListener implements ResultHandler<Boolean> {
        @Override
        public void setResult(Boolean result) {
            navigateUp();
        }
    }
}
