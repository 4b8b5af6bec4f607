/*
 * Lists a firm's vouchers for a beat, lets the user narrow them by a sales date range, and opens a
 * tapped voucher. onCreateView must run first because it inflates the binding and builds the list
 * adapter. onActivityCreated then copies the navigation arguments into the view model and observes
 * the transactions LiveData to refill the adapter. The date range lives in the view model: onClick
 * seeds a range picker from it, and a confirmed pick or the binding's listener writes it back so
 * its observers reload.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.FootprintListAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.TransactionBinding;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.TransactionViewModel;
import com.ixvilio.fft.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TransactionsViewFragment extends BaseFragment<TransactionViewModel> {

    private FragmentScopedHolder<TransactionBinding> binding;
    private FragmentScopedHolder<FootprintListAdapter>adapter;
    private final ImageLoaderHolder fragmentHandler = new ImageLoaderHolder(this);
    /**
     * Handed to the binding in onActivityCreated. It ignores its Boolean and reads both ends of
     * the current sales range, so that range must already hold a value when it fires.
     */
    private ResultHandler<Boolean> salesDateListener = new ResultHandler<Boolean>() {
        @Override
        public void setResult(Boolean result) {
            // Sets the current date range again so that its observers reload.
            viewModel.getSalesDate().setValue(new Pair<Date, Date>(viewModel.getSalesDate().getValue().first, viewModel.getSalesDate().getValue().second));
        }
    };

    /**
     * A null resource is ignored and the list keeps its last contents, while a resource with null
     * data clears the list. Each call gives the adapter a new ArrayList, so the adapter never
     * holds the resource's own list object.
     */
    private void showTransactions(Resource<List<Voucher>> resource) {
        if (resource != null) {
            List<Voucher> list = resource.data;
            if (list != null) {
                adapter.getValue().submitList(new ArrayList<>(list));
            }
            else adapter.getValue().submitList(new ArrayList<>());
        }
    }

    /**
     * The picker reports the range as UTC-midnight epoch milliseconds, and each end is shifted by
     * the raw zone offset into a Date. For example, 86400000L becomes 2 Jan 1970 00:00 local time.
     */
    private void onSalesDateSelected(Pair<Long, Long> dates) {
        viewModel.getSalesDate().setValue(new Pair<>(new Date(dates.first - DateUtils.getTimeZoneRawOffset()), new Date(dates.second - DateUtils.getTimeZoneRawOffset())));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // With no arguments the view model keeps whatever firm and beat it already had. With
        // arguments, fromBundle throws IllegalArgumentException if either uid is missing or null.
        if (getArguments() != null) {
            TransactionsViewFragmentArgs args = TransactionsViewFragmentArgs.fromBundle(getArguments());
            viewModel.setFirmUid(args.getFirmUid());
            viewModel.setBeatUid(args.getBeatUid());
        }

        // The same LiveData goes to the binding and is also observed. It is observed only when
        // non-null, against the view lifecycle, so updates stop once the view is destroyed.
        LiveData<Resource<List<Voucher>>> items = viewModel.getTransactions(null);
        binding.getValue().setItems(items);
        binding.getValue().setListener(salesDateListener);
        if (items != null) items.observe(getViewLifecycleOwner(), resource -> showTransactions(resource));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TransactionBinding b = DataBindingUtil.inflate(inflater, 2131493303, container, false);
        b.setLifecycleOwner(getViewLifecycleOwner());
        viewModel.setAppMessageHandler(this);
        b.setViewModel(viewModel);
        // binding and adapter are only assigned here, so onActivityCreated reads them only after this has run.
        binding = new FragmentScopedHolder<>(this, b);
        adapter = new FragmentScopedHolder<>(this, new FootprintListAdapter(fragmentHandler));
        // Tapping a voucher opens the product list for the current firm. It passes the voucher uid
        // as transactionUid, the beat uid as beatPlanUid and the fixed invoice type "Sale Return";
        // every other action argument goes out as null or false.
        adapter.getValue().setClickListener(new ResultHandler<Voucher>() {
            @Override
            public void setResult(Voucher result) {
                TransactionsViewFragmentDirections.ActionTransactionsListToProductList action = TransactionsViewFragmentDirections
                        .actionTransactionsListToProductList(viewModel.getFirmUid());
                action.setTransactionUid(result.getUid());
                action.setBeatPlanUid(viewModel.getBeatUid());
                action.setInvoiceType("Sale Return");
                navigateTo(action);
            }
        });
        b.list.setAdapter(adapter.getValue());
        return binding.getValue().getRoot();
    }

    @Override
    public Class<TransactionViewModel> getViewModelClass() {
        return TransactionViewModel.class;
    }

    @Override
    public void onClick(View v) {
        // Opens a date range picker preselected with the current sales range.
        MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
        builder.setTitleText(2131886822);
        // Adding the raw offset undoes the shift made in onSalesDateSelected. With a raw offset of
        // 3600000, a start Date of 82800000 ms (2 Jan 1970 00:00 at that offset) becomes 86400000,
        // the picker's UTC midnight for that day.
        builder.setSelection(new Pair<>(viewModel.getSalesDate().getValue().first.getTime() + DateUtils.getTimeZoneRawOffset(), viewModel.getSalesDate().getValue().second.getTime() + DateUtils.getTimeZoneRawOffset()));
        MaterialDatePicker<Pair<Long, Long>> dialog = builder.build();
        // Only the positive button is handled, so cancelling or dismissing the picker leaves the
        // range unchanged.
        dialog.addOnPositiveButtonClickListener(selection -> onSalesDateSelected(selection));
        dialog.show(getChildFragmentManager(), null);
    }
}
