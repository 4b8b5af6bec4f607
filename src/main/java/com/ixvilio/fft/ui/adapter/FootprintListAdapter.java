package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.FootprintsPermissionBinding;
import com.ixvilio.fft.db.model.master.FootprintsPermission;
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.ui.common.BindingListAdapter;

import java.util.Calendar;
import java.util.Date;

public class FootprintListAdapter extends BindingListAdapter<Voucher, FootprintsPermissionBinding> {

    private final DataBindingComponent bindingComponent;
    /**
     * Bound only to rows that are newer than the cutoff. Older rows get null instead.
     */
    private ResultHandler<Voucher> recentActionListener;
    private ResultHandler<Voucher> clickListener;
    private ResultHandler<Voucher> moreActionListener;
    /**
     * This is a count of whole days. At its default of 0, the cutoff is the moment of binding, so
     * only vouchers timed after that moment get the recent action.
     */
    private int daysThreshold;

    private FootprintsPermission permission;

    public FootprintListAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(Voucher oldItem, Voucher newItem) {
        return oldItem.getUid().equals(newItem.getUid());
    }

    @Override
    protected boolean areContentsTheSame(Voucher oldItem, Voucher newItem) {
        // Contents compare the whole voucher, so a voucher whose other fields change is rebound.
        return oldItem.equals(newItem);
    }



    @Override
    protected void bindItem(FootprintsPermissionBinding binding, Voucher item) {
        Calendar voucherCal = Calendar.getInstance();
        // The voucher time must not be null, because Calendar.setTime needs a date.
        voucherCal.setTime(item.getVoucherTime());

        Calendar thresholdCal = Calendar.getInstance();
        thresholdCal.setTime(new Date());
        // This subtracts calendar days and keeps the time of day. For example, with a threshold of
        // 3 and a bind at 10:00 on the 10th, the cutoff is 10:00 on the 7th. A voucher from 10:01
        // on the 7th gets the recent action, and one from 09:59 does not.
        thresholdCal.add(Calendar.DATE, -daysThreshold);

        binding.setPermission(permission);
        binding.setSecondState(clickListener);

        // The recent action is only offered for vouchers newer than the threshold
        if(voucherCal.getTime().after(thresholdCal.getTime()))
            binding.setFirstState(recentActionListener);
        else
            binding.setFirstState(null);

        binding.setState(moreActionListener);
        binding.setFootprintsState(item);
    }

    @Override
    protected FootprintsPermissionBinding createBinding(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return DataBindingUtil.inflate(layoutInflater, R.layout.van_sales, parent, false, bindingComponent);
    }

    public void setClickListener(ResultHandler<Voucher> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The new threshold takes effect on the next bind. Rows already on screen keep their state
     * until they are rebound.
     */
    public void setDaysThreshold(int daysThreshold) {
        this.daysThreshold = daysThreshold;
    }

    public void setRecentActionListener(ResultHandler<Voucher> recentActionListener) {
        this.recentActionListener = recentActionListener;
    }
}
