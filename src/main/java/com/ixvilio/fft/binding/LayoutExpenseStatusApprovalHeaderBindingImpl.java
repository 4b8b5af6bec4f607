package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.R;

/**
 * Layout with no bound variables. Only the root and four guidelines are mapped.
 */
public class LayoutExpenseStatusApprovalHeaderBindingImpl extends GuidelinesBinding {

	private static final IncludedLayouts includes = null;
	private static final SparseIntArray viewIds;
	private long mDirtyFlags;
	private final ConstraintLayout rootLayout;

	static {
		viewIds = new SparseIntArray();
		viewIds.put( R.id.top_start_guideline, 1 );
		viewIds.put( R.id.second_vertical_guideline, 2 );
		viewIds.put( R.id.top_end_vertical_guideline, 3 );
		viewIds.put( R.id.bottom_guideline, 4 );
	}

	public LayoutExpenseStatusApprovalHeaderBindingImpl( DataBindingComponent bindingComponent, View av ) {
		this( bindingComponent, av, ViewDataBinding.mapBindings( bindingComponent, av, 5, includes, viewIds ) );
	}
	private LayoutExpenseStatusApprovalHeaderBindingImpl(DataBindingComponent bindingComponent, View av, Object[] bindings) {
		super(bindingComponent, av, 0, (Guideline) bindings[4], (Guideline) bindings[2], (Guideline) bindings[3], (Guideline) bindings[1]);
		mDirtyFlags = -1L;
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(av);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 1 only marks the binding as pending. No view depends on it.
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// There is nothing to bind, so a pass only clears the flags. After that hasPendingBindings
		// returns false.
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
