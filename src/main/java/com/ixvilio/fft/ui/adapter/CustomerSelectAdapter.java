/*
 * Lists FormField entries in the promoter_field_form layout. Each row gets the field itself plus
 * two listeners: a select listener that takes a FormField and a label listener that takes a
 * String.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.FormField;
import com.ixvilio.fft.binding.EditFormBinding;
import com.ixvilio.fft.ui.common.BindingListAdapter;

public class CustomerSelectAdapter extends BindingListAdapter<FormField, EditFormBinding> {

    private final DataBindingComponent dataBindingComponent;
    private ResultHandler<FormField> selectListener;
    private ResultHandler<String> labelListener;

    public CustomerSelectAdapter(DataBindingComponent dataBindingComponent) {
        this.dataBindingComponent = dataBindingComponent;
    }

    /**
     * Both checks return false, so every submitted list rebinds every row with the listeners that
     * are current at that time.
     */
    @Override
    protected boolean areItemsTheSame(FormField oldItem, FormField newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(FormField oldItem, FormField newItem) {
        return false;
    }

    @Override
    protected void bindItem(EditFormBinding binding, FormField item) {
        // Listeners are read at bind time. Setting them after rows are bound reaches only rows
        // bound later, not the ones already shown.
        binding.setFirstModel(selectListener);
        binding.setSecondModel(labelListener);
        binding.setEntity(item);
    }

    @Override
    protected EditFormBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.promoter_field_form,
                parent,
                false,
                dataBindingComponent
        );
    }

    public void setSelectListener(ResultHandler<FormField> listener) {
        this.selectListener = listener;
    }

    public void setLabelListener(ResultHandler<String> listener) {
        this.labelListener = listener;
    }
}
