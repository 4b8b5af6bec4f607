/*
 * Pages TicketFirmNote groups into ticket rows. For each group it builds a child view per staff
 * entry inside the row's flex layout, and it passes the group, firm and staff listeners through
 * the bindings. Rows are matched by id and compared with equals through a static diff callback.
 */
package com.ixvilio.fft.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

import androidx.paging.PagedListAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.TicketBinding;
import com.ixvilio.fft.binding.TicketStaffBinding;
import com.ixvilio.fft.firm.view.TicketFirmNote;
import com.ixvilio.fft.firm.view.TicketStaff;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.db.model.ticket.Ticket;
import com.ixvilio.fft.ui.common.BindingViewHolder;

import java.util.List;

public class TicketGroupAdapter extends PagedListAdapter<TicketFirmNote, BindingViewHolder<TicketBinding>> {
    /**
     * Used to inflate the per-staff child views. Their inflation does not go through
     * bindingComponent.
     */
    private final Context context;
    private ResultHandler<Firm> firmListener;
    private ResultHandler<Ticket> groupListener;
    private ResultHandler<Staff> staffListener;
    private DataBindingComponent bindingComponent;

    public TicketGroupAdapter(Context context, DataBindingComponent bc) {
        super(diffCallback);
        this.context = context;
        this.bindingComponent = bc;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<TicketBinding> holder, int position) {
        TicketFirmNote dm = getItem(position);
        // A null item is a paged placeholder not yet loaded, so the row is left as is until data
        // arrives.
        if (dm == null) return;
        // The adapter position is written onto the model on every bind, so it reflects the latest
        // position this item was bound at.
        dm.setPosition(position);
        holder.binding.setDetailModel(dm);
        holder.binding.setValueOne(groupListener);
        // Holders are reused, so earlier staff views must be removed, or a reused row would show
        // staff from an earlier group as well.
        holder.binding.flexLayout.removeAllViews();
        List<TicketStaff> staffs = dm.getItems();
        // A null or empty staff list leaves the flex layout empty.
        if (staffs != null && staffs.size() > 0) {
            for (TicketStaff item : staffs) {
                Staff s = item.getStaff();
                // Inflated with a null parent and no DataBindingComponent. The view is then added
                // to the flex layout by hand.
                TicketStaffBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.ticket_staff, null, false
                );
                binding.setStaff(s);
                // Every staff view receives the same listener, read when the row is bound.
                binding.setActionListener(staffListener);
                holder.binding.flexLayout.addView(binding.getRoot());
            }
        }
        holder.binding.setValueTwo(firmListener);
    }

    @Override
    public BindingViewHolder<TicketBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        TicketBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.ticket, parent, false, bindingComponent
        );
        return new BindingViewHolder<>(binding);
    }

    public void setFirmListener(ResultHandler<Firm> firmListener) {
        this.firmListener = firmListener;
    }

    public void setGroupListener(ResultHandler<Ticket> groupListener) {
        this.groupListener = groupListener;
    }

    public void setStaffListener(ResultHandler<Staff> staffListener) {
        this.staffListener = staffListener;
    }

    /**
     * Static, so it is shared by all instances. Identity compares ids with == and content uses
     * equals.
     */
    private static DiffUtil.ItemCallback<TicketFirmNote> diffCallback = new DiffUtil.ItemCallback<TicketFirmNote>() {
        @Override
        public boolean areContentsTheSame(TicketFirmNote oldItem, TicketFirmNote newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(TicketFirmNote oldItem, TicketFirmNote newItem) {
            // Ids are compared with ==, which checks values for primitive ids but references for
            // boxed ones.
            return oldItem.getId() == newItem.getId();
        }
    };

}
