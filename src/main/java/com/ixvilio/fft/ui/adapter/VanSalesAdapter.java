/*
 * Shows van sales vouchers. Each row holds a nested RecyclerView that lists the voucher's
 * transaction models through a SalesItemAdapter set to the VAN_SALES sale type. The activity
 * passed in serves both the nested adapter and the row's table decorator.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ui.widget.RecyclerViewTableItemDecorator;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.FilterListBinding;
import com.ixvilio.fft.sales.voucher.Voucher;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class VanSalesAdapter extends BindingListAdapter<Voucher, FilterListBinding> {

    @NonNull
    private final DataBindingComponent dataBindingComponent;
    @NonNull
    private final androidx.fragment.app.FragmentActivity lifecycleOwner;
    /**
     * Passed unchanged to every nested adapter.
     */
    private final boolean showHeader;

    public VanSalesAdapter(@NonNull androidx.fragment.app.FragmentActivity lifecycleOwner, @NonNull DataBindingComponent dataBindingComponent, boolean showHeder) {
        this.dataBindingComponent = dataBindingComponent;
        this.lifecycleOwner = lifecycleOwner;
        this.showHeader = showHeder;
    }

    /**
     * Identity and contents both rely on Voucher.equals.
     */
    @Override
    protected boolean areItemsTheSame(Voucher oldItem, Voucher newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected boolean areContentsTheSame(Voucher oldItem, Voucher newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(FilterListBinding binding, Voucher item) {
        // A new nested adapter is built on each bind, so a recycled row never shows the previous
        // voucher's lines.
        SalesItemAdapter adapter = new SalesItemAdapter(lifecycleOwner, dataBindingComponent, showHeader);
        adapter.setSaleType("VAN_SALES");
        adapter.submitList(item.getTransactionModels());
        // Recycled rows keep their decorations, so the table decorator is added only when none is
        // present. Adding it on every bind would stack one more decorator with each rebind.
        if (binding.recyclerView.getItemDecorationCount() == 0)
            binding.recyclerView.addItemDecoration(new RecyclerViewTableItemDecorator(lifecycleOwner));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected FilterListBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.filter_list,
                parent,
                false,
                dataBindingComponent
        );
    }
}
