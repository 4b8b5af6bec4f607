/*
 * Shows StaffChannelActivityFeedback rows. Each row is bound with the feedback item, a firm click
 * callback and the adapter's user field.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityFeedback;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.binding.ChannelActivityFeedbackBinding;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class UserAssignAdapter extends BindingListAdapter<StaffChannelActivityFeedback, ChannelActivityFeedbackBinding> {

    @NonNull
    private final DataBindingComponent dataBindingComponent;
    private ResultHandler<Firm> firmListener;
    private Staff user;

    public UserAssignAdapter(@NonNull DataBindingComponent dataBindingComponent) {
        this.dataBindingComponent = dataBindingComponent;
    }

    /**
     * Identity is by uid, which must be non-null on the old item.
     */
    @Override
    protected boolean areItemsTheSame(StaffChannelActivityFeedback oldItem, StaffChannelActivityFeedback newItem) {
        return oldItem.getUid().equals(newItem.getUid());
    }

    /**
     * Contents always count as changed, so every matched row is rebound on each submitted list and
     * picks up the current listener and user.
     */
    @Override
    protected boolean areContentsTheSame(StaffChannelActivityFeedback oldItem, StaffChannelActivityFeedback newItem) {
        return false;
    }

    @Override
    protected void bindItem(ChannelActivityFeedbackBinding binding, StaffChannelActivityFeedback item) {
        // Values are read at bind time, so rows show changes only once they are rebound.
        binding.setClickCallback(firmListener);
        binding.setItem(item);
        binding.setUser(user);
    }

    @Override
    protected ChannelActivityFeedbackBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.channel_activity_feedback,
                parent,
                false,
                dataBindingComponent
        );
    }


}
