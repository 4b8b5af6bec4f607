/*
 * Shows a promoter's stock summary report for a date range as a list, grouped by firm or by
 * product, and lets the user drill into a row, pick a new range or share the list as text.
 * onCreateView reads the staff, filters, title, drill-down level and grouping from the navigation
 * arguments into fields, and every call to loadSummaryReport passes those fields to the view model
 * query. loadSummaryReport resets the adapter and swaps the observed LiveData, and onReportLoaded
 * fills the adapter from each result. Changes to the view model's sku and customer flags, a
 * refresh from the binding and a picked date range all lead back to loadSummaryReport.
 */
package com.ixvilio.fft.ui.fragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.PromoterSummaryReportBinding;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.data.report.FirmPromoterSummary;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.graphql.PromoterReportData;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.ItemListAdapter;
import com.ixvilio.fft.ui.viewmodel.PromoterReportViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.IntentHelper;
import com.ixvilio.fft.widget.AppDividerDecoration;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PromoterSummaryFragment extends BaseFragment<PromoterReportViewModel> {


    /**
     * Title from the arguments. When it is empty, onStaffLoaded replaces it with the staff's full
     * name, and the share text prints it as a second heading when it differs from that name.
     */
    private String promoterName;
    /**
     * Null until onStaffLoaded receives a non-null record; while it is null, the share text falls
     * back to promoterName.
     */
    private Staff staff;
    /**
     * Copied from the arguments and passed unchanged to the query, the staff lookup and any
     * drill-down screen.
     */
    private String staffUid;
    /**
     * Filled from the navigation arguments in onCreateView and passed unchanged to every report query.
     */
    private String state, firmUid, productUid, chain;
    private PromoterSummaryReportBinding binding;
    /**
     * Created once per fragment instance and kept when the view is recreated, so its items survive
     * a return from a drill-down screen; the share action reads its items.
     */
    private ItemListAdapter adapter;
    /**
     * The LiveData being observed now, kept so that loadSummaryReport can remove its observers
     * before it observes a newer query.
     */
    private LiveData<Resource<PromoterReportData>> currentReport;
    /**
     * One shared instance, so the object added in onCreateView is the same one removed in
     * unregisterFilterListeners.
     */
    private FilterChangeListener filterChangeListener = new FilterChangeListener();
    private ReportClickListener reportClickListener = new ReportClickListener();

    /**
     * Registered only on the view model's sku and customer flags; the cast to ObservableBoolean
     * relies on that.
     */
    private class FilterChangeListener extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable observable, int fieldId) {
            // Reload only when a filter gets switched off
            if(!((ObservableBoolean)observable).get()) {
                loadSummaryReport();
            }
        }
    }

    /**
     * Builds the drill-down action from the clicked row and this screen's arguments. With grouping
     * 0, a firm row opens a screen filtered by that firm with grouping 1. With grouping 1, a
     * product row opens a screen filtered by that product with grouping 0. The id of the other
     * kind is never set, so the destination reads it as null.
     */
    private class ReportClickListener implements ResultHandler<FirmPromoterSummary> {
        @Override
        public void setResult(FirmPromoterSummary value) {
            PromoterSummaryFragmentArgs s = PromoterSummaryFragmentArgs.fromBundle(getArguments());
            int g = viewModel.getGrouping();
            PromoterSummaryFragmentDirections.ActionPromoterSummaryFragment action =
                    PromoterSummaryFragmentDirections.actionPromoterSummaryFragment();
            // Drill down into the selected row with the opposite grouping
            switch (g) {
                case 1:
                    action.setProductUid(value.getProduct().getUid());
                    action.setTitle(value.getProduct().getShortName());
                    action.setGrouping(0);
                    break;
                case 0:
                    action.setFirmUid(value.getFirm().getUid());
                    action.setTitle(value.getFirm().getName());
                    action.setGrouping(1);
                    break;
            }
            // The child is one level deeper, for example 0 becomes 1, so it gets no row listener
            // and does not reset the orientation when destroyed.
            action.setLevel(s.getLevel()+1);
            action.setStaffUid(staffUid);
            action.setState(s.getState());
            action.setChain(s.getChain());
            // Removed before navigating, so flag changes made after leaving no longer call
            // loadSummaryReport on this fragment.
            unregisterFilterListeners();
            navigateTo(action);
        }
    }

    /**
     * Refresh callback handed to the binding in onActivityCreated; its argument is ignored.
     */
    private void onRefreshRequested(Object o) {
        loadSummaryReport();
    }

    private void onDateRangeSelected(Pair<Long, Long> range) {
        // The two longs keep their order, first then second. loadSummaryReport and the share text read first
        // as the start date and second as the end date.
        viewModel.getSummaryReportDate().set(new Pair<>(new Date(range.first), new Date(range.second)));
        loadSummaryReport();
    }

    /**
     * Runs later on the executor, so the getActivity() and isAdded() check is repeated here. Any value other than
     * "true" (case ignored) hides the share item.
     */
    private void updateShareVisibility(Menu menu, String value) {
        if (getActivity() != null && isAdded()) {
            MenuItem item = menu.findItem(R.id.share);
            item.setVisible(Boolean.parseBoolean(value));
        }
    }

    /**
     * A null or empty value leaves the share item as the menu inflated it. Any other value goes to
     * updateShareVisibility through the main thread executor.
     */
    private void applyShareVisibility(Menu menu, String value) {
        if(getActivity() != null && isAdded() && !TextUtils.isEmpty(value)) {
            getMainThreadExecutor().execute(() -> updateShareVisibility(menu, value));
        }
    }

    /**
     * Keeps the record for the share text. Its full name becomes the header text only when the
     * arguments gave no title; a null record changes nothing.
     */
    private void onStaffLoaded(Staff staff) {
        if(staff != null) {
            this.staff = staff;
            if(TextUtils.isEmpty(promoterName)) {
                promoterName = staff.getFullName();
                binding.setText(promoterName);
            }
        }
    }

    /**
     * When firm rows are present they are shown, even if product rows are also present; product
     * rows are used only when the firm list is null. If data holds neither list, the adapter keeps
     * what it had, which after loadSummaryReport is the empty list. A null response or null data
     * empties the list.
     */
    private void onReportLoaded(Resource<PromoterReportData> response) {
        if(response != null) {
            if(response.data != null) {
                List<FirmPromoterSummary> firmPromoterReports = response.data.getFirmPromoterReports();
                List<FirmPromoterSummary> productPromoterReports = response.data.getProductPromoterReports();
                if(firmPromoterReports != null) {
                    adapter.setItems(firmPromoterReports);
                } else if(productPromoterReports != null) {
                    adapter.setItems(productPromoterReports);
                }
            } else {
                adapter.setItems(new ArrayList<>());
            }
        } else {
            adapter.setItems(new ArrayList<>());
        }
    }

    /**
     * Mirrors the two add calls in onCreateView, using the same listener object for both flags.
     */
    private void unregisterFilterListeners() {
        viewModel.getSku().removeOnPropertyChangedCallback(filterChangeListener);
        viewModel.getCustomer().removeOnPropertyChangedCallback(filterChangeListener);
    }

    /**
     * Clears the list and starts a fresh query for the current date range and filters. Does
     * nothing while isAdded() is false.
     */
    private void loadSummaryReport() {
        if(!isAdded()) {
            return;
        }
        // The adapter is detached while its items are cleared and its mode is set from the current
        // grouping, then reattached so that the rows rebind for the new mode.
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(null);
        adapter.setItems(new ArrayList<>());
        adapter.setMode(viewModel.getGrouping());
        recyclerView.setAdapter(adapter);
        // This guard stops repeated loads from stacking divider decorations.
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new AppDividerDecoration(getActivity()));

        adapter.notifyDataSetChanged();

        // getSummaryReportDate() must already hold a range at this point.
        Date startDate = viewModel.getSummaryReportDate().get().first;
        Date endDate = viewModel.getSummaryReportDate().get().second;
        LiveData<Resource<PromoterReportData>> report = viewModel.getPromoterSummaryReportData(
            startDate, endDate, staffUid, firmUid, productUid, state, chain
        );
        binding.setReportLiveData(report);
        // The old query's observer is removed first; without this, a late result from it would
        // reach onReportLoaded and replace the new list.
        if(currentReport != null) {
            currentReport.removeObservers(getViewLifecycleOwner());
        }
        currentReport = report;
        report.observe(getViewLifecycleOwner(), response -> onReportLoaded(response));
    }

    /**
     * Runs after onCreateView, so binding is already inflated, and it assumes the host is an
     * AppCompatActivity. Gives the binding the header text, the view model, this fragment and the
     * refresh callback.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar);
        binding.setText(promoterName);
        binding.setViewModel(viewModel);
        binding.setSelection(this);
        binding.setState(o -> onRefreshRequested(o));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a level 0 screen resets the orientation in onDestroy. Drilled-down screens leave it
        // landscape for the screen they return to.
        getActivity().setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    /**
     * The share item's visibility is decided later by the view model's share configuration,
     * through applyShareVisibility.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(2131558412, menu);
        super.onCreateOptionsMenu(menu, inflater);
        viewModel.getShareVisibilityConfiguration(value -> applyShareVisibility(menu, value));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PromoterSummaryReportBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        PromoterSummaryFragmentArgs s = PromoterSummaryFragmentArgs.fromBundle(getArguments());
        staffUid = s.getStaffUid();
        state = s.getState();
        chain = s.getChain();
        firmUid = s.getFirmUid();
        productUid = s.getProductUid();
        int level = s.getLevel();
        binding.setCount(level);
        promoterName = s.getTitle();
        int grouping = s.getGrouping();
        // Grouping 0 turns customer on and sku off, and grouping 1 does the reverse; any other
        // value leaves both flags as they were. These sets run before the filter listener is added
        // below, so they never trigger loadSummaryReport.
        switch (grouping) {
            case 1:
                viewModel.getCustomer().set(false);
                viewModel.getSku().set(true);
                break;
            case 0:
                viewModel.getCustomer().set(true);
                viewModel.getSku().set(false);
                break;
        }
        // Looks up the staff record; onStaffLoaded may replace an empty title.
        viewModel.getStaff(staffUid, staff -> onStaffLoaded(staff));

        // True only for the first view of this instance. On a view recreated after returning from
        // a drill-down, the kept adapter and its items are reused and no new query starts.
        if(adapter == null) {
            adapter = new ItemListAdapter();
            // Rows are clickable only on the top level
            if(level == 0) {
                adapter.setListener(reportClickListener);
            }
            loadSummaryReport();
        }
        // A fresh view has no adapter attached, so this attaches the kept adapter and one divider.
        if(binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.addItemDecoration(new AppDividerDecoration(getActivity()));
            binding.recyclerView.setAdapter(adapter);
        }
        // Added on every onCreateView call. Removed in onDestroyView and before navigating away.
        viewModel.getSku().addOnPropertyChangedCallback(filterChangeListener);
        viewModel.getCustomer().addOnPropertyChangedCallback(filterChangeListener);
        return binding.getRoot();
    }

    /**
     * Only the date range control is handled. The picker opens on the current range converted to
     * epoch milliseconds, and a confirmed choice goes to onDateRangeSelected.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_date_range:
                MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
                builder.setTitleText(2131886822);
                Date startDate = viewModel.getSummaryReportDate().get().first;
                Date endDate = viewModel.getSummaryReportDate().get().second;
                builder.setSelection(new Pair<>(startDate.getTime(), endDate.getTime()));
                MaterialDatePicker<Pair<Long, Long>> dialog = builder.build();
                dialog.addOnPositiveButtonClickListener(range -> onDateRangeSelected(range));
                dialog.show(getChildFragmentManager(), null);
                break;
        }
    }

    @Override
    public void onDestroy() {
        PromoterSummaryFragmentArgs s = PromoterSummaryFragmentArgs.fromBundle(getArguments());
        if(s.getLevel() == 0) {
            getActivity().setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onDestroy();
    }

    /**
     * The listeners come off with the view, so flag changes while no view exists do not call
     * loadSummaryReport, which reads binding.
     */
    @Override
    public void onDestroyView() {
        unregisterFilterListeners();
        super.onDestroyView();
    }

    /**
     * For the share item, builds a text report from the adapter's current items and sends it with
     * IntentHelper.shareToWhatsApp. With no items it calls setProgress with a message and shares
     * nothing. Text between asterisks is shown bold in that format. Returns true for the share
     * item in both cases; other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if(menuItem.getItemId() == R.id.share) {
            int g = viewModel.getGrouping();
            List<FirmPromoterSummary> items = adapter.getItems();
            if(items != null && items.size() > 0) {
                StringBuilder d = new StringBuilder();
                // The first heading is the staff's full name if the record has loaded, otherwise
                // the title. The title is added as a second heading only when it is non-empty and
                // differs, so a screen titled with the staff name prints that name once.
                String staffName = staff != null ? staff.getFullName() : promoterName;
                d.append("*").append(staffName).append("*").append(DateFormats.newLine);
                if(!TextUtils.isEmpty(promoterName) && !promoterName.equals(staffName)) {
                    d.append("*").append(promoterName).append("*").append(DateFormats.newLine);
                }
                // The report label uses one string for grouping 0 and another for any other value.
                d.append("*____________________________________*").append(DateFormats.newLine)
                .append(g == 0 ? getString(2131886268) : getString(2131886852))
                        .append(" Promoter Report ").append(DateFormats.newLine);

                Date startDate = viewModel.getSummaryReportDate().get().first;
                Date endDate = viewModel.getSummaryReportDate().get().second;
                d.append("From ").append(DateFormats.DateFormats.format(startDate))
                        .append(" To ").append(DateFormats.DateFormats.format(endDate)).append(DateFormats.newLine)
                .append("*____________________________________*").append(DateFormats.newLine)
                .append("*");
                switch (g) {
                    case 0:
                        d.append(getString(2131886268));
                        break;
                    case 1:
                        d.append(getString(2131886852));
                        break;
                }
                // Column header line. Each item row below prints opening, purchase, sales and
                // closing, in that order, separated by pipes.
                d.append("*").append(DateFormats.newLine).append("*")
                        .append(getString(2131886664)).append("  ")
                        .append("|")
                        .append("  ").append(getString(2131886479)).append("  ")
                        .append("|")
                        .append("  ").append(getString(2131886774)).append("  ")
                        .append("|")
                        .append("  ").append(getString(2131886788)).append("  ")
                        .append("|")
                        .append("  ").append(getString(2131886222))
                        .append("*").append(DateFormats.newLine)
                .append("____________________________________").append(DateFormats.newLine);
                // Running totals: m is closing, o opening, i purchase, s return plus damage, and r
                // sales.
                double m=0, o = 0, i = 0, s = 0, r = 0;

                for (FirmPromoterSummary item : items) {

                    switch (g) {
                        case 0:
                            d.append(item.getFirm().getName());
                            break;
                        case 1:
                            d.append(item.getProduct().getShortName());
                            break;
                    }
                    d.append(DateFormats.newLine);
                    // Purchase and closing are rounded to two decimals on each row; opening and
                    // sales are printed as returned.
                    d.append(item.getOpeningStock()).append("  ")
                            .append("|")
                            .append("  ").append(DecimalUtils.roundToTwoDecimals(item.getPurchaseQty())).append("  ")
                            .append("|")
                            .append("  ").append(item.getSalesQty()).append("  ")
                            .append("|")
                            .append("  ").append(DecimalUtils.roundToTwoDecimals(item.getClosingStock()))
                            .append(DateFormats.newLine).append(DateFormats.newLine);

                    m += item.getClosingStock();
                    o += item.getOpeningStock();
                    i += item.getPurchaseQty();
                    // Each row's return is getReturnQty() + getDamageQty(); for example 2 and 1 add 3 to Total Return.
                    s += item.getReturnQty() + item.getDamageQty();
                    r += item.getSalesQty();
                }

                // The totals are doubles, so they print with a decimal point: two rows with
                // opening 10 and 5 give Total Opening 15.0. Only the closing total is rounded to
                // two decimals.
                d.append(DateFormats.newLine).append("*____________________________________*").append(DateFormats.newLine)
                        .append("*Total Opening* : *").append(o).append("*").append(DateFormats.newLine)
                        .append("*Total Inward* : *").append(i).append("*").append(DateFormats.newLine)
                        .append("*Total Sales* : *").append(r).append("*").append(DateFormats.newLine)
                        .append("*Total Return* : *").append(s).append("*").append(DateFormats.newLine)
                        .append("*Total Closing* : *").append(DecimalUtils.roundToTwoDecimals(m)).append("*").append(DateFormats.newLine)
                .append(("*____________________________________*")).append(DateFormats.newLine);
                IntentHelper.shareToWhatsApp(getActivity(), d.toString(), null, null, false);
            } else {
                setProgress(2131886641);
            }
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
        return true;
    }

    @Override
    public Class<PromoterReportViewModel> getViewModelClass() {
        return PromoterReportViewModel.class;
    }
}
