/*
 * Shows staff values as numbered score rows, and gives each row the shared group id.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.SummaryItemBinding;
import com.ixvilio.fft.model.StaffValue;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class PositionedItemAdapter extends BindingListAdapter<StaffValue, SummaryItemBinding> {
    private final DataBindingComponent bindingComponent;

    public PositionedItemAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    /**
     * Zero until setGroupId runs; it is passed to every row as its total.
     */
    private int groupId;

    @Override
    protected boolean areItemsTheSame(StaffValue oldItem, StaffValue newItem) {
        // No row ever matches, so each submitted list rebinds all rows.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(StaffValue oldItem, StaffValue newItem) {
        return false;
    }

    @Override
    protected void bindItem(SummaryItemBinding binding, StaffValue item) {
        // Displayed positions start at 1
        int index = getItems().indexOf(item) + 1;
        binding.setTotal(groupId);
        binding.setItem(item);
        binding.setPosition(index);
    }

    @Override
    protected SummaryItemBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.staff_score_board, parent, false, bindingComponent);
    }

    /**
     * Only rows bound after this call see the new value.
     */
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
