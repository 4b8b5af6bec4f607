/*
 * Binds visit schedules to data-bound rows, giving each row the schedule, an enabled flag derived
 * from the channel filter, and three click handlers. For diffing, a row's identity is its uid plus
 * staff, while content equality defers to VisitSchedule.equals. The listeners and the filter are
 * read at bind time, so each setter only affects rows bound after it is called.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.binding.BeatPlanBinding;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.VisitSchedule;
import com.ixvilio.fft.ui.common.BindingListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BeatPlanListAdapter extends BindingListAdapter<VisitSchedule, BeatPlanBinding> {
    /**
     * Passed into every inflated binding.
     */
    private final DataBindingComponent bindingComponent;
    /**
     * Channel uids whose firms get an enabled row. Null or empty means no restriction.
     */
    private List<String> channelFilter;
    private ResultHandler<VisitSchedule> beatPlanListener;
    private ResultHandler<Firm> firmListener;
    private ResultHandler<Firm> firmSelectListener;

    public BeatPlanListAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(VisitSchedule oldItem, VisitSchedule newItem) {
        // Rows are the same only when both uid and staff match; a plan stored without a staff has
        // a null one.
        return Objects.equals(oldItem.getUid(), newItem.getUid()) && Objects.equals(oldItem.getStaff(), newItem.getStaff());
    }

    @Override
    protected boolean areContentsTheSame(VisitSchedule oldItem, VisitSchedule newItem) {
        // Contents are compared with the schedule's own equality, so changes to other fields are reported.
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(BeatPlanBinding binding, VisitSchedule item) {
        binding.setBeatPlan(item);
        // An empty channel filter enables every row
        binding.setEnabled(channelFilter == null || channelFilter.isEmpty() || channelFilter.contains(item.getFirm().getChannelUid()));
        // firmListener is wired to the binding's end action, beatPlanListener to start, and
        // firmSelectListener to settings.
        binding.setEnd(firmListener);
        binding.setStart(beatPlanListener);
        binding.setSettings(firmSelectListener);
    }

    @Override
    protected BeatPlanBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                2131493209, parent, false, bindingComponent);
    }

    public void setChannelFilter(List<String> channelFilter) {
        // Null is stored as an empty list, which bindItem treats as no restriction. Nothing is
        // rebound here, so rows already shown keep their enabled state until they are bound again.
        this.channelFilter = channelFilter == null ? new ArrayList<>() : channelFilter;
    }

    public void setFirmSelectListener(ResultHandler<Firm> firmSelectListener) {
        this.firmSelectListener = firmSelectListener;
    }

    public void setBeatPlanListener(ResultHandler<VisitSchedule> beatPlanListener) {
        this.beatPlanListener = beatPlanListener;
    }

    public void setFirmListener(ResultHandler<Firm> firmListener) {
        this.firmListener = firmListener;
    }
}
