/*
 * Lists Staff entries under a header row that shows the filter text. The header sits at position
 * 0, and staff are read at position - 1 everywhere. setStaffList inserts the whole list on first
 * use and afterwards diffs old against new by uid, shifting each reported change by one so it
 * lands past the header. A click on a row's remove button hands that row's Staff to the listener.
 */
package com.ixvilio.fft.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.LabelBinding;
import com.ixvilio.fft.binding.StaffListBinding;
import com.ixvilio.fft.db.model.master.Staff;

import java.util.List;

public class StaffAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Staff> staffList;
    private ResultHandler<Staff> listener;
    /**
     * Shown in the header and also set as the label of every staff row.
     */
    private String filter;

    public StaffAdapter(String filter) {
        this.filter = filter;
    }

    public void setListener(ResultHandler<Staff> listener) {
        this.listener = listener;
    }

    public void setStaffList(final List<Staff> newList) {

        // The first list may not be null. Its inserted count includes the header, so a list of 5
        // inserts 6 rows starting at 0.
        if (this.staffList == null) {
            this.staffList = newList;
            notifyItemRangeInserted(0, newList.size() + 1);
        } else {

            DiffUtil.Callback callback = new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return staffList.size();

                }

                @Override
                public int getNewListSize() {
                    return newList.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    return staffList.get(oldItemPosition).getUid().equals(newList.get(newItemPosition).getUid());

                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    Staff old = staffList.get(oldItemPosition);
                    Staff newStaff = newList.get(newItemPosition);
                    // Contents are compared by uid only, so an edit to a staff member with an
                    // unchanged uid produces no change notification, and this update does not
                    // rebind the row.
                    return old.getUid().equals(newStaff.getUid());
                }
            };

            DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
            // The list is swapped before the updates are dispatched, so rows rebound by those
            // notifications read the new list.
            this.staffList = newList;
            result.dispatchUpdatesTo(new ListUpdateCallback() {
                @Override
                public void onInserted(int position, int count) {
                    // DiffUtil positions ignore the header; adding 1 maps an insert at list index
                    // 0 to adapter position 1.
                    notifyItemRangeInserted(position + 1, count);
                }

                @Override
                public void onRemoved(int position, int count) {
                    notifyItemRangeRemoved(position + 1, count);
                }

                @Override
                public void onMoved(int fromPosition, int toPosition) {
                    notifyItemMoved(fromPosition + 1, toPosition + 1);
                }

                @Override
                public void onChanged(int position, int count, Object payload) {
                    notifyItemRangeChanged(position + 1, count, payload);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing, not even the header; a list of 3 gives 4 rows.
        return staffList != null ? staffList.size() + 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (position == 0) {
            HeaderViewHolder headerViewHolder = ((HeaderViewHolder) holder);
            headerViewHolder.binding.setText(filter);
            headerViewHolder.binding.executePendingBindings();
        } else {

            StaffViewHolder binding = (StaffViewHolder) holder;

            Staff staff = staffList.get(position - 1);

            binding.binding.setStaff(staff);
            binding.binding.executePendingBindings();
            // The label is set after the immediate binding pass, so it is applied with the next
            // scheduled binding rather than at once.
            binding.binding.setLabel(filter);

            // The remove button is shown and wired only for staff with a phone number; the view
            // holder itself is the click listener.
            if (!TextUtils.isEmpty(staff.getPhone())) {
                binding.binding.removeButton.setVisibility(View.VISIBLE);
                binding.binding.removeButton.setOnClickListener(binding);
            }else {
                // INVISIBLE rather than GONE keeps the button's space in the row layout.
                binding.binding.removeButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 1) {
            StaffListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.staff_list, parent, false);
            return new StaffViewHolder(binding);
        } else {
            LabelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.staff_list_header, parent, false);
            return new HeaderViewHolder(binding);
        }
    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return 0;
        }
        return 1;
    }

    class StaffViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final StaffListBinding binding;

        public StaffViewHolder(StaffListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {

            // The list is read at click time, so the current adapter position minus the header
            // picks the Staff. The listener must be set before any click, since it is called
            // without a null check.
            Staff staff = staffList.get(getAdapterPosition() - 1);

            listener.setResult(staff);
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final LabelBinding binding;

        public HeaderViewHolder(LabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
