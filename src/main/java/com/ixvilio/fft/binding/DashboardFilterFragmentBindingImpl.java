package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.DashboardViewModel;

/**
 * Dirty bits: 1 view model, 2 full rebind. Only bit 2 changes any view.
 */
public class DashboardFilterFragmentBindingImpl extends DashboardBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout mboundView0;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(2131297032, 3);
        sViewsWithIds.put(2131297036, 4);
        sViewsWithIds.put(2131296804, 5);
    }

    public DashboardFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private DashboardFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0
                , (MaterialButton) objArr[2]
                , (RelativeLayout) objArr[5]
                , (TabLayout) objArr[3]
                , (ViewPager2) objArr[4]
                , (MaterialButton) objArr[1]);
        this.mDirtyFlags = -1L;
        this.firstButton.setTag(null);
        this.mboundView0 = (RelativeLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(view);
        // Id 2 goes on firstButton and id 1 on secondButton. Through onItemClick, firstButton
        // applies the filter and secondButton resets it.
        this.mCallback2 = new ViewClickListener(this, 2);
        this.mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setViewModel(DashboardViewModel dashboardViewModel) {
        this.viewModel = dashboardViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The view model bit alone triggers no view update. The listeners are attached once per
        // full rebind.
        if ((j & 2) != 0) {
            this.firstButton.setOnClickListener(this.mCallback2);
            this.secondButton.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // viewModel is read at click time, so a later setViewModel takes effect without a rebind.
        // Clicks are dropped while it is null.
        if (position != 1) {
            if (position == 2) {
                DashboardViewModel dashboardViewModel = this.viewModel;
                if (dashboardViewModel != null) {
                    dashboardViewModel.applyFilter();
                }
            }
        } else {
            DashboardViewModel dashboardViewModel = this.viewModel;
            if (dashboardViewModel != null) {
                dashboardViewModel.resetFilter();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (61 == variableId) {
            setViewModel((DashboardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
