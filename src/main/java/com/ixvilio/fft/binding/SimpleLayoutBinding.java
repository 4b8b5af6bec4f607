/*
 * Binds a layout whose only view is its root relative layout; no variables are handled, so a
 * binding pass has nothing to set. invalidateAll marks bit 0x1 and executeBindings only clears it,
 * and that flag is all hasPendingBindings checks.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleLayoutBinding extends SimpleBinding {
	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;

	// views
	private final RelativeLayout mRoot;
	// pending
	private long mDirtyFlags = -1;

	public SimpleLayoutBinding(DataBindingComponent bindingComponent, View root) {
		// There is one binding slot: the root at index 0.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private SimpleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.mRoot = (RelativeLayout) bindings[0];
		this.mRoot.setTag(null);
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
			mDirtyFlags = 1;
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
			// Clearing the flag is the whole pass; afterwards hasPendingBindings returns false
			// until the next invalidateAll.
			mDirtyFlags = 0;
		}
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
