/*
 * Binds a toolbar-over-grid screen to an InvoiceViewModel, with the toolbar title as the only
 * bound value. setViewModel stores the model and marks bit 0x1, invalidateAll marks bit 0x2, and
 * executeBindings sets the title whenever either bit is set. The grid list is found by view id and
 * handed to the base class without any bound data.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ui.widget.GridRecyclerView;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;

public class InvoiceSchemeBinding extends FragmentInvoiceBinding {
	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Slot 2 is found by view id; slot 0 is the root and slot 1 the toolbar.
		sViewsWithIds.put(R.id.schemeList, 2);
	}

	// views
	private final LinearLayout mRoot;
	// pending
	private long mDirtyFlags = -1;

	public InvoiceSchemeBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private InvoiceSchemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (GridRecyclerView) bindings[2],
				(Toolbar) bindings[1]);
		this.mRoot = (LinearLayout) bindings[0];
		this.mRoot.setTag(null);
		this.toolbar.setTag(null);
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
			// Bit 0x2 differs from the setViewModel bit, but the mask 0x3 in executeBindings
			// covers both.
			mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String viewModelSchemeTitle = null;
		InvoiceViewModel viewModel = this.viewModel;

		if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
			// With no view model the title stays null, so the toolbar title is cleared rather than
			// left stale.
			viewModelSchemeTitle = viewModel.getSchemeTitle();
		}

		if ((dirtyFlags & 0x3L) != 0) {
			this.toolbar.setTitle(viewModelSchemeTitle);
		}
	}

	@Override
	public void setViewModel(InvoiceViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		// Notifies observers of this binding that variable id 334 changed, the same id that
		// setVariable accepts.
		notifyPropertyChanged(334);
		super.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (334 == variableId) {
            setViewModel((InvoiceViewModel) variable);
        } else {
            // Any other variable id is reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }
}
