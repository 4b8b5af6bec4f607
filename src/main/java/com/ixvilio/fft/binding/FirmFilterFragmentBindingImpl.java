package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.FirmsViewModel;

/**
 * Binds FirmsViewModel's filter text and wires the apply and reset buttons. Dirty bits: 1 = filter
 * field changed, 2 = view model set, 4 = full invalidate.
 */
public class FirmFilterFragmentBindingImpl extends FirmFilterFragmentBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private final View.OnClickListener mApplyFilterCallback;

    @Nullable
    private final View.OnClickListener mResetFilterCallback;

    @NonNull
    private final RelativeLayout mRoot;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297032, 4);
        sViewsWithIds.put(2131297036, 5);
        sViewsWithIds.put(2131296804, 6);
    }

    public FirmFilterFragmentBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // Seven slots: 0 is the root, 1–3 the bound views, and 4–6 the tab layout, viewPager and
        // container found through sViewsWithIds.
        this(component, root,
                mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private FirmFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[3]
                , (RelativeLayout) bindings[6]
                , (AppCompatTextView) bindings[1]
                , (TabLayout) bindings[4]
                , (ViewPager2) bindings[5]
                , (MaterialButton) bindings[2]);
        this.applyButton.setTag(null);
        this.filterTextView.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.resetButton.setTag(null);
        setRootTag(root);
        // Dispatch ids route through onItemClick: 1 resets the firm filter, 2 applies it.
        this.mApplyFilterCallback = new ViewClickListener(this, 2);
        this.mResetFilterCallback = new ViewClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeFilterData((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFilterData(ObservableField<String> filterData, int fieldId) {
        // Field id 0 is the library's "all properties" id, so any change to the filter field
        // redraws the text.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FirmsViewModel viewModel = this.viewModel;
        ObservableField<String> obsFilterData = null;
        String filterDataValue = null;

        if ((dirtyFlags & 7L) != 0L) {
            // A null view model leaves the text null and unregisters any earlier filter field.
            if (viewModel != null) {
                obsFilterData = viewModel.getFilterData();
            }

            this.updateRegistration(0, obsFilterData);

            if (obsFilterData != null) {
                filterDataValue = obsFilterData.get();
            }
        }

        // Listeners are attached only on a full rebind. They read viewModel at click time, so
        // swapping the view model needs no new listeners.
        if ((dirtyFlags & 4L) != 0L) {
            this.applyButton.setOnClickListener((View.OnClickListener) this.mApplyFilterCallback);
            this.resetButton.setOnClickListener((View.OnClickListener) this.mResetFilterCallback);
        }

        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.filterTextView, filterDataValue);
        }

    }

    @Override
    public final void onItemClick(int dispatchId, View item) {
        FirmsViewModel viewModel;
        switch (dispatchId) {
            case 1:
                viewModel = this.viewModel;
                // A click before a view model is set does nothing.
                if (viewModel != null) {
                    viewModel.resetFirmFilter();
                }

                return;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.applyFilter();
                }

                return;
            default:
        }
    }

    @Override
    public void setViewModel(FirmsViewModel firmsViewModel) {
        viewModel = firmsViewModel;
        synchronized (this) {
            // Bit 2 falls inside mask 7, so the filter field is fetched again and re-registered
            // from the new view model.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (119 == variableId) {
            setViewModel((FirmsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
