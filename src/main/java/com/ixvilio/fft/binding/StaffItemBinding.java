/*
 * Binds one Staff entry to a check box both ways: the box shows the first name and selected state,
 * and user toggles are written back to staff.selected. setStaff registers the Staff as an
 * observable at slot 0, so its notifications arrive in onStaffChanged and set dirty bits. Bit 0x1
 * marks a new or wholly changed Staff, 0x2 a change to a single field id that affects only the
 * check state, and 0x4 a full rebind that also attaches the inverse listener.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.fft.db.model.master.Staff;

public class StaffItemBinding extends StaffCheckBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id alone; only the two tagged views are mapped.
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout rootLayout;

    public StaffItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StaffItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            );
        // Clears the tag that mapBindings used to find the check box.
        this.checkBox.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * fieldId 0 means the whole object changed, so both text and check state refresh; 257
     * refreshes only the check state; any other id returns false and is ignored.
     */
    private boolean onStaffChanged(com.ixvilio.fft.db.model.master.Staff Staff, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 257: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStaffChanged((com.ixvilio.fft.db.model.master.Staff) object, fieldId);
        }
        return false ;
    }

    @Override
    public void setStaff(Staff Staff) {
        // Registration comes before the assignment and replaces any earlier Staff at slot 0, so
        // only the current object can mark this binding dirty.
        updateRegistration(0, Staff);
        this.staff = Staff;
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
        com.ixvilio.fft.db.model.master.Staff staff = this.staff;
        java.lang.String labelDisplayName = null;
        boolean checked = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (staff != null) {
                    // read staff.selected
                    checked = staff.getSelected();
                }

            // The name is read only under mask 0x5, so a 0x2 notification updates the check state
            // without resetting the label.
            if((dirtyFlags & 0x5L) != 0) {
                if (staff != null) {
                    // read staff.firstName
                    labelDisplayName = staff.getFirstName();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a 0x2 notification leaves dirty bits 0x2, which pass mask 0x7 here but fail
            // 0x5 and 0x4 below.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.checkBox, labelDisplayName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind; the same listener object stays in place and looks up
            // the current staff each time it fires.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
        }
    }
    // writes the check box state back to staff.selected
    private androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The staff field is read when the toggle happens, so after setStaff the new object
            // receives it; with no staff the change is dropped.
            boolean checked = checkBox.isChecked();
            com.ixvilio.fft.db.model.master.Staff staff = StaffItemBinding.this.staff;
            boolean staffNotNull = false;



            staffNotNull = (staff) != (null);
            if (staffNotNull) {

                staff.setSelected(checked);
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (105 == variableId) {
            setStaff((Staff) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
