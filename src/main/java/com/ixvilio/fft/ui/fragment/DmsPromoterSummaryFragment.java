/*
 * Shows a promoter's report screen, where one list switches between sales invoices, closing stock
 * and inward or damage-return vouchers for a chosen date range. onCreateView builds the binding
 * and the three adapters, and onActivityCreated starts observing the view model's three result
 * LiveData objects, applies the staff uid from the arguments, and picks an adapter. Flag callbacks
 * registered there call updateAdapter whenever a type flag turns false, and onDestroyView
 * unregisters them. Each loaded list replaces its adapter's contents and overwrites the shared
 * total. Tapping a row builds an Invoice in an activity-scoped view model and navigates to the PDF
 * screen.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.DmsPromoterDashBoardBinding;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.data.report.InvoiceItem;
import com.ixvilio.fft.data.report.SaleItem;
import com.ixvilio.fft.data.report.SaleSummary;
import com.ixvilio.fft.data.report.SalesInvoice;
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.sales.voucher.TransactionItem;
import com.ixvilio.fft.graphql.FirmPromoterClosingStock;
import com.ixvilio.fft.graphql.Transactions;
import com.ixvilio.fft.graphql.dms.PromoterSales;
import com.ixvilio.fft.model.BillItem;
import com.ixvilio.fft.model.Invoice;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.DmsPromoterDashBoardViewModel;
import com.ixvilio.fft.ui.viewmodel.PromoterProductInvoiceViewModel;
import com.ixvilio.fft.ui.viewmodel.ViewModelFactory;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.FootprintAdapter;
import com.ixvilio.fft.ui.adapter.StaffClosingStockAdapter;
import com.ixvilio.fft.ui.adapter.StaffSaleSummaryAdapter;
import com.ixvilio.fft.util.DateUtils;
import com.ixvilio.fft.binding2.ImageLoaderHolder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DmsPromoterSummaryFragment extends BaseFragment<DmsPromoterDashBoardViewModel> {
    /**
     * One image loader shared by all three adapters, created with the fragment rather than with
     * its view.
     */
    private final ImageLoaderHolder handler = new ImageLoaderHolder(this);
    private FragmentScopedHolder<DmsPromoterDashBoardBinding> binding;
    private FragmentScopedHolder<FootprintAdapter> transactionAdapter;
    private FragmentScopedHolder<StaffSaleSummaryAdapter> salesAdapter;
    private FragmentScopedHolder<StaffClosingStockAdapter> closingStockAdapter;
    /**
     * A single callback instance, so the same object can be added to and later removed from each
     * of the four type flags.
     */
    private TransactionTypeSelection typeSelection = new TransactionTypeSelection();

    /**
     * Each source is observed with the view lifecycle owner, so updates stop when the view is
     * destroyed. A source the view model returns as null is skipped rather than observed.
     */
    private void observeLiveData() {
        LiveData<Resource<PromoterSales>> promoterSalesList = viewModel.getPromoterSalesList();
        if (promoterSalesList != null)
            promoterSalesList.observe(getViewLifecycleOwner(), this::onSalesLoaded);

        LiveData<Resource<Transactions>> transactions = viewModel.getTransactions();
        if (transactions != null)
            transactions.observe(getViewLifecycleOwner(), this::onTransactionsLoaded);

        LiveData<Resource<FirmPromoterClosingStock>> promoterClosingListList = viewModel.getPromoterClosingListList();
        if (promoterClosingListList != null)
            promoterClosingListList.observe(getViewLifecycleOwner(), this::onClosingStocksLoaded);
    }

    private void onSalesLoaded(Resource<PromoterSales> listResource) {
        // A resource may arrive after the fragment has been detached, and such updates are dropped
        // before they touch the adapter.
        if (listResource == null || !isAdded() || getActivity() == null) {
            return;
        }
        PromoterSales promoterSales = listResource.data;
        // A missing payload or list clears the rows but leaves the total at its previous value,
        // for example the 0 set by updateAdapter.
        if (promoterSales == null || promoterSales.getSales() == null) {
            salesAdapter.getValue().submitList(new ArrayList<>());
        } else {
            List<SalesInvoice> promoterSalesList = promoterSales.getSales();
            // The list is copied, so later changes to the source list do not change what the
            // adapter already holds.
            salesAdapter.getValue().submitList(new ArrayList<>(promoterSalesList));
            updateSalesTotal(promoterSales.getSales());
        }
    }

    private void onTransactionsLoaded(Resource<Transactions> listResource) {
        if (listResource == null || !isAdded() || getActivity() == null) {
            return;
        }
        Transactions transactions = listResource.data;
        if (transactions == null || transactions.getPromoterTransaction() == null) {
            transactionAdapter.getValue().submitList(new ArrayList<>());
        } else {
            List<Voucher> promoterSalesList = transactions.getPromoterTransaction();
            transactionAdapter.getValue().submitList(new ArrayList<>(promoterSalesList));
            updateTransactionTotal(transactions.getPromoterTransaction());
        }
    }

    private void onClosingStocksLoaded(Resource<FirmPromoterClosingStock> listResource) {
        if (listResource == null || !isAdded() || getActivity() == null) {
            return;
        }
        FirmPromoterClosingStock closingStock = listResource.data;
        if (closingStock == null || closingStock.getClosingStocks() == null) {
            closingStockAdapter.getValue().submitList(new ArrayList<>());
        } else {
            List<SaleSummary> salesSummaries = closingStock.getClosingStocks();
            closingStockAdapter.getValue().submitList(new ArrayList<>(salesSummaries));
            updateClosingStockTotal(closingStock.getClosingStocks());
        }
    }

    private void onDateRangeSelected(Pair<Long, Long> selection) {
        // Converts the picker's values back by subtracting DateUtils.getTimeZoneRawOffset(), the
        // reverse of the shift in onClick. With an offset of 3,600,000 ms, a picked value of
        // 1,000,000,000 becomes a Date at 996,400,000.
        viewModel.getReportDate().setValue(new Pair<>(new Date(selection.first - DateUtils.getTimeZoneRawOffset()), new Date(selection.second - DateUtils.getTimeZoneRawOffset())));
    }

    /**
     * Sums getTotalCost over every row into totalSummary, which all three lists share. Whichever
     * list loads last decides the shown total.
     */
    private void updateClosingStockTotal(List<SaleSummary> saleSummaries) {
        double total = 0;
        for (SaleSummary saleSummary : saleSummaries) {
            total += saleSummary.getTotalCost();
        }
        viewModel.getTotalSummary().set(total);
    }
    private void updateSalesTotal(List<SalesInvoice> saleSummaries) {
        double total = 0;
        for (SalesInvoice saleSummary : saleSummaries) {
            // Example: invoices costing 120.5 and 79.5 give a total of 200.0.
            total += saleSummary.getTotalCost();
        }
        viewModel.getTotalSummary().set(total);
    }

    /**
     * Clears the total, then picks the adapter by flag priority. Sales wins over closing stock,
     * and any other state shows the voucher adapter. It then sets reportDate to its own value,
     * which still notifies reportDate's observers even though the range is unchanged.
     */
    private void updateAdapter() {
        viewModel.getTotalSummary().set(0d);

        // Nothing changes if the view binding is gone, except the total reset above.
        if (binding.getValue() != null) {
            if (viewModel.getPromoterSales().get()) {
                binding.getValue().recyclerView.setAdapter(salesAdapter.getValue());
                viewModel.getReportDate().setValue(viewModel.getReportDate().getValue());
            } else if (viewModel.getClosingStock().get()) {
                binding.getValue().recyclerView.setAdapter(closingStockAdapter.getValue());
                viewModel.getReportDate().setValue(viewModel.getReportDate().getValue());
            } else { // inward and damage return
                binding.getValue().recyclerView.setAdapter(transactionAdapter.getValue());
                viewModel.getReportDate().setValue(viewModel.getReportDate().getValue());
            }
        }
    }

    private void updateTransactionTotal(List<Voucher> transactions) {
        double total = 0;
        for (Voucher transaction : transactions) {
            total += transaction.getTotalCost();
        }
        viewModel.getTotalSummary().set(total);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Live data is observed before the staff uid is applied, so observers are already attached
        // when updateStaff runs.
        Bundle arguments = getArguments();
        observeLiveData();
        if (arguments != null) {
            final DmsPromoterSummaryFragmentArgs args = DmsPromoterSummaryFragmentArgs.fromBundle(arguments);
            final String staffUid = args.getStaffUid();
            viewModel.updateStaff(staffUid);
        }

        // Replaces the default voucher adapter set in onCreateView with the one that matches the
        // current flags.
        updateAdapter();

        // These registrations outlive the view unless removed, and onDestroyView removes each one.
        viewModel.getInward().addOnPropertyChangedCallback(typeSelection);
        viewModel.getDamageReturn().addOnPropertyChangedCallback(typeSelection);
        viewModel.getPromoterSales().addOnPropertyChangedCallback(typeSelection);
        viewModel.getClosingStock().addOnPropertyChangedCallback(typeSelection);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        @NonNull final DmsPromoterDashBoardBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.promoter_summary_list, container, false);

        // The adapters are recreated with every view and held through FragmentScopedHolder, so
        // each view gets its own.
        transactionAdapter = new FragmentScopedHolder<>(this, new FootprintAdapter(handler));
        salesAdapter = new FragmentScopedHolder<>(this, new StaffSaleSummaryAdapter(handler));
        closingStockAdapter = new FragmentScopedHolder<>(this, new StaffClosingStockAdapter(handler));

        transactionAdapter.getValue().setClickListener(new ResultHandler<Voucher>() {
            @Override
            public void setResult(Voucher result) {
                // The view model is scoped to the activity, so the invoice screen reached by
                // navigation can read the same instance.
                final PromoterProductInvoiceViewModel promoterProductInvoiceViewModel = new ViewModelProvider(getActivity(), new ViewModelFactory((FFT) getActivity().getApplicationContext())).get(PromoterProductInvoiceViewModel.class);

                final Invoice invoice = new Invoice();
                // The Invoice is stored before its fields are filled. Readers of this observable
                // see the same object once it is complete.
                promoterProductInvoiceViewModel.getInvoice().set(invoice);
                invoice.setFirmUid(result.getFromFirmUid());
                invoice.setFirm(result.getFromFirm());
                invoice.setToFirm(result.getToFirm());
                invoice.setUid(result.getUid());
                invoice.setInvoiceNumbers(result.getVoucherNumber());
                // transaction type 2 is an inward voucher
                if (result.getTransactionType() == 2) {
                    invoice.setType("Inward");
                } else {
                    invoice.setType("Damage Return");
                }

                final List<BillItem> billItems = new ArrayList<>();
                for (TransactionItem item : result.getItems()) {
                    BillItem billItem = new BillItem();
                    billItem.setItemUnit(item.getUnit());
                    billItem.bindProduct(item.getProduct());
                    billItem.setQuantity(item.getQuantity());
                    // Each item's selling price is applied as its rate before the invoice totals
                    // are calculated.
                    billItem.applyRate(item.getSellingPrice());
                    billItems.add(billItem);
                }
                invoice.setItems(billItems);
                // Totals are computed only after all bill items are attached, so they cover every
                // item.
                invoice.calculateTotals();

                getBackgroundExecutor().execute(this::navigateToInvoice);
            }

            private void navigateToInvoice() {
                navigateTo(R.id.invoicePdfFragment);
            }
        });

        salesAdapter.getValue().setClickListener(new ResultHandler<SalesInvoice>() {
            @Override
            public void setResult(SalesInvoice salesInvoice) {
                final PromoterProductInvoiceViewModel promoterProductInvoiceViewModel = new ViewModelProvider(getActivity(), new ViewModelFactory((FFT) getActivity().getApplicationContext())).get(PromoterProductInvoiceViewModel.class);

                final Invoice invoice = new Invoice();
                promoterProductInvoiceViewModel.getInvoice().set(invoice);
                invoice.setFirmUid(salesInvoice.getFromFirmUid());
                invoice.setFirm(salesInvoice.getFromFirm());
                // Sales invoices carry the promoter's customer through the view model rather than
                // through a to-firm on the invoice.
                promoterProductInvoiceViewModel.getPromoterCustomer().set(salesInvoice.getToPromoterCustomer());
                invoice.setUid(salesInvoice.getUid());
                invoice.setType("Sales");

                final List<BillItem> billItems = new ArrayList<>();
                for (InvoiceItem item : salesInvoice.getItems()) {
                    BillItem billItem = new BillItem();
                    billItem.setItemUnit(item.getUnit());
                    billItem.bindProduct(item.getProduct());
                    billItem.setQuantity(item.getQuantity());
                    billItem.applyRate(item.getSellingPrice());
                    billItems.add(billItem);
                }
                invoice.setItems(billItems);
                invoice.calculateTotals();

                getBackgroundExecutor().execute(this::navigateToInvoice);
            }

            private void navigateToInvoice() {
                navigateTo(R.id.invoicePdfFragment);
            }
        });
        closingStockAdapter.getValue().setCallback(new ResultHandler<SaleSummary>() {
            @Override
            public void setResult(SaleSummary saleSummary) {
                final PromoterProductInvoiceViewModel promoterProductInvoiceViewModel = new ViewModelProvider(getActivity(), new ViewModelFactory((FFT) getActivity().getApplicationContext())).get(PromoterProductInvoiceViewModel.class);

                final Invoice invoice = new Invoice();
                promoterProductInvoiceViewModel.getInvoice().set(invoice);
                invoice.setFirmUid(saleSummary.getFirmUid());
                invoice.setFirm(saleSummary.getFirm());
                invoice.setUid(saleSummary.getUid());
                invoice.setType("Closing Stock");

                final List<BillItem> billItems = new ArrayList<>();
                for (SaleItem item : saleSummary.getItems()) {
                    BillItem billItem = new BillItem();
                    billItem.setItemUnit(item.getUnit());
                    billItem.bindProduct(item.getProduct());
                    // Closing stock uses the item's MRP as the rate. Its quantity goes into the
                    // stock balance instead of the quantity, and the row's own total cost is kept
                    // as the closing stock amount.
                    billItem.applyRate(item.getMrp());
                    billItem.setStockBalance(item.getQuantity());
                    billItem.setClosingStockAmount(item.getTotalCost());
                    billItems.add(billItem);
                }
                invoice.setItems(billItems);
                invoice.calculateTotals();

                getBackgroundExecutor().execute(this::navigateToInvoice);
            }

            private void navigateToInvoice() {
                navigateTo(R.id.invoicePdfFragment);
            }
        });
        viewDataBinding.setViewModel(viewModel);
        viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        binding = new FragmentScopedHolder<>(this, viewDataBinding);
        // Shows the voucher adapter until onActivityCreated calls updateAdapter.
        binding.getValue().recyclerView.setAdapter(transactionAdapter.getValue());
        return viewDataBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Removes exactly the callback instance that onActivityCreated added to each flag.
        viewModel.getInward().removeOnPropertyChangedCallback(typeSelection);
        viewModel.getDamageReturn().removeOnPropertyChangedCallback(typeSelection);
        viewModel.getPromoterSales().removeOnPropertyChangedCallback(typeSelection);
        viewModel.getClosingStock().removeOnPropertyChangedCallback(typeSelection);
        super.onDestroyView();
    }

    @NotNull
    @Override
    public Class<DmsPromoterDashBoardViewModel> getViewModelClass() {
        return DmsPromoterDashBoardViewModel.class;
    }

    @Override
    public void onClick(View v) {
        MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
        builder.setTheme(R.style.DatePicker);
        // Assumes reportDate already holds a range. Each end is shifted forward by the raw time
        // zone offset, which onDateRangeSelected subtracts again, so the range is unchanged if the
        // user confirms without editing.
        builder.setSelection(new Pair<>(viewModel.getReportDate().getValue().first.getTime() + DateUtils.getTimeZoneRawOffset(), viewModel.getReportDate().getValue().second.getTime() + DateUtils.getTimeZoneRawOffset()));
        MaterialDatePicker<Pair<Long, Long>> picker = builder.build();
        picker.addOnPositiveButtonClickListener(this::onDateRangeSelected);
        picker.show(getParentFragmentManager(), null);
    }

    private class TransactionTypeSelection extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Only a flag changing to false triggers a refresh. A flag being set to true does
            // nothing here.
            if (!((ObservableBoolean) sender).get()) {
                updateAdapter();
            }
        }
    }
}
