/*
 * Shows a customer list for a promoter and passes the chosen customer on. On create it calls
 * initCustomerSearch on the view model. Each new view binds the layout to that view model, feeds
 * the view model's customer list into a SelectableItemAdapter, and routes a tapped item to
 * selectCustomer, which stores the customer on the view model before navigating. The cancel button
 * takes the same navigation action without storing a customer, and any other click opens customer
 * creation with the search value as the phone number.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.PromoterInvoiceBinding;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.SelectableItemAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.data.report.Customer;
import com.ixvilio.fft.ui.viewmodel.PromoterProductInvoiceViewModel;

public class PromoterCustomerListFragment extends BaseFragment<PromoterProductInvoiceViewModel> {
    /**
     * Created once per fragment instance with this fragment, and reused by every adapter built in
     * onCreateView.
     */
    private final DataBindingComponent listener = new ImageLoaderHolder(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate rather than onCreateView, so it runs once per fragment instance even
        // when the view is rebuilt.
        viewModel.initCustomerSearch();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PromoterInvoiceBinding binding = DataBindingUtil.inflate(inflater, R.layout.dms_promoter_customer_list, container, false);
        binding.setViewModel(viewModel);
        // Lets LiveData used in the layout's binding expressions update the views while the view
        // lifecycle is active.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        SelectableItemAdapter customerListAdapter = new SelectableItemAdapter(listener);
        customerListAdapter.setSelectedListener(this::selectCustomer);
        binding.recyclerView.setAdapter(customerListAdapter);

        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a rebuilt view does not leave an old observer feeding a discarded adapter.
        viewModel.getCustomers().observe(getViewLifecycleOwner(), customerListAdapter::submitList);

        return binding.getRoot();
    }

    @Override
    public Class<PromoterProductInvoiceViewModel> getViewModelClass() {
        return PromoterProductInvoiceViewModel.class;
    }

    /**
     * Passed to the adapter as its selection listener; the customer is stored before navigateTo
     * runs, so it is already on the view model when navigation happens.
     */
    private void selectCustomer(Customer customer) {
        viewModel.getPromoterCustomer().set(customer);
        navigateTo(R.id.action_dms_promoterCustomer_to_brandPromoProductList);
    }

    @Override
    public void onClick(View v) {
        // Cancel uses the same action as selecting a customer but leaves the stored promoter
        // customer unchanged.
        if (v.getId() == R.id.button_cancel) {
            navigateTo(R.id.action_dms_promoterCustomer_to_brandPromoProductList);
        } else {
            // Every id other than the cancel button lands here. The search value may be null,
            // which setPhoneNumber accepts and getArguments passes on as a null phoneNumber.
            PromoterCustomerListFragmentDirections.ActionDmsPromoterCustomerToNewCustomerCreateFragment actionDmsPromoterCustomerToNewCustomerCreateFragment = PromoterCustomerListFragmentDirections.actionDmsPromoterCustomerToNewCustomerCreateFragment();
            actionDmsPromoterCustomerToNewCustomerCreateFragment.setPhoneNumber(viewModel.getSearchCustomer().getValue());
            navigateTo(actionDmsPromoterCustomerToNewCustomerCreateFragment);
        }
    }
}
