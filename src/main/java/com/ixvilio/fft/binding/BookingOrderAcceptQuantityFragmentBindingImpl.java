package com.ixvilio.fft.binding;

import com.ixvilio.fft.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.util.AmountUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.cloud.model.ObservableState;
import com.ixvilio.fft.db.model.collection.Bill;
import com.ixvilio.fft.firm.view.StockTransfer;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.model.Invoice;
import com.ixvilio.fft.ui.viewmodel.AppViewModel;
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;

public class BookingOrderAcceptQuantityFragmentBindingImpl extends InvoiceActivityBinding implements ViewClickListener.ClickCallback {

    /**
     * Slot 5 of the 12 binding slots holds the included loading layout, nested under the root at
     * slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    private final android.view.View.OnClickListener mCallback9;

    // Dirty flag bits: 0x1 invoice field, 0x2 invoice, 0x4 loader message, 0x8 loading layout,
    // 0x10 order bill, 0x20 view model, 0x40 and 0x80 invoice properties, 0x100 everything.
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"loading_local_state"},
                new int[] {5}, new int[] {R.layout.loading_local_state});
        // Views with ids but no expressions take slots 6 to 11, so they are found without a
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_filter, 6);
        sViewsWithIds.put(R.id.container_trade_info, 7);
        sViewsWithIds.put(R.id.content_invoice, 8);
        sViewsWithIds.put(R.id.text_input_due_date, 9);
        sViewsWithIds.put(R.id.deleteButton, 10);
        sViewsWithIds.put(R.id.text_input_trade_mobile, 11);
    }

    public BookingOrderAcceptQuantityFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BookingOrderAcceptQuantityFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (com.google.android.material.appbar.AppBarLayout) bindings[10]
                , (com.google.android.material.appbar.AppBarLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[8]
                , (com.ixvilio.fft.binding.ButtonBarBinding) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[11]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        );
        // Registers the included layout as a child so its rebinds and invalidation follow this
        // binding.
        setContainedBinding(this.loadingState);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the layout tags used to locate bound views keeps later tag lookups from
        // matching them again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // submitButton -> com.google.android.material.button.MaterialButton
        submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ViewClickListener(this, 1);
        // Sets only 0x100, which every mask below includes, so the first pass binds all text and
        // the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the included layout is checked separately because it
        // keeps its own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x100 already implies every other bit.
                mDirtyFlags = 256L;
        }
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // marks the binding dirty and schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvoices((ObservableField<Invoice>) object, fieldId);
            case 1 :
                return onChangeViewModelInvoice((Invoice) object, fieldId);
            case 2 :
                return onChangeViewModelLoaderMessage((ObservableState) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingState((com.ixvilio.fft.binding.ButtonBarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelOrderBill((StockTransfer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInvoices(ObservableField<Invoice> ViewModelInvoices, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Two property ids map to separate bits so each changes only the text that depends on it: 0x40
     * is in the amount-to-pay mask, 0x80 in the balance mask.
     */
    private boolean onChangeViewModelInvoice(Invoice ViewModelInvoice, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 311) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaderMessage(ObservableState ViewModelLoaderMessage, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(com.ixvilio.fft.binding.ButtonBarBinding ViewModelLoadingState, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderBill(StockTransfer ViewModelOrderBill, int fieldId) {
        if (fieldId == com.ixvilio.fft.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner.
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable InvoiceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask in executeBindings, so a new view model re-reads all values on
            // the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
                // Flags are taken and cleared in one locked step; changes made during binding set
                // fresh bits and cause another pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalAmountBill = null;
        java.lang.String viewModelBalance = null;
        java.lang.String viewModelAmountToPay = null;
        Invoice viewModelInvoicesT = null;
        Bill viewModelOrderBill = null;
        ObservableField<Invoice> viewModelInvoices = null;
        ObservableState viewModelLoaderMessage = null;
        InvoiceViewModel viewModel = this.viewModel;

        // 0x1f7 is every bit except 0x8, the loading layout bit, which changes no expression here.
        if ((dirtyFlags & 0x1f7L) != 0) {


            // 0x1e3 = 0x100|0x80|0x40|0x20|0x2|0x1: any invoice-related change re-reads both the
            // field and its value.
            if ((dirtyFlags & 0x1e3L) != 0) {
                    // read viewModel.invoice
                    viewModelInvoices = (viewModel != null) ? viewModel.getInvoice() : null;
                    updateRegistration(0, viewModelInvoices);


                    // read viewModel.invoice.get()
                    viewModelInvoicesT = (viewModelInvoices != null) ? viewModelInvoices.get() : null;
                    // Moves the listener onto the current invoice; a replaced invoice is observed
                    // in place of the old one.
                    updateRegistration(1, viewModelInvoicesT);


                    // 0x163 leaves out 0x80, so a change to the other invoice property does not
                    // rebuild this text.
                    if ((dirtyFlags & 0x163L) != 0) {
                        // A missing view model or invoice shows 0.0. The double is appended as
                        // Java prints it, e.g. 12.5 gives the label, a newline, then "12.5".
                        double amountToPay = AmountUtils.round(viewModelInvoicesT != null ? viewModelInvoicesT.getPayableAmount() : 0.0);
                        viewModelAmountToPay = mboundView1.getResources().getString(2131886680) + "\n" + amountToPay;
                    }
                    // 0x1a3 leaves out 0x40, the mirror of the amount-to-pay mask.
                    if ((dirtyFlags & 0x1a3L) != 0) {
                        double balance = AmountUtils.round(viewModelInvoicesT != null ? viewModelInvoicesT.getBalance() : 0.0);
                        viewModelBalance = mboundView3.getResources().getString(2131886112) + "\n" + balance;
                    }
        }
            // 0x124 = 0x100|0x20|0x4: loader message, view model or full invalidation.
            if ((dirtyFlags & 0x124L) != 0) {


                    // read viewModel.loaderMessage
                    viewModelLoaderMessage = (viewModel != null) ? viewModel.getLoaderMessage() : null;
                    updateRegistration(2, viewModelLoaderMessage);
            }
            // 0x130 = 0x100|0x20|0x10: order bill, view model or full invalidation.
            if ((dirtyFlags & 0x130L) != 0) {


                    // read viewModel.orderBill
                    viewModelOrderBill = (viewModel != null) ? viewModel.getOrderBill() : null;
                    updateRegistration(4, viewModelOrderBill);


                    double totalAmountBill = AmountUtils.round(viewModelOrderBill != null ? viewModelOrderBill.getTotalAmountBill() : 0.0);
                    viewModelTotalAmountBill = mboundView2.getResources().getString(2131886135) + "\n" + totalAmountBill;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x124L) != 0) {
            // Receives null when there is no view model.
            loadingState.setProgressModel(viewModelLoaderMessage);
        }
        if ((dirtyFlags & 0x163L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelAmountToPay);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTotalAmountBill);
        }
        if ((dirtyFlags & 0x1a3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelBalance);
        }
        // The click listener object never changes, so it is set only on full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {
            this.submitButton.setOnClickListener(mCallback9);
        }
        // Runs the included layout's pending bindings in the same pass so it stays in step with
        // this one.
        executeBindingsOn(loadingState);
    }

    // callback impls
    @Override
    public final void onItemClick(int viewId, android.view.View sourceView) {
        // localize variables for thread safety
        // viewModel
        AppViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getMessageHandler()
        DialogCallback viewModelMessageHandler = null;
        // viewModel.getMessageHandler() != null
        boolean viewModelMessageHandlerJavaLangObjectNull = false;

        // mViewModel is read once into a local, so a view model set from another thread cannot
        // turn null between this check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelMessageHandler = viewModel.getMessageHandler();

            viewModelMessageHandlerJavaLangObjectNull = (viewModelMessageHandler) != (null);
            if (viewModelMessageHandlerJavaLangObjectNull) {

                // call messageHandler.onClick(sourceView)
                viewModelMessageHandler.onClick(sourceView);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (334 == variableId) {
            setViewModel((InvoiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
