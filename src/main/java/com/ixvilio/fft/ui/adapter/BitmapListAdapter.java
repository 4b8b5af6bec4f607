/*
 * Displays a list of bitmaps, one image view per row: createBinding inflates a row through the
 * given binding component and bindItem puts the row's bitmap into its photo view.
 */
package com.ixvilio.fft.ui.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.PhotoBinding;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class BitmapListAdapter extends BindingListAdapter<Bitmap, PhotoBinding> {

    final DataBindingComponent bindingComponent;

    public BitmapListAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(Bitmap oldItem, Bitmap newItem) {
        // Both checks answer false for every pair, so no bitmap in an old list is ever reported as
        // matching one in a new list, even the same instance.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Bitmap oldItem, Bitmap newItem) {
        return false;
    }

    @Override
    protected void bindItem(PhotoBinding binding, Bitmap item) {
        binding.photoView.setImageBitmap(item);
    }

    @Override
    protected PhotoBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.image_bitmap_view,
                parent,
                false,
                bindingComponent);
    }
}
