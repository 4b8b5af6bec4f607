/*
 * Builds one page per top-level filter group ("Customer", "Product" or "Employee"), and each page
 * holds its own tab strip and inner pager of sub-filter names. bindItem picks the sub-filter list
 * by group name and gives it to a fresh FilterListAdapter that shares the booking order view
 * model. It then links the page's tab strip to its inner pager through a TabLayoutMediator.
 * Mediators are kept per binding, so a recycled page's previous mediator is detached before a new
 * one is attached.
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
import com.ixvilio.fft.ui.viewmodel.BookingOrderViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class BookingOrderTabAdapter extends BindingListAdapter<String, TabPagerBinding> {

    private final DataBindingComponent bindingComponent;
    private final BookingOrderViewModel bookingOrderViewModel;
    /**
     * Holds the mediator currently attached to each page binding. The weak keys let an entry go
     * once its binding is no longer referenced anywhere else.
     */
    private final Map<TabPagerBinding, TabLayoutMediator> mediators = new WeakHashMap<>();


    public BookingOrderTabAdapter(DataBindingComponent bindingComponent, BookingOrderViewModel viewModel) {
        this.bindingComponent = bindingComponent;
        this.bookingOrderViewModel = viewModel;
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
        // Detaching first keeps a recycled binding from having two mediators driving the same tab
        // strip and pager.
        TabLayoutMediator oldMediator = mediators.remove(binding);
        if (oldMediator != null) {
            oldMediator.detach();
        }
        // A name other than the three cases leaves the page with whatever adapter it had before
        // and with no mediator, because the old mediator was already detached above.
        switch (item) {
            case "Customer":
                BindingListAdapter<String, ?> customerAdapter;
                List<String> customerFilters = new ArrayList<>();
                customerFilters.add("Channel");
                customerAdapter = new FilterListAdapter(bindingComponent, bookingOrderViewModel);
                customerAdapter.submitList(customerFilters);

                binding.pager.setAdapter(customerAdapter);
                // Passing true makes the mediator rebuild the tabs when the pager's adapter
                // changes. Each tab's text is the filter name at its position, e.g. position 0
                // reads "Channel".
                attachMediator(binding, new TabLayoutMediator(binding.tabLayout, binding.pager, true, (tab, position) -> tab.setText(customerFilters.get(position))));
                break;


            case "Product":
                BindingListAdapter<String, ?> productAdapter;
                List<String> productFilters = new ArrayList<>();
                productFilters.add("Brand");
                productFilters.add("Category");
                productFilters.add("Sub Category");
                productAdapter = new FilterListAdapter(bindingComponent, bookingOrderViewModel);
                productAdapter.submitList(productFilters);

                binding.pager.setAdapter(productAdapter);
                attachMediator(binding, new TabLayoutMediator(binding.tabLayout, binding.pager, true, (tab, position) -> tab.setText(productFilters.get(position))));
                break;
            case "Employee":
                BindingListAdapter<String, ?> employeeAdapter;
                List<String> employeeFilters = new ArrayList<>();
                employeeFilters.add("State");
                employeeFilters.add("Designation");
                employeeAdapter = new FilterListAdapter(bindingComponent, bookingOrderViewModel);
                employeeAdapter.submitList(employeeFilters);

                binding.pager.setAdapter(employeeAdapter);
                attachMediator(binding, new TabLayoutMediator(binding.tabLayout, binding.pager, true, (tab, position) -> tab.setText(employeeFilters.get(position))));
                break;
        }
    }

    /**
     * The mediator is attached before it is stored, so the map only holds live mediators, which
     * bindItem detaches on the next bind of the same binding.
     */
    private void attachMediator(TabPagerBinding binding, TabLayoutMediator mediator) {
        mediator.attach();
        mediators.put(binding, mediator);
    }

    @Override
    protected TabPagerBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.filter_tab, parent, false, bindingComponent);
    }

}
