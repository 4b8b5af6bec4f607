package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.db.model.master.Staff;
import com.ixvilio.fft.graphql.expense.ExpenseReportData;

/**
 * Binds an ExpenseReportData to four amount texts and the staff first name. Dirty bits: 1 = the
 * watched Staff changed, 2 = report set, 4 = full invalidate.
 */
public class ExpenseReportItemBindingImpl extends ExpenseReportItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 4.
     */
    private long mDirtyFlags = -1L;

    public ExpenseReportItemBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // Ten slots: 0 is the root, 1–5 the bound texts, and 6–9 the guidelines found through
        // sViewsWithIds.
        this(component, root, mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    private ExpenseReportItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatTextView)bindings[3], (Guideline)bindings[6], (Guideline)bindings[9], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[4], (Guideline)bindings[7], (AppCompatTextView)bindings[1], (Guideline)bindings[8], (AppCompatTextView)bindings[5]);
        this.acceptedText.setTag((Object)null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.pendingText.setTag((Object)null);
        this.rejectedText.setTag((Object)null);
        this.staffNameText.setTag((Object)null);
        this.workingDaysText.setTag((Object)null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because a full rebind already covers what bits 1 and 2
            // would trigger.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeStaff((Staff)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeStaff(Staff staff, int fieldId) {
        // Field id 0 is the library's id for "all properties", and it is the only Staff change
        // tracked here.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change that arrives while bindings
            // run sets a bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ExpenseReportData report = this.report;
        double acceptedVal = 0.0D;
        double pendingVal = 0.0D;
        double workdayVal = 0.0D;
        boolean reportDefined = false;
        String staff1FirstName = null;
        double rejectedVal = 0.0D;
        String rejectedStr = null;
        String pendingStr = null;
        String workdayStr = null;
        String acceptedStr = null;
        Staff staff = null;

        if ((dirtyFlags & 7L) != 0L) {
            // Amounts are recomputed only when the report is set or on a full rebind; a Staff
            // change alone leaves them untouched.
            if ((dirtyFlags & 6L) != 0L) {
                if (report != null) {
                    rejectedVal = report.getRejectedExpense();
                    acceptedVal = report.getAcceptedExpense();
                    pendingVal = report.getPendingExpense();
                    workdayVal = report.getWorkingDays();
                }

                // A null report leaves every value at 0.0, so each text shows "0.0".
                rejectedVal = DecimalUtils.roundToTwoDecimals(rejectedVal);
                acceptedVal = DecimalUtils.roundToTwoDecimals(acceptedVal);
                pendingVal = DecimalUtils.roundToTwoDecimals(pendingVal);
                workdayVal = DecimalUtils.roundToTwoDecimals(workdayVal);
                // Concatenation uses Double.toString, so a value of 12.5 shows as "12.5", not
                // "12.50".
                rejectedStr = "" + rejectedVal;
                pendingStr = "" + pendingVal;
                workdayStr = "" + workdayVal;
                acceptedStr = "" + acceptedVal;
            }

            reportDefined = report != null;

            if (reportDefined) {
                staff = report.getStaff();
            }

            // Watches the report's current Staff at slot 0 and drops the previous one; a null
            // staff only clears the watch.
            this.updateRegistration(0, staff);
            if (staff != null) {
                staff1FirstName = staff.getFirstName();
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.acceptedText, acceptedStr);
            TextViewBindingAdapter.setText(this.pendingText, pendingStr);
            TextViewBindingAdapter.setText(this.rejectedText, rejectedStr);
            TextViewBindingAdapter.setText(this.workingDaysText, workdayStr);
        }

        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.staffNameText, staff1FirstName);
        }

    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297076, 6);
        sViewsWithIds.put(2131297716, 7);
        sViewsWithIds.put(2131297977, 8);
        sViewsWithIds.put(2131297092, 9);
    }

    @Override
    public void setReport(ExpenseReportData expenseReportData) {
        // The report itself is not observed, only its Staff, so edits inside the report need
        // another setReport call.
        report = expenseReportData;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (100 == variableId) {
            setReport((ExpenseReportData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
