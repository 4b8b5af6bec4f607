/*
 * Lists a firm's promoter transactions for the date range and firm passed as arguments, with a
 * search menu and a toolbar. loadSales empties the list, asks the view model for the report and
 * registers onReportUpdated as the update listener. The loaded sections then reach the adapter on
 * the background executor. The list is loaded again when one of four view model flags turns false
 * or when the view model reports an update. Tapping a transaction opens the edit screen only
 * within the view model's back-date limit.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.PromoterReportBinding;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.ReportSectionAdapter;
import com.ixvilio.fft.data.report.PromoterTransaction;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.ui.viewmodel.PromoterReportViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.widget.AppDividerDecoration;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PromoterSalesFragment extends BaseFragment<PromoterReportViewModel>  {

    private PromoterReportBinding binding;
    /**
     * One listener instance is shared by all four flags, so removeCallbacks can detach it from
     * each of them.
     */
    private FilterChangeListener filterChangeListener = new FilterChangeListener();
    private ReportSectionAdapter adapter;
    private ReportClickListener reportClickListener = new ReportClickListener();

    @Override
    public void onClick(View v) {

    }

    @Override
    public Class<PromoterReportViewModel> getViewModelClass() {
        return PromoterReportViewModel.class;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity)getActivity()).setSupportActionBar(binding.toolbar);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search_menu,menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= PromoterReportBinding.inflate(inflater,container,false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        viewModel.getBackValidateDays();
        // The staff name is shown as the binding keyword once the view model returns a non-null
        // staff.
        viewModel.getStaff(null,this::showStaffName);
        // The adapter lives as long as the fragment, so only the first view triggers an initial
        // load. Recreated views reuse the loaded rows.
        if(adapter==null) {
            adapter = new ReportSectionAdapter();

            adapter.setListener(reportClickListener);

            loadSales();
        }

       // A fresh view's RecyclerView has no adapter, so the divider and adapter are attached once
       // per view.
       if(binding.recyclerView.getAdapter()== null){

           binding.recyclerView.addItemDecoration(new AppDividerDecoration(getActivity()));
           binding.recyclerView.setAdapter(adapter);
       }
        // These are added on every view creation and removed in onDestroyView, so each pair of calls must
        // stay balanced.
        viewModel.getSales().addOnPropertyChangedCallback(filterChangeListener);
        viewModel.getInward().addOnPropertyChangedCallback(filterChangeListener);
        viewModel.getSalesReturn().addOnPropertyChangedCallback(filterChangeListener);
        viewModel.getDamageReturn().addOnPropertyChangedCallback(filterChangeListener);

        return binding.getRoot();
    }

    private void showStaffName(Staff staff) {
        if(staff != null){
            binding.setKeyword(staff.getFullName());
        }
    }

    private void submitList(List reportSections) {

        adapter.setItems(reportSections);
    }

    /**
     * Results that arrive after the fragment is detached are dropped.
     */
    private void onSalesLoaded(List reportSections) {
        if(!isAdded()) return;

        getBackgroundExecutor().execute(() -> {
            submitList(reportSections);
        });
    }

    private void reloadSales() {
      loadSales();
    }

    /**
     * Registered in loadSales as the view model's update listener. It reloads the list unless the
     * fragment is detached.
     */
    private void onReportUpdated(Boolean dismiss) {
        if(!isAdded()) return;

        getBackgroundExecutor().execute(() -> {
            reloadSales();
        });
    }

    private class ReportClickListener implements ResultHandler<PromoterTransaction> {
        @Override
        public void setResult(PromoterTransaction transaction) {
            Date currentDate=new Date();
            Date txDate=transaction.getDate();
            long diff = Math.abs(currentDate.getTime() - txDate.getTime());
            // The absolute gap is truncated to whole days. A transaction 3 days and 20 hours old
            // gives 3, so it is editable when the back-date limit is at least 3.
            int daydiff= (int) (TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS));
            long editdays = viewModel.getBackDateEdit();

            if (daydiff<=editdays) {

                viewModel.getFirmPromoterSalesPurchase().set(transaction);
                // The transaction is stored on the view model before navigating.
                navigateTo(R.id.action_reportFragment_to_editSales);
            }
            else{
                showToast(getString(viewModel.getSalesStringType()) + " Edit Not Allowed ");
            }
        }
    }

    private void loadSales() {
        // Returns immediately when detached; otherwise it clears the rows before each query, so
        // stale results never mix with new ones.
        if (!isAdded()) return;

       RecyclerView rv= binding.recyclerView;
        // Detaching and re-attaching the adapter around the clear resets the RecyclerView's state.
        rv.setAdapter(null);
        adapter.setItems(new ArrayList<>());
        rv.setAdapter(adapter);
        if (rv.getItemDecorationCount() == 0)
            rv.addItemDecoration(new AppDividerDecoration(getActivity()));
        // refresh the emptied list
        adapter.notifyDataSetChanged();


        PromoterSalesFragmentArgs args = PromoterSalesFragmentArgs.fromBundle(getArguments());
        // Both dates default to now. Each parse overwrites its own date only on success, so a bad
        // end date keeps a parsed start date.
        Date fromDate = new Date();
        Date toDate = new Date();

        try {
            fromDate = DateFormats.dateFormat.parse(args.getReportDate());
            toDate = DateFormats.dateFormat.parse(args.getToDateReport());
        } catch (Exception e) {
            // fall back to today when the dates can't be parsed
        }
        viewModel.getPromoterSalesReport(args.getFirmUid(), fromDate, toDate, this::onSalesLoaded);
        viewModel.setReportUpdateListener(this::onReportUpdated);
    }


    @Override
    public void onDestroyView() {
        // The callbacks are removed before super tears down the view, which keeps the additions in
        // onCreateView balanced.
        removeCallbacks();
        super.onDestroyView();
    }

    private void removeCallbacks() {
        viewModel.getSales().removeOnPropertyChangedCallback(filterChangeListener);
        viewModel.getInward().removeOnPropertyChangedCallback(filterChangeListener);
        viewModel.getSalesReturn().removeOnPropertyChangedCallback(filterChangeListener);
        viewModel.getDamageReturn().removeOnPropertyChangedCallback(filterChangeListener);
    }


    /**
     * Reloads only when a flag changes to false; a change to true does nothing. The sender is cast
     * to ObservableBoolean.
     */
    private class FilterChangeListener extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int i) {
            if(!((ObservableBoolean) sender).get())
                loadSales();
        }
    }
}
