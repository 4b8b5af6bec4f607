/*
 * Shows booking order filters as three tabs, Employee, Customer and Product, in a ViewPager whose
 * adapter shares the fragment's view model. onCreateView inflates the binding. onActivityCreated
 * then binds the view model, builds and fills the adapter, links the tab titles to the pages and
 * registers a listener with the view model. When the view model reports a filter result through
 * that listener, the fragment navigates up whatever the value is.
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
import com.ixvilio.fft.binding.BookingOrderTabsBinding;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.BookingOrderViewModel;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.BookingOrderTabAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;

import java.util.ArrayList;

public class OrderSummaryFilterFragment extends BaseFragment<BookingOrderViewModel> {

    private FragmentScopedHolder<BookingOrderTabsBinding> binding;
    private FragmentScopedHolder<BookingOrderTabAdapter> adapter;
    private ImageLoaderHolder lifecycleOwner = new ImageLoaderHolder(this);
    /**
     * Single listener instance handed to the view model in onActivityCreated.
     */
    private FilterListener filterListener = new FilterListener();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.getValue().setViewModel(viewModel);
        // The adapter is built here because it takes the view model, and it runs after
        // onCreateView has filled the binding holder.
        adapter = new FragmentScopedHolder<>(this, new BookingOrderTabAdapter(lifecycleOwner, viewModel));
        ArrayList<String> tabs = new ArrayList<>();
        tabs.add("Employee");
        tabs.add("Customer");
        tabs.add("Product");
        // The order of this list fixes the page order, and the mediator below reads its titles by
        // the same index.
        adapter.getValue().submitList(tabs);
        binding.getValue().viewPager.setAdapter(adapter.getValue());
        // The true argument turns on auto-refresh, so tabs are rebuilt if the adapter's data
        // changes; each tab is titled from tabs at its position, for example position 2 gets
        // Product.
        new TabLayoutMediator(binding.getValue().tabLayout, binding.getValue().viewPager, true, (tab, position) -> tab.setText(tabs.get(position))).attach();
        viewModel.setFilterListener(filterListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BookingOrderTabsBinding binding = DataBindingUtil.inflate(inflater, R.layout.order_summary_filter_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        this.binding = new FragmentScopedHolder<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public Class<BookingOrderViewModel> getViewModelClass() {
        return BookingOrderViewModel.class;
    }

    @Override
    public void onClick(View view) {
    }

    private class FilterListener implements ResultHandler<Boolean> {
        @Override
        public void setResult(Boolean data) {
            // The Boolean is ignored, so true, false and null all close the screen.
            navigateUp();
        }
    }
}
