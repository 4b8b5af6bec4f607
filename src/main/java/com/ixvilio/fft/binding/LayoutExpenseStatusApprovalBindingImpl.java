package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.fft.db.model.expense.ExpenseApproval;
import com.ixvilio.fft.db.model.master.Staff;

/**
 * Shows the date, staff first name and status of one ExpenseApproval. Dirty bits: 0x1 approval,
 * 0x2 its staff, 0x4 full rebind.
 */
public class LayoutExpenseStatusApprovalBindingImpl extends ExpenseApprovalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids are found by view id rather than binding tag. They fill indices 4 to 7, the
        // guidelines passed to the superclass.
        sViewsWithIds.put(2131297821, 4);
        sViewsWithIds.put(2131297076, 5);
        sViewsWithIds.put(2131297716, 6);
        sViewsWithIds.put(2131296983, 7);
    }

    private final ConstraintLayout rootLayout;
    private final AppCompatTextView dateText;
    private final AppCompatTextView staffNameText;
    private final AppCompatTextView statusText;
    private long dirtyFlags = -1l;

    public LayoutExpenseStatusApprovalBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private LayoutExpenseStatusApprovalBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two observable slots: 0 holds the approval and 1 its staff.
        super(bindingComponent, view, 2,
                (Guideline) bindings[7], (Guideline) bindings[5],
                (Guideline) bindings[6], (Guideline) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (AppCompatTextView) bindings[1];
        this.dateText.setTag(null);
        this.staffNameText = (AppCompatTextView) bindings[2];
        this.staffNameText.setTag(null);
        this.statusText = (AppCompatTextView) bindings[3];
        this.statusText.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks 0x5 and 0x7, so every text is refreshed.
            dirtyFlags = 0x4l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeApproval((ExpenseApproval) object, fieldId);
            case 1:
                return onChangeStaff((Staff) object, fieldId);
        }
        return false;
    }

    /* Boilerplate update methods */
    private boolean onChangeApproval(ExpenseApproval ExpenseApproval, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStaff(Staff Staff, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setApproval(@Nullable final ExpenseApproval ExpenseApproval) {
        updateRegistration(0, ExpenseApproval);
        this.approval = ExpenseApproval;
        synchronized (this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExpenseApproval approval = this.approval;
        Object approvalDate = null;
        String approvalDateText = null;
        String approvalStatus = null;
        Staff ExpenseApprovalStaff = null;
        String approval1StaffFirstName = null;

        if ((dirtyFlags & 0x7l) != 0) {

            if (approval != null) {
                ExpenseApprovalStaff = approval.getStaff();
            }
            // Re-registered on every pass, so slot 1 follows the staff the approval currently
            // holds. A null approval or staff drops the listener and shows a null name.
            updateRegistration(1, ExpenseApprovalStaff);

            if (ExpenseApprovalStaff != null) {
                approval1StaffFirstName = ExpenseApprovalStaff.getFirstName();
            }
            // A staff change alone sets only 0x2, which misses 0x5. Date and status keep their
            // values and only the name is refreshed.
            if ((dirtyFlags & 0x5l) != 0) {
                if (approval != null) {
                    approvalDate = approval.getDate();
                    approvalStatus = approval.getStatus();
                }
                // The date is passed as a format argument even when null, so a missing approval
                // still produces a formatted string.
                approvalDateText = this.dateText.getResources().getString(2131886280, approvalDate);
            }
        }
        if ((dirtyFlags & 0x5l) != 0) {
            TextViewBindingAdapter.setText(this.dateText, approvalDateText);
            TextViewBindingAdapter.setText(this.statusText, approvalStatus);
        }
        if ((dirtyFlags & 0x7l) != 0) {
            TextViewBindingAdapter.setText(this.staffNameText, approval1StaffFirstName);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setApproval((ExpenseApproval) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
