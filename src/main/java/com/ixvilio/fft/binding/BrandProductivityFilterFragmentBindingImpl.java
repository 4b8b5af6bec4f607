package com.ixvilio.fft.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the brand productivity screen: a filter text bound to the view model plus apply and
 * reset buttons.
 */
public class BrandProductivityFilterFragmentBindingImpl extends BrandProductivityBinding implements com.ixvilio.fft.listener.ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView filterText;

    @NonNull
    private final android.view.View.OnClickListener firstClickListener;

    @NonNull
    private final android.view.View.OnClickListener secondClickListener;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot (4 to 6). These views only need a reference. The
        // array size of 7 must stay above slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297032, 4);
        sViewsWithIds.put(2131297036, 5);
        sViewsWithIds.put(2131296804, 6);
    }

    public BrandProductivityFilterFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BrandProductivityFilterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // One observable slot, filterString in slot 0.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[2]
        );
        this.buttonFirst.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filterText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.filterText.setTag(null);
        this.buttonSecondary.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new com.ixvilio.fft.listener.ViewClickListener(this, 2);
        secondClickListener = new com.ixvilio.fft.listener.ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is full rebind, 0x2 is the view model and 0x1 is filterString.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setViewModel(@Nullable com.ixvilio.fft.ui.viewmodel.BrandProductivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFilterStringChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onFilterStringChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock so concurrent changes schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFilterStringB = null;
        com.ixvilio.fft.ui.viewmodel.BrandProductivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelFilterString = null;

        // Any of the three bits re-reads the filter. A null view model or null filterString leaves
        // the text null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.filterString
                    viewModelFilterString = viewModel.getFilterString();
                }
                updateRegistration(0, viewModelFilterString);


                if (viewModelFilterString != null) {
                    // read viewModel.filterString.get()
                    viewModelFilterStringB = viewModelFilterString.get();
                }
        }
        // Click listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonFirst.setOnClickListener(firstClickListener);
            this.buttonSecondary.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterText, viewModelFilterStringB);
        }
    }
    /**
     * Id 2 applies the filter and id 1 resets it. A click with no view model does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ixvilio.fft.ui.viewmodel.BrandProductivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.applyFilter();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.resetFilter();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (205 == variableId) {
            setViewModel((com.ixvilio.fft.ui.viewmodel.BrandProductivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
