/*
 * Shows a ticket filter screen as a tabbed pager with four fixed tabs (Priority, Status, Type,
 * Employee), whose pages are drawn by TicketFilterAdapter from the shared TicketsViewModel.
 * onCreateView inflates the binding and keeps it in a fragment-scoped holder. onActivityCreated
 * runs after it, reads that holder, wires the adapter and tab mediator, and registers a listener
 * on the view model. When the view model reports a result through that listener, the fragment
 * navigates back.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.TicketFilterAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.TicketsBinding;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.TicketsViewModel;

import java.util.ArrayList;
import java.util.List;

public class TicketFilterFragment extends BaseFragment<TicketsViewModel> {
    private ImageLoaderHolder fragmentHelper = new ImageLoaderHolder(this);
    /**
     * Set only in onCreateView; onActivityCreated dereferences it, so it relies on onCreateView
     * having run first.
     */
    private FragmentScopedHolder<TicketsBinding> filterBinding;
    /**
     * One handler instance, created with the fragment and handed to the view model in
     * onActivityCreated.
     */
    private FilterListener filterListener = new FilterListener();
    private FragmentScopedHolder<TicketFilterAdapter> tabAdapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding the view model lets the layout's expressions read from it.
        filterBinding.getValue().setViewModel(viewModel);

        tabAdapter = new FragmentScopedHolder<>(this, new TicketFilterAdapter(fragmentHelper, viewModel));

        // List order fixes tab order: position 0 is Priority and 3 is Employee, and the mediator
        // below reads labels by the same position.
        List<String> filterLabels = new ArrayList<>();
        filterLabels.add("Priority");
        filterLabels.add("Status");
        filterLabels.add("Type");
        filterLabels.add("Employee");

        tabAdapter.getValue().submitList(filterLabels);

        filterBinding.getValue().pager.setAdapter(tabAdapter.getValue());

        // Label each tab with its filter name
        new TabLayoutMediator(filterBinding.getValue().tabLayout, filterBinding.getValue().pager,
                true, ((tab, position) -> tab.setText(filterLabels.get(position)))).attach();
        // Registered last, once the pager and tabs are ready; the view model calls setResult on
        // it.
        viewModel.setFilterListener(filterListener);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TicketsBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.ticket_filter_fragment, container, false);

        // Ties the binding's observers to the view's lifecycle rather than to the fragment's.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        filterBinding = new FragmentScopedHolder<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public Class<TicketsViewModel> getViewModelClass() {
        return TicketsViewModel.class;
    }

    @Override
    public void onClick(View v) {

    }

    private class FilterListener implements ResultHandler<Boolean> {

        @Override
        public void setResult(Boolean result) {
            // The Boolean is ignored, so true and false both navigate up.
            navigateUp();

        }
    }
}
