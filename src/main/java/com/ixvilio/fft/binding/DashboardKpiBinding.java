/*
 * Wraps a layout whose root linear layout holds a recycler view and includes the kpi_item_list
 * layout as a nested binding. It has no variables of its own. Pending checks, invalidation, the
 * lifecycle owner and each binding pass are all forwarded to the nested binding, so the two stay
 * in step.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.fft.R;

public class DashboardKpiBinding extends KpiItemListFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares that view slot 0 contains the kpi_item_list include, whose binding is placed in
        // slot 1 of the three-slot array.
        sIncludes.setIncludes(0, new String[]{"kpi_item_list"}, new int[]{1}, new int[]{R.layout.kpi_item_list});
        sViewsWithIds = new SparseIntArray();
        // Puts the recycler view's id in slot 2, which the constructor passes to the parent class.
        sViewsWithIds.put(2131297208, 2);
    }

    private final TextGuidelinesBinding mKpiItemBinding;
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public DashboardKpiBinding(DataBindingComponent bindingComponent, View root2) {
        this(bindingComponent, root2, ViewDataBinding.mapBindings(bindingComponent, root2, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included layout alone also makes this binding report pending
        // work.
        if (mKpiItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass refresh the included layout, not only
        // this one.
        mKpiItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mKpiItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // CHECKSTYLE:OFF
        synchronized (this) {
            // No bit selects any work here, so the flags are only cleared before the nested
            // binding runs its own pass.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(mKpiItemBinding);
        // CHECKSTYLE:ON
    }

    private DashboardKpiBinding(DataBindingComponent bindingComponent, View root2, Object[] bindings) {

        super(bindingComponent, root2, 0, (RecyclerView) bindings[2]);
        this.mKpiItemBinding = (TextGuidelinesBinding) bindings[1];
        // Registering the included binding as contained links it to this binding as its parent, so
        // rebinds it requests are scheduled through this one.
        setContainedBinding(mKpiItemBinding);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
