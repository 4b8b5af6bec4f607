/*
 * Binds booking orders into rows with accept, reject and cancel controls and a four-step progress
 * bar. bindItem reads the permission, the day limit and the four click handlers on every bind, so
 * changes made through the setters reach only rows bound afterwards. The action controls appear
 * only for an order that is pending, recent enough and unbilled, and only for a user allowed to
 * edit orders. The progress bar's labels, step and colors come from the order's progress info list
 * through BookingOrder's static helpers.
 */
package com.ixvilio.fft.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.kofigyan.stateprogressbar.StateProgressBar;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.BookingOrderBinding;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.master.FootprintsPermission;
import com.ixvilio.fft.ui.common.BindingListAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class BookingOrderListAdapter extends BindingListAdapter<BookingOrder, BookingOrderBinding> {

    private final DataBindingComponent bindingComponent;

    /**
     * The four handlers are passed straight to the row binding in bindItem; a handler that was
     * never set is passed on as null.
     */
    private ResultHandler<BookingOrder> onItemClick;
    private ResultHandler<BookingOrder> onRejectClick;
    private ResultHandler<BookingOrder> onAcceptClick;
    private ResultHandler<BookingOrder> onCancelClick;
    /**
     * Read on every bind without a null check, so setPermission must be called before the first
     * row binds.
     */
    private FootprintsPermission permission;
    /**
     * How many days before now a booking may be and still show the action controls; defaults to 0.
     */
    private int daysLimit;

    public BookingOrderListAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }


    @Override
    protected boolean areItemsTheSame(BookingOrder oldItem, BookingOrder newItem) {
        // Uid and status together identify a row, so the same order with a new status counts as a
        // different item.
        return oldItem.getUid().equals(newItem.getUid()) && oldItem.getStatus().equals(newItem.getStatus());
    }

    @Override
    protected boolean areContentsTheSame(BookingOrder oldItem, BookingOrder newItem) {
        // BookingOrder has no equals, so only the same instance counts as unchanged; a reloaded
        // order whose other fields changed under the same uid and status is rebound.
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(BookingOrderBinding binding, BookingOrder item) {

        // cal holds the booking time and cutoff is now minus daysLimit days. With daysLimit 3, a
        // booking 2 days old passes the check and one 4 days old does not. With the default of 0,
        // only bookings after this moment pass.
        Calendar cal = Calendar.getInstance();

        cal.setTime(item.getBookingTime());

        Calendar cutoff = Calendar.getInstance();
        cutoff.setTime(new Date());
        cutoff.add(Calendar.DATE, -daysLimit);

        // The bill test treats a missing bill and an amount of zero or less alike: a bill of 0.0
        // keeps the controls shown, while one of 150.0 hides them.
        binding.actionButton.setVisibility(permission.isEditBookingOrder() && item.getStatus().equals("PENDING_FOR_ACCEPTANCE") && cal.getTime().after(cutoff.getTime()) && (item.getOrderBill() == null || item.getOrderBill().getAmount() <= 0.0) ? View.VISIBLE : View.GONE);
        binding.statusText1.setVisibility(permission.isEditBookingOrder() && item.getStatus().equals("PENDING_FOR_ACCEPTANCE") && cal.getTime().after(cutoff.getTime()) && (item.getOrderBill() == null || item.getOrderBill().getAmount() <= 0.0) ? View.VISIBLE : View.GONE);
        binding.closeButton.setVisibility(permission.isEditBookingOrder() && item.getStatus().equals("PENDING_FOR_ACCEPTANCE") && cal.getTime().after(cutoff.getTime()) && (item.getOrderBill() == null || item.getOrderBill().getAmount() <= 0.0) ? View.VISIBLE : View.GONE);
        // This is the negated form of the same four-part test with GONE and VISIBLE swapped, so
        // the subtitle shows exactly when the three controls above do.
        binding.subtitleText.setVisibility(!permission.isEditBookingOrder() || !item.getStatus().equals("PENDING_FOR_ACCEPTANCE") || !cal.getTime().after(cutoff.getTime()) || (item.getOrderBill() != null && !(item.getOrderBill().getAmount() <= 0.0)) ? View.GONE : View.VISIBLE);

        binding.setFootprintsPermission(permission);
        // Accept goes to the save callback, reject to cancel, cancel to delete, and the item click
        // to edit.
        binding.setOnSaveCallback(onAcceptClick);
        binding.setOnCancelCallback(onRejectClick);
        binding.setOnDeleteCallback(onCancelClick);
        binding.setOnEditCallback(onItemClick);

        binding.progressBar.setMaxStateNumber(StateProgressBar.StateNumber.FOUR);
        ArrayList<String> progressDescription = BookingOrder.getProgressDescription(item.getProgressInfoList());
        // The descriptions are handed over as a new list, and the same descriptions decide the
        // current step.
        binding.progressBar.setStateDescriptionData(new ArrayList<>(progressDescription));
        binding.progressBar.setCurrentStateNumber(BookingOrder.getStateNumber(progressDescription));

        binding.setBookingOrder(item);

        // A rejected or canceled history paints the bar red; any other history uses one fixed
        // color for both the current label and the bar.
        if (BookingOrder.checkRejectedOrCanceled(item.getProgressInfoList())) {
            binding.progressBar.setCurrentStateDescriptionColor(Color.parseColor("#ff0033"));
            binding.progressBar.setForegroundColor(Color.RED);
        } else {
            binding.progressBar.setCurrentStateDescriptionColor(Color.parseColor("#009688"));
            binding.progressBar.setForegroundColor(Color.parseColor("#009688"));
        }

    }

    @Override
    protected BookingOrderBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.booking_order,
                parent,
                false,
                bindingComponent);
    }

    public void setOnCancelClick(ResultHandler<BookingOrder> onCancelClick) {
        this.onCancelClick = onCancelClick;
    }

    public void setOnAcceptClick(ResultHandler<BookingOrder> onAcceptClick) {
        this.onAcceptClick = onAcceptClick;
    }

    public void setOnItemClick(ResultHandler<BookingOrder> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setOnRejectClick(ResultHandler<BookingOrder> onRejectClick) {
        this.onRejectClick = onRejectClick;
    }

    public void setPermission(FootprintsPermission permission) {
        this.permission = permission;
    }

    public void setDaysLimit(int daysLimit) {
        this.daysLimit = daysLimit;
    }
}
