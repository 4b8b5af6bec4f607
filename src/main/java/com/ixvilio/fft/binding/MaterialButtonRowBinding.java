/*
 * Binds a row layout with one MaterialButton inside a RelativeLayout and sends button clicks to a
 * View.OnClickListener that can be replaced. The constructor maps both views, creates one
 * ViewClickListener with this binding as its ClickCallback, and executeBindings attaches it to the
 * button. dirtyFlags records pending work under synchronized(this). setClickListener sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings reads and clears both.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.listener.ViewClickListener;

public class MaterialButtonRowBinding extends ActionButtonBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    @Nullable
    private final View.OnClickListener clickListener17;

    private long dirtyFlags;

    public MaterialButtonRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the root RelativeLayout and index 1 is the
        // button. The private constructor casts them by those positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 bit is dropped. Nothing is lost, because
            // onItemClick reads clickListener only when a click happens.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        View.OnClickListener clickListener1 = clickListener;
        boolean flag = clickListener1 != null;
        // A click that arrives before any listener is set, or after it is set to null, does
        // nothing.
        if (flag) {
            clickListener1.onClick(view);
        }
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x2 reattaches clickListener17. A 0x1 change needs no view update.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(this.clickListener17);
        }
    }

    private MaterialButtonRowBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        super(bindingComponent, root, 0 , (MaterialButton) bindings[1]);
        // invalidateAll, the last call in this constructor, replaces this value with 0x2 and
        // requests the first rebind.
        this.dirtyFlags = -1;
        this.actionButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.clickListener17 = new ViewClickListener(this, 1);
        this.invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 170 is the only variable id accepted. Any other id returns false, and a value that is
        // not a View.OnClickListener throws ClassCastException in the cast.
        if (170 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
