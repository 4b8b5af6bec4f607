/*
 * Lists dashboard schedule entries and lets the user dial the staff member behind a row.
 * onActivityCreated binds a refresh action and the dashboard chart, adds a divider and a
 * ScheduleAdapter that reports selections back to this fragment, then loads; a refresh loads again
 * by the same path. Each load takes the schedule LiveData from the view model, binds it to the
 * layout and observes it for the view's lifetime. onScheduleLoaded empties the adapter, then fills
 * it only with a non-empty schedule.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.ScheduleAdapter;
import com.ixvilio.fft.binding.DashboardScheduleBinding;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.graphql.DashboardSchedule;
import com.ixvilio.fft.graphql.DashboardScheduleData;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.DashboardViewModel;
import com.ixvilio.fft.util.IntentHelper;

import java.util.ArrayList;

public class ScheduleListFragment extends BaseFragment<DashboardViewModel> implements ResultHandler<Staff> {

    private FragmentScopedHolder<ScheduleAdapter> scheduleAdapter;
    private FragmentScopedHolder<DashboardScheduleBinding> binding;


    @Override
    public Class<DashboardViewModel> getViewModelClass() {
        return DashboardViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A refresh goes through onRefresh, which ignores its argument and reloads.
        binding.getValue().setModel(this::onRefresh);
        binding.getValue().setItem(viewModel.getDashboardChart());
        binding.getValue().recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        ScheduleAdapter adapter = new ScheduleAdapter();
        // Tapping a schedule row reaches setResult below with that row's Staff.
        adapter.setSelectionCallback(this);
        scheduleAdapter = new FragmentScopedHolder<>(this, adapter);
        binding.getValue().recyclerView.setAdapter(scheduleAdapter.getValue());
        loadSchedule();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DashboardScheduleBinding dataBinding = DataBindingUtil.inflate(inflater, 2131493216, container, false);
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        binding = new FragmentScopedHolder<>(this, dataBinding);
        return dataBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
    }

    private void onRefresh(Object ignore) {
        loadSchedule();
    }

    private void onScheduleLoaded(Resource<DashboardScheduleData> resource) {
        // The adapter is emptied first, so a response with no data, a null schedule or an empty
        // one leaves none of the old rows.
        scheduleAdapter.getValue().setSchedules(new ArrayList<>());
        DashboardScheduleData data = resource.data;
        if (data != null) {
            DashboardSchedule scheduleData = data.getDashboardSchedule();
            if (scheduleData != null && scheduleData.getSchedule() != null && scheduleData.getSchedule().size() > 0) {
                scheduleAdapter.getValue().setSchedules(scheduleData.getSchedule());
                scheduleAdapter.getValue().notifyDataSetChanged();
            }
        }
    }

    private void loadSchedule() {
        LiveData<Resource<DashboardScheduleData>> liveData = viewModel.getDashboardScheduleLiveData();
        // The layout is bound to this LiveData before it is observed; onScheduleLoaded then runs
        // on each update while the view lives.
        binding.getValue().setScheduleData(liveData);
        liveData.observe(getViewLifecycleOwner(), resource -> onScheduleLoaded(resource));
    }

    @Override
    public void setResult(Staff staff) {
        // Dialing is skipped when the phone is empty; the number actually dialed is the national
        // number.
        if (!TextUtils.isEmpty(staff.getPhone())) {
            IntentHelper.dialPhone(getActivity(), staff.getNationalNumber());
        }
    }
}
