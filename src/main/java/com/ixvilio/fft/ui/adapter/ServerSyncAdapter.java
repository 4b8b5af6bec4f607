/*
 * Shows server sync entries as data-bound rows, one per entry, with no other state.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ServerSyncBinding;
import com.ixvilio.fft.service.ServerSync;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class ServerSyncAdapter extends BindingListAdapter<ServerSync, ServerSyncBinding> {
    private final DataBindingComponent bindingComponent;

    public ServerSyncAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(ServerSync oldItem, ServerSync newItem) {
        // No row ever matches, so each submitted list removes and reinserts every row and rebinds
        // them all.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(ServerSync oldItem, ServerSync newItem) {
        return false;
    }

    @Override
    protected void bindItem(ServerSyncBinding binding, ServerSync item) {
        binding.setServerSync(item);
    }

    @Override
    protected ServerSyncBinding createBinding(ViewGroup parent) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.server_sync_item, parent, false, bindingComponent);
    }
}
