package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.db.model.master.Staff;

/**
 * A card showing a staff member's full name; a tap on the card hands the staff to actionListener.
 * Bits: 0x1 staff, 0x2 actionListener, 0x4 full refresh.
 */
public class TicketStaffBindingImpl extends TicketStaffBinding implements ViewClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final MaterialCardView cardView;
    private final View.OnClickListener clickListener;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }

    public TicketStaffBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Only whole-object notifications (fieldId 0) refresh the name. A change announced for a
     * single property returns false and is ignored.
     */
    private boolean onChangeStaff(Staff staff, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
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

    /**
     * Staff and listener are read when clicked, so a listener set after binding is used without a
     * rebind. Nothing happens when it is null.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        // actionListener != null
        boolean actionListenerJavaLangObjectNull = false;
        // actionListener
        com.ixvilio.core.ResultHandler actionListener = this.actionListener;
        // staff
        com.ixvilio.fft.db.model.master.Staff staff = this.staff;



        actionListenerJavaLangObjectNull = (actionListener) != (null);
        if (actionListenerJavaLangObjectNull) {
            // actionListener
            actionListener.setResult(staff);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeStaff((Staff) object, fieldId);
        }
        return false;
    }

    @Override
    public void setStaff(Staff staff) {
        // Registering under local id 0 moves observation from the previous staff to this one.
        updateRegistration(0, staff);
        this.staff = staff;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    public void setActionListener(ResultHandler actionListener) {
        this.actionListener = actionListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // dirtyFlags
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        // staff.getFullName()
        java.lang.String staffGetFullName = null;
        // staff
        com.ixvilio.fft.db.model.master.Staff staff = this.staff;



        // With no staff, the name text is set to null.
        if ((dirtyFlags & 0x5L) != 0 && staff != null) {
            // staff.getFullName()
            staffGetFullName = staff.getFullName();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, staffGetFullName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
    }

    private TicketStaffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used for the staff registration.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[1]
            );
        this.nameText.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (262 == variableId) {
            setStaff((Staff) variable);
        } else if (271 == variableId) {
            setActionListener((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
