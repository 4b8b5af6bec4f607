package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a layout made only of a root and guidelines. It has no variables and no observed objects
 * (0 in the super call).
 */
public class FirmPromoterSalesHeaderBindingImpl extends FirmPromoterSalesHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297821, 1);
        sViewsWithIds.put(2131297076, 2);
        sViewsWithIds.put(2131297716, 3);
        sViewsWithIds.put(2131297977, 4);
        sViewsWithIds.put(2131296982, 5);
    }

    private long mDirtyFlags = -1L;


    public FirmPromoterSalesHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0 and the five guidelines found by id at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FirmPromoterSalesHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[5]
                , (Guideline) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[3]
                , (Guideline) bindings[1]
                , (Guideline) bindings[4]);
        // initialize
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 only marks the initial bind as pending. There is nothing to bind, so executeBindings() just
            // clears it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
