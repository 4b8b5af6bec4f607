/*
 * Shows one promoter's stock entries in a single list that swaps between three adapters:
 * purchase-and-return vouchers, sales invoices and closing-stock summaries. Three LiveData sources
 * from the shared view model fill the adapters through the submit methods. Four ObservableBoolean
 * toggles on the view model decide which adapter the list shows, through TransactionTypeSelection
 * and updateListAdapter. The back-validate day count is pushed into all three adapters. Tapping an
 * entry builds PurchaseAndReturnViewFragmentDirections for the product list, and onClick edits the
 * report date range with a picker.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.DateAdapter;
import com.ixvilio.fft.ui.adapter.FootprintListAdapter;
import com.ixvilio.fft.ui.adapter.RecentItemAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.PurchaseReturnListBinding;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.data.report.SaleSummary;
import com.ixvilio.fft.data.report.SalesInvoice;
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.DmsPromoterViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PurchaseAndReturnViewFragment extends BaseFragment<DmsPromoterViewModel> {

    @Override
    public Class<DmsPromoterViewModel> getViewModelClass() {
        return DmsPromoterViewModel.class;
    }

    /**
     * One helper instance is shared by all three adapters built in onCreateView.
     */
    private final ImageLoaderHolder adapterHelper = new ImageLoaderHolder(this);

    /**
     * Each of these holders is created in onCreateView with this fragment as owner. getValue() can
     * yield null, and the checks in onBackValidateDaysChanged and updateListAdapter allow for
     * that.
     */
    private FragmentScopedHolder<FootprintListAdapter> purchaseAdapter;
    private FragmentScopedHolder<RecentItemAdapter> saleAdapter;
    private FragmentScopedHolder<DateAdapter> closingStockAdapter;
    private FragmentScopedHolder<PurchaseReturnListBinding> fragmentBinding;

    /**
     * The listeners are created once per fragment instance and reused when the view is recreated.
     * The same callback object is therefore registered on the view model, and the same edit
     * listeners are attached to each new set of adapters.
     */
    private TransactionTypeSelection transactionTypeSelection = new TransactionTypeSelection();
    private EditPurchaseAndReturnListener purchaseAndReturnListener = new EditPurchaseAndReturnListener();
    private EditSaleListener saleListener = new EditSaleListener();
    private EditClosingListener closingStockListener = new EditClosingListener();

    @Override
    public void onActivityCreated(Bundle outState) {
        super.onActivityCreated(outState);
        // The observers are registered before updateStaff is called. Without arguments, the staff
        // is left unchanged and only the observers and callbacks are set up.
        Bundle arguments = getArguments();
        observeViewModel();

        if (arguments != null) {
            // Either UID is null when its key was missing from the bundle, and it is passed to
            // updateStaff as it is.
            PurchaseAndReturnViewFragmentArgs args = PurchaseAndReturnViewFragmentArgs.fromBundle(arguments);
            String firmUid = args.getFirmUid();
            String staffUid = args.getStaffUid();
            viewModel.updateStaff(staffUid, firmUid);
        }

        // The day count arrives through a callback rather than LiveData. onBackValidateDaysChanged
        // drops it while the fragment is detached.
        viewModel.getBackValidateDays(days -> onBackValidateDaysChanged(days));

        // The same callback instance goes on all four toggles. onDestroyView must detach each one with this
        // exact instance, or the view model keeps a reference to this fragment.
        viewModel.getInward().addOnPropertyChangedCallback(transactionTypeSelection);
        viewModel.getDamageReturn().addOnPropertyChangedCallback(transactionTypeSelection);
        viewModel.getPromoterSales().addOnPropertyChangedCallback(transactionTypeSelection);
        viewModel.getPromoterClosing().addOnPropertyChangedCallback(transactionTypeSelection);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // viewModel is used right after super.onCreate, so BaseFragment must have provided it by
        // then.
        super.onCreate(savedInstanceState);
        viewModel.updatePromoterPermission();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The layout is given as a raw resource number, and the cast assumes that layout binds to
        // PurchaseReturnListBinding.
        PurchaseReturnListBinding binding = (PurchaseReturnListBinding) DataBindingUtil.inflate(inflater, 2131493191, container, false);
        purchaseAdapter = new FragmentScopedHolder<>(this, new FootprintListAdapter(adapterHelper));
        saleAdapter = new FragmentScopedHolder<>(this, new RecentItemAdapter(adapterHelper));
        closingStockAdapter = new FragmentScopedHolder<>(this, new DateAdapter(adapterHelper));
        // Each adapter gets its own edit listener, so taps on vouchers, sales invoices and
        // closing-stock summaries each reach a different navigation handler below.
        purchaseAdapter.getValue().setRecentActionListener(purchaseAndReturnListener);
        saleAdapter.getValue().setEditListener(saleListener);
        closingStockAdapter.getValue().setOverdueCallback(closingStockListener);

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        fragmentBinding = new FragmentScopedHolder<>(this, binding);
        // The purchase-and-return adapter is the first list content, until updateListAdapter swaps
        // it.
        fragmentBinding.getValue().list.setAdapter(purchaseAdapter.getValue());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Removes exactly the callbacks added in onActivityCreated, before super.onDestroyView().
        viewModel.getInward().removeOnPropertyChangedCallback(transactionTypeSelection);
        viewModel.getDamageReturn().removeOnPropertyChangedCallback(transactionTypeSelection);
        viewModel.getPromoterSales().removeOnPropertyChangedCallback(transactionTypeSelection);
        viewModel.getPromoterClosing().removeOnPropertyChangedCallback(transactionTypeSelection);
        super.onDestroyView();
    }

    /**
     * A source is observed only when the view model returns it non-null; a null source leaves its
     * adapter empty. The observers are bound to the view lifecycle owner, so they stop when the
     * view is destroyed.
     */
    private void observeViewModel() {
        LiveData promoterSales = viewModel.getPromoterSalesList();
        if (promoterSales != null) {
            promoterSales.observe(getViewLifecycleOwner(), (Observer<Resource>) resource -> this.submitSalesList(resource));
        }

        LiveData promoterPurchase = viewModel.getTransactions();
        if (promoterPurchase != null) {
            promoterPurchase.observe(getViewLifecycleOwner(), (Observer<Resource>) resource -> this.submitTransactionList(resource));
        }

        LiveData promoterClosingStock = viewModel.getPromoterClosingStockList();
        if (promoterClosingStock != null) {
            promoterClosingStock.observe(getViewLifecycleOwner(), (Observer<Resource>) resource -> this.submitClosingStockList(resource));
        }
    }


    /**
     * Updates that arrive while isAdded() is false or getActivity() is null are dropped. Null data gives an empty
     * list. The adapter always gets a new ArrayList copy, never the view model's list.
     */
    private void submitSalesList(Resource promoterSaleResource) {
        if (promoterSaleResource != null && isAdded() && getActivity() != null) {
            List<SalesInvoice> promoterList = (List) promoterSaleResource.data;
            if (promoterList != null) {
                saleAdapter.getValue().submitList(new ArrayList<>(promoterList));
            } else {
                saleAdapter.getValue().submitList(new ArrayList<>());
            }
        }
    }

    /**
     * Same guards, null handling and copying as submitSalesList, here for the purchase-and-return
     * vouchers.
     */
    private void submitTransactionList(Resource transactionResource) {
        if (transactionResource != null && isAdded() && getActivity() != null) {
            List<Voucher> purchase = (List) transactionResource.data;
            if (purchase != null) {
                purchaseAdapter.getValue().submitList(new ArrayList<>(purchase));
            } else {
                purchaseAdapter.getValue().submitList(new ArrayList<>());
            }
        }
    }

    /**
     * Same guards, null handling and copying as submitSalesList, here for the closing-stock
     * summaries.
     */
    private void submitClosingStockList(Resource resource) {
        if (resource != null && isAdded() && getActivity() != null) {
            List<SaleSummary> statement = (List) resource.data;
            if (statement != null) {
                closingStockAdapter.getValue().submitList(new ArrayList<>(statement));
            } else {
                closingStockAdapter.getValue().submitList(new ArrayList<>());
            }
        }
    }


    /**
     * Pushes the day limit into each adapter that exists, then runs updateListAdapter on the
     * background executor. Example: days = 7 calls setDaysBack(7) on the sales adapter and
     * setDaysThreshold(7) on the purchase and closing-stock adapters.
     */
    private void onBackValidateDaysChanged(Integer days) {
        if (isAdded() && getActivity() != null) {
            if (saleAdapter.getValue() != null) {
                saleAdapter.getValue().setDaysBack(days);
            }
            if (purchaseAdapter.getValue() != null) {
                purchaseAdapter.getValue().setDaysThreshold(days);
            }
            if (closingStockAdapter.getValue() != null) {
                closingStockAdapter.getValue().setDaysThreshold(days);
            }
            getBackgroundExecutor().execute(() -> this.updateListAdapter());
        }
    }

    @Override
    public void onClick(View v) {
        // Open a date range picker preset to the current report range
        MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
        builder.setTitleText(2131886822);
        // getReportDate().getValue() must be non-null here. Both ends are shifted forward by the
        // raw time-zone offset before they reach the picker.
        builder.setSelection(new Pair(viewModel.getReportDate().getValue().first.getTime() + DateUtils.getTimeZoneRawOffset(), viewModel.getReportDate().getValue().second.getTime() + DateUtils.getTimeZoneRawOffset()));
        MaterialDatePicker picker = builder.build();
        // The raw Pair type lets the picker's selection reach onReportDateSelected, which reads
        // its two ends as Long.
        picker.addOnPositiveButtonClickListener((com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener<Pair>) selection -> this.onReportDateSelected(selection));
        picker.show(getChildFragmentManager(), null);
    }

    /**
     * Subtracts the same offset that onClick added, so an unchanged range returns the same
     * instants. Example: with an offset of 3600000 ms, a start of 1000 ms is shown as 3601000 and
     * comes back as 1000.
     */
    private void onReportDateSelected(Pair<Long, Long> selection) {
        viewModel.getReportDate().setValue(new Pair<>(new Date(selection.first - DateUtils.getTimeZoneRawOffset()), new Date(selection.second - DateUtils.getTimeZoneRawOffset())));
    }


    /**
     * Picks the adapter by precedence: promoter sales first, then promoter closing, and otherwise
     * purchase-and-return, which covers both inward and damage return. Each branch then sets the
     * report date to its own current value, which still notifies LiveData observers even though
     * the value is unchanged.
     */
    private void updateListAdapter() {
        // Nothing happens when the binding holder yields null.
        if (fragmentBinding.getValue() != null) {
            if (viewModel.getPromoterSales().get()) {
                fragmentBinding.getValue().list.setAdapter(saleAdapter.getValue());
                viewModel.getReportDate().setValue(viewModel.getReportDate().getValue());
            } else if (viewModel.getPromoterClosing().get()) {
                fragmentBinding.getValue().list.setAdapter(closingStockAdapter.getValue());
                viewModel.getReportDate().setValue(viewModel.getReportDate().getValue());
            } else {
                fragmentBinding.getValue().list.setAdapter(purchaseAdapter.getValue());
                viewModel.getReportDate().setValue(viewModel.getReportDate().getValue());
            }
        }
    }

    // Swaps the list adapter when a transaction type toggle is switched off
    private class TransactionTypeSelection extends androidx.databinding.Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
            // The sender is cast to ObservableBoolean, so this callback may only be registered on
            // boolean toggles, as in onActivityCreated. A toggle turning on does nothing here; the
            // swap runs when any toggle turns off.
            if (!((androidx.databinding.ObservableBoolean) sender).get()) {
                updateListAdapter();
            }
        }
    }

    private class EditPurchaseAndReturnListener implements ResultHandler<Voucher> {

        @Override
        public void setResult(Voucher result) {
            PurchaseAndReturnViewFragmentDirections.ActionPurchaseReturnFragmentToProductListFragment args;
            String type;
            if (result.getVoucherType() == Voucher.counter
                    && result.getEntryType() == 2) {
                type = "Inward";
            } else {
                type = "Damage Return";
            }
            // The chosen firm UID must be non-null, or the Directions constructor throws
            // IllegalArgumentException.
            args = PurchaseAndReturnViewFragmentDirections.actionPurchaseReturnToProductList(type.equals("Inward") ? result.getSourceFirmUid() : result.getTargetFirmUid());
            args.setType(type);
            args.setTransactionUid(result.getUid());
            // The date travels as text in DateFormats.DATE_FORMAT rather than as a Date.
            args.setDate(DateFormats.DATE_FORMAT.format(result.getDate()));
            navigate(args);
        }
    }

    private class EditSaleListener implements ResultHandler<SalesInvoice> {
        @Override
        public void setResult(SalesInvoice result) {
            PurchaseAndReturnViewFragmentDirections.ActionPurchaseReturnFragmentToProductListFragment args = PurchaseAndReturnViewFragmentDirections.actionPurchaseReturnToProductList(result.getFirmUid());
            args.setType("Sales");
            args.setSaleUid(result.getUid());
            args.setDate(DateFormats.DATE_FORMAT.format(result.getDate()));
            navigate(args);
        }
    }


    private class EditClosingListener implements ResultHandler<SaleSummary> {
        @Override
        public void setResult(SaleSummary result) {
            PurchaseAndReturnViewFragmentDirections.ActionPurchaseReturnFragmentToProductListFragment args = PurchaseAndReturnViewFragmentDirections.actionPurchaseReturnToProductList(result.getFirmUid());
            args.setType("Closing Stock");
            args.setDate(DateFormats.DATE_FORMAT.format(result.getDate()));
            navigate(args);
        }
    }
}
