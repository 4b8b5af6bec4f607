/*
 * Ties one designation item to a check box. The label comes from getDesignation, the checked state
 * from getSelected, and a tap writes the new state back through setSelected. The item is observed
 * as field 0, so its change notices set bits that executeBindings turns into view updates. The
 * write-back listener is attached only on a full refresh, and
 * CompoundButtonBindingAdapter.setChecked skips the write when the box already holds the value, so
 * a write-back does not echo into a loop.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.ixvilio.fft.db.model.master.BaseDesignation;

/**
 * Binds a BaseDesignation item to a check box, two-way for its checked state. Bits: 0x1 item, 0x2 item
 * property 257, 0x4 full refresh.
 */
public class StaffSelectBinding extends CheckBoxItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =null;
    private static final SparseIntArray sViewsWithIds = null;
    // writes the check box state back to the bound item
    private InverseBindingListener mCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange (){
            boolean checkBox__combinedLegacyActivityList_checked= checkBox.isChecked();
            BaseDesignation itemTmp = checkedItem;
            boolean itemNotNull = (itemTmp != null);
            if(itemNotNull){
                // Update the value to the model
                itemTmp.setSelected(checkBox__combinedLegacyActivityList_checked);
            }
        }
    };
    private long mDirtyFlags = -1L;

    public StaffSelectBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StaffSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[0]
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
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId){
        switch ((localFieldId)) {
            case 0:
                return onChangeItem((BaseDesignation) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(final BaseDesignation object_variable, final int localChangeId_enc) {
        // Change id 0, the whole object, marks 0x1; id 257 marks only 0x2; every other property id
        // is ignored.
        if (localChangeId_enc == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (localChangeId_enc == 257) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void setCheckedItem(@Nullable final BaseDesignation item) {
        // Registering before storing makes later change notices on this item reach onChangeItem;
        // 105 is the id setVariable dispatches on.
        updateRegistration(0, item);
        this.checkedItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long DirtyFlagsTmp;
        synchronized (this) {
            DirtyFlagsTmp = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseDesignation itemTmp = this.checkedItem;
        boolean selectedTmp = false;
        String fullNameTmp = null;

        // Example: property 257 changes and sets 0x2. 0x2 & 0x7 is nonzero, so getSelected is
        // reread and the box updated, but 0x2 & 0x5 is zero, so the label is left as it was.
        if (((DirtyFlagsTmp & 0x7L) != 0)){
            if (((DirtyFlagsTmp & 0x5L) != 0)) {
                if(itemTmp != null)
                {
                    fullNameTmp = itemTmp.getDesignation();
                }

            }

            // With no item the box is unchecked, and when 0x1 or 0x4 is set the label is set to
            // null.
            if(itemTmp != null){

                selectedTmp= itemTmp.getSelected();
            }
        }
        // batch finished
        if ((DirtyFlagsTmp & 0x7L) != 0) {
            // setChecked leaves the box alone when it already has this state, so a tap the
            // listener just wrote back does not start another write.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, selectedTmp);
        }
        if ((DirtyFlagsTmp & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, fullNameTmp);
        }
        if ((DirtyFlagsTmp & 0x4L) != 0) {
            // No plain change listener is passed; mCheckedListener is installed once per full
            // refresh.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener)null, this.mCheckedListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only 105, the id setCheckedItem notifies, is accepted; other ids return false.
        if (105 == variableId) {
            setCheckedItem((BaseDesignation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
