/*
 * Shows the invoice view model's product filter fields as a tabbed pager. The first two tabs are
 * fixed, Category and Sub Category, and the custom product fields supplied by the view model
 * follow them. One list feeds both the pager adapter and the tab titles, so tab n always shows the
 * field name of list entry n. Once the view model reports a filter result through the listener
 * registered here, the fragment navigates up.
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
import com.ixvilio.fft.ui.adapter.ProductCategoryAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.InvoiceTabBinding;
import com.ixvilio.fft.db.model.master.CustomFieldDef;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProductFilterFragment extends BaseFragment<InvoiceViewModel> {
    /**
     * Passed to the category adapter along with the view model.
     */
    private ImageLoaderHolder listHelper = new ImageLoaderHolder(this);
    private FragmentScopedHolder<InvoiceTabBinding> binding;
    private FragmentScopedHolder<ProductCategoryAdapter> listBinding;
    private FilterListener filterListener = new FilterListener();

    /**
     * Runs after onCreateView, so the binding holder is already filled when it is read here.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.getValue().setViewModel(viewModel);
        listBinding = new FragmentScopedHolder<>(this, new ProductCategoryAdapter(listHelper, viewModel));
        // Entry order is fixed: Category at index 0, Sub Category at index 1, then the view
        // model's fields from index 2 onward. The tab titles below read this same list.
        List<CustomFieldDef> list = new ArrayList<>();

        CustomFieldDef customFieldDef = new CustomFieldDef();
        customFieldDef.setActive(1);
        customFieldDef.setFieldName("Category");
        list.add(customFieldDef);

        CustomFieldDef subCategoryFieldDef = new CustomFieldDef();
        subCategoryFieldDef.setActive(1);
        subCategoryFieldDef.setFieldName("Sub Category");
        list.add(subCategoryFieldDef);

        // Nothing is filtered here, so each field the view model returns becomes its own page and
        // tab, whether or not it is active.
        list.addAll((viewModel).getProductFields());
        listBinding.getValue().submitList(list);

        binding.getValue().pager.setAdapter(listBinding.getValue());
        // The true flag lets the mediator rebuild the tabs when the adapter's data changes. For
        // example, with two custom fields the tabs read Category, Sub Category, then the two field
        // names.
        new TabLayoutMediator(binding.getValue().tabLayout, binding.getValue().pager, true, (tab, position) -> tab.setText(list.get(position).getFieldName())).attach();
        // Registered last, so a result can only arrive once the pager and tabs are set up.
        viewModel.setProductFilterListener(filterListener);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        InvoiceTabBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.product_filter_fragment, container, false);
        viewBinding.setLifecycleOwner(getViewLifecycleOwner());
        binding = new FragmentScopedHolder<>(this, viewBinding);
        return viewBinding.getRoot();
    }

    @Override
    public Class<InvoiceViewModel> getViewModelClass() {
        return InvoiceViewModel.class;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Any result makes the fragment navigate up, whether true, false or null, because the value is
     * never read.
     */
    private class FilterListener implements ResultHandler<Boolean> {
        @Override
        public void setResult(Boolean result) {
            navigateUp();
        }
    }
}
