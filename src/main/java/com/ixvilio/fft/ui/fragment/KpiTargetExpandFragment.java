/*
 * Lists the sub-targets of the KPI target currently selected in the UserAttendanceViewModel, after
 * filling in each sub-target's goal and achieved totals from its inputs. The adapter exists from
 * construction, so onCreateView can attach it to the list while onActivityCreated, which runs
 * later, computes the totals and submits the items. onDestroy clears the selection in the view
 * model.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.MasterAdapter;
import com.ixvilio.fft.binding.KpiItemListFragmentBinding;
import com.ixvilio.fft.db.model.master.BaseKpiTarget;
import com.ixvilio.fft.db.model.master.TargetEntry;
import com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel;

import java.util.ArrayList;

public class KpiTargetExpandFragment extends BaseFragment<UserAttendanceViewModel> {
    /**
     * Created with the fragment, so onCreateView and onActivityCreated work on the same adapter
     * instance.
     */
    private MasterAdapter kpiAdapter = new MasterAdapter();

    @Override
    public Class<UserAttendanceViewModel> getViewModelClass() {
        return UserAttendanceViewModel.class;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        BaseKpiTarget parentTarget = viewModel.getSelectedKpiTarget();
        // With no selected target, or no sub-targets, nothing is submitted and the list stays
        // empty.
        if (parentTarget != null) {
            if (parentTarget.getSubTargets() != null) {
                for (BaseKpiTarget subTarget : parentTarget.getSubTargets()) {
                    // Sum the inputs' goal and achieved values into the sub-target.
                    if (subTarget.getInputs() != null) {
                        // A sub-target with null inputs keeps its existing totals, while an empty
                        // input list resets both to 0. For example, inputs with goals 10 and 15
                        // and achieved values 4 and 6 give a goal of 25 and an achieved value of
                        // 10.
                        double targetGoal = 0, targetAchieved = 0;
                        for (TargetEntry targetEntry : subTarget.getInputs()) {
                            targetGoal += targetEntry.getTargetGoal();
                            targetAchieved += targetEntry.getTargetAchieved();
                        }
                        // The setters change the sub-target objects held by the view model, so the
                        // totals stay on them after this screen closes.
                        subTarget.setTargetGoal(targetGoal);
                        subTarget.setTargetAchieved(targetAchieved);
                    }
                }
                // A copy of the sub-target list is passed, so later changes to the parent's list
                // do not alter what the adapter was given.
                kpiAdapter.submitList(new ArrayList<>(parentTarget.getSubTargets()));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        KpiItemListFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.kpi_item_list_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.recyclerView.setAdapter(kpiAdapter);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroy() {
        // Clearing the selection on destroy means a later visit starts without a stale target.
        viewModel.setSelectedKpiTarget(null);
        super.onDestroy();
    }
}
