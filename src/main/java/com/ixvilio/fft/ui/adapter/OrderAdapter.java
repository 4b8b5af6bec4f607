/*
 * Renders BatchStats groups, each with its own nested list of ChannelActivityEntry rows. Every
 * bind of a group builds a fresh DetailAdapter and passes it the group's mode, the entry-level
 * listeners and the date held here. It then submits a copy of the group's details, sorted by
 * channel activity order when the mode is 0. Group-level select and check handlers go straight
 * onto the group binding. All listeners and the date are read at bind time, so they should be set
 * before the list is submitted.
 */
package com.ixvilio.fft.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.DateRangeBinding;
import com.ixvilio.fft.db.model.fft.ChannelActivityEntry;
import com.ixvilio.fft.model.BatchStats;
import com.ixvilio.fft.ui.common.BindingListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class OrderAdapter extends BindingListAdapter<BatchStats, DateRangeBinding> {

    private ResultHandler<ChannelActivityEntry> itemClickListener;
    private ResultHandler<ChannelActivityEntry> deleteListener;
    private ResultHandler<ChannelActivityEntry> editListener;
    private Date date;
    private final DataBindingComponent component;
    private ResultHandler<String> labelListener;
    private ResultHandler<BatchStats> selectListener;
    private ResultHandler<BatchStats> checkListener;


    public OrderAdapter(DataBindingComponent component) {
        this.component = component;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void bindItem(DateRangeBinding binding, BatchStats value) {

        binding.setOnResultCallback(selectListener);
        binding.setOnSelectCallback(checkListener);

        binding.setDate(date);
        // A new nested adapter is made per bind, so no nested state survives recycling. The
        // group's mode becomes the DetailAdapter's categoryId and is written into each entry's
        // count.
        DetailAdapter adapter = new DetailAdapter(component, value.getMode());
        adapter.setClickListener(itemClickListener);
        adapter.setLabelListener(labelListener);
        adapter.setDeleteListener(deleteListener);
        adapter.setEditListener(editListener);
        adapter.setDate(date);
        binding.recyclerView.setAdapter(adapter);

        // Copying keeps the sort below from reordering the group's own details list, and a null
        // details list becomes an empty one.
        List<ChannelActivityEntry> temp = value.getDetails() == null ? new ArrayList<>() : new ArrayList<>(value.getDetails());

        // Only mode 0 gets the unit and the sort; other modes keep the details' original order and
        // leave the unit null.
        if (value.getMode() == 0) {
            adapter.setUnit(value);
            Collections.sort(temp, new DateComparator());
        }

        adapter.submitList(temp);

        binding.setFilter(value);
        // Forces the nested adapter to redraw all of its rows after the list is handed over.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected DateRangeBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.channel_activity_group_form, parent, false, component);
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setItemClickListener(ResultHandler<ChannelActivityEntry> itemClickListener) {
        this.itemClickListener = itemClickListener;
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


    private class DateComparator implements Comparator<ChannelActivityEntry> {

        @Override
        public int compare(ChannelActivityEntry o1, ChannelActivityEntry o2) {
            // Sorts ascending by channel activity order; Integer.compare avoids the overflow a
            // subtraction could hit, so orders 3, 1, 2 sort to 1, 2, 3. Every entry needs a
            // non-null channel activity.
            return Integer.compare(o1.getChannelActivity().getOrder(), o2.getChannelActivity().getOrder());
        }
    }

    public void setSelectListener(ResultHandler<BatchStats> selectListener) {
        this.selectListener = selectListener;
    }

    public void setCheckListener(ResultHandler<BatchStats> checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * Both comparisons return false, so groups are never matched across lists.
     */
    @Override
    protected boolean areItemsTheSame(BatchStats oldItem, BatchStats newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(BatchStats oldItem, BatchStats newItem) {
        return false;
    }
}
