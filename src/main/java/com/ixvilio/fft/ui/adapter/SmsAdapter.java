/*
 * Binds each sms Recipient as the setting of an eod_order_table_item row, with no callbacks.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.SmsSettingBinding;
import com.ixvilio.fft.ui.common.BindingListAdapter;
import com.ixvilio.sms.Recipient;

public class SmsAdapter extends BindingListAdapter<Recipient, SmsSettingBinding> {

    @Override
    protected void bindItem(final SmsSettingBinding binding, final Recipient recipient) {
        binding.setSmsSetting(recipient);
    }

    @Override
    protected SmsSettingBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.eod_order_table_item, parent, false);
    }

    /**
     * Both comparisons return false, so no recipient is ever matched across lists.
     */
    @Override
    protected boolean areItemsTheSame(Recipient oldItem, Recipient newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Recipient oldItem, Recipient newItem) {
        return false;
    }
}
