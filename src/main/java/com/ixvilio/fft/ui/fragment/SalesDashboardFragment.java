/*
 * Shows a staff sales report as a list that can be expanded row by row, filtered, and limited to a
 * date range. On first creation it copies the date range, staff name and staff UID from the
 * arguments into the view model, observes the main report LiveData, and posts the current from/to
 * pair to the view model's staff-report date LiveData. A picked range, a filter change or
 * setResult posts a new pair in the same way. Tapping a row either loads that staff member's
 * subordinates through getSalesReportDate and inserts them below it, or collapses every row under
 * it. The adapter and registrations outlive view recreation and are removed in onDestroy.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.BalanceChartAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.SalesReportFragmentBinding;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.fft.StaffSalesSummary;
import com.ixvilio.fft.graphql.SalesReportData;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.SalesReportViewModel;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SalesDashboardFragment extends BaseFragment<SalesReportViewModel> implements ResultHandler<Boolean> {

    /**
     * Set in onCreateView; each binding.getValue() call below depends on that having run.
     */
    private FragmentScopedHolder<SalesReportFragmentBinding> binding;
    /**
     * Holds the list that appendChildReports and toggleChildReports edit in place; null after
     * onDestroy.
     */
    private BalanceChartAdapter adapter;
    /**
     * Kept so that onClick can tell whether a picker is already on screen.
     */
    private MaterialDatePicker<androidx.core.util.Pair<Long, Long>> datePicker;
    private DataBindingComponent itemListener = new ImageLoaderHolder(this);
    // Reloads the report for the selected dates; boolean filters only trigger it when switched off.
    private Observable.OnPropertyChangedCallback propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (sender instanceof ObservableBoolean) {
                if (!((ObservableBoolean) sender).get()) {
                    viewModel.getStaffReportDateLiveData()
                            .setValue(Pair.create(viewModel.getFromDate().get(), viewModel.getToDate().get()));
                }
            } else {
                // Any other observable reloads on every change, using the from and to dates
                // already held in the view model.
                viewModel.getStaffReportDateLiveData()
                        .setValue(Pair.create(viewModel.getFromDate().get(), viewModel.getToDate().get()));
            }
        }
    };

    public int getTitleResId() {
        return 2131886459;
    }

    @Override
    public Class<SalesReportViewModel> getViewModelClass() {
        return SalesReportViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onDestroy sets adapter to null. A non-null adapter therefore means the list from the earlier
        // pass is kept; the arguments are read again and the report is observed for the new view.
        if (adapter == null) {
            adapter = new BalanceChartAdapter(itemListener);
            observeSalesReport();
        } else {
            applyArguments();
            viewModel.getSalesReportLiveData().observe(getViewLifecycleOwner(), salesReportObserver);
        }
        // Runs on both branches, so the recreated RecyclerView always gets the current adapter.
        binding.getValue().recyclerView.setAdapter(adapter);
        binding.getValue().setFilterValue(this);
        // Expanding a row swaps a child LiveData into the binding; onDateRangeSelected and
        // setResult bind this main one again.
        binding.getValue().setSalesData(viewModel.getSalesReportLiveData());
        binding.getValue().setSalesViewModel(viewModel);
        binding.getValue().setCommonModel(this);

        // A tap on a row expands or collapses that row.
        adapter.setPrimaryListener(this::toggleChildReports);

        // Each change of these three properties runs the callback above.
        viewModel.getSalesType().addOnPropertyChangedCallback(propertyChangedCallback);
        viewModel.getVolume().addOnPropertyChangedCallback(propertyChangedCallback);
        viewModel.getValue().addOnPropertyChangedCallback(propertyChangedCallback);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached to container here, because the fragment's view is added to its
        // container by the framework.
        SalesReportFragmentBinding dataBinding = DataBindingUtil.inflate(inflater, 2131493214, container, false);
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel.updateUserCountry();
        binding = new FragmentScopedHolder<>(this, dataBinding);
        return dataBinding.getRoot();
    }

    /**
     * Undoes what onActivityCreated registered: the report observer and the three property callbacks. Clearing
     * adapter makes the next onActivityCreated build a new one and observe again.
     */
    @Override
    public void onDestroy() {
        viewModel.getSalesReportLiveData().removeObserver(salesReportObserver);
        viewModel.getSalesType().removeOnPropertyChangedCallback(propertyChangedCallback);
        viewModel.getVolume().removeOnPropertyChangedCallback(propertyChangedCallback);
        viewModel.getValue().removeOnPropertyChangedCallback(propertyChangedCallback);
        adapter = null;
        super.onDestroy();
    }

    /**
     * Kept in a field so that onDestroy removes the same Observer instance that was registered. A new
     * method reference would not match.
     */
    final Observer<Resource<SalesReportData>> salesReportObserver = this::onSalesReportLoaded;

    @Override
    public void onClick(View v) {
        // One view ID navigates to a fixed destination; every other click opens the date picker.
        if (v.getId() == 2131297911) {
            navigateTo(2131296396);
            return;
        }
        // A second picker is skipped while one is still added; once it is gone, a new one is built
        // so that it opens on the current range.
        if (datePicker == null || !datePicker.isAdded()) {
            showDateRangePicker();
            datePicker.show(getChildFragmentManager(), null);
        }
    }

    private void showDateRangePicker() {
        // The from date is converted to millis by the core DateUtils and wrapped in a Date again,
        // while the to date is passed as it is stored.
        datePicker = DateUtils.showDateRangePicker(new Date(com.ixvilio.core.util.DateUtils.toMillis(viewModel.getFromDate().get())), viewModel.getToDate().get());
        datePicker.addOnPositiveButtonClickListener(this::onDateRangeSelected);
    }

    // Counts the rows of all expanded descendants and collapses them.
    private int countDescendants(StaffSalesSummary parent) {
        // A row with no expanded subordinates adds nothing. Example: a parent with two expanded
        // children, one showing three rows and one showing none, returns 2 + 3 + 0 = 5.
        int count = parent.getSubordinates().size();
        if (count == 0) {
            return 0;
        }
        for (StaffSalesSummary child : parent.getSubordinates()) {
            count += countDescendants(child);
        }
        // The list is cleared only after the recursion, so each level is counted once; each
        // cleared row then has an empty subordinates list, the state that the expand path checks
        // before appending.
        parent.setSubordinates(new ArrayList<>());
        return count;
    }

    private void observeSalesReport() {
        // The arguments are applied first so the pair posted below carries their dates, and the
        // observer is registered before the pair is posted.
        applyArguments();
        viewModel.getSalesReportLiveData().observe(getViewLifecycleOwner(), salesReportObserver);
        viewModel.getStaffReportDateLiveData()
                .setValue(Pair.create(viewModel.getFromDate().get(), viewModel.getToDate().get()));
    }

    private void onDateRangeSelected(androidx.core.util.Pair<Long, Long> selection) {
        // MaterialDatePicker reports UTC-midnight millis, and subtracting the raw offset moves
        // them to local midnight of the same day. Example: with a +05:30 offset (19,800,000 ms), a
        // pick of 86,400,000 becomes 66,600,000.
        Date fromDate = new Date(selection.first - DateUtils.getTimeZoneRawOffset());
        Date toDate = new Date(selection.second - DateUtils.getTimeZoneRawOffset());
        viewModel.getFromDate().set(fromDate);
        viewModel.getToDate().set(toDate);

        // An expanded row may have pointed the binding at a child LiveData, so the main report is
        // bound again before the reload.
        binding.getValue().setSalesData(viewModel.getSalesReportLiveData());
        viewModel.getStaffReportDateLiveData().setValue(Pair.create(fromDate, toDate));
    }

    private void onSalesReportLoaded(Resource<SalesReportData> resource) {
        SalesReportData data = resource.data;
        // When data is null, the current list and display flags stay as they are.
        if (data != null) {
            List<StaffSalesSummary> volumeReport = data.getSalesReport();
            // The volume report is used when the main report is absent.
            if (volumeReport == null) {
                volumeReport = data.getSalesVolumeReport();
            }
            // The display flags are applied even when neither list is present.
            adapter.setShowAmount(viewModel.getUserIndian().get());
            adapter.setShowAchieved(viewModel.getValue().get());
            if (volumeReport != null) {
                adapter.submitList(volumeReport);
            }
        }
    }

    private void appendChildReports(StaffSalesSummary parent, Resource<SalesReportData> resource) {
        // Edits the adapter's own list in place and then notifies it, instead of submitting a new
        // list.
        final List<StaffSalesSummary> reports = adapter.getItems();
        if (reports == null) {
            return;
        }
        SalesReportData data = resource.data;
        if (data != null) {
            List<StaffSalesSummary> items = data.getSalesReport();
            if (items == null) {
                items = data.getSalesVolumeReport();
            }
            if (items != null) {
                // Children are indented one level deeper than their parent.
                for (StaffSalesSummary item : items) {
                    // Example: a top-level row at position 0 gets children at 30 and grandchildren
                    // at 60.
                    item.setPosition(parent.getPosition() + 30);
                }
                // The children go directly after the parent's row, and the parent's subordinates
                // record exactly these rows, which is what countDescendants later counts and
                // removes.
                int targetIndex = reports.indexOf(parent);
                int insertIndex = targetIndex + 1;
                reports.addAll(insertIndex, items);
                parent.setSubordinates(new ArrayList<>());
                parent.getSubordinates().addAll(items);
                // Only the inserted range is announced, so the rows above keep their state.
                adapter.notifyItemRangeInserted((insertIndex), items.size());
            }
        }
    }

    private void toggleChildReports(final StaffSalesSummary parent) {
        final List<StaffSalesSummary> reports = adapter.getItems();
        if (reports == null) {
            return;
        }
        // The flag is flipped before branching: a row that was selected is currently expanded and
        // gets collapsed; any other row gets expanded.
        boolean selected = parent.isSelected();
        parent.setSelected(!selected);
        if (selected) {
            // Collapse: remove the rows shown below this entry.
            int targetIndex = reports.indexOf(parent);
            int insertIndex = targetIndex + 1;
            // countDescendants also clears the subordinates of every expanded row underneath, so
            // nested rows are included in the count.
            int childCount = 0 + countDescendants(parent);
            List<StaffSalesSummary> removeList = new ArrayList<>();
            // These rows sit contiguously after the parent, because each expand inserted its
            // children directly below its own row.
            for (int i = insertIndex; i < insertIndex + childCount; ++i) {
                removeList.add(reports.get(i));
            }
            reports.removeAll(removeList);
            adapter.notifyDataSetChanged();
        } else {
            // Expand: load the report of this staff member's subordinates.
            LiveData<Resource<SalesReportData>> liveData = viewModel
                    .getSalesReportDate(parent.getStaff().getUid());
            // The binding now shows this request's state instead of the main report's.
            binding.getValue().setSalesData(liveData);
            liveData.observe(getViewLifecycleOwner(), new Observer<Resource<SalesReportData>>() {
                @Override
                public void onChanged(Resource<SalesReportData> resource) {
                    // Updates without data are passed over; the observer removes itself after the
                    // first update that has data, so the rows are appended once.
                    if (resource.data == null)
                        return;
                    liveData.removeObserver(this);
                    // The append is skipped if the row was collapsed again, or already filled,
                    // while the request was running.
                    if (parent.isSelected() && parent.getSubordinates().isEmpty())
                        appendChildReports(parent, resource);
                }
            });
        }
    }

    private void applyArguments() {
        Bundle args = getArguments();
        if (args != null) {
            try {
                // Parse failures are swallowed: a value set before the failing line stays, the
                // rest keep their earlier values, and the staff UID below is set either way.
                viewModel.getFromDate().set(DateFormats.DATE_FORMAT.parse(StaffChannelActivityReportFragmentArgs.fromBundle(args).getFromDate()));
                viewModel.getToDate().set(DateFormats.DATE_FORMAT.parse(StaffChannelActivityReportFragmentArgs.fromBundle(args).getToDate()));
                viewModel.getStaffName().set(StaffChannelActivityReportFragmentArgs.fromBundle(args).getStaffName());
            } catch (Exception ignore) {
            }
            viewModel.setStaffUid(StaffChannelActivityReportFragmentArgs.fromBundle(args).getStaffUid());
        }
    }

    @Override
    public void setResult(Boolean result) {
        // The Boolean is not read; any result binds the main report again and reposts the current
        // range.
        binding.getValue().setSalesData(viewModel.getSalesReportLiveData());
        viewModel.getStaffReportDateLiveData()
                .setValue(Pair.create(viewModel.getFromDate().get(), viewModel.getToDate().get()));
    }
}
