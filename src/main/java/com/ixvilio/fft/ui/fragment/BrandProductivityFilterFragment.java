/*
 * Builds the filter screen for the brand productivity report. onCreateView inflates and holds the
 * layout. onActivityCreated then binds the view model, fills a pager adapter with three fixed tab
 * titles and has a tab mediator copy those titles onto the tab bar. A result handler is registered
 * on the view model, and any result it delivers navigates back, whatever Boolean it carries.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.ProductivityTabAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.BrandProductivityBinding;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.BrandProductivityViewModel;

import java.util.ArrayList;
import java.util.List;

public class BrandProductivityFilterFragment extends BaseFragment<BrandProductivityViewModel> {
    private ImageLoaderHolder clickHandler = new ImageLoaderHolder(this);
    private FragmentScopedHolder<BrandProductivityBinding> binding;
    private FragmentScopedHolder<ProductivityTabAdapter> filterAdapterBinding;
    private FilterListener filterListener = new FilterListener();
    @Override
    public Class<BrandProductivityViewModel> getViewModelClass() {
        return BrandProductivityViewModel.class;
    }

    /**
     * The binding holder is assigned only in onCreateView, so this must run after onCreateView on the same instance.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.getValue().setViewModel(viewModel);
        // The adapter gets both the image-loading binding component and the same view model, so
        // its pages work on the filter state this fragment bound.
        filterAdapterBinding = new FragmentScopedHolder<>(this, new ProductivityTabAdapter(clickHandler,
                viewModel));

        // One list backs both the adapter pages and the tab labels. The label callback calls
        // titles.get(position), so it needs an entry for every page position.
        List<String> titles = new ArrayList<>();
        titles.add("Employee");
        titles.add("Customer");
        titles.add("Product");
        filterAdapterBinding.getValue().submitList(titles);

        binding.getValue().viewPager.setAdapter(filterAdapterBinding.getValue());

        // The true argument turns on the mediator's auto-refresh. attach() needs the pager to have
        // an adapter, so it must follow setAdapter.
        new TabLayoutMediator(binding.getValue().tabLayout, binding.getValue().viewPager, true,
                (tab, position) -> tab.setText(titles.get(position))).attach();

        viewModel.setFilterListener(filterListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BrandProductivityBinding binding = DataBindingUtil.inflate(inflater, R.layout.brand_productivity_filter_fragment, container,
                false);
        // Setting the view lifecycle owner lets LiveData used in layout expressions update the
        // view only while it exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        this.binding = new FragmentScopedHolder<>(this, binding);

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

    }

    private class FilterListener implements ResultHandler<Boolean> {
        @Override
        public void setResult(Boolean obj) {
            // The Boolean is ignored: any result leaves this screen.
            navigateUp();
        }
    }
}
