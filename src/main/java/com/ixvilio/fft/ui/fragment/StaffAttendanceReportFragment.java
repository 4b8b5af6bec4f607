package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.c_2;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.h_2;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.UserAttendanceBinding;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.HeaderedListAdapter;

import java.util.Date;
import java.util.List;

/**
 * Shows the staff attendance report as a headered list. The date picker and the reportee filter
 * count both feed the view model, and the menu badge follows the filter count.
 */
public class StaffAttendanceReportFragment extends BaseFragment<UserAttendanceViewModel> {

    private UserAttendanceBinding binding;
    private HeaderedListAdapter adapter;
    private AppDatePickerFragment datePicker = new AppDatePickerFragment();
    // Refreshes the options menu so the filter count badge is redrawn
    private androidx.databinding.i.a_2 filterCountListener = new androidx.databinding.i.a_2() {
        @Override
        public void onPropertyChanged(androidx.databinding.i sender, int propertyId) {
            if (x() != null) {
                x().invalidateOptionsMenu();
            }
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setViewModel(viewModel);

        viewModel.getStaffListed();

        ((c_2) x()).I(binding.toolbar);

        datePicker.setListener(new DatePickerListener() {
            @Override
            public void onDatesSelected(Date startDate, Date endDate) {
                viewModel.getFromDate().c(startDate);
                viewModel.getToDate().c(endDate);
                // Writes the current reportee selection back into itself after the dates change,
                // so whatever reacts to that value sees a change with the new range.
                viewModel.getSelectedReportees().p(viewModel.getSelectedReportees().f());
            }

            @Override
            public void onCancel() {
            }
        });

        viewModel.getStaffAttendanceReport().i(l0(), this::onAttendanceReport);

        // Registered here and removed in onDestroyView. Both steps must stay paired, or each new
        // view adds another listener.
        viewModel.getFilterCount().addOnPropertyChangedCallback(filterCountListener);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        V1(true);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_attendance_report, menu);
        super.onCreateOptionsMenu(menu, inflater);

        MenuItem item = menu.findItem(R.id.staff_filter);
        View actionView = item.getActionView();
        if (actionView != null) {
            TextView itemView = actionView.findViewById(R.id.reportee_filter_count);
            actionView.setOnClickListener(view -> onFilterClicked(item, view));
            if (itemView != null) {
                // The badge shows only for a count above zero. Zero or less hides it.
                if (viewModel.getFilterCount().b() > 0) {
                    itemView.setVisibility(View.VISIBLE);
                    itemView.setText(String.valueOf(viewModel.getFilterCount().b()));
                } else {
                    itemView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = f_2.f(inflater, R.layout.staff_attendance_report, container, false);
        binding.n0(this);

        adapter = new HeaderedListAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new h_2(x(), LinearLayoutManager.VERTICAL));

        return binding.V();
    }

    @Override
    public void onDestroyView() {
        // Removed before super.onDestroyView so the listener cannot refresh the menu after the
        // view is gone.
        viewModel.getFilterCount().removeOnPropertyChangedCallback(filterCountListener);
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item opens the staff filter, whatever its id.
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
        if (id == R.id.attendance_filter && !datePicker.q0()) {
            // The selection is cleared and the range is reset from the view model each time. The
            // picker then opens on the current filter, not on the last pick.
            datePicker.clearSelection();
            datePicker.setMillisRange(
                    viewModel.getFromDate().b().getTime(),
                    viewModel.getToDate().b().getTime()
            );
            datePicker.A2(D(), null);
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
        // distance config again and rebuilds the list.
        viewModel.getUserLeaveList().i(l0(), staffLeaves -> fetchDistanceConfig(resource, staffLeaves));
    }

    private void fetchDistanceConfig(Resource resource, List staffLeaves) {
        viewModel.getDistanceConfig(useCards -> applyDistanceConfig(resource, staffLeaves, useCards));
    }

    private void applyDistanceConfig(Resource resource, List staffLeaves, Boolean useCards) {
        // The config callback can arrive late. It is dropped when x() is null or q0() is false.
        if (x() == null || !q0()) return;
        getBackgroundExecutor().execute(() -> applyAttendanceReport(useCards, resource, staffLeaves));
    }

    /**
     * Runs on the background executor. The distance config value arrives here as useDateForHeader
     * and chooses card mode before the items are converted.
     */
    private void applyAttendanceReport(Boolean useDateForHeader, Resource resource, List staffLeaves) {
        adapter.setUseCards(useDateForHeader);
        List items = viewModel.convertAttendanceSatus((List) resource.data, staffLeaves);
        adapter.setItems(items);
        adapter.k();
    }
}
