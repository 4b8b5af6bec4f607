/*
 * Shows scheme items as selectable radio cards, each given the current selection handler.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.RadioCardBinding;
import com.ixvilio.fft.sales.scheme.SchemeItem;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class SelectableListAdapter extends BindingListAdapter<SchemeItem, RadioCardBinding> {
    private final DataBindingComponent bindingComponent;
    private ResultHandler<SchemeItem> selectionHandler;

    public SelectableListAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(SchemeItem oldItem, SchemeItem newItem) {
        // Items match by SchemeItem.equals.
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(SchemeItem oldItem, SchemeItem newItem) {
        // Matched items count as unchanged when their uids are equal, whatever else differs, so
        // they are not rebound.
        return oldItem.getUid().equals(newItem.getUid());
    }

    @Override
    protected void bindItem(RadioCardBinding binding, SchemeItem item) {
        // The handler is read at bind time, so a later setSelectionHandler reaches only rows bound
        // afterwards.
        binding.setSettings(selectionHandler);
        binding.setItem(item);
    }

    @Override
    protected RadioCardBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.product_scheme_item, parent, false, bindingComponent);
    }

    public void setSelectionHandler(ResultHandler<SchemeItem> selectionHandler) {
        this.selectionHandler = selectionHandler;
    }
}
