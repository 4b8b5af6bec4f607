/*
 * Binds Image records into the image layout and gives each row a String click handler held by the
 * adapter. Both comparison methods always return false, so no two images are ever matched.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ImageItemBinding;
import com.ixvilio.fft.db.model.collection.Image;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class ImageItemAdapter extends BindingListAdapter<Image, ImageItemBinding> {
    private final DataBindingComponent bindingComponent;
    /**
     * Null until setSelectionListener is called. Each row gets whatever value this field holds
     * when the row is bound.
     */
    private ResultHandler<String> selectionListener;

    public ImageItemAdapter(DataBindingComponent bc) {
        this.bindingComponent = bc;
    }

    /**
     * Images cannot be same
     */
    @Override
    protected boolean areItemsTheSame(Image oldItem, Image newItem) {
        // Because nothing ever matches, a newly submitted list is handled as all-new items, even
        // when it holds the same Image objects.
        return false;
    }

    /**
     * Images cannot be same
     */
    @Override
    protected boolean areContentsTheSame(Image oldItem, Image newItem) {
        // Never reached with a true identity match, since areItemsTheSame always returns false.
        return false;
    }

    @Override
    protected void bindItem(ImageItemBinding binding, Image item) {
        binding.setClickCallback(selectionListener);
        binding.setImage(item);
    }

    @Override
    protected ImageItemBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.image, parent, false, bindingComponent);
    }

    /**
     * Only stores the reference, so rows already bound keep their old handler until they are bound
     * again.
     */
    public void setSelectionListener(ResultHandler<String> selectionListener) {
        this.selectionListener = selectionListener;
    }

}
