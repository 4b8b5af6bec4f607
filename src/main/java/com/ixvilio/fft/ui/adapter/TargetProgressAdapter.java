/*
 * Shows MasterRecord entries in target_dash_item rows, setting each as the model of a
 * ModelInfoBinding. Both comparison methods return false for every pair. No old item is therefore
 * ever taken as the same item as a new one, or as having the same contents.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ModelInfoBinding;
import com.ixvilio.fft.model.MasterRecord;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class TargetProgressAdapter extends BindingListAdapter<MasterRecord, ModelInfoBinding> {

    @Override
    protected boolean areItemsTheSame(MasterRecord oldItem, MasterRecord newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(MasterRecord oldItem, MasterRecord newItem) {
        return false;
    }

    @Override
    protected void bindItem(ModelInfoBinding binding, MasterRecord item) {
        binding.setModel(item);
    }

    @Override
    protected ModelInfoBinding createBinding(ViewGroup parent) {
        // No DataBindingComponent is passed, so inflation uses data binding's default component.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.target_dash_item, parent, false);
    }
}
