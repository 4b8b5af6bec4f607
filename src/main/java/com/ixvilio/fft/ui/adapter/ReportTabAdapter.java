/*
 * Builds the report filter pages: each row holds a tab layout over a nested pager, and the row's
 * name picks which sub-filter tabs the pager shows. Each sub-filter page is a
 * SalesInvoiceFilterAdapter over the shared sales invoice view model, and a TabLayoutMediator
 * labels its tabs from the same name list. The mediators map holds one mediator per row binding,
 * so a rebind replaces the earlier one.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.TabPagerBinding;
import com.ixvilio.fft.ui.common.BindingListAdapter;
import com.ixvilio.fft.ui.viewmodel.SalesInvoiceReportViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportTabAdapter extends BindingListAdapter<String, TabPagerBinding> {

    private final DataBindingComponent bindingComponent;
    private final SalesInvoiceReportViewModel viewModel;
    /**
     * Keyed by binding; holds the mediator currently attached to that binding's tab layout and
     * pager.
     */
    private final Map<TabPagerBinding, TabLayoutMediator> mediators = new HashMap<>();

    public ReportTabAdapter(DataBindingComponent bindingComponent, SalesInvoiceReportViewModel viewModel) {
        this.bindingComponent = bindingComponent;
        this.viewModel = viewModel;
    }

    @Override
    protected boolean areItemsTheSame(String oldItem, String newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(String oldItem, String newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(TabPagerBinding binding, String item) {
        // Any other name leaves the row's pager and mediator as an earlier bind set them.
        switch (item) {
            case "Employee": {
                final List<String> tabs = new ArrayList<>();
                tabs.add("State");
                tabs.add("Designation");

                SalesInvoiceFilterAdapter adapter = new SalesInvoiceFilterAdapter(bindingComponent, viewModel);
                // The tab labeler reads names by position from the same list the adapter is given,
                // so each tab takes the name of its page.
                adapter.submitList(tabs);
                binding.pager.setAdapter(adapter);

                // autoRefresh is true, so the tabs are rebuilt whenever the pager adapter's data
                // changes.
                attachMediator(binding, new TabLayoutMediator(binding.tabLayout, binding.pager, true,
                        (tab, position) -> {
                            tab.setText(tabs.get(position));
                        }
                ));
                break;
            }
            case "Customer": {
                final List<String> tabs = new ArrayList<>();
                tabs.add("Channel");

                SalesInvoiceFilterAdapter adapter = new SalesInvoiceFilterAdapter(bindingComponent, viewModel);
                adapter.submitList(tabs);
                binding.pager.setAdapter(adapter);

                attachMediator(binding, new TabLayoutMediator(binding.tabLayout, binding.pager, true,
                        (tab, position) -> {
                            tab.setText(tabs.get(position));
                        }
                ));
                break;
            }
            case "Product": {
                final List<String> tabs = new ArrayList<>();
                tabs.add("Brand");
                tabs.add("Category");
                tabs.add("Sub Category");

                SalesInvoiceFilterAdapter adapter = new SalesInvoiceFilterAdapter(bindingComponent, viewModel);
                adapter.submitList(tabs);
                binding.pager.setAdapter(adapter);

                attachMediator(binding, new TabLayoutMediator(binding.tabLayout, binding.pager, true,
                        (tab, position) -> {
                            tab.setText(tabs.get(position));
                        }
                ));
                break;
            }
        }
    }

    private void attachMediator(TabPagerBinding binding, TabLayoutMediator mediator) {
        // put hands back the mediator left by an earlier bind of this binding; detaching it first
        // stops two mediators from both driving one tab layout and pager.
        TabLayoutMediator previous = mediators.put(binding, mediator);
        if (previous != null) {
            previous.detach();
        }
        // attach requires the pager to have an adapter already, which is why bindItem sets it
        // before calling here.
        mediator.attach();
    }

    @Override
    protected TabPagerBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.filter_tab,
                parent,
                false,
                bindingComponent);
    }
}
