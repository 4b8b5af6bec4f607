/*
 * Shows a ranked staff score board filtered by report type and date range, backed by a shared
 * score board view model. The date range lives in a LiveData pair on the view model. Re-posting
 * that pair, after a new range is picked, a report type radio changes or a result arrives through
 * setResult, is how the score list gets refreshed. The staff score LiveData is observed by one
 * handler, which pushes each ranking into the positioned adapter along with the current report
 * type. The radio listener is attached only while the fragment is resumed.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.time.TimeUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.base.BaseFragment;
import com.ixvilio.fft.ui.adapter.PositionedItemAdapter;
import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.StaffScoreBoardFragmentBinding;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.graphql.StaffRank;
import com.ixvilio.fft.ui.common.FragmentScopedHolder;
import com.ixvilio.fft.ui.viewmodel.StaffScoreBoarViewModel;
import com.ixvilio.fft.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;

/**
 * Receives refresh requests through ResultHandler<Boolean>, and each call re-posts the current
 * date range.
 */
public class StaffScoreBoardFragment extends BaseFragment<StaffScoreBoarViewModel> implements ResultHandler<Boolean> {
    private FragmentScopedHolder<StaffScoreBoardFragmentBinding> binding;
    private FragmentScopedHolder<PositionedItemAdapter> scoreAdapter;
    /**
     * Binding component handed to the score adapter when it is created in onActivityCreated.
     */
    private DataBindingComponent scoreCallback = new ImageLoaderHolder(this);
    /**
     * Kept between clicks so onClick can tell whether a picker is already on screen before
     * building a new one.
     */
    private MaterialDatePicker<androidx.core.util.Pair<Long,Long>> datePicker;

    /**
     * Single observer instance, so removeObservers followed by observe never leaves two copies of
     * it registered.
     */
    private class StaffScoreDataHandler implements Observer<Resource<StaffRank>> {
        @Override
        public void onChanged(Resource<StaffRank> staffRankResource) {
            // Emissions that arrive after the fragment is detached, or before the adapter holder
            // has a value, are dropped.
            if (!isAdded() || scoreAdapter.getValue() == null) {
                return;
            }
            scoreAdapter.getValue().setGroupId(viewModel.getReportType());
            // A response without data clears the list instead of keeping stale ranks.
            if (staffRankResource.data != null) {
                scoreAdapter.getValue().submitList(staffRankResource.data.getScoreBoardData());
            } else {
                scoreAdapter.getValue().submitList(new ArrayList<>());
            }
        }
    }
    private StaffScoreDataHandler scoreDataHandler = new StaffScoreDataHandler();

    private void observeStaffScores() {
        // Drops every observer bound to the view lifecycle owner before adding the handler again.
        viewModel.getStaffScoreResponse().removeObservers(getViewLifecycleOwner());
        viewModel.getStaffScoreResponse().observe(getViewLifecycleOwner(), scoreDataHandler);
    }

    private void showDatePicker() {
        // Expects the date LiveData to already hold a pair. Only the start is normalised through
        // toUtcStart; the end is passed as stored.
        Date start = new Date(TimeUtils.toUtcStart(viewModel.getScoreDateLiveData().getValue().first));
        Date end = viewModel.getScoreDateLiveData().getValue().second;
        // A new picker is built on every call; onClick checks the previous instance before calling.
        datePicker = DateUtils.showDateRangePicker(start, end);
        datePicker.addOnPositiveButtonClickListener((selection) ->
                onDateRangeSelected(selection));
    }

    /**
     * Title string resource id for this screen.
     */
    public int getTitleResId() {
        return 2131886922;
    }


    private void refreshScoreDate() {
        // Registers the handler, then sets a new Pair built from the same two dates; setValue
        // dispatches even when the values are unchanged, so observers of the range fire again.
        viewModel.getStaffScoreResponse().observe(getViewLifecycleOwner(), scoreDataHandler);
        viewModel.getScoreDateLiveData().setValue(Pair.create(
                viewModel.getScoreDateLiveData().getValue().first,
                viewModel.getScoreDateLiveData().getValue().second));
    }

    private void onDateRangeSelected(androidx.core.util.Pair selection) {
        // The range picker returns UTC midnight, read here as the local days.
        Date start = new Date((Long) selection.first - DateUtils.getTimeZoneRawOffset());
        // Worked example: a selection of 86400000 with a raw offset of 3600000 gives 82800000.
        // Only the raw offset is subtracted, so daylight saving shifts are not applied.
        Date end = new Date((Long) selection.second - DateUtils.getTimeZoneRawOffset());
        viewModel.getScoreDateLiveData().setValue(Pair.create(start,end));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is built here because scoreCallback and the view-scoped holder both need the
        // fragment; it has to exist before the recycler view is given it below.
        scoreAdapter = new FragmentScopedHolder<>(this, new PositionedItemAdapter(scoreCallback));
        binding.getValue().setViewModel(viewModel);
        binding.getValue().setCallback(this);
        binding.getValue().setViewState(this);
        // The binding observes the same staff score LiveData as the handler, so the layout and the
        // list update from one source.
        binding.getValue().setStaffRanks(viewModel.getStaffScoreResponse());
        binding.getValue().recyclerView.setAdapter(scoreAdapter.getValue());
        binding.getValue().recyclerView.addItemDecoration(new DividerItemDecoration(
                viewModel.getApplication(), DividerItemDecoration.VERTICAL));
        // Puts the third radio's drawable straight into its current state without running its
        // transition animation.
        binding.getValue().thirdRadio.jumpDrawablesToCurrentState();
        // First load: attaches the handler and emits the stored range.
        refreshScoreDate();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        StaffScoreBoardFragmentBinding binding = DataBindingUtil.inflate(inflater, 2131493245, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        this.binding = new FragmentScopedHolder<>(this, binding);
        return this.binding.getValue().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setResult(Boolean value) {
        // Any result value, true or false, triggers the same refresh.
        refreshScoreDate();
    }

    @Override
    public void onPause() {
        // The listener is removed before pausing and added back in onResume, so checked-state
        // changes made while the fragment is not resumed do not run onReportTypeChanged.
        binding.getValue().radioGroup.setOnCheckedChangeListener(null);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.getValue().radioGroup.setOnCheckedChangeListener((group,id) ->
                onReportTypeChanged(group,id));
    }

    private void onReportTypeChanged(RadioGroup group, int checkedId) {
        int groupId;
        // Maps the checked radio to a group id: daily gives 1, monthly gives 2, and every other
        // id, the third radio included, gives 0.
        switch (checkedId) {
            case R.id.dailyRadio:
                groupId = 1;
                break;
            case R.id.monthlyRadio:
                groupId = 2;
                break;
            default:
                groupId = 0;
                break;
        }
        // Order matters: the view model and adapter learn the new type first, the handler is
        // re-registered, and only then is the range re-posted to trigger a fetch for that type.
        viewModel.setReportType(groupId);
        scoreAdapter.getValue().setGroupId(groupId);
        observeStaffScores();
        viewModel.getScoreDateLiveData().setValue(Pair.create(
                viewModel.getScoreDateLiveData().getValue().first,
                viewModel.getScoreDateLiveData().getValue().second));
    }

    @Override
    public Class<StaffScoreBoarViewModel> getViewModelClass() {
        return StaffScoreBoarViewModel.class;
    }

    @Override
    public void onClick(View v) {
        // The add report button opens the filter screen. Any other clicked view opens the date
        // range picker.
        if (v.getId() == R.id.addReport) {
            navigateTo(R.id.action_staffScoreBoardFragment_to_staffScoreFilterFragment);
        } else {
            // A new picker is shown only when none exists yet or the previous one is no longer
            // added, so repeated taps do not stack pickers.
            if (datePicker == null || !datePicker.isAdded()) {
                showDatePicker();
                datePicker.show(getFragmentManager(), null);
            }
        }
    }
}
