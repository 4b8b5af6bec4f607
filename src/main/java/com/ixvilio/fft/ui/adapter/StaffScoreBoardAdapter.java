/*
 * Builds the filter screen's top-level pages, each holding a tab strip and a pager. An "Employee"
 * page pages through Designation, Region and State with a StaffFilterAdapter, a "Product" page
 * through Category, Sub Category and Sku with a FilterAdapter, both sharing the view model;
 * attachTabs then ties the tab strip to the pager and titles each tab from the same list.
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
import com.ixvilio.fft.ui.viewmodel.StaffScoreBoarViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class StaffScoreBoardAdapter extends BindingListAdapter<String, TabPagerBinding> {
    private final DataBindingComponent bindingComponent;
    private final StaffScoreBoarViewModel viewModel;
    /**
     * Weak keys let an entry go once its binding is no longer referenced.
     */
    private final Map<TabPagerBinding, TabLayoutMediator> mediators = new WeakHashMap<>();

    public StaffScoreBoardAdapter(DataBindingComponent bindingComponent, StaffScoreBoarViewModel viewModel) {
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
        // Any other item leaves the page's pager and tabs untouched.
        switch (item) {
            case "Employee": {
                List<String> tabs = new ArrayList<>();

                tabs.add("Designation");
                tabs.add("Region");
                tabs.add("State");

                BindingListAdapter<String, ?> filterAdapter
                        = new StaffFilterAdapter(bindingComponent, viewModel);

                // Tab order and page order come from the same list, so tab titles line up with
                // pages.
                filterAdapter.submitList(tabs);
                binding.pager.setAdapter(filterAdapter);

                attachTabs(binding, tabs);
                break;
            }

            case "Product": {
                List<String> tabs = new ArrayList<>();

                tabs.add("Category");
                tabs.add("Sub Category");
                tabs.add("Sku");

                BindingListAdapter<String, ?> filterAdapter = new FilterAdapter(bindingComponent, viewModel);
                filterAdapter.submitList(tabs);

                binding.pager.setAdapter(filterAdapter);

                attachTabs(binding, tabs);
                break;
            }
        }
    }

    private void attachTabs(TabPagerBinding binding, List<String> tabs) {
        // A recycled binding may still carry a mediator from its earlier item; it is detached
        // first so only one mediator links this tab strip and pager.
        TabLayoutMediator old = mediators.remove(binding);
        if (old != null) {
            old.detach();
        }
        // The true flag makes the mediator rebuild the tabs when the pager's adapter data changes;
        // titles are looked up by position in tabs.
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayout, binding.pager, true,
                (tab, position) -> tab.setText(tabs.get(position)));
        mediator.attach();
        mediators.put(binding, mediator);
    }

    @Override
    protected TabPagerBinding createBinding(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return DataBindingUtil.inflate(inflater, R.layout.filter_tab, parent, false, bindingComponent);
    }
}
