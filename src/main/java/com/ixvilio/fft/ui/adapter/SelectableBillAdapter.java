/*
 * Binds Bill records into the bill layout. A bill shows its checkbox and toggle callback only when
 * its target firm uid is in the selected uid list. Tapping the toggle flips the bill's selected
 * flag.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.AbstractBillBinding;
import com.ixvilio.fft.db.model.collection.Bill;
import com.ixvilio.fft.ui.common.BindingListAdapter;

import java.util.List;

public class SelectableBillAdapter extends BindingListAdapter<Bill, AbstractBillBinding> {

    private final DataBindingComponent bindingComponent;
    /**
     * Must be set before the first bind, because bindItem calls contains on it directly.
     */
    private List<String> selectedUids;
    /**
     * One shared toggle handler, given only to rows whose checkbox is shown.
     */
    private SelectionToggle toggleListener = new SelectionToggle();

    public SelectableBillAdapter(DataBindingComponent bc) {
        this.bindingComponent = bc;
    }

    @Override
    protected boolean areItemsTheSame(Bill oldItem, Bill newItem) {
        // No two bills are ever treated as the same item, so the content check below is never
        // reached with a match.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Bill oldItem, Bill newItem) {
        return oldItem.getUid().equals(newItem.getUid());
    }

    @Override
    protected void bindItem(AbstractBillBinding binding, Bill item) {
        // The test uses the bill's target firm uid, not the bill's own uid.
        if (selectedUids.contains(item.getToFirmUid())) {
            binding.setCallback(toggleListener);
            binding.checkBox.setVisibility(View.VISIBLE);
        } else {
            // Clearing the callback on hidden rows matters because views are reused, so a recycled
            // row could otherwise keep a toggle from an earlier bill.
            binding.setCallback(null);
            binding.checkBox.setVisibility(View.GONE);
        }
        binding.setBill(item);
    }

    @Override
    protected AbstractBillBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.bill, parent, false, bindingComponent);
    }

    /**
     * Only stores the list reference. Rows already bound do not change until they are rebound.
     */
    public void setSelectedUids(List<String> selectedUids) {
        this.selectedUids = selectedUids;
    }

    private class SelectionToggle implements ResultHandler<Bill> {

        @Override
        public void setResult(Bill firm) {
            // Flips the bill's own selected flag in place and does not update the selected uid
            // list.
            firm.setSelected(!firm.isSelected());
        }

    }

}
