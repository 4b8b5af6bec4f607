/*
 * Displays one image: it inflates a photo layout whose image loading goes through an
 * ImageLoaderHolder binding component, then gives the layout the imageUrl navigation argument.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixvilio.fft.binding2.ImageLoaderHolder;
import com.ixvilio.fft.binding.PhotoViewBinding;

public class ImageViewFragment extends Fragment {
    private PhotoViewBinding binding;
    private ImageLoaderHolder listener = new ImageLoaderHolder(this);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImageViewFragmentArgs args = ImageViewFragmentArgs.fromBundle(getArguments());
        // Runs after onCreateView, so the binding already exists; a missing argument passes a null
        // URL.
        binding.setImageUrl(args.getImageUrl());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, 2131493042, container, false, listener);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
