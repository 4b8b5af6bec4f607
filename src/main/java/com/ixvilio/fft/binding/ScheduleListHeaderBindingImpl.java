package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.R;

/**
 * Binding with no bound expressions. The layout holds only the container root and a button looked
 * up by id, so nothing is ever observed.
 */
public class ScheduleListHeaderBindingImpl extends IconButtonBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.button, 1);
	}

	private long dirtyFlags = -1;

	public ScheduleListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private ScheduleListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (AppCompatImageButton) bindings[1]
				, (LinearLayout) bindings[0]
		);
		this.container.setTag(null);
		setRootTag(root);
		invalidateAll();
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
			dirtyFlags = 0x1L;
		}

		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No slots are ever registered, so there are no field changes to handle.
		return false;
	}

	@Override
	protected void executeBindings() {
		// There is nothing to apply. Clearing the flags is what makes hasPendingBindings return
		// false after the first pass.
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
