package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.fft.R;
import com.ixvilio.fft.data.report.PromoterTransaction;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.PromoterReportViewModel;
import com.ixvilio.fft.binding2.DecimalTextBindings;

public class PromoterSalesUpdateBindingImpl extends PromoterSalesUpdateBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    @NonNull
    private final AppCompatEditText mboundView2;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private InverseBindingListener pendingListener;
    private long mDirtyFlags = -1L;
    /**
     * Copies edited text into the unit price of the current transaction. Does nothing while the
     * view model, its field or the transaction is null, so input typed before data arrives is
     * dropped.
     */
    private InverseBindingListener amountChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            double amount = DecimalTextBindings.getDouble(mboundView2);
            if (promoterReportViewModel != null) {
                final ObservableField<PromoterTransaction> transaction =
                        promoterReportViewModel.getFirmPromoterSalesPurchase();
                if (transaction != null) {
                    final PromoterTransaction t = transaction.get();
                    if (t != null) {
                        t.setUnitPrice(amount);
                    }
                }
            }
        }
    };


    /**
     * Fires when the included quantity selector reports property 214. Copies the selector's double
     * value into the transaction quantity, with the same null rules as amountChangedListener.
     */
    private ViewDataBinding.PropertyChangedInverseListener discountChangedCallback =
            new ViewDataBinding.PropertyChangedInverseListener(214) {
        @Override
        public void onChange() {
            Double amount = quantitySelector.getDoubleValue();
            if (promoterReportViewModel != null) {
                final ObservableField<PromoterTransaction> transaction =
                        promoterReportViewModel.getFirmPromoterSalesPurchase();
                if (transaction != null) {
                    final PromoterTransaction t = transaction.get();
                    if (t != null) {
                        t.setQuantityValue(amount);
                    }
                }
            }
        }
    };

    public PromoterSalesUpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PromoterSalesUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local ids, matching cases 0 to 2 in onFieldChange. Slot 6 is
        // the included selector; slots 7 and 8 only carry ids.
        super(bindingComponent, root, 3
                , (AppBarLayout) bindings[7]
                , (MaterialButton) bindings[4]
                , (QuantitySelectorBinding) bindings[6]
                , (TextInputLayout) bindings[8]
                , (Toolbar) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (MaterialButton) bindings[5]
        );
        // Tags are cleared once mapBindings has used them to locate the views.
        this.backButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.quantitySelector);
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        this.exportButton.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback5 = new ViewClickListener(this, 1);
        this.mCallback6 = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included selector counts too, because its bindings run at the end of
        // this binding's pass.
        return this.quantitySelector.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough because every mask in executeBindings includes it, so the first
            // pass binds everything.
            this.mDirtyFlags = 64;
        }
        this.quantitySelector.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceIndex, View callbackArg_0) {
        // Ids 1 and 2 come from mCallback5 (back button) and mCallback6 (export button). Both go
        // to the same clickHandler, which tells them apart by the view. Nothing happens while no
        // handler is set.
        switch (sourceIndex) {
            case 1: {
                View.OnClickListener listener = this.clickHandler;
                boolean handlerDataNull = (listener != null);
                if (handlerDataNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                View.OnClickListener listener = this.clickHandler;
                boolean handlerDataNull = (listener != null);
                if (handlerDataNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true schedules a rebind;
        // false ignores the change.
        switch (localFieldId) {
            case 0:
                return onQuantityChanged((QuantitySelectorBinding) object, fieldId);
            case 1:
                return onSalesPurchaseChanged((PromoterTransaction) object, fieldId);
            case 2:
                return onFirmSalesChanged((ObservableField<PromoterTransaction>) object, fieldId);
        }
        return false;
    }

    private boolean onFirmSalesChanged(ObservableField<PromoterTransaction> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onSalesPurchaseChanged(PromoterTransaction PromoterTransaction, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            case 311:
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    private boolean onQuantityChanged(QuantitySelectorBinding quantitySelector, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.quantitySelector.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        double salesPurchaseUnitPrice = 0.0;
        double amount = 0.0;
        double totalValue = 0.0;
        String skuName = null;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes arriving mid-pass set fresh
            // bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PromoterReportViewModel viewModel = promoterReportViewModel;
        // Bits 0x2, 0x4, 0x10, 0x20 and 0x40 all need the current transaction. The field and the
        // transaction inside it are registered separately, so replacing either one leads to a
        // rebind, and passing null drops its old listener.
        if ((dirtyFlags & 0x76) != 0) {
            final ObservableField<PromoterTransaction> transaction =
                    (viewModel != null) ? viewModel.getFirmPromoterSalesPurchase() : null;
            updateRegistration(2, transaction);
            PromoterTransaction t = (transaction != null) ? transaction.get() : null;
            updateRegistration(1, t);
            // Mask 86 is 0x56, which leaves out 0x20. A change of transaction property 311 alone
            // refreshes only the total below, not the price, quantity or title.
            if ((dirtyFlags & 86) != 0) {
                if (t != null) {
                    salesPurchaseUnitPrice = t.getQuantityValue();
                    amount = t.getUnitPrice();
                    Product product = t.getProduct();
                    if (product != null) {
                        skuName = product.getSkuName();
                    }
                }
            }
            if (t != null) {
                totalValue = t.getTotalValue();
            }
        }

        // Bit 0x40 is set only by invalidateAll, so listeners and the selector's fixed values are
        // installed once per full rebind, not on every data change.
        final long methodOverload = (dirtyFlags & 0x40);
        if (methodOverload != 0) {
            this.backButton.setOnClickListener(this.mCallback5);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2,
                    null, null, null, this.amountChangedListener);
            this.quantitySelector.setStringValue(getRoot().getResources().getString(2131886747));
            // Swaps the previous pendingListener for discountChangedCallback. pendingListener is
            // updated only at the end of the pass, so the next full rebind removes exactly the
            // listener added here.
            ViewDataBinding.setBindingInverseListener(this.quantitySelector, this.pendingListener,
                    this.discountChangedCallback);
            this.quantitySelector.setIntegerValue(1);
            this.exportButton.setOnClickListener(this.mCallback6);
        }

        if((dirtyFlags & 0x56) != 0) {
            DecimalTextBindings.setDoubleText(mboundView2, amount);
            // salesPurchaseUnitPrice holds the transaction's quantity value. The unit price goes
            // to the edit text as amount.
            this.quantitySelector.setDoubleValue(salesPurchaseUnitPrice);
            this.toolbar.setTitle(skuName);
        }

        if ((dirtyFlags & 0x76) != 0) {
            DecimalTextBindings.setDoubleTextView(this.titleText, totalValue);
        }

        if (methodOverload != 0) {
            pendingListener = this.discountChangedCallback;
        }

        // batch finished
        ViewDataBinding.executeBindingsOn(this.quantitySelector);
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // No mask in executeBindings tests bit 0x8. Both click callbacks read clickHandler at
            // click time, so a new handler takes effect without any view update.
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setPromoterReportViewModel(@Nullable PromoterReportViewModel promoterReportViewModel) {
        this.promoterReportViewModel = promoterReportViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    // Static block
    static {
        // Nine slots match the mapBindings count. quantity_selector is included under the root
        // (index 0) into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"quantity_selector"}, new int[]{6},
                new int[]{R.layout.quantity_selector});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.textInputLayout2, 8);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (170 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else if (334 == variableId) {
            setPromoterReportViewModel((PromoterReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
