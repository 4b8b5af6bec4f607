/*
 * Shows a strip of calendar cells, one per DateTaskGroup, each labelled with its day of the month.
 * A cell is enabled only when its date formats the same as the day given to setToday. Every cell
 * shares one selection handler. That handler clears the selected flag on all current items, then
 * marks the tapped group and passes it to the listener from setSelectionListener. setToday has to
 * be called before any row binds, because bindItem reads it on every bind.
 */
package com.ixvilio.fft.task.presentation.db;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.TaskCalendarCellBinding;
import com.ixvilio.fft.model.DateTaskGroup;
import com.ixvilio.fft.ui.common.BindingListAdapter;
import com.ixvilio.fft.util.DateFormats;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarDayAdapter extends BindingListAdapter<DateTaskGroup, TaskCalendarCellBinding> {

    private final DataBindingComponent bindingComponent;
    /**
     * Reference day for enabling cells; it stays null until setToday is called, and bindItem
     * dereferences it.
     */
    private Calendar today;
    private ResultHandler<DateTaskGroup> selectionListener;
    // Clears the previous selection so only the tapped day stays selected.
    private ResultHandler<DateTaskGroup> dateSelectionCallback = new ResultHandler<DateTaskGroup>() {
        @Override
        public void setResult(DateTaskGroup value) {
            List<DateTaskGroup> list = getItems();
            // getItems may return null or an empty list before the first submission; both cases
            // skip the loop.
            if(list != null && list.size() > 0) {
                for(DateTaskGroup dateTaskGroup : list) {
                    dateTaskGroup.setSelected(false);
                }
            }
            if (selectionListener != null) {
                value.setSelected(true);
                selectionListener.setResult(value);
            }
        }
    };

    public CalendarDayAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(DateTaskGroup oldItem, DateTaskGroup newItem) {
        // Returning false here and in areContentsTheSame reports no old item as matching any new
        // one.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(DateTaskGroup oldItem, DateTaskGroup newItem) {
        return false;
    }

    @Override
    protected void bindItem(TaskCalendarCellBinding binding, DateTaskGroup item) {
        Date date = item.getDate();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        binding.setOrder(item);
        // Day of the month from the item's date in the default time zone, so a group dated on the
        // 7th shows position 7.
        binding.setPosition(cal.get(Calendar.DAY_OF_MONTH));
        // Compares DATE_FORMAT strings rather than Date values, so only the fields the format
        // prints take part; two times on the same day match when the format leaves out the time.
        if (DateFormats.DATE_FORMAT.format(date).equals(DateFormats.DATE_FORMAT.format(today.getTime()))) {
            binding.setEnabled(true);
        } else {
            binding.setEnabled(false);
        }
        // Every row receives the same handler instance, so the selection state is shared across
        // rows.
        binding.setHandler(dateSelectionCallback);
    }

    @Override
    protected TaskCalendarCellBinding createBinding(ViewGroup parent) {
        TaskCalendarCellBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.task_calendar_cell, parent, false, bindingComponent);
        return binding;
    }

    public void setToday(Calendar today) {
        this.today = today;
    }

    /**
     * The handler reads this field when a tap happens, so setting it after rows are bound still
     * takes effect.
     */
    public void setSelectionListener(ResultHandler<DateTaskGroup> selectionListener) {
        this.selectionListener = selectionListener;
    }
}
