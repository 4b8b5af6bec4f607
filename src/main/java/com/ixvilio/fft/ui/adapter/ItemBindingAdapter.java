/*
 * Lists notifications on the notification list layout. Each row gets its notification plus a click
 * handler and a long-click handler that the adapter holds for all rows. The handlers are read only
 * when a row is bound, so setting them later affects only rows bound after that.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.AttributeInfoBinding;
import com.ixvilio.fft.data.notification.Notification;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class ItemBindingAdapter extends BindingListAdapter<Notification, AttributeInfoBinding> {

    private final DataBindingComponent bindingComponent;

    private ResultHandler<Notification> clickCallback;

    private ResultHandler<Notification> longClickCallback;

    public ItemBindingAdapter(DataBindingComponent component) {
        this.bindingComponent = component;
    }

    @Override
    protected boolean areContentsTheSame(Notification oldItem, Notification newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areItemsTheSame(Notification oldItem, Notification newItem) {
        // Returns false for every pair, whatever the notifications are; content equality uses
        // Notification.equals.
        return false;
    }

    @Override
    protected void bindItem(AttributeInfoBinding binding, Notification item) {
        binding.setAttribute(item);
        // Pushes the notification into the views at once. The two handlers set afterwards are
        // applied on the binding's next pending pass, not in this one.
        binding.executePendingBindings();
        binding.setPrimaryState(clickCallback);
        binding.setSecondaryState(longClickCallback);
    }

    @Override
    protected AttributeInfoBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.notification_list, parent, false, bindingComponent);
    }

    public void setClickCallback(ResultHandler<Notification> clickCallback) {
        this.clickCallback = clickCallback;
    }

    public void setLongClickCallback(ResultHandler<Notification> longClickCallback) {
        this.longClickCallback = longClickCallback;
    }
}
