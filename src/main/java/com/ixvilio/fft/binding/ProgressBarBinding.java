/*
 * Binds a single boolean, progress, to the ProgressBar inside a RelativeLayout. setProgress stores
 * the value and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings then passes
 * the value to EditTextBindings.setVisible whenever either bit was pending.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.binding2.EditTextBindings;

public class ProgressBarBinding extends ProgressBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout mboundView0;
    private final ProgressBar mboundView1;
    /**
     * -1 marks everything pending until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public ProgressBarBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ProgressBarBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0);
        this.mboundView0 = (RelativeLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) objArr[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
    public void setProgress(boolean z) {
        this.progress = z;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 206 is the variable id that setVariable maps back to this setter.
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are swapped out under the lock, so a setProgress that arrives during this run
            // stays pending for the next one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean z2 = this.progress;
        // Mask 3 covers the setter bit and the full-rebind bit.
        if ((j & 3) != 0) {
            EditTextBindings.setVisible(this.mboundView1, z2);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (206 == variableId) {
            // The value is unboxed, so it must be a non-null Boolean.
            setProgress((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
