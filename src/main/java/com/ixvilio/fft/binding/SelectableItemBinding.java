/*
 * Binds a Channel to a checkbox in both directions: the channel text and selection state go into
 * the checkbox, and a user toggle is written back into the channel. The channel is registered as
 * observed field 0, so its change notifications set dirty bits that the next executeBindings uses.
 * Bit 0x1 marks a new or wholly changed channel, 0x2 a change to field id 257, and 0x4 a full
 * rebind that also installs the listener.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.db.model.master.Channel;

public class SelectableItemBinding extends CheckBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkBoxListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkBox.isChecked();
            Channel model = SelectableItemBinding.this.model;
            if (model != null) {
                model.setSelected(checked);
            }
        }
    };
    // System Internal Fields
    private long dirtyFlags = -1;

    public SelectableItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));

    }
    private SelectableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable field slot, which setModel fills through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[0]
            );

        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.ixvilio.fft.db.model.master.Channel Model) {
        // Registration moves observation from the old channel to the new one, and a null channel
        // simply drops it.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.ixvilio.fft.db.model.master.Channel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.ixvilio.fft.db.model.master.Channel item, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 257) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemChannel = null;
        boolean itemSelected = false;
        Channel model = this.model;

        if ((dirtyFlags & 0x7L) != 0) {

                // The text is read only when the channel changed or on a full rebind, so a 257
                // change alone skips it.
                if ((dirtyFlags & 0x5L) != 0 && model != null) {
                        itemChannel = model.getChannel();
                }

                // Selection is read on every pass that reaches here. With no channel it stays
                // false, which unchecks the box.
                if (model != null) {
                        itemSelected = model.getSelected();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, itemChannel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed once on the full rebind. The null first argument means there is no
            // separate checked-change callback, only the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 105 matches the id that setModel announces.
        if (105 == variableId) {
            setModel((com.ixvilio.fft.db.model.master.Channel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
