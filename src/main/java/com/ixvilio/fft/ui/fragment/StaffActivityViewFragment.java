/*
 * Shows one staff member's activities for a single report date. When arguments carry a non-empty
 * staff uid, that uid and the parsed report date go into the view model and the report is loaded
 * from the server right away. Otherwise the current user is fetched and its uid is used to load
 * the report on the background executor. Loaded rows go into a CategoryAdapter, after which staff
 * attendance and firm counts are updated. Picking a date updates the report date and the filter
 * LiveData, and the chosen date is written back to the arguments on pause and to the saved state.
 */
package com.ixvilio.fft.ui.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.CategoryAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.StaffActivityViewFragmentBinding;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.ui.viewmodel.StaffActivityListViewModel;
import com.ixvilio.fft.util.DateFormats;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StaffActivityViewFragment extends BaseFragment<StaffActivityListViewModel> {

    /**
     * Built once and kept across view recreation; each new binding gets the same adapter in
     * onCreateView.
     */
    private CategoryAdapter adapter;
    private StaffActivityViewFragmentBinding binding;
    private DataBindingComponent listListener = new ImageLoaderHolder(this);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if(getArguments() != null) {
            String staffUid     = ChannelActivityViewFragmentArgs.fromBundle(getArguments()).getStaffUid();
            String reportDate   = ChannelActivityViewFragmentArgs.fromBundle(getArguments()).getReportDate();
            // An empty uid skips the report date as well, leaving the view model's current values.
            if(!TextUtils.isEmpty(staffUid)) {
                viewModel.setStaffUid(staffUid);

                try {
                    // A date that fails to parse leaves the previous report date in place.
                    viewModel.getReportDate().set(DateFormats.dateFormat.parse(reportDate));
                }
                catch (ParseException e) {}
            }
        }

        binding.setStaffActivityListViewModel(viewModel);
        // With no uid from arguments or an earlier pass, the user is fetched first and
        // onStaffLoaded starts the load.
        if(TextUtils.isEmpty(viewModel.getStaffUid()))
            viewModel.getUser(this::onStaffLoaded);
        else {
            // The server fetch flag is set before loadReport runs.
            viewModel.getServerFetch().set(true);
            loadReport();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding     = DataBindingUtil.inflate(inflater, R.layout.staff_activity_view_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        if(adapter == null)
            adapter = new CategoryAdapter(listListener);
        binding.activityList.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Writes the chosen date into the fragment's own arguments under reportDate, so the
        // arguments no longer hold only the date navigated with.
        Bundle bundle = getArguments();
        if(bundle != null)
            bundle.putString("reportDate", DateFormats.dateFormat.format(viewModel.getReportDate().get()));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Formatting needs a non-null report date at save time.
        outState.putString("reportDate", DateFormats.dateFormat.format(viewModel.getReportDate().get()));
        super.onSaveInstanceState(outState);
    }

    @Override
    public Class<StaffActivityListViewModel> getViewModelClass() {
        return StaffActivityListViewModel.class;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(viewModel.getReportDate().get());
            // The dialog opens on the current report date, and the same Calendar is later updated
            // by onDateSet.
            new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) -> onDateSet(calendar, view, year, month, dayOfMonth), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        }
    }

    private void onDateSet(Calendar calendar, DatePicker view, int year, int month, int day) {
        // Only year, month and day are replaced, so the time of day from the old report date is
        // kept; month is 0-based, as the dialog reports it.
        calendar.set(year, month, day);
        viewModel.getReportDate().set(calendar.getTime());
        // Server fetch is switched on only when the fragment was opened with arguments.
        if(getArguments() != null)
            viewModel.getServerFetch().set(true);

        updateFilterDate();
    }

    private void updateFilterDate() {
        // A new Date instance is posted, so the filter value is not the same object as the report
        // date field.
        viewModel.getFilter().setValue(new Date(viewModel.getReportDate().get().getTime()));
    }

    private void loadReport() {
        // Each call observes whatever LiveData loadReportFromServer returns with the view
        // lifecycle owner, then pushes the current date to the filter.
        viewModel.loadReportFromServer().observe(getViewLifecycleOwner(), this::onReportLoaded);
        updateFilterDate();
    }

    /**
     * Null data submits an empty list, clearing the rows rather than keeping stale ones;
     * attendance and firm counts are updated in both cases.
     */
    private void onReportLoaded(Resource<?> resource) {
        List reportables = (List) resource.data;
        if(reportables != null)
            adapter.submitList(new ArrayList<>(reportables));
        else
            adapter.submitList(new ArrayList<>());

        viewModel.updateStaffAttendance();
        viewModel.updateFirmCount();
    }

    private void reloadReport() {
        loadReport();
    }

    /**
     * The loaded user's uid becomes the staff uid, and the report load is queued only while the
     * fragment is attached to an activity.
     */
    private void onStaffLoaded(Staff user) {
        viewModel.setStaffUid(user.getUid());

        if(getActivity() != null)
            getBackgroundExecutor().execute(this::reloadReport);
    }

}
