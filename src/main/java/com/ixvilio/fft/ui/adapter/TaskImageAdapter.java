/*
 * Binds task images to data-bound rows and gives every row the same listener for string results.
 * Rows are matched and compared by image url alone, so two images with the same url count as one
 * item, and changes to other fields do not rebind a row.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.binding.TaskImageBinding;
import com.ixvilio.fft.db.model.ticket.TaskImage;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class TaskImageAdapter extends BindingListAdapter<TaskImage, TaskImageBinding> {
    private final DataBindingComponent bindingComponent;
    private ResultHandler<String> imageUrlListener;

    public TaskImageAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(TaskImage oldItem, TaskImage newItem) {
        // getImageUrl must not return null for the old item, or this throws.
        return oldItem.getImageUrl().equals(newItem.getImageUrl());
    }

    @Override
    protected boolean areContentsTheSame(TaskImage oldItem, TaskImage newItem) {
        return oldItem.getImageUrl().equals(newItem.getImageUrl());
    }

    @Override
    protected void bindItem(TaskImageBinding binding, TaskImage item) {
        // The listener is read at bind time, so setImageUrlListener only affects rows bound after
        // it is called.
        binding.setModel(imageUrlListener);
        binding.setTaskImage(item);
    }

    @Override
    protected TaskImageBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                2131493266, parent, false, bindingComponent);
    }

    public void setImageUrlListener(ResultHandler<String> imageUrlListener) {
        this.imageUrlListener = imageUrlListener;
    }
}
