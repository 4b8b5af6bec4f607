package com.ixvilio.fft.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.IconButtonBinding;
import com.ixvilio.fft.binding.ScheduleItemBinding;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.graphql.Schedule;

import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stays null until the first setSchedules, so the adapter reports no rows at all before then,
     * not even the header.
     */
    private List<Schedule> schedules;
    private ResultHandler<Staff> selectionCallback;

    class ScheduleHeaderHolder extends RecyclerView.ViewHolder {

        /**
         * The adapter sets no variables on this binding.
         */
        private final IconButtonBinding binding;

        public ScheduleHeaderHolder(IconButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The holder acts as the click listener for its own button, so a tap resolves the schedule
     * from the holder's current position.
     */
    class ScheduleItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private final ScheduleItemBinding binding;

        public ScheduleItemHolder(ScheduleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {
            // Position 0 is the header row
            Schedule schedule = schedules.get(getAdapterPosition() - 1);
            // The selection callback must be set before a button is tapped, because it is called
            // without a null check.
            selectionCallback.setResult(schedule.getStaff());
        }
    }

     /**
      * The new list must not be null. It is kept by reference, not copied.
      */
     public void setSchedules(List<Schedule> newSchedules) {
        if(schedules == null) {
            this.schedules = newSchedules;
            // Includes the header: for example, 3 schedules insert positions 0 through 3, which is
            // 4 rows.
            notifyItemRangeInserted (0, newSchedules.size() + 1);
        } else {
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getNewListSize() {
                    // Both sizes count the header row, so positions in this callback match adapter
                    // positions.
                    return newSchedules.size() + 1;
                }

                @Override
                public int getOldListSize() {
                    return schedules.size() + 1;
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    // Contents are never reported equal, so any pair that matches is rebound.
                    return false;
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    // Only the header pair matches. For example, with 2 old and 3 new schedules,
                    // the header stays in place, 2 rows are removed and 3 are inserted.
                    return oldItemPosition == 0 && newItemPosition == 0;
                }
            });
            // The list is swapped before the updates are dispatched, so the binds they trigger
            // read the new list.
            this.schedules = newSchedules;
            result.dispatchUpdatesTo( this );
        }

    }

    public void setSelectionCallback(ResultHandler<Staff> selectionCallback) {
        this.selectionCallback = selectionCallback;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, but only once a list has been set.
        return schedules != null ? schedules.size() + 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(position == 0) {
            ScheduleHeaderHolder h = (ScheduleHeaderHolder) holder;
            h.binding.executePendingBindings();
        } else {
            ScheduleItemHolder h = (ScheduleItemHolder) holder;
            Schedule schedule = schedules.get(position - 1);
            Staff staff = schedule.getStaff();

            h.binding.setSchedule(schedule);
            h.binding.executePendingBindings();

            // The staff object must not be null. TextUtils.isEmpty treats a null phone the same as
            // an empty one.
            if(!TextUtils.isEmpty(staff.getPhone())) {
                h.binding.button.setVisibility(View.VISIBLE);
                // The listener is set only when the button is shown. An invisible view receives no
                // clicks, so a stale listener on a recycled row never fires.
                h.binding.button.setOnClickListener(h);
            }
            else
                h.binding.button.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 is a schedule row and any other type is the header, matching
        // getItemViewType.
        if(viewType == 1) {
            ScheduleItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.schedule_list, parent, false);
            return new ScheduleItemHolder(binding);
        } else {
            IconButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.schedule_list_header, parent, false);
            return new ScheduleHeaderHolder(binding);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0)
            return 0;
        return 1;
    }

}
