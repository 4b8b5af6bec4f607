/*
 * Binds custom fields as text entry rows and decides, field by field, whether each row is enabled.
 * A field is matched to a stored flag by building a CustomFieldFlag carrying only its field name
 * and looking it up with the list's contains and indexOf, which rely on CustomFieldFlag equality.
 * The stored flags and the selection switch are read only at bind time.
 */
package com.ixvilio.fft.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.binding.TextEntryBinding;
import com.ixvilio.fft.db.model.master.CustomField;
import com.ixvilio.fft.db.model.master.CustomFieldFlag;
import com.ixvilio.fft.ui.common.BindingListAdapter;

import java.util.List;

public class FirmSelectAdapter extends BindingListAdapter<CustomField, TextEntryBinding> {
    private final DataBindingComponent bindingComponent;
    private ResultHandler<CustomField> listener;
    /**
     * Stored per-field settings. Null means every row is enabled.
     */
    private List<CustomFieldFlag> selectedItems;
    private boolean selectionEnabled;

    public FirmSelectAdapter(DataBindingComponent bindingComponent) {
        this.bindingComponent = bindingComponent;
    }

    @Override
    protected boolean areItemsTheSame(CustomField oldItem, CustomField newItem) {
        // No old and new item are ever matched, so any list change treats every row as new.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(CustomField oldItem, CustomField newItem) {
        return false;
    }

    @Override
    protected void bindItem(TextEntryBinding binding, CustomField item) {
        binding.setListener(listener);
        binding.setCustomField(item);
        boolean enabled;

        // Fields without a stored setting stay enabled
        CustomFieldFlag field = new CustomFieldFlag();
        // The lookup depends on CustomFieldFlag.equals matching this probe, which has only the
        // field name set.
        field.setFieldName(item.getFieldName());

        if(selectedItems == null || !selectedItems.contains(field)) {
            enabled = true;
        } else {
            // A stored field is enabled only when its flag value is true and selection is enabled.
            // For example, value true with selectionEnabled false gives a disabled row.
            enabled = selectedItems.get(selectedItems.indexOf(field)).isValue() && selectionEnabled;
        }
        binding.setEnabled(enabled);
    }

    @Override
    protected TextEntryBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                2131493014, parent, false, bindingComponent);
    }

    public void setListener(ResultHandler<CustomField> listener) {
        this.listener = listener;
    }

    public void setSelectedItems(List<CustomFieldFlag> selectedItems) {
        this.selectedItems = selectedItems;
    }

    public void setSelectionEnabled(boolean selectionEnabled) {
        // The field defaults to false, so fields with a stored setting stay disabled until this is
        // set to true.
        this.selectionEnabled = selectionEnabled;
    }
}
