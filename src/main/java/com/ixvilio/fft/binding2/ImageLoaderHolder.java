/*
 * Supplies data binding with one FragmentImageLoader per fragment, so image loads started from
 * that fragment's layouts follow its Glide lifecycle.
 */
package com.ixvilio.fft.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;

public class ImageLoaderHolder implements DataBindingComponent {
    private final FragmentImageLoader imageLoader;

    public ImageLoaderHolder(Fragment fragment) {
        imageLoader = new FragmentImageLoader(fragment);
    }

    @Override
    public FragmentImageLoader getFragmentImageLoader() {
        return imageLoader;
    }
}
