package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.fft.db.model.master.CustomFieldValue;

/**
 * Wraps a single check box whose checked state is two-way bound to a CustomFieldValue's selected flag
 * and whose text is the field value.
 */
public class ProductCustomFilterBindingImpl extends ProductCustomFilterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // Writes the check box state back into the item model
    private InverseBindingListener mCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = ProductCustomFilterBindingImpl.this.checkBox.isChecked();
            CustomFieldValue model = itemModel;
            // With no item model the toggle stays only in the view, and the next rebind of the
            // checked state resets it to false.
            if (model != null) {
                model.setSelected(checked);
            }
        }
    };
    // Pending change bits; 0x4 forces a full rebind
    private long mDirtyFlags = -1L;
    public ProductCustomFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    /**
     * Binding slot 0 is the check box, the only bound view in this layout.
     */
    private ProductCustomFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatCheckBox) bindings[0]
        );
        this.checkBox.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings also attaches the checked
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CustomFieldValue) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CustomFieldValue Item, int fieldId) {
        // 0 means that all properties changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 257) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItemModel(CustomFieldValue ItemModel) {
        // Observer slot 0 follows the new model and drops the old one, so its property changes
        // arrive in onFieldChange as localFieldId 0.
        updateRegistration(0, ItemModel);
        this.itemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together, so a change landing during this pass sets bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemModelFieldValue = null;
        boolean itemModelSelected = false;
        CustomFieldValue itemModel = this.itemModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // The field value is re-read only for a new item or a full rebind (0x1 or 0x4); a
                // selected-only change (0x2) skips it.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (itemModel != null) {
                            // read itemModel.fieldValue
                            itemModelFieldValue = itemModel.getFieldValue();
                        }
                }
                if (itemModel != null) {
                    // read itemModel.selected
                    itemModelSelected = itemModel.getSelected();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter calls setChecked only when the state differs, so the model write-back
            // from mCheckedListener does not start a change loop.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemModelSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.checkBox, itemModelFieldValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached on full rebinds only; item changes reuse it because it
            // reads itemModel when the event fires.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, mCheckedListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (105 == variableId) {
            setItemModel((CustomFieldValue) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
