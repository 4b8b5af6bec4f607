/*
 * Builds a tabbed filter screen for promoter products. Its pager pages come from
 * CustomFieldFilterAdapter, one page per field, and each tab is named after its field. The field
 * list starts with two fixed entries, Category and Sub Category, followed by the view model's
 * product fields. The view model also receives a filter listener that navigates up when a filter
 * result arrives.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.binding.PromoterProductInvoiceTabBinding;
import com.ixvilio.fft.db.model.master.CustomFieldDef;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.PromoterProductInvoiceViewModel;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.CustomFieldFilterAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;

import java.util.ArrayList;
import java.util.List;

public class PromoterProductFilterFragment extends BaseFragment<PromoterProductInvoiceViewModel> {

    private FragmentScopedHolder<PromoterProductInvoiceTabBinding> formBinding;
    private FragmentScopedHolder<CustomFieldFilterAdapter> adapterHolder;
    private ImageLoaderHolder bindingComponent = new ImageLoaderHolder(this);
    private FilterListener filterListener = new FilterListener();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        formBinding.getValue().setViewModel(viewModel);
        // Unlike the binding, the adapter is created here because it needs the view model.
        adapterHolder = new FragmentScopedHolder<>(this, new CustomFieldFilterAdapter(bindingComponent, viewModel));

        List<CustomFieldDef> productFields = new ArrayList<>();

        // The two built-in entries go first, so tab 0 is Category, tab 1 is Sub Category, and
        // product field n appears at tab n + 2.
        CustomFieldDef catField = new CustomFieldDef();
        catField.setActive(1);
        catField.setFieldName("Category");
        productFields.add(catField);

        CustomFieldDef sCatField = new CustomFieldDef();
        sCatField.setActive(1);
        sCatField.setFieldName("Sub Category");
        productFields.add(sCatField);

        productFields.addAll(viewModel.getProductFields());
        adapterHolder.getValue().submitList(productFields);

        formBinding.getValue().pager.setAdapter(adapterHolder.getValue());
        // Tab titles are read from the local productFields list by position, so that list must
        // stay in the same order as the one submitted to the adapter.
        TabLayoutMediator mediator = new TabLayoutMediator(formBinding.getValue().tabLayout, formBinding.getValue().pager, true,
                (tab, position) -> {
                    tab.setText(productFields.get(position).getFieldName());
                });
        mediator.attach();

        // The listener is registered only after the pager and tabs are set up.
        viewModel.setProductFilterListener(filterListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PromoterProductInvoiceTabBinding binding = DataBindingUtil.inflate(inflater, 2131493166, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        formBinding = new FragmentScopedHolder<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public Class<PromoterProductInvoiceViewModel> getViewModelClass() {
        return PromoterProductInvoiceViewModel.class;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Any result, changed or not, navigates up; the Boolean value is not read.
     */
    private class FilterListener implements ResultHandler<Boolean> {
        @Override
        public void setResult(Boolean isChanged) {
            navigateUp();
        }
    }
}
