/*
 * Shows a staff attendance report as a list rebuilt from three inputs: the view model's attendance
 * report, the user leave list and a distance config flag. Each report emission starts observing
 * the leave list, and each leave list requests the config. The config callback hands all three to
 * a background task that converts them and refills the adapter. A date picker and a staff filter
 * screen feed the view model. The filter count is shown as a badge by rebuilding the options menu
 * whenever that count changes.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.StaffAttendanceReportFragmentBinding;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.fft.LeaveRequest;
import com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.HeaderedListAdapter;

import java.util.Date;
import java.util.List;

public class StaffAttendanceReportFragment extends BaseFragment<UserAttendanceViewModel> {

    private StaffAttendanceReportFragmentBinding binding;
    private HeaderedListAdapter adapter;
    private LiveData<List<LeaveRequest>> leaveList;
    /**
     * Kept as one instance so onClick can check isAdded() on it; its listener is replaced on each
     * onActivityCreated.
     */
    private AppDatePickerFragment datePicker = new AppDatePickerFragment();
    // Refreshes the options menu so the filter count badge is redrawn
    private Observable.OnPropertyChangedCallback filterCountListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (getActivity() != null) {
                getActivity().invalidateOptionsMenu();
            }
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setViewModel(viewModel);

        viewModel.getStaffListed();

        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar);

        datePicker.setListener(new DatePickerListener() {
            @Override
            public void onDatesSelected(Date startDate, Date endDate) {
                viewModel.getFromDate().set(startDate);
                viewModel.getToDate().set(endDate);
                // Re-sets the selected reportees to their current value so observers of that live
                // data run again, with the new range already stored in the two date fields above.
                viewModel.getSelectedReportees().setValue(viewModel.getSelectedReportees().getValue());
            }

            @Override
            public void onCancel() {
            }
        });

        viewModel.getStaffAttendanceReport().observe(getViewLifecycleOwner(), this::onAttendanceReport);

        // Added here and removed in onDestroyView, so each view has one registration; the badge
        // itself is drawn in onCreateOptionsMenu.
        viewModel.getFilterCount().addOnPropertyChangedCallback(filterCountListener);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_attendance_report, menu);
        super.onCreateOptionsMenu(menu, inflater);

        MenuItem item = menu.findItem(R.id.staff_filter);
        View actionView = item.getActionView();
        if (actionView != null) {
            TextView itemView = actionView.findViewById(R.id.reportee_filter_count);
            // An item with a custom action view takes its own clicks, so they are forwarded to
            // onOptionsItemSelected.
            actionView.setOnClickListener(view -> onFilterClicked(item, view));
            if (itemView != null) {
                // The badge shows only for a positive count: a count of 3 shows "3", while 0 hides
                // the view with GONE so it takes no space.
                if (viewModel.getFilterCount().get() > 0) {
                    itemView.setVisibility(View.VISIBLE);
                    itemView.setText(String.valueOf(viewModel.getFilterCount().get()));
                } else {
                    itemView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.staff_attendance_report_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        adapter = new HeaderedListAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        viewModel.getFilterCount().removeOnPropertyChangedCallback(filterCountListener);
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item opens the staff filter screen; the item itself is not checked.
        navigateTo(R.id.action_global_staffFilterFragment);
        return true;
    }


    @Override
    public Class<UserAttendanceViewModel> getViewModelClass() {
        return UserAttendanceViewModel.class;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both view model dates must be set before this runs, since getTime() is called on them;
        // the isAdded() check keeps a second tap from showing the picker while it is already up.
        if (id == R.id.attendance_filter && !datePicker.isAdded()) {
            datePicker.clearSelection();
            datePicker.setMillisRange(
                    viewModel.getFromDate().get().getTime(),
                    viewModel.getToDate().get().getTime()
            );
            datePicker.show(getChildFragmentManager(), null);
        }
    }

    private void onFilterClicked(MenuItem item, View view) {
        onOptionsItemSelected(item);
    }


    private void onAttendanceReport(Resource resource) {
        if (resource.data == null) {
            return;
        }

        // The report is applied only once a leave list arrives. Each leave update fetches the
        // distance config again and rebuilds the list. Only the latest report's leave list is
        // observed.
        if (leaveList != null)
            leaveList.removeObservers(getViewLifecycleOwner());
        leaveList = viewModel.getUserLeaveList();
        leaveList.observe(getViewLifecycleOwner(), staffLeaves -> fetchDistanceConfig(resource, staffLeaves));
    }

    private void fetchDistanceConfig(Resource resource, List staffLeaves) {
        viewModel.getDistanceConfig(useCards -> applyDistanceConfig(resource, staffLeaves, useCards));
    }

    private void applyDistanceConfig(Resource resource, List staffLeaves, Boolean useCards) {
        // The config callback can arrive late. It is dropped when getActivity() is null or isAdded() is false.
        if (getActivity() == null || !isAdded()) return;
        // Conversion and the adapter update run on the background executor rather than on the
        // thread that delivered the config.
        getBackgroundExecutor().execute(() -> applyAttendanceReport(useCards, resource, staffLeaves));
    }

    private void applyAttendanceReport(Boolean useDateForHeader, Resource resource, List staffLeaves) {
        // The config flag is passed through as the adapter's card setting, and
        // convertAttendanceSatus builds the rows from the report data and the leave list.
        adapter.setUseCards(useDateForHeader);
        List items = viewModel.convertAttendanceSatus((List) resource.data, staffLeaves);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }
}
