package com.ixvilio.fft.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.R;
import com.ixvilio.fft.listener.ViewClickListener;

/**
 * Binds the staff activity list layout to a StaffActivityListViewModel. The title text follows the
 * model's filterString, and the two buttons call applyFilter and resetFilter. The dirty bits are
 * listed in the flag mapping at the end of the class.
 */
public class MyActivityFilterFragmentBindingImpl extends MyActivityFilterFragmentBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot in the array that mapBindings fills, and it must match the cast of
        // that slot in the private constructor.
        sViewsWithIds.put(R.id.tb_layout, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
        sViewsWithIds.put(R.id.applyLayout, 6);
    }

    private final android.widget.RelativeLayout rootLayout;
    private final View.OnClickListener mApplyFilterListener;
    private final View.OnClickListener mResetFilterListener;
    private long mDirtyFlags = -1L;

    public MyActivityFilterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The bindings array has 7 slots. Slot 0 is the root and slots 1 to 6 hold the views
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MyActivityFilterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is observed: filterString, under id 0.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[2]
        );
        this.firstButton.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // listeners
        mApplyFilterListener = new ViewClickListener(this, 2);
        mResetFilterListener = new ViewClickListener(this, 1);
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
            // 0x4 is the full-rebind bit. It replaces any pending bits because a full pass
            // recomputes everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFilterString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFilterString(androidx.databinding.ObservableField<java.lang.String> FilterString, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                // Only a whole-object change (fieldId 0) marks the title dirty. Any other field id
                // returns false and causes no rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setStaffActivityListViewModel(com.ixvilio.fft.ui.viewmodel.StaffActivityListViewModel StaffActivityListViewModel) {
        this.staffActivityListViewModel = StaffActivityListViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvilio.fft.ui.viewmodel.StaffActivityListViewModel staffActivityListViewModel = this.staffActivityListViewModel;
        androidx.databinding.ObservableField<java.lang.String> staffActivityListViewModelFilterString = null;
        java.lang.String filterStringGet = null;

        // 0x7 is filterString, the view model and a full rebind together. Any one of them
        // recomputes the title.
        if ((dirtyFlags & 0x7L) != 0) {



                if (staffActivityListViewModel != null) {
                    // read staffActivityListViewModel.filterString
                    staffActivityListViewModelFilterString = staffActivityListViewModel.getFilterString();
                }
                // Registering a null field drops the earlier observation, so replacing or clearing
                // the view model stops updates from the old filterString.
                updateRegistration(0, staffActivityListViewModelFilterString);


                if (staffActivityListViewModelFilterString != null) {
                    // read staffActivityListViewModel.filterString.get()
                    filterStringGet = staffActivityListViewModelFilterString.get();
                }
        }
        // The listener objects never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.firstButton.setOnClickListener(mApplyFilterListener);
            this.secondButton.setOnClickListener(mResetFilterListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, filterStringGet);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // staffActivityListViewModel
        com.ixvilio.fft.ui.viewmodel.StaffActivityListViewModel staffActivityListViewModel = this.staffActivityListViewModel;
        // staffActivityListViewModel != null
        boolean staffActivityListViewModelJavaLangObjectNull = false;



        // Clicks that arrive before a view model is set are ignored, as are clicks with any
        // sourceId other than 1 or 2.
        staffActivityListViewModelJavaLangObjectNull = (staffActivityListViewModel) != (null);
        if (staffActivityListViewModelJavaLangObjectNull) {
            switch (sourceId) {
                case 1:
                    staffActivityListViewModel.resetFilter();
                    break;
                case 2:
                    staffActivityListViewModel.applyFilter();
                    break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): staffActivityListViewModel.filterString
        flag 1 (0x2L): staffActivityListViewModel
        flag 2 (0x4L): all bindings
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (161 == variableId) {
            setStaffActivityListViewModel((com.ixvilio.fft.ui.viewmodel.StaffActivityListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
