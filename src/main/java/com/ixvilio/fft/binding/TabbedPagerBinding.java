/*
 * Binds a layout holding a tab bar and a pager under a constraint-layout root and hands both views
 * to the base class; nothing is bound from data. invalidateAll marks bit 0x1 and executeBindings
 * only clears it, so hasPendingBindings is true from construction until the first pass.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ixvilio.fft.R;
import com.ixvilio.fft.widget.AppHeightViewPager;

public class TabbedPagerBinding extends FragmentTabPagerBinding {
	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// The tab bar and the pager are found by view id into slots 1 and 2; slot 0 is the root.
		sViewsWithIds.put(R.id.tabLayout, 1);
		sViewsWithIds.put(R.id.viewPager, 2);
	}

	// views
	private final ConstraintLayout mRoot;
	// pending
	private long mDirtyFlags = -1;

	public TabbedPagerBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private TabbedPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (AppHeightViewPager) bindings[2],
				(TabLayout) bindings[1]);
		this.mRoot = (ConstraintLayout) bindings[0];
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
		// No observables are registered, which matches the zero local field count given to the
		// base constructor, so there is no field change to handle.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Clearing the flag is the entire pass, because neither view receives bound values.
			mDirtyFlags = 0;
		}
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
