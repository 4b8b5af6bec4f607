package com.ixvilio.fft.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvilio.fft.ui.fragment.BookingOrderDeliveryFragment;
import com.ixvilio.fft.ui.fragment.DeliveryViewFragment;

/**
 * Page 0 lists undelivered booking orders, and every other position shows deliveries.
 */
public class DeliveryPagerAdapter extends FragmentPagerAdapter {
    private final DeliveryViewFragment deliveryFragment;
    private final BookingOrderDeliveryFragment bookingFragment;

    public DeliveryPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        bookingFragment = new BookingOrderDeliveryFragment();
        deliveryFragment = new DeliveryViewFragment();
        // Bulk mode is set when the adapter is built, and again on a restored page in
        // instantiateItem.
        deliveryFragment.setBulkDelivery(true);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return bookingFragment;
            // Any position other than 0, including out-of-range ones, returns the delivery page.
            default:
                return deliveryFragment;
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // A page restored by the fragment manager comes back without getItem, so bulk mode is set
        // on it here too.
        if (item instanceof DeliveryViewFragment) {
            ((DeliveryViewFragment) item).setBulkDelivery(true);
        }
        return item;
    }

    @Override
    public int getCount() {
        // The count must match getItem and getPageTitle: 0 is undelivered, 1 is delivered.
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Un Delivered";
            default:
                return "Delivered";
        }
    }
}
