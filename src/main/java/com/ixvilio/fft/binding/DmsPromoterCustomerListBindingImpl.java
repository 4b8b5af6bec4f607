package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixvilio.core.ui.widget.AppPhoneNumber;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.PromoterProductInvoiceViewModel;

/**
 * Phone search screen. The phone widget is two-way bound to the view model's country code, search
 * text and validity flag, and both buttons forward taps to the view model's message handler.
 */
public class DmsPromoterCustomerListBindingImpl extends PromoterInvoiceBinding implements com.ixvilio.fft.listener.ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appBar, 4);
        viewsWithIds.put(R.id.toolBar, 5);
        viewsWithIds.put(2131296841, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListenerOne;
    private final android.view.View.OnClickListener clickListenerTwo;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener countryCodeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding for the country code. It is dropped when no view model is bound.
            int countryCode = com.ixvilio.core.binding.PhoneNumberBindings.getCountryCode(DmsPromoterCustomerListBindingImpl.this.phoneNumber);
            PromoterProductInvoiceViewModel viewModel = DmsPromoterCustomerListBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setCountryCode(countryCode);
            }
        }
    };
    private androidx.databinding.InverseBindingListener searchCustomerListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the typed phone text into the view model's search value. That value reports
            // back through slot 1, sets bit 0x2 and reruns the binding.
            java.lang.String phone = com.ixvilio.core.binding.PhoneNumberBindings.getPhone(DmsPromoterCustomerListBindingImpl.this.phoneNumber);
            PromoterProductInvoiceViewModel viewModel = DmsPromoterCustomerListBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchCustomer = viewModel.getSearchCustomer();
                if (viewModelSearchCustomer != null) {
                    viewModelSearchCustomer.setValue(phone);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener validPhoneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Mirrors the widget's validity check into the view model's flag, which then reports
            // back through slot 0.
            boolean validPhone = com.ixvilio.core.binding.PhoneNumberBindings.isValidPhone(DmsPromoterCustomerListBindingImpl.this.phoneNumber);
            PromoterProductInvoiceViewModel viewModel = DmsPromoterCustomerListBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean viewModelValidPhone = viewModel.getValidPhone();
                if (viewModelValidPhone != null) {
                    viewModelValidPhone.set(validPhone);
                }
            }
        }
    };
    // System Internal Fields
    private long dirtyFlags = -1;

    public DmsPromoterCustomerListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));

    }
    private DmsPromoterCustomerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (AppPhoneNumber) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );

        this.firstButton.setTag(null);
        this.phoneNumber.setTag(null);

        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListenerOne = new com.ixvilio.fft.listener.ViewClickListener(this, 1);
        this.clickListenerTwo = new com.ixvilio.fft.listener.ViewClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 alone. It sits inside every mask below, so a full rebind still
                // refreshes all views.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValidPhone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSearchCustomer((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValidPhone(androidx.databinding.ObservableBoolean ViewModelValidPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchCustomer(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelValidPhoneBValue = false;
        boolean searchNumberComplete = false;
        int viewModelCountryCode = 0;
        java.lang.String viewModelSearchCustomerValue = null;
        PromoterProductInvoiceViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
                // Mask 0xd covers the validity flag, the view model and a full rebind.
                if((dirtyFlags & 0xdL) != 0) {
                        androidx.databinding.ObservableBoolean viewModelValidPhone = null;
                        if(viewModel != null) {
                                viewModelValidPhone = viewModel.getValidPhone();
                        }
                        // Re-registered on each pass, so a replaced view model's flag is observed
                        // and the old one released. A null value unregisters the slot.
                        updateRegistration(0, viewModelValidPhone);
                        if (viewModelValidPhone != null) {
                                viewModelValidPhoneBValue = viewModelValidPhone.get();
                        }
                }
            // Mask 0xe covers the search value, the view model and a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelSearchCustomer = null;
                if(viewModel != null) {
                        viewModelSearchCustomer = viewModel.getSearchCustomer();
                        // The country code is not observed. A change shows only when one of the
                        // 0xe bits is set.
                        viewModelCountryCode = viewModel.getCountryCode();
                }
                // LiveData changes reach this binding only while a lifecycle owner is set.
                updateLiveDataRegistration(1, viewModelSearchCustomer);
                if (viewModelSearchCustomer != null) {
                        viewModelSearchCustomerValue = (java.lang.String) viewModelSearchCustomer.getValue();
                }
                // The first button shows only for exactly 10 characters. "9876543210" shows it,
                // while "98765" or a null value (length 0) hides it.
                if ((viewModelSearchCustomerValue != null ? viewModelSearchCustomerValue.length() : 0) == 10) {
                        searchNumberComplete = true;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstButton.setOnClickListener(clickListenerOne);
            AppPhoneNumber number = this.phoneNumber;
            // Set once on a full rebind, with the hint resolved from the widget's own resources.
            number.setHint(number.getResources().getString(2131886570));
            this.secondButton.setOnClickListener(clickListenerTwo);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.ixvilio.fft.binding2.EditTextBindings.setVisible(this.firstButton, searchNumberComplete);
            // The two inverse listeners travel with the values, so edits in the widget flow back
            // into the view model.
            com.ixvilio.core.binding.PhoneNumberBindings.bindPhone(this.phoneNumber, viewModelCountryCode, viewModelSearchCustomerValue, countryCodeListener, searchCustomerListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.ixvilio.core.binding.PhoneNumberBindings.bindValidChanged(this.phoneNumber, viewModelValidPhoneBValue, validPhoneListener);
        }
    }
    @Override
    public void setViewModel(@Nullable PromoterProductInvoiceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }
    // callback functions
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // Both buttons call the same handler, and the view passed lets it tell them apart.
        switch(sourceId) {
            case 1: {
                AppViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    com.ixvilio.core.DialogCallback viewModelMessageHandler = viewModel.getMessageHandler();
                    if (viewModelMessageHandler != null) {
                        viewModelMessageHandler.onClick(view);
                    }
                }
                break;
            }
            case 2: {
                AppViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    com.ixvilio.core.DialogCallback viewModelMessageHandler = viewModel.getMessageHandler();
                    if (viewModelMessageHandler != null) {
                        viewModelMessageHandler.onClick(view);
                    }
                }
                break;
            }
        }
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
