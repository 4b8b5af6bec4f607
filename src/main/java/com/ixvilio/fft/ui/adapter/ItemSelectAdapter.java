/*
 * Lists channel activity images, binding each to a channel_activity_image row together with a
 * string callback used as the row's navigator.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ChannelActivityImageBinding;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityImage;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class ItemSelectAdapter extends BindingListAdapter<StaffChannelActivityImage, ChannelActivityImageBinding> {
    private final DataBindingComponent bindingComponent;
    private ResultHandler<String> callback;

    public ItemSelectAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    /**
     * Items are matched by uid, and contents are compared by uid too, so an image whose other data
     * changed but whose uid stayed the same counts as unchanged.
     */
    @Override
    protected boolean areItemsTheSame(StaffChannelActivityImage oldItem, StaffChannelActivityImage newItem) {
        return oldItem.getUid().equals(newItem.getUid());
    }

    @Override
    protected boolean areContentsTheSame(StaffChannelActivityImage oldItem, StaffChannelActivityImage newItem) {
        return oldItem.getUid().equals(newItem.getUid());
    }

    @Override
    protected void bindItem(ChannelActivityImageBinding binding, StaffChannelActivityImage item) {
        // The callback is read when the row binds, so one set later reaches only rows bound
        // afterwards.
        binding.setNavigator(callback);
        binding.setItem(item);
    }

    @Override
    protected ChannelActivityImageBinding createBinding(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return DataBindingUtil.inflate(inflater, R.layout.channel_activity_image, parent, false, bindingComponent);
    }

    /**
     * Set this before submitting items so every row gets it.
     */
    public void setCallback(ResultHandler<String> callback) {
        this.callback = callback;
    }
}
