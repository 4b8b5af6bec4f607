/*
 * Binds feedback entries to rows of the feedback layout, giving each row the firm handler, the
 * entry and the current user.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ItemFeedbackBinding;
import com.ixvilio.fft.db.model.collection.Feedback;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class FeedbackAdapter extends BindingListAdapter<Feedback, ItemFeedbackBinding> {
    private final DataBindingComponent bindingComponent;
    private ResultHandler<Firm> firmCallback;
    private Staff user;

    public FeedbackAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    /**
     * Returns false for every pair, so no old feedback item is ever matched with a new one.
     */
    @Override
    protected boolean areItemsTheSame(Feedback oldItem, Feedback newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Feedback oldItem, Feedback newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemFeedbackBinding binding, Feedback item) {
        // The handler and user are read at bind time, so changing them later reaches only rows
        // bound afterwards.
        binding.setHandler(firmCallback);
        binding.setFeedback(item);
        binding.setUser(user);
    }

    @Override
    protected ItemFeedbackBinding createBinding(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return DataBindingUtil.inflate(inflater, R.layout.feedback, parent, false, bindingComponent);
    }

    /**
     * Does not redraw rows; rows already bound keep the previous user until they are bound again.
     */
    public void setUser(Staff user) {
        this.user = user;
    }
}
