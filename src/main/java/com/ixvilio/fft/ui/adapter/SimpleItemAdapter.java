/*
 * Lists scheme items as cards in the product scheme item layout. Each card shows only a title that
 * the item derives from itself.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.CardFragmentBinding;
import com.ixvilio.fft.sales.scheme.SchemeItem;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class SimpleItemAdapter extends BindingListAdapter<SchemeItem, CardFragmentBinding> {
    private final DataBindingComponent bindingComponent;

    public SimpleItemAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    /**
     * Identity uses SchemeItem.equals while content compares uids. Two equal items with different
     * uids therefore count as the same item with changed content.
     */
    @Override
    protected boolean areItemsTheSame(SchemeItem oldItem, SchemeItem newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(SchemeItem oldItem, SchemeItem newItem) {
        return oldItem.getUid().equals(newItem.getUid());
    }

    @Override
    protected void bindItem(CardFragmentBinding binding, SchemeItem item) {
        // The item passes itself to titleOf, and only the resulting string reaches the binding.
        binding.setTitle(item.titleOf(item));
    }

    @Override
    protected CardFragmentBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.product_scheme_item_view, parent, false, bindingComponent);
    }
}
