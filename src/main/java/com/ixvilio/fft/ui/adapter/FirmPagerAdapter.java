/*
 * Serves the four firm editing pages to a ViewPager, with tab titles from string resources. Only
 * the address and image pages take callbacks. Each callback is kept in a field as well as set on
 * the current fragment, so it reaches the fragment whether the setter runs first or the page is
 * instantiated first. The fragment manager is told to resume only the current page.
 */
package com.ixvilio.fft.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.fragment.FirmAdditionalDetailsFragment;
import com.ixvilio.fft.ui.fragment.FirmAddressDetailsFragment;
import com.ixvilio.fft.ui.fragment.FirmBasicFragment;
import com.ixvilio.fft.ui.fragment.FirmImageFragment;

/**
 * Four fixed pages. The fragments are created once with the adapter, and getItem always hands back
 * those same instances. Pages restored by the fragment manager replace them in instantiateItem, so
 * the callbacks set below reach the pages being shown.
 */
public class FirmPagerAdapter extends FragmentPagerAdapter {

    private Context context;

    private FirmBasicFragment basicFragment = new FirmBasicFragment();
    private FirmAddressDetailsFragment addressFragment = new FirmAddressDetailsFragment();
    private FirmAdditionalDetailsFragment additionalFragment = new FirmAdditionalDetailsFragment();
    private FirmImageFragment imageFragment = new FirmImageFragment();

    private ResultHandler<Boolean> addressCallback;
    private ResultHandler<String> imageCallback;

    public FirmPagerAdapter(@NonNull FragmentManager fm, Context context) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @NonNull
    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 3 gets an empty title.
        switch (position) {
            case 0:
                return context.getString(R.string.tab_title_firm_basic);
            case 1:
                return context.getString(R.string.tab_title_firm_address);
            case 2:
                return context.getString(R.string.tab_title_firm_additional);
            case 3:
                return context.getString(R.string.photos);
        }
        return "";
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Callers must stay within 0 to 3, the range getCount gives.
        switch (position) {
            case 0:
                return basicFragment;
            case 1:
                return addressFragment;
            case 2:
                return additionalFragment;
            case 3:
                return imageFragment;
        }
        return null;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // super may return a fragment the manager already holds instead of one from getItem. Only
        // pages 1 and 3 are swapped in and given their callback; the basic and additional fields
        // keep their own instances.
        Object item = super.instantiateItem(container, position);
        if (position == 1 && item instanceof FirmAddressDetailsFragment) {
            addressFragment = (FirmAddressDetailsFragment) item;
            // Skipped while no callback is set; a later setAddressCallback then reaches this
            // instance through the replaced field.
            if (addressCallback != null) addressFragment.setResultCallback(addressCallback);
        } else if (position == 3 && item instanceof FirmImageFragment) {
            imageFragment = (FirmImageFragment) item;
            if (imageCallback != null) imageFragment.setUploadCallback(imageCallback);
        }
        return item;
    }

    @Override
    public int getCount() {
        return 4;
    }

    public void setAddressCallback(ResultHandler<Boolean> callback) {
        this.addressCallback = callback;
        // Stored for pages instantiated later, and applied at once to the fragment the field holds
        // now.
        this.addressFragment.setResultCallback(callback);
    }

    public void setImageCallback(ResultHandler<String> callback) {
        // Follows the same pattern as the address callback, using the image page's upload setter.
        this.imageCallback = callback;
        this.imageFragment.setUploadCallback(callback);
    }
}
