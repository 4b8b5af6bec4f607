/*
 * Inflates each BaseFirmImage into the firm image layout through the shared DataBindingComponent.
 * Each row receives the record itself plus a String result handler stored on the adapter.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.MasterItemBinding;
import com.ixvilio.fft.db.model.master.BaseFirmImage;
import com.ixvilio.fft.ui.common.BindingListAdapter;

/**
 * List adapter for BaseFirmImage records. Rows are matched by uid, and every bound row gets the
 * listener last given to setSelectionListener.
 */
public class FirmImageAdapter extends BindingListAdapter<BaseFirmImage, MasterItemBinding> {

    private final DataBindingComponent bindingComponent;
    /**
     * Null until setSelectionListener is called, and rows bound before then receive null.
     */
    private ResultHandler<String> selectionListener;

    public FirmImageAdapter(DataBindingComponent bc) {
        this.bindingComponent = bc;
    }

    @Override
    protected boolean areItemsTheSame(BaseFirmImage oldItem, BaseFirmImage newItem) {
        return oldItem.getUid().equals(newItem.getUid());
    }

    @Override
    protected boolean areContentsTheSame(BaseFirmImage oldItem, BaseFirmImage newItem) {
        // Content equality is the same uid test used for identity, so a record whose other fields
        // change but whose uid stays the same is treated as unchanged.
        return oldItem.getUid().equals(newItem.getUid());
    }

    @Override
    protected void bindItem(MasterItemBinding binding, BaseFirmImage item) {
        // The listener is read at bind time, so rows already on screen keep the old listener until
        // they are bound again.
        binding.setUserData(selectionListener);
        binding.setMasterRecord(item);
    }

    @Override
    protected MasterItemBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.firm_image, parent, false, bindingComponent);
    }

    /**
     * Only stores the reference and does not rebind existing rows.
     */
    public void setSelectionListener(ResultHandler<String> selectionListener) {
        this.selectionListener = selectionListener;
    }

}
