/*
 * Builds the filter screen for product inventory as tabs over a pager. The layout is the same as
 * the invoice filter, but it is backed by ProductInventoryViewModel, ProductCustomFieldAdapter and
 * the product_inventory_filter_fragment layout. Two fixed fields, Category and Sub Category, come
 * ahead of the view model's product fields, and that list drives both the pages and the tab
 * labels. Once the view model sends a result to the registered listener, the fragment navigates
 * up.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.ProductCustomFieldAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.ProductInventoryTabsBinding;
import com.ixvilio.fft.db.model.master.CustomFieldDef;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.ProductInventoryViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProductInventoryFilterFragment extends BaseFragment<ProductInventoryViewModel> {
    private ImageLoaderHolder listHelper = new ImageLoaderHolder(this);
    /**
     * Filled in onCreateView, and read first in onActivityCreated, which runs later.
     */
    private FragmentScopedHolder<ProductInventoryTabsBinding> binding;
    private FragmentScopedHolder<ProductCustomFieldAdapter> listBinding;
    private FilterListener filterListener = new FilterListener();

    /**
     * Each pass rebuilds the adapter and the field list from scratch, so the tabs always reflect
     * the view model's current product fields.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.getValue().setViewModel(viewModel);
        listBinding = new FragmentScopedHolder<>(this, new ProductCustomFieldAdapter(listHelper, viewModel));
        // Positions here must match the pager's, because the tab strategy below looks up titles by
        // index: 0 is Category, 1 is Sub Category, and later indices hold custom fields.
        List<CustomFieldDef> list = new ArrayList<>();
        CustomFieldDef customFieldDef = new CustomFieldDef();
        customFieldDef.setActive(1);
        customFieldDef.setFieldName("Category");
        list.add(customFieldDef);
        CustomFieldDef subCategoryFieldDef = new CustomFieldDef();
        subCategoryFieldDef.setActive(1);
        subCategoryFieldDef.setFieldName("Sub Category");
        list.add(subCategoryFieldDef);
        // The view model's fields are appended unfiltered after the two fixed entries, so with
        // none the screen shows exactly two tabs.
        list.addAll((viewModel).getProductFields());
        listBinding.getValue().submitList(list);

        binding.getValue().viewPager.setAdapter(listBinding.getValue());
        // The mediator is attached after the adapter is set on viewViewPager, and with true it
        // relabels the tabs whenever the adapter's data changes.
        new TabLayoutMediator(binding.getValue().tabLayout, binding.getValue().viewPager, true, (tab, position) -> tab.setText(list.get(position).getFieldName())).attach();
        viewModel.setProductFilterListener(filterListener);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ProductInventoryTabsBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.product_inventory_filter_fragment, container, false);
        viewBinding.setLifecycleOwner(getViewLifecycleOwner());
        binding = new FragmentScopedHolder<>(this, viewBinding);
        return viewBinding.getRoot();
    }

    @Override
    public Class<ProductInventoryViewModel> getViewModelClass() {
        return ProductInventoryViewModel.class;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Ignores the Boolean it receives, so any reported filter result closes this screen by
     * navigating up.
     */
    private class FilterListener implements ResultHandler<Boolean> {
        @Override
        public void setResult(Boolean result) {
            navigateUp();
        }
    }
}
