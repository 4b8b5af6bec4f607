/*
 * Shows a dashboard list of staff members and dials a staff member's number when their row is
 * tapped. The binding is created in onCreateView. onActivityCreated then wires the refresh
 * handler, the chart label tags and the adapter, and starts the first load. Each load takes the
 * staff LiveData from the dashboard view model, hands it to the binding and observes it. Every
 * emission replaces the adapter's staff list.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.StaffAdapter;
import com.ixvilio.fft.binding.BaseDashboardBinding;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.graphql.DashboardStaff;
import com.ixvilio.fft.graphql.DashboardStaffData;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.DashboardViewModel;
import com.ixvilio.fft.util.IntentHelper;

import java.util.ArrayList;

/**
 * Acts as the adapter's row listener through ResultHandler<Staff>, so row taps arrive in
 * setResult.
 */
public class StaffListFragment extends BaseFragment<DashboardViewModel> implements ResultHandler<Staff> {
    private FragmentScopedHolder<BaseDashboardBinding> binding;
    /**
     * Holds the staff adapter; it is created in onActivityCreated, so methods that use it must run
     * after that.
     */
    private FragmentScopedHolder<StaffAdapter> chartAdapter;

    /**
     * The refresh value is ignored; any refresh request from the binding simply reloads the staff
     * data.
     */
    private void onRefreshRequested(Object refresh) {
        loadDashboardStaff();
    }

    private void showDashboardStaff(Resource dashboardStaff) {
        if (dashboardStaff != null) {
            // The list is reset before any checks, so a response with no data, no dashboard or no
            // staff leaves the adapter holding an empty list.
            chartAdapter.getValue().setStaffList(new ArrayList<>());
            DashboardStaffData data = (DashboardStaffData) dashboardStaff.data;
            if (data != null) {
                DashboardStaff dashboard = data.getDashboardStaff();
                if (dashboard != null && dashboard.getStaff() != null) {
                    if (dashboard.getStaff().size() > 0) {
                        chartAdapter.getValue().setStaffList(dashboard.getStaff());
                        chartAdapter.getValue().notifyDataSetChanged();
                    }
                }
            }
        }
    }

    private void loadDashboardStaff() {
        // The LiveData is fetched again on every load and given to the binding before it is
        // observed, so layout expressions and this observer follow the same instance.
        LiveData<Resource<DashboardStaffData>> liveData = viewModel.getDashboardStaffLiveData();
        binding.getValue().setDashboardLiveData(liveData);
        liveData.observe(getViewLifecycleOwner(), (data) -> showDashboardStaff(data));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on onCreateView having already filled the binding holder.
        binding.getValue().setResultHandler((value) -> onRefreshRequested(value));
        binding.getValue().setLabelledTags(viewModel.getDashboardChart());
        binding.getValue().recyclerView.addItemDecoration(
                new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // The adapter takes the chart label from the view model, so getDashboardChart must be
        // ready before the adapter is built.
        StaffAdapter adapter = new StaffAdapter(viewModel.getDashboardChart().getLabel());
        adapter.setListener(this);
        chartAdapter = new FragmentScopedHolder<>(this, adapter);
        binding.getValue().recyclerView.setAdapter(chartAdapter.getValue());
        loadDashboardStaff();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the dashboard layout by its resource id without attaching it to the container;
        // the fragment returns the root itself.
        BaseDashboardBinding baseBinding = DataBindingUtil.inflate(inflater, 2131493240, container, false);
        baseBinding.setLifecycleOwner(getViewLifecycleOwner());
        this.binding = new FragmentScopedHolder<>(this, baseBinding);
        return binding.getValue().getRoot();
    }

    @Override
    public Class<DashboardViewModel> getViewModelClass() {
        return DashboardViewModel.class;
    }

    @Override
    public void setResult(Staff value) {
        // Dials only when a phone value is present, but passes the national number form to the
        // dialer.
        if (!TextUtils.isEmpty(value.getPhone())) {
            IntentHelper.dialPhone(getActivity(), value.getNationalNumber());
        }
    }

    @Override
    public void onClick(View v) {
    }
}
