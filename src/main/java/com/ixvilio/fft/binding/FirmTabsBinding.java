/*
 * Binds a FirmViewModel and a click handler to a layout holding a tab bar, a pager, a save button
 * and an included layout. Setters and observable-change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose mask matches. The view model's section picks the save button text, editNonApproveCustomer
 * is passed to EditTextBindings.setVisible, and loaderMessage goes to the included layout. Save
 * button clicks reach the stored handler through onItemClick.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvilio.fft.cloud.model.ObservableState;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.FirmViewModel;

public class FirmTabsBinding extends FirmFragmentBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    // listeners
    private final View.OnClickListener mSaveClickListener;

    /**
     * Bit meanings: 0x1 included layout, 0x2 editNonApproveCustomer, 0x4 loaderMessage, 0x8
     * section, 0x10 view model, 0x20 click handler, 0x40 full rebind. Bits 0x80 and above are set
     * only on the local copy inside executeBindings. The constructor's invalidateAll replaces the
     * initial -1 with 0x40.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout mRoot;

    static {
        // The root layout (slot 0) includes one layout, "loading_local_state", placed in binding
        // slot 2. The two view ids below map to slots 3 and 4; the private constructor reads these
        // same slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"loading_local_state"}, new int[]{2}, new int[]{2131493068});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297075, 3);
        sViewsWithIds.put(2131297059, 4);
    }

    public FirmTabsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array from the view tree: slot 0 root, 1 save button, 2
        // included layout, 3 tab bar, 4 pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0, a whole-object change notice, marks the bit and returns true. Any other
     * field id returns false, so no rebind is requested. The three handlers below follow the same
     * rule with their own bit.
     */
    private boolean onChangeLoadingLocalState(ButtonBarBinding loadingLocalState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditNonApproveCustomer(ObservableBoolean editNonApproveCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoaderMessage(ObservableState loaderMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSection(ObservableInt section, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing is enough here, because every update mask in
            // executeBindings (0x5e, 0x52, 0x54, 0x58) and the listener check all include 0x40.
            mDirtyFlags = 0x40L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Only the save button uses this callback, so sourceId is not checked. The listener is read at
     * click time, which is why the 0x20 bit from setClickHandler needs no view update.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        View.OnClickListener clickListener = FirmTabsBinding.this.clickListener;
        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // A click before setClickHandler is called is ignored.
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(callbackArg_0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeLoadingLocalState((ButtonBarBinding) object, fieldId);
            }
            case 1: {
                return onChangeEditNonApproveCustomer((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeLoaderMessage((ObservableState) object, fieldId);
            }
            case 3: {
                return onChangeSection((ObservableInt) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(FirmViewModel ViewModel) {
        // Bit 0x10 is in the 0x52, 0x54 and 0x58 masks, so a new view model re-reads and
        // re-registers all three observables.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while views update sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean editNonApproveCustomerFirmJavaLangObjectNullB = false;
        int sectionFirmB = 0;
        boolean jaFirmB = false;
        boolean jaFirmsectionFirmB = false;
        androidx.databinding.ObservableBoolean editNonApproveCustomerFirm = null;
        com.ixvilio.fft.cloud.model.ObservableState loaderMessageFirm = null;
        java.lang.String saveButtonAndroidStringJaAndJava = null;
        com.ixvilio.fft.ui.viewmodel.FirmViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt sectionFirm = null;

        if ((dirtyFlags & 0x5eL) != 0) {

            if ((dirtyFlags & 0x52L) != 0) {
                if (viewModel != null) {
                    // read viewModel.editNonApproveCustomer
                    editNonApproveCustomerFirm = viewModel.getEditNonApproveCustomer();
                }
                // Re-registering slot 1 on each read moves observation to the current observable.
                // With a null view model the observable stays null and the visibility value stays
                // false.
                updateRegistration(1, editNonApproveCustomerFirm);

                // read viewModel.editNonApproveCustomer.get()
                editNonApproveCustomerFirmJavaLangObjectNullB = false;
                if (editNonApproveCustomerFirm != null) {
                    editNonApproveCustomerFirmJavaLangObjectNullB = editNonApproveCustomerFirm.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loaderMessage
                    loaderMessageFirm = viewModel.getLoaderMessage();
                }
                updateRegistration(2, loaderMessageFirm);
            }

            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.section
                        sectionFirm = viewModel.getSection();
                    }
                    updateRegistration(3, sectionFirm);



                    // read viewModel.section.get()
                    sectionFirmB = 0;
                    if (sectionFirm != null) {
                        sectionFirmB = sectionFirm.get();
                    }
                    // read viewModel.section.get() == 2
                    jaFirmsectionFirmB = sectionFirmB == 2;
                // Example: section 2 sets 0x100. Section 3, 0 or a null observable (read as 0)
                // sets 0x80, which triggers the == 3 test below.
                if((dirtyFlags & 0x58L) != 0) {
                    if(jaFirmsectionFirmB) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        jaFirmB = false;
        // Only runs when section is not 2, so the == 3 test and the == 2 result never both need
        // checking.
        if ((dirtyFlags & 0x80L) != 0) {
            // read viewModel.section.get() == 3

            jaFirmB = sectionFirmB == 3;

        }
        if ((dirtyFlags & 0x58L) != 0) {

                // jaFirmB ends true exactly when section is 2 or 3.
                if (jaFirmsectionFirmB) {
                    jaFirmB = true;
                }
                if((dirtyFlags & 0x58L) != 0) {
                    if(jaFirmB) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

            if ((dirtyFlags & 0x58L) != 0) {
                if (jaFirmB) {
                    // Example: section 3 gives jaFirmsectionFirmB false, then 0x80, then jaFirmB
                    // true, so this first string is used. Section 1 leaves jaFirmB false and takes
                    // the second string.
                    saveButtonAndroidStringJaAndJava = saveButton.getResources().getString(2131886945);
                }
                 else {
                    saveButtonAndroidStringJaAndJava = saveButton.getResources().getString(2131886633);
                }
            }
        }
        if ((dirtyFlags & 0x54L) != 0) {
                // Can pass null when the view model or its loaderMessage is null.
                this.includedToolbar.setProgressModel(loaderMessageFirm);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is attached only on a full rebind. It forwards to onItemClick, which
            // reads clickListener at click time.
            this.saveButton.setOnClickListener(mSaveClickListener);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, saveButtonAndroidStringJaAndJava);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Runs on bits 0x2, 0x10 or 0x40, so a toggle of editNonApproveCustomer updates only
            // this call and leaves the button text untouched.
            com.ixvilio.fft.binding2.EditTextBindings.setVisible(this.saveButton, editNonApproveCustomerFirmJavaLangObjectNullB);
        }
        // Runs the included layout's own pending updates in the same pass, after its progress
        // model has been set above.
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }

    @Override
    public void setClickHandler(View.OnClickListener ClickListener) {
        // Bit 0x20 matches no update mask, so the rebind requested here changes no view; the new
        // handler takes effect on the next click.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    private FirmTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of observable slots (0 to 3) that onFieldChange handles.
        super(bindingComponent, root, 4
                , (ButtonBarBinding) bindings[2]
                , (ViewPager) bindings[4]
                , (TabLayout) bindings[3]
                , (MaterialButton) bindings[1]
        );
        // Ties the included layout to this binding so it shares this binding's rebind and
        // lifecycle handling.
        this.setContainedBinding(includedToolbar);
        this.mRoot = (RelativeLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings read, so later view lookups do
        // not treat these views as binding markers.
        this.mRoot.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mSaveClickListener = new ViewClickListener(this, 1);
        // Must come after the listener is created: the first executeBindings sees 0x40 and
        // attaches mSaveClickListener to the save button.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Ids 119 and 170 are the same ids each setter passes to notifyPropertyChanged. Any other
        // id returns false and leaves state unchanged.
        boolean variableSet = true;
        if (119 == variableId) {
            setViewModel((FirmViewModel) variable);
        } else if (170 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
