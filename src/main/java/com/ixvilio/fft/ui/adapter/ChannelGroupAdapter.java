/*
 * Shows groups of field activities. Each FirmItems row binds its first FieldActivity as the
 * group's header and fills a nested StaffChannelAdapter with all of the group's items, including
 * that first one. The outer row binding receives channelListener directly. Clicks inside a nested
 * list go to forwardListener, which hands them on to whatever channelListener is set at the moment
 * of the click. The expanded flag is read only while a row binds, so a change shows only on rows
 * bound after it.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.fft.FieldActivity;
import com.ixvilio.fft.model.FirmItems;
import com.ixvilio.fft.binding.StaffChannelActivityBinding;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class ChannelGroupAdapter extends BindingListAdapter<FirmItems, StaffChannelActivityBinding> {

    /**
     * Used to inflate each group row and handed on to every nested StaffChannelAdapter, so nested
     * rows use the same binding component.
     */
    @NonNull
    private final DataBindingComponent dataBindingComponent;
    private boolean expanded;
    private ResultHandler<FieldActivity> channelListener;
    /**
     * Reads channelListener when a result arrives, not when the nested adapter is built. A
     * listener set or cleared later therefore still applies to nested lists that are already
     * bound. With no listener set, the result is dropped.
     */
    private ResultHandler<FieldActivity> forwardListener = new ResultHandler<FieldActivity>() {
        @Override
        public void setResult(FieldActivity result) {
            if (channelListener != null) {
                channelListener.setResult(result);
            }
        }
    };

    public ChannelGroupAdapter(@NonNull DataBindingComponent dataBindingComponent) {
        this.dataBindingComponent = dataBindingComponent;
    }

    /**
     * Returning false for both identity and content makes every item count as new. Each submitted
     * list therefore rebinds all rows and rebuilds their nested adapters.
     */
    @Override
    protected boolean areItemsTheSame(FirmItems oldItem, FirmItems newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(FirmItems oldItem, FirmItems newItem) {
        return false;
    }

    @Override
    protected void bindItem(StaffChannelActivityBinding binding, FirmItems item) {
        binding.setModel(channelListener);
        // The group needs at least one item, because the first one supplies the header entity.
        FieldActivity entity = item.getItems().get(0);
        binding.setStaffChannelActivity(entity);
        binding.setEnabled(expanded);
        // A fresh nested adapter is made on each bind, so a recycled row never keeps the previous
        // group's list or callback.
        StaffChannelAdapter adapter = new StaffChannelAdapter(dataBindingComponent);
        adapter.setCallback(forwardListener);
        binding.list.setAdapter(adapter);
        adapter.submitList(item.getItems());
    }

    @Override
    protected StaffChannelActivityBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.staff_channel_activity,
                parent,
                false,
                dataBindingComponent
        );
    }

    /**
     * Affects only rows bound after the call. Rows already on screen keep their old enabled state
     * until they are rebound.
     */
    public void setExpanded(boolean status) {
        this.expanded = status;
    }

    public void setChannelListener(@Nullable ResultHandler<FieldActivity> callback) {
        this.channelListener = callback;
    }
}
