/*
 * Wraps an inflated layout for data binding. The static table tells mapBindings which array slot
 * each view goes in. The private constructor passes slots 1 to 8 to the superclass as four
 * guidelines and four text views, and keeps slot 0 as the root ConstraintLayout. There are no
 * variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.ixvilio.fft.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SummaryHeaderBinding extends GuidelineTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps each key to a slot from 1 to 8; slot 0 stays free for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297076, 1);
        sViewsWithIds.put(2131297716, 2);
        sViewsWithIds.put(2131297977, 3);
        sViewsWithIds.put(2131297092, 4);
        sViewsWithIds.put(2131297509, 5);
        sViewsWithIds.put(2131297839, 6);
        sViewsWithIds.put(2131297478, 7);
        sViewsWithIds.put(2131297550, 8);
    }

    public SummaryHeaderBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 9 sizes the bindings array: the root in slot 0 plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SummaryHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so the first executeBindings pass runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, because the layout binds no expressions.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does, which makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Reports every variable id as set, though nothing is stored.
        return variableSet;
    }
}
