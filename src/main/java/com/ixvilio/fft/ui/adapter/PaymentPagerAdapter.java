/*
 * Feeds a three-page pager of payment fragments. The three fragments are created once with the
 * adapter and handed out by position. Each page has a title drawn from string resources.
 */
package com.ixvilio.fft.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.fragment.PaymentFeedbackFragment;
import com.ixvilio.fft.ui.fragment.PaymentImageFragment;
import com.ixvilio.fft.ui.fragment.PaymentInputDetailsFragment;

public class PaymentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Used only to resolve page title resources.
     */
    private Context context;
    /**
     * Created eagerly at construction, so getItem returns these same instances on every call.
     */
    private PaymentImageFragment imageFragment = new PaymentImageFragment();
    private PaymentInputDetailsFragment inputDetailsFragment = new PaymentInputDetailsFragment();
    private PaymentFeedbackFragment feedbackFragment = new PaymentFeedbackFragment();

    public PaymentPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions 0 to 2 map to resource strings. Any other position gets an empty title.
        switch (position) {
            case 0:
                return context.getString(R.string.details_item);
            case 1:
                return context.getString(R.string.title_asset);
            case 2:
                return context.getString(R.string.label_image);
            default:
                return "";
        }
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment order here must follow the title order in getPageTitle. Positions outside 0
        // to 2 return null.
        switch (position) {
            case 0:
                return inputDetailsFragment;
            case 1:
                return feedbackFragment;
            case 2:
                return imageFragment;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // Fixed at three, matching the cases handled in getItem and getPageTitle.
        return 3;
    }

    public void setPaymentListener(ResultHandler<String> paymentListener) {
        // The listener is forwarded only to the image fragment. The other two pages do not receive
        // it.
        imageFragment.setImageNameCallback(paymentListener);
    }


}
