/*
 * Shows deliveries as data-bound rows in a diffing list, and gives one selection handler to every
 * row.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.DeliveryDetailBinding;
import com.ixvilio.fft.db.model.delivery.Delivery;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class DeliveryListAdapter extends BindingListAdapter<Delivery, DeliveryDetailBinding> {

    /**
     * Passed to each inflate so the row layout's binding adapters come from this component.
     */
    private final DataBindingComponent bindingComponent;
    private ResultHandler<Delivery> selectionHandler;

    public DeliveryListAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(Delivery oldItem, Delivery newItem) {
        // Identity is compared by uid alone. Two deliveries with the same uid
        // count as the same item whatever their other fields hold.
        return oldItem.getUid().equals(newItem.getUid());
    }

    @Override
    protected boolean areContentsTheSame(Delivery oldItem, Delivery newItem) {
        // Contents compare by Delivery.equals, so an item with the same uid but any differing
        // field is rebound.
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(DeliveryDetailBinding binding, Delivery item) {
        // The handler is read at bind time, so a handler set later reaches only rows bound after
        // that.
        binding.setListener(selectionHandler);
        binding.setDelivery(item);
    }

    @Override
    protected DeliveryDetailBinding createBinding(ViewGroup parent) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.delivery, parent, false, bindingComponent);
    }

    public void setSelectionHandler(ResultHandler<Delivery> selectionHandler) {
        this.selectionHandler = selectionHandler;
    }
}
