/*
 * Shows the sales invoice report as a tabbed pager with Employee, Customer and Product pages, and
 * leaves the screen when the view model reports a filter result. onCreateView inflates and holds
 * the binding. onActivityCreated gives the view model to the binding, builds the page adapter
 * around the same view model, and links the tabs to the pages. The view model also receives a
 * listener whose setResult navigates up.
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
import com.ixvilio.fft.ui.adapter.ReportTabAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.SalesInvoiceReportBinding;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.SalesInvoiceReportViewModel;

import java.util.ArrayList;
import java.util.List;

public class SalesInvoiceFilterFragment extends BaseFragment<SalesInvoiceReportViewModel> {


    private FragmentScopedHolder<SalesInvoiceReportBinding> binding;
    private FragmentScopedHolder<ReportTabAdapter> pagerAdapter;
    private ImageLoaderHolder itemListener = new ImageLoaderHolder(this);
    private FilterListener filterListener = new FilterListener();

    @Override
    public Class<SalesInvoiceReportViewModel> getViewModelClass() {
        return SalesInvoiceReportViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.getValue().setViewModel(viewModel);
        pagerAdapter = new FragmentScopedHolder<>(this, new ReportTabAdapter(itemListener, viewModel));
        List<String> tabList = new ArrayList<>();
        tabList.add("Employee");
        tabList.add("Customer");
        tabList.add("Product");
        pagerAdapter.getValue().submitList(tabList);
        // The pager gets its adapter before the mediator attaches, which TabLayoutMediator
        // requires.
        binding.getValue().pager.setAdapter(pagerAdapter.getValue());
        // Tab titles are read from tabList by position; the true flag makes the tabs follow
        // changes to the adapter's data.
        new TabLayoutMediator(binding.getValue().tabLayout, binding.getValue().pager, true, (tab, position) -> tab.setText(tabList.get(position))).attach();
        viewModel.setFilterListener(filterListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SalesInvoiceReportBinding dataBinding = DataBindingUtil.inflate(inflater, 2131493211, container, false);
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        binding = new FragmentScopedHolder<>(this, dataBinding);
        return dataBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
    }

    private class FilterListener implements ResultHandler<Boolean> {
        @Override
        public void setResult(Boolean result) {
            // The Boolean is ignored; any result closes this screen.
            navigateUp();
        }
    }
}
