package com.ixvilio.fft.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.R;

/**
 * Binds a ProgressInfo to three text views: the staff first name, the formatted date and the order
 * status.
 */
public class ProgressDetailsLayoutBindingImpl extends ProgressInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.top_guide_line, 5);
        sViewsWithIds.put(R.id.bottom_guide_line, 6);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ProgressDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The bindings array has 7 slots. Slot 0 is the root, slots 1 to 3 are the text views and
        // slots 4 to 6 are the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProgressDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. Changes inside a ProgressInfo show only after
        // setProgressInfo or invalidateAll is called again.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
        );
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.percentText.setTag(null);
        this.countText.setTag(null);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because nothing is registered for field changes.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setProgressInfo(com.ixvilio.fft.db.model.billing.ProgressInfo ProgressInfo) {
        this.progressInfo = ProgressInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvilio.fft.db.model.billing.ProgressInfo progressInfo = this.progressInfo;
        java.lang.String progressInfoOrderStatus = null;
        java.util.Date progressInfoDate = null;
        java.lang.String progressInfoStaffFirstName = null;
        com.ixvilio.fft.db.model.billing.StaffIncharge progressInfoStaff = null;
        java.lang.String percentTextResourcesGetStringR_string_date = null;

        // 0x3 is a new progressInfo or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null progressInfo, or a null staff, leaves the matching texts null, which
                // clears those views.
                if (progressInfo != null) {
                    // read progressInfo.staff
                    progressInfoStaff = progressInfo.getStaff();
                    // read progressInfo.date
                    progressInfoDate = progressInfo.getDate();
                    // read progressInfo.orderStatus
                    progressInfoOrderStatus = progressInfo.getOrderStatus();
                }


                if (progressInfoStaff != null) {
                    // read progressInfo.staff.firstName
                    progressInfoStaffFirstName = progressInfoStaff.getFirstName();
                }
            // The format runs even when the date is null, and the null date is passed as the
            // format argument.
            percentTextResourcesGetStringR_string_date = percentText.getResources().getString(2131886280, progressInfoDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, progressInfoStaffFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, percentTextResourcesGetStringR_string_date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, progressInfoOrderStatus);
        }
    }
    /* flag mapping
        flag 0 (0x1L): progressInfo
        flag 1 (0x2L): all bindings
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (187 == variableId) {
            setProgressInfo((com.ixvilio.fft.db.model.billing.ProgressInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
