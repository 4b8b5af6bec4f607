package com.ixvilio.fft.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvilio.fft.binding2.StringSpinnerBindings;

/**
 * Binding for the channel activity screen: a spinner whose choices and selected status come from
 * the view model.
 */
public class ChannelActivityFormFragmentBindingImpl extends ChannelActivityFormFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296759, 2);
    }

    public ChannelActivityFormFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChannelActivityFormFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Two observable slots. Slot 0 is staffChannelActivity and slot 1 is activityChoices.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.spinner.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is full rebind, 0x8 is the view model, 0x2 is choices and 0x1 is the
            // activity. Bit 0x4 is never set, so mask 0x1b covers all used bits.
            mDirtyFlags = 0x10L;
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
    public void setViewModel(@Nullable com.ixvilio.fft.ui.viewmodel.ChannelActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.ixvilio.core.DialogCallback Callback) {
        // Stores the callback without marking anything dirty, so no rebind follows.
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStaffChannelActivityChanged((androidx.databinding.ObservableField<com.ixvilio.fft.db.model.fft.FieldActivity>) object, fieldId);
            case 1 :
                return onActivityChoicesChanged((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object replacement (fieldId 0) is tracked. Changes inside the held FieldActivity
     * set no bit here.
     */
    private boolean onStaffChannelActivityChanged(androidx.databinding.ObservableField<com.ixvilio.fft.db.model.fft.FieldActivity> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onActivityChoicesChanged(androidx.databinding.ObservableList<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStaffChannelActivityStatus = null;
        androidx.databinding.ObservableList<java.lang.String> viewModelActivityChoices = null;
        com.ixvilio.fft.db.model.fft.FieldActivity viewModelStaffChannelActivityB = null;
        com.ixvilio.fft.ui.viewmodel.ChannelActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.ixvilio.fft.db.model.fft.FieldActivity> viewModelStaffChannelActivity = null;

        // Both observables are re-registered on every pass. A null view model unregisters both
        // slots.
        if ((dirtyFlags & 0x1bL) != 0) {





                if (viewModel != null) {
                    // read viewModel.staffChannelActivity
                    viewModelStaffChannelActivity = viewModel.getStaffChannelActivity();
                    // read viewModel.activityChoices
                    viewModelActivityChoices = viewModel.getActivityChoices();
                }
                updateRegistration(0, viewModelStaffChannelActivity);
                updateRegistration(1, viewModelActivityChoices);


                if (viewModelStaffChannelActivity != null) {
                    // read viewModel.staffChannelActivity.get()
                    viewModelStaffChannelActivityB = viewModelStaffChannelActivity.get();
                }


                // A null activity leaves the status null, and the spinner is bound with no
                // selected text.
                if (viewModelStaffChannelActivityB != null) {
                    // read viewModel.staffChannelActivity.get().getStatus()
                    viewModelStaffChannelActivityStatus = viewModelStaffChannelActivityB.getStatus();
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Items, current status and the write-back listener are bound together, so choices and
            // selection stay in step.
            com.ixvilio.fft.binding2.StringSpinnerBindings.bindItems(this.spinner, viewModelStaffChannelActivityStatus, viewModelActivityChoices, spinnerSelectionListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Writes the spinner's selected text back as the status of the current FieldActivity. A null
     * view model, observable or activity drops the selection.
     */
    private androidx.databinding.InverseBindingListener spinnerSelectionListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.staffChannelActivity.get().getStatus()
            //         is viewModel.staffChannelActivity.get().setStatus((java.lang.String) callbackArg_0)
            java.lang.String viewModelStaffChannelActivityStatus = StringSpinnerBindings.getSelectedText(spinner);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.staffChannelActivity
            androidx.databinding.ObservableField<com.ixvilio.fft.db.model.fft.FieldActivity> viewModelStaffChannelActivity = null;
            // viewModel.staffChannelActivity != null
            boolean viewModelStaffChannelActivityJavaLangObjectNull = false;
            // viewModel.staffChannelActivity.get()
            com.ixvilio.fft.db.model.fft.FieldActivity viewModelStaffChannelActivityB = null;
            // viewModel
            com.ixvilio.fft.ui.viewmodel.ChannelActivityViewModel viewModel = mViewModel;
            // viewModel.staffChannelActivity.get() != null
            boolean viewModelStaffChannelActivityBJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelStaffChannelActivity = viewModel.getStaffChannelActivity();

                viewModelStaffChannelActivityJavaLangObjectNull = (viewModelStaffChannelActivity) != (null);
                if (viewModelStaffChannelActivityJavaLangObjectNull) {




                    viewModelStaffChannelActivityB = viewModelStaffChannelActivity.get();

                    viewModelStaffChannelActivityBJavaLangObjectNull = (viewModelStaffChannelActivityB) != (null);
                    if (viewModelStaffChannelActivityBJavaLangObjectNull) {




                        viewModelStaffChannelActivityB.setStatus(((java.lang.String) viewModelStaffChannelActivityStatus));
                    }
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (334 == variableId) {
            setViewModel((com.ixvilio.fft.ui.viewmodel.ChannelActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
