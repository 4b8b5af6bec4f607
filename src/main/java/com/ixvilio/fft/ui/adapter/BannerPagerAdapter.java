/*
 * Pages a list of firm images for a ViewPager, inflating one data-bound page per position with the
 * layout chosen at construction. Each page's root view is added to the container and also returned
 * as the page key. That is why isViewFromObject compares by identity and destroyItem casts the key
 * back to a View. A tap on a page's image is passed on to the image's parent view, so click
 * handling set on that view also fires for the image.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.ixvilio.fft.binding.ImageLayoutBinding;
import com.ixvilio.fft.binding.ImageFragmentBinding;
import com.ixvilio.fft.db.model.master.BaseFirmImage;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter implements View.OnClickListener {

    private DataBindingComponent bindingComponent;
    private List<BaseFirmImage> items;
    private int layoutId;

    public BannerPagerAdapter(DataBindingComponent bindingComponent,
                              List<BaseFirmImage> items,
                              int layoutId) {
        this.bindingComponent = bindingComponent;
        this.items = items;
        this.layoutId = layoutId;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the root view returned by instantiateItem, so removing it detaches exactly
        // that page.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so with no items the pager never asks for a page.
        return (items == null) ? 0 : items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Only toolbar_image_layout uses ImageFragmentBinding. Every other layout id must
        // inflate to an ImageLayoutBinding, or the assignment below fails.
        if (layoutId == com.ixvilio.fft.R.layout.toolbar_image_layout) {
            ImageFragmentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                    layoutId,
                    container, false,
                    bindingComponent);
            binding.setMaster(items.get(position));
            binding.image.setOnClickListener(this);
            container.addView(binding.getRoot());

            return binding.getRoot();
        }
        ImageLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                layoutId,
                container, false,
                bindingComponent);
        binding.setEntity(items.get(position));
        binding.image.setOnClickListener(this);
        container.addView(binding.getRoot());

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        ((View) v.getParent()).performClick();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
