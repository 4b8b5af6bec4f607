/*
 * Shows one page per group, "Product", "Employee" or "Customer", each holding a tab strip and a
 * pager. Binding a group creates a ProductivityFilterAdapter over that group's filter names and
 * sets it on the pager. A TabLayoutMediator then links the tab strip and the pager. The mediators
 * map keeps one mediator per binding, so a rebind replaces the old link instead of adding another.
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
import com.ixvilio.fft.ui.viewmodel.BrandProductivityViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class ProductivityTabAdapter extends BindingListAdapter<String, TabPagerBinding> {
    private final DataBindingComponent bindingComponent;
    private final BrandProductivityViewModel viewModel;
    /**
     * Weak keys let an entry go once its binding is no longer held elsewhere.
     */
    private final Map<TabPagerBinding, TabLayoutMediator> mediators = new WeakHashMap<>();

    public ProductivityTabAdapter(DataBindingComponent bindingComponent, BrandProductivityViewModel viewModel) {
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
        // Any other name leaves the pager and tabs as they were.
        switch (item) {
            case "Product": {
                // Each name must match a case in ProductivityFilterAdapter.bindItem. Its position
                // here sets both the page and the tab label.
                List<String> filterList = new ArrayList<>();
                filterList.add("Brand");
                filterList.add("Category");
                filterList.add("Sub Category");

                // Every bind builds a new filter adapter over the same view model, so all of them
                // read that view model's filter.
                ProductivityFilterAdapter filterAdapter = new ProductivityFilterAdapter(bindingComponent, viewModel);
                filterAdapter.submitList(filterList);

                binding.pager.setAdapter(filterAdapter);
                // With autoRefresh true, the tabs are rebuilt when the pager's adapter changes;
                // each label is the filter name at its position.
                attachMediator(binding, new TabLayoutMediator(binding.tabLayout, binding.pager, true, (tab, position) -> tab.setText(filterList.get(position))));
                break;
            }
            case "Employee": {
                List<String> filterList = new ArrayList<>();
                filterList.add("State");
                filterList.add("Designation");

                ProductivityFilterAdapter filterAdapter = new ProductivityFilterAdapter(bindingComponent, viewModel);
                filterAdapter.submitList(filterList);

                binding.pager.setAdapter(filterAdapter);
                attachMediator(binding, new TabLayoutMediator(binding.tabLayout, binding.pager, true, (tab, position) -> tab.setText(filterList.get(position))));
                break;
            }
            case "Customer": {
                List<String> filterList = new ArrayList<>();
                filterList.add("Channel");

                ProductivityFilterAdapter filterAdapter = new ProductivityFilterAdapter(bindingComponent, viewModel);
                filterAdapter.submitList(filterList);

                binding.pager.setAdapter(filterAdapter);
                attachMediator(binding, new TabLayoutMediator(binding.tabLayout, binding.pager, true, (tab, position) -> tab.setText(filterList.get(position))));
                break;
            }
        }
    }

    private void attachMediator(TabPagerBinding binding, TabLayoutMediator mediator) {
        // put returns the mediator this binding had before, or null on its first bind.
        TabLayoutMediator old = mediators.put(binding, mediator);
        if (old != null) {
            // Detaching first stops the old mediator from still driving the same tab strip and
            // pager.
            old.detach();
        }
        mediator.attach();
    }

    @Override
    protected TabPagerBinding createBinding(ViewGroup parent) {
        return (TabPagerBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.filter_tab, parent, false, bindingComponent);
    }
}
