/*
 * Binds a DialogCallback to a layout holding a title and a GridRecyclerView, so that taps on the
 * title reach that callback. setListener stores the callback, marks bit 1 and requests a rebind.
 * executeBindings acts only on bit 2, which invalidateAll sets, and uses it to attach the click
 * listener once. Because onItemClick reads the callback at tap time, replacing the callback later
 * needs no reattachment.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ui.widget.GridRecyclerView;
import com.ixvilio.fft.listener.ViewClickListener;

public class GridBindingImpl extends ImageGridFragmentBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    private final View.OnClickListener mCallback13;
    private long mDirtyFlags;

    public GridBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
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
    public final void onItemClick(int i, View view) {
        // If the callback is null at tap time the tap is ignored; the callback id is not checked
        // because only one exists.
        DialogCallback dialogCallback = this.selection;
        if ((dialogCallback != null ? true : false)) {
            dialogCallback.onClick(view);
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // The superclass is given zero observable slots, so there is nothing here to react to.
        return false;
    }

    @Override
    public void setListener(DialogCallback dialogCallback) {
        this.selection = dialogCallback;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 from setListener matches nothing here; only the full pass attaches the listener.
        if ((j & 2) != 0) {
            this.titleText.setOnClickListener(this.mCallback13);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The grid view, which carries no expression, is mapped to index 2.
        sViewsWithIds.put(2131296761, 2);
    }

    private GridBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (AppCompatTextView) objArr[1], (GridRecyclerView) objArr[2]);
        this.mDirtyFlags = -1;
        this.titleText.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        this.mCallback13 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 156 is the same id that setListener announces; other ids return false.
        if (156 == variableId) {
            setListener((DialogCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
