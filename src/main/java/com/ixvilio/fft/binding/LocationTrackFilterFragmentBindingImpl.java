package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvilio.fft.R;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.LocationTrackingViewModel;

/**
 * Binds the location tracking layout. Its only action is the button click, which asks the view
 * model to reset its filter.
 */
public class LocationTrackFilterFragmentBindingImpl extends LocationTrackFilterFragmentBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout root;
    @Nullable
    private final View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 of the bindings array. Slot 0 is the root and slot 1 the action button, so
        // the array holds 4 views.
        sViewsWithIds.put(R.id.tlEventHost, 2);
        sViewsWithIds.put(R.id.vpgEventHost, 3);
    }

    public LocationTrackFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LocationTrackFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout)bindings[2], (ViewPager2)bindings[3], (MaterialButton)bindings[1]);
        this.root = (RelativeLayout)bindings[0];
        this.root.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Bit 2 replaces the -1 start value and asks w for the one-time click listener wiring.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Only callback id 1 is ever created, so viewId is not checked. A null view model makes the
     * click do nothing.
     */
    @Override
    public final void onItemClick(int viewId, @Nullable View source) {
        LocationTrackingViewModel viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.resetFilter();
        }
    }

    /**
     * Only sets bit 1, and w acts on bit 2 alone. The click callback reads the view model when it
     * fires, so nothing needs rebinding.
     */
    @Override
    public void setViewModel(@Nullable LocationTrackingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0L) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewModel((LocationTrackingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
