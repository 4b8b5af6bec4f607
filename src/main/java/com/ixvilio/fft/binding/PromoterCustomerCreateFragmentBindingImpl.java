package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.cloud.model.ObservableState;
import com.ixvilio.fft.data.report.Customer;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.PromoterProductInvoiceViewModel;

/**
 * Binds the customer of PromoterProductInvoiceViewModel to three edit texts in both directions,
 * feeds the included loading layout and forwards save-button clicks to the view model's message
 * handler.
 */
public class PromoterCustomerCreateFragmentBindingImpl extends PromoterCustomerCreateFragmentBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // 12 binding slots: root at 0, edit texts at 1 to 3, save button at 4, the included layout
        // at 5 and the id-only views at 6 to 11.
        includes = new ViewDataBinding.IncludedLayouts(
                12);
        // The include hangs off the root (slot 0) and its binding lands in slot 5; the int is that
        // include's layout resource.
        includes.setIncludes(
                0, new String[]{"loading_local_state"}, new int[]{5}, new int[]{2131493068});
        viewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the private constructor.
        viewsWithIds.put(com.ixvilio.fft.R.id.appbar, 6);
        viewsWithIds.put(com.ixvilio.fft.R.id.first_layout, 7);
        viewsWithIds.put(com.ixvilio.fft.R.id.name_layout, 8);
        viewsWithIds.put(com.ixvilio.fft.R.id.second_layout, 9);
        viewsWithIds.put(com.ixvilio.fft.R.id.address_layout, 10);
        viewsWithIds.put(com.ixvilio.fft.R.id.promoter_product_list, 11);
    }
    private final RelativeLayout rootLayout;
    private final View.OnClickListener clickListener;
    // Writes the text of editOne back into the customer
    private InverseBindingListener firmNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text goes to setAddress, the same field executeBindings reads to fill editOne;
            // each watcher must write the field its edit text is filled from, or edits land in
            // another field.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editOne);
            PromoterProductInvoiceViewModel viewModel = PromoterCustomerCreateFragmentBindingImpl.this.mViewModel;
            // A null view model, field or customer drops the edit silently; no customer is
            // created.
            if (viewModel != null) {
                ObservableField<Customer> viewModelPromoterCustomer = viewModel.getPromoterCustomer();
                if (viewModelPromoterCustomer != null) {
                    Customer viewModelPromoterCustomerGet = viewModelPromoterCustomer.get();
                    if (viewModelPromoterCustomerGet != null) {
                        viewModelPromoterCustomerGet.setAddress(callbackArg_0);
                    }
                }
            }
        }
    };
    // Writes the text of editTwo back into the customer
    private InverseBindingListener customerNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Paired with getName, which fills editTwo.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTwo);
            PromoterProductInvoiceViewModel viewModel = PromoterCustomerCreateFragmentBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<Customer> viewModelPromoterCustomer = viewModel.getPromoterCustomer();
                if (viewModelPromoterCustomer != null) {
                    Customer viewModelPromoterCustomerGet = viewModelPromoterCustomer.get();
                    if (viewModelPromoterCustomerGet != null) {
                        viewModelPromoterCustomerGet.setName(callbackArg_0);
                    }
                }
            }
        }
    };
    // Writes the text of editThree back into the customer
    private InverseBindingListener addressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Paired with getPhone, which fills editThree.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editThree);
            PromoterProductInvoiceViewModel viewModel = PromoterCustomerCreateFragmentBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<Customer> viewModelPromoterCustomer = viewModel.getPromoterCustomer();
                if (viewModelPromoterCustomer != null) {
                    Customer viewModelPromoterCustomerGet = viewModelPromoterCustomer.get();
                    if (viewModelPromoterCustomerGet != null) {
                        viewModelPromoterCustomerGet.setPhone(callbackArg_0);
                    }
                }
            }
        }
    };
    // Bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    public PromoterCustomerCreateFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private PromoterCustomerCreateFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots and must cover the cases in onFieldChange (0 to 2).
        super(bindingComponent, root, 3
                , (TextInputLayout) bindings[10]
                , (AppBarLayout) bindings[6]
                , (AppCompatEditText) bindings[3]
                , (AppCompatEditText) bindings[1]
                , (AppCompatEditText) bindings[2]
                , (TextInputLayout) bindings[8]
                , (TextInputLayout) bindings[9]
                , (RecyclerView) bindings[11]
                , (ButtonBarBinding) bindings[5]
                , (Toolbar) bindings[7]
                , (MaterialButton) bindings[4]
                );
        // mapBindings has already located these views by their tags, so the tags are cleared.
        this.editOne.setTag(null);
        this.editTwo.setTag(null);
        this.editThree.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the included binding a child of this one, so it rebinds along with this binding.
        setContainedBinding(this.includedLayout);
        this.saveButton.setTag(null);
        setRootTag(root);
        // The 1 comes back as the first argument of onItemClick, which this class does not read.
        this.clickListener = new ViewClickListener(this, 1);
        // Replaces the initial -1 with the full-rebind bit 0x10, which every mask in
        // executeBindings contains.
        invalidateAll();
    }
    /**
     * Bits: 0x1 included layout, 0x2 loader message, 0x4 customer field, 0x8 view model, 0x10 full
     * rebind. Only fieldId 0 counts; any other id returns false and schedules nothing.
     */
    private boolean onChangeLoadingState(ButtonBarBinding LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x1 is in no mask of executeBindings; it only keeps hasPendingBindings true, and
                // the included layout rebinds itself through executeBindingsOn.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoaderMessage(ObservableState LoaderMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePromoterCustomer(ObservableField<Customer> PromoterCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full invalidation supersedes any bits already set.
                mDirtyFlags = 0x10L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // A null view model or message handler turns the click into a no-op.
        AppViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            DialogCallback viewModelMessageHandler = viewModel.getMessageHandler();
            if (viewModelMessageHandler != null) {
                viewModelMessageHandler.onClick(callbackArg_0);
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 2 are the ones registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((ButtonBarBinding) object, fieldId);
            case 1 :
                return onChangeLoaderMessage((ObservableState) object, fieldId);
            case 2 :
                return onChangePromoterCustomer((ObservableField<Customer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout observes with the same lifecycle owner.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(PromoterProductInvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both 0x1a and 0x1c, so a new view model re-reads the loader message and
            // the customer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock; a change arriving during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableState viewModelLoaderMessage = null;
        PromoterProductInvoiceViewModel viewModel = this.mViewModel;
        String viewModelPromoterCustomerAddress = null;
        ObservableField<Customer> viewModelPromoterCustomer = null;
        Customer viewModelPromoterCustomerGet = null;
        String viewModelPromoterCustomerPhone = null;
        String viewModelPromoterCustomerName = null;

        // 0x1e covers loader message, customer field, view model and full rebind.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelLoaderMessage = viewModel.getLoaderMessage();
                }
                // Moves slot 1 to whatever object the view model returns now, so the previous one
                // stops triggering rebinds.
                updateRegistration(1, viewModelLoaderMessage);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelPromoterCustomer = viewModel.getPromoterCustomer();
                }
                // Observing the field means replacing its Customer sets 0x4 and refreshes all
                // three texts.
                updateRegistration(2, viewModelPromoterCustomer);

                if (viewModelPromoterCustomer != null) {
                    viewModelPromoterCustomerGet = viewModelPromoterCustomer.get();
                }

                // With no customer all three texts are set to null.
                if (viewModelPromoterCustomerGet != null) {
                    viewModelPromoterCustomerAddress = viewModelPromoterCustomerGet.getAddress();
                    viewModelPromoterCustomerPhone = viewModelPromoterCustomerGet.getPhone();
                    viewModelPromoterCustomerName = viewModelPromoterCustomerGet.getName();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.editOne, viewModelPromoterCustomerAddress);
            TextViewBindingAdapter.setText(this.editTwo, viewModelPromoterCustomerName);
            TextViewBindingAdapter.setText(this.editThree, viewModelPromoterCustomerPhone);
        }
        // Watchers and the click listener are attached only on a full rebind, so they are added
        // once. In the first pass the texts above are filled before the watchers exist, so that
        // fill does not write back into the customer.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editOne, null, null, null, firmNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editTwo, null, null, null, customerNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editThree, null, null, null, addressWatcher);
            this.saveButton.setOnClickListener(clickListener);
            // The label is two string resources joined by " and ".
            TextViewBindingAdapter.setText(this.saveButton, this.saveButton.getResources().getString(2131886262)+" and "+this.saveButton.getResources().getString(2131886633));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Set before executeBindingsOn below, so the child binds the new value in this same
            // pass.
            this.includedLayout.setProgressModel(viewModelLoaderMessage);
        }
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (334 == variableId) {
            setViewModel((PromoterProductInvoiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
