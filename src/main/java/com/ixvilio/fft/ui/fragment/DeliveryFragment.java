/*
 * Hosts the delivery screens as tabbed pages: DeliveryPagerAdapter supplies the pages through the
 * child fragment manager, and the tab layout follows the pager.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.DeliveryFragmentBinding;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.DeliveryPagerAdapter;
import com.ixvilio.fft.ui.viewmodel.BulkDeliveryViewModel;

public class DeliveryFragment extends BaseFragment<BulkDeliveryViewModel> {

    private DeliveryPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DeliveryFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.delivery_fragment, container, false);
        // The child fragment manager keeps the page fragments nested inside this fragment.
        pagerAdapter = new DeliveryPagerAdapter(getChildFragmentManager(), 1);
        binding.setViewModel(viewModel);
        binding.pager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's pages and keeps tab and page
        // selection in step.
        binding.tabLayout.setupWithViewPager(binding.pager);
        return binding.getRoot();
    }

    @Override
    public Class<BulkDeliveryViewModel> getViewModelClass() {
        return BulkDeliveryViewModel.class;
    }

    @Override
    public void onClick(View v) {

    }
}
