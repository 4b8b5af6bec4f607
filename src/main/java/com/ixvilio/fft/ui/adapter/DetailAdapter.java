/*
 * Binds ChannelActivityEntry rows into the channel_activity_form layout, wiring four entry
 * callbacks, a label callback and the selected date into each row. Before binding, bindItem writes
 * the constructor's categoryId into the entry's count and the current unit into the entry, so
 * entries are changed in place each time they are shown. Setters must be called before rows are
 * bound for those rows to pick up their values.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.DateFilterDialogBinding;
import com.ixvilio.fft.db.model.fft.ChannelActivityEntry;
import com.ixvilio.fft.model.BatchStats;
import com.ixvilio.fft.ui.common.BindingListAdapter;

import java.util.Date;

public class DetailAdapter extends BindingListAdapter<ChannelActivityEntry, DateFilterDialogBinding> {

    private ResultHandler<ChannelActivityEntry> clickListener;
    private ResultHandler<ChannelActivityEntry> deleteListener;
    private ResultHandler<ChannelActivityEntry> editListener;
    private final DataBindingComponent component;
    /**
     * Null until setUnit is called; until then each bound entry gets a null unit.
     */
    private BatchStats unit;
    private Date date;
    private ResultHandler<String> labelListener;
    private int categoryId;

    public DetailAdapter(DataBindingComponent component, int categoryId) {
        this.component = component;
        this.categoryId = categoryId;
    }

    @Override
    protected void bindItem(DateFilterDialogBinding binding, ChannelActivityEntry value) {
        // The names do not line up one to one: clickListener becomes the done callback,
        // labelListener the cancel callback, editListener the click callback and deleteListener
        // the reset callback.
        binding.setDoneCallback(clickListener);
        binding.setCancelCallback(labelListener);
        binding.setSelectedDate(date);
        binding.setClickCallback(editListener);
        binding.setResetCallback(deleteListener);
        // Overwrites the entry's count with categoryId on every bind; with categoryId 0, every
        // shown entry ends up with count 0.
        value.setCount(categoryId);
        value.setUnit(unit);
        binding.setAccount(value);
    }

    @Override
    protected DateFilterDialogBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.channel_activity_form, parent, false, component);
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setClickListener(ResultHandler<ChannelActivityEntry> clickListener) {
        this.clickListener = clickListener;
    }

    public void setLabelListener(ResultHandler<String> labelListener) {
        this.labelListener = labelListener;
    }

    public void setDeleteListener(ResultHandler<ChannelActivityEntry> deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setEditListener(ResultHandler<ChannelActivityEntry> editListener) {
        this.editListener = editListener;
    }

    public void setUnit(BatchStats unit) {
        this.unit = unit;
    }

    /**
     * Both comparisons return false, so no entry is ever matched across lists.
     */
    @Override
    protected boolean areItemsTheSame(ChannelActivityEntry oldItem, ChannelActivityEntry newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(ChannelActivityEntry oldItem, ChannelActivityEntry newItem) {
        return false;
    }
}
