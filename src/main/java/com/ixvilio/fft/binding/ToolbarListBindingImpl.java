/*
 * Binds a list screen whose RelativeLayout root holds an app bar, a toolbar and a RecyclerView. It
 * has no variables and no observed objects. Its only state is mDirtyFlags, which invalidateAll
 * sets and executeBindings clears, so hasPendingBindings reports whether a pass is due; no view
 * content is written here.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class ToolbarListBindingImpl extends ListToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id and land at slots 1 to 3; the root is the tagged view
        // at slot 0.
        sViewsWithIds.put(2131296626, 1);
        sViewsWithIds.put(2131298008, 2);
        sViewsWithIds.put(2131297569, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ToolbarListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots, so nothing is registered and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (Toolbar) bindings[2]
            );
        // The root is held only by this class; its tag is cleared like those of other bound views.
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
            // Bit 1 just marks a pending pass; executeBindings resets it without touching any
            // view.
            mDirtyFlags = 1L;
        }
        requestRebind();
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
