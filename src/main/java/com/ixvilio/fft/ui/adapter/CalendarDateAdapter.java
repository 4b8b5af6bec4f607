/*
 * Shows a calendar grid of date cells, each labelled with its day of the month. A cell is enabled
 * only when its date formats the same as the date given through setCurrentDate, which must be set
 * before any row is bound. Every cell shares one listener that clears the selected flag on all
 * listed items, marks the tapped one and forwards it to the select callback.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.model.DateItemGroup;
import com.ixvilio.fft.binding.InfoBinding;
import com.ixvilio.fft.util.DateFormats;
import com.ixvilio.fft.ui.common.BindingListAdapter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarDateAdapter extends BindingListAdapter<DateItemGroup, InfoBinding> {
    private final DataBindingComponent bindingComponent;
    private ResultHandler<DateItemGroup> selectCallback;
    private Calendar currentDate;
    // Keeps a single date selected at a time
    private ResultHandler<DateItemGroup> dateSelectListener=new ResultHandler<DateItemGroup>() {
        @Override
        public void setResult(DateItemGroup result) {
            // All items are cleared first and then only the tapped one is marked, so one item ends
            // up selected; if no select callback is set, every item is cleared and none is marked.
            final List<DateItemGroup> items = getItems();

            if (items != null && items.size()>0) {
                for (final DateItemGroup item: items) {
                    item.setSelected(false);
                }
            }
            if (selectCallback != null) {
                result.setSelected(true);
                selectCallback.setResult(result);
            }
        }
    };
    public CalendarDateAdapter(DataBindingComponent bindingComponent){
        this.bindingComponent=bindingComponent;
    }
    @Override
    protected boolean areItemsTheSame(DateItemGroup oldItem, DateItemGroup newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(DateItemGroup oldItem, DateItemGroup newItem) {
        return false;
    }

    @Override
    protected InfoBinding createBinding(ViewGroup parent) {

        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.route_calendar_cell, parent, false, bindingComponent);
    }

    @Override
    protected void bindItem(InfoBinding binding, DateItemGroup item) {
        Date d=item.getDate();
        Calendar c=Calendar.getInstance();
        c.setTime(d);
        binding.setItem(item);
        // The day number comes from a Calendar set to the item's date, so a date on the 14th of
        // its month shows 14.
        binding.setCount(c.get(Calendar.DAY_OF_MONTH));
        // The two dates are compared as strings under DateFormats.DATE_FORMAT, so only the fields
        // that format prints decide a match; currentDate must already be set here.
        if(DateFormats.DATE_FORMAT.format(d).equals(DateFormats.DATE_FORMAT.format(currentDate.getTime()))){
            binding.setEnabled(true);
        }else{
            binding.setEnabled(false);
        }
        binding.setModel(dateSelectListener);
    }
    public void setCurrentDate(Calendar c){
        this.currentDate=c;
    }
    public void setSelectCallback(ResultHandler<DateItemGroup> callback) {
        this.selectCallback = callback;

    }
}
