/*
 * Lists scheme groups as text cards: each row inflates the assorted scheme item layout with the
 * shared binding component and gets its group as the card summary.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.CardTextBinding;
import com.ixvilio.fft.sales.scheme.SchemeGroup;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class EntryListAdapter extends BindingListAdapter<SchemeGroup, CardTextBinding> {

    private final DataBindingComponent bindingComponent;

    public EntryListAdapter(DataBindingComponent component) {
        this.bindingComponent = component;
    }

    @Override
    protected boolean areContentsTheSame(SchemeGroup oldItem, SchemeGroup newItem) {
        // Content equality rests only on the schemes' uids, so two groups for the same scheme
        // match here whatever else they hold.
        return oldItem.getScheme().getUid().equals(newItem.getScheme().getUid());
    }

    @Override
    protected boolean areItemsTheSame(SchemeGroup oldItem, SchemeGroup newItem) {
        // Identity uses the group's own equals, unlike the content check above, which reads only
        // the scheme uid.
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(CardTextBinding binding, SchemeGroup item) {
        binding.setSummary(item);
    }

    @Override
    protected CardTextBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.assorted_scheme_item, parent, false, bindingComponent);
    }
}
