/*
 * Shows SelectableItem entries as checkable rows inflated from the filter layout, setting each
 * item on a CheckableItemBinding. The filter adapters in this package create it for their "State"
 * section. They fill it with SelectableItem objects that already carry their change callback, so a
 * change to an item's selection reaches the owning view model through that callback.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.CheckableItemBinding;
import com.ixvilio.fft.model.SelectableItem;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class FilterItemAdapter extends BindingListAdapter<SelectableItem, CheckableItemBinding> {
    private final DataBindingComponent bindingComponent;

    public FilterItemAdapter(DataBindingComponent bindingComponent) {
        super();
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(SelectableItem oldItem, SelectableItem newItem) {
        // Identity and content both rest on SelectableItem.equals, so an item whose selection flag
        // changes is compared only as far as its equals looks.
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(SelectableItem oldItem, SelectableItem newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(CheckableItemBinding binding, SelectableItem item) {
        binding.setItem(item);
    }

    @Override
    protected CheckableItemBinding createBinding(ViewGroup parent) {
        CheckableItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.filter, parent, false, bindingComponent);
        return binding;
    }

}
