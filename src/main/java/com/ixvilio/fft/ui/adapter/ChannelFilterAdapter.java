/*
 * Shows a list of Channel objects in rows inflated from channel_filter, setting each one as the
 * model of a CheckBoxBinding. Both the row-identity check and the content check use
 * Channel.equals. The DataBindingComponent given at construction is passed to every inflation.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.CheckBoxBinding;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class ChannelFilterAdapter extends BindingListAdapter<Channel, CheckBoxBinding> {
    private final DataBindingComponent bindingComponent;

    public ChannelFilterAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(Channel oldItem, Channel newItem) {
        // Identity and content use the same test, so a Channel that no longer equals its old value
        // counts as a different item, not as an updated one.
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(Channel oldItem, Channel newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(CheckBoxBinding binding, Channel item) {
        binding.setModel(item);
    }

    @Override
    protected CheckBoxBinding createBinding(ViewGroup parent) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.channel_filter, parent, false, bindingComponent);
    }
}
