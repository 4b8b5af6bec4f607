/*
 * Fills the one bound text of a header laid out with guidelines, choosing between two string
 * resources by whether mCount is exactly one. invalidateAll sets bit 2, and executeBindings acts
 * when bit 1 or bit 2 is set, so the text is resolved on the first pass after construction. The
 * guidelines and the root are only looked up and handed to the superclass.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReportBindingImpl extends FirmPromoterReportHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final AppCompatTextView mboundView1;
    private long mDirtyFlags;

    public ReportBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        String string;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // safeUnbox turns a null count into 0, so a null count, 0 or 3 all take the second
        // resource and only 1 takes the first.
        Integer num = this.mCount;
        boolean z = true;
        if ((j & 3) != 0) {
            if (ViewDataBinding.safeUnbox(num) != 1) {
                z = false;
            }
            if ((j & 3) != 0) {
                if (z) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
            // A count of exactly one picks the singular string resource.
            string = this.mboundView1.getResources().getString(z ? 2131886852 : 2131886268);
        } else {
            string = null;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, string);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ten guidelines are mapped to indexes 2 to 11. Index 1, the bound text view, is not
        // listed because it is found by its binding tag.
        sViewsWithIds.put(2131297821, 2);
        sViewsWithIds.put(2131297076, 3);
        sViewsWithIds.put(2131297716, 4);
        sViewsWithIds.put(2131297977, 5);
        sViewsWithIds.put(2131297092, 6);
        sViewsWithIds.put(2131297018, 7);
        sViewsWithIds.put(2131297755, 8);
        sViewsWithIds.put(2131297740, 9);
        sViewsWithIds.put(2131296973, 10);
        sViewsWithIds.put(2131296982, 11);
    }

    private ReportBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Index 0 is the ConstraintLayout root exposed as rootLayout. The count is read from a
        // field, and no observable slot is reserved.
        super(bindingComponent, view, 0, (Guideline) objArr[10], (Guideline) objArr[11], (Guideline) objArr[7], (Guideline) objArr[3], (Guideline) objArr[6], (ConstraintLayout) objArr[0], (Guideline) objArr[4], (Guideline) objArr[9], (Guideline) objArr[8], (Guideline) objArr[2], (Guideline) objArr[5]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[1];
        this.mboundView1 = appCompatTextView;
        appCompatTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
