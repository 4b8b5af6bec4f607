package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.fft.model.SelectableItem;

/**
 * A single checkbox whose text is the item's name and whose checked state follows the item's
 * selected field in both directions.
 */
public class FilterBindingImpl extends CheckableItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // variables
  private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
    // User toggles are written into the bound item. With no item bound, the toggle stays only on
    // the view.
    @Override
    public void onChange() {
        // Inverse of item.isSelected()
        //         is item.setSelected((boolean) callbackArg_0)
        boolean callbackArg_0 = FilterBindingImpl.this.checkBox.isChecked();
        // localize variables for thread safety
        SelectableItem item = FilterBindingImpl.this.item;
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.setSelected(((boolean) (callbackArg_0)));
        }
    }
};
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FilterBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One observed slot, slot 0, holds the item.
      super(bindingComponent, root, 1
            , (AppCompatCheckBox) bindings[0]
            );
        this.checkBox.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
                // Bit 0x4 is in every mask, so on its own it redraws text and checked state and
                // attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((SelectableItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(SelectableItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 257) {
            // Field id 257 sets the bit the flag map lists as item.selected; only the checked
            // state refreshes, not the name.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable SelectableItem item) {
        // Registered before assignment, so notifications from the new item arrive as slot 0.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectableItem item = this.item;
        boolean itemSelected = false;
        String itemName = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0 && item != null) {
                        itemName = item.getName();
                }
                // Read for any dirty bit, since all three bits can change the checked state.
                if (item != null) {
                        itemSelected = item.isSelected();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, itemName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached last, so on the first pass setChecked does not write back into the item.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxandroidCheckedAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.selected
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (105 == variableId) {
            setItem((SelectableItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
