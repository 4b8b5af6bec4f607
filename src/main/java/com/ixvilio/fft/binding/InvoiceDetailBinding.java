/*
 * Binds an InvoiceViewModel and a click handler to an invoice summary layout, filling a total
 * line, a quantity line and a label that depends on two permission objects, and wiring two buttons
 * to the handler. Setters and observable-change callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later reads and clears those bits, re-subscribes to the view model's
 * observable fields, and updates only the views whose inputs changed. Button clicks arrive through
 * onItemClick with a small id and are all forwarded to the current clickHandler.
 */
package com.ixvilio.fft.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.db.model.master.FootprintsPermission;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.model.Invoice;
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;

public class InvoiceDetailBinding extends InvoiceBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Sends views that no expression binds to array slots 6–15 of mapBindings, so the superclass
     * constructor can still receive them; slots 0–5 are the bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout mboundView0;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    /**
     * Bits: 1 invoice field, 2 designation permission field, 4 invoice object, 8 channel
     * permission field, 16 view model, 32 click handler, 64 invoice property 311, 128 full rebind;
     * 1024/2048 and 256/512 are scratch bits set only inside executeBindings.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(com.google.maps.android.R.id.title, 6);
        sViewsWithIds.put(2131297128, 7);
        sViewsWithIds.put(2131297076, 8);
        sViewsWithIds.put(2131297716, 9);
        sViewsWithIds.put(2131297977, 10);
        sViewsWithIds.put(2131297092, 11);
        sViewsWithIds.put(2131297509, 12);
        sViewsWithIds.put(2131297478, 13);
        sViewsWithIds.put(2131298016, 14);
        sViewsWithIds.put(2131296736, 15);
    }

    public InvoiceDetailBinding(DataBindingComponent bindingComponent, View view) {
        // 16 is the total number of view slots, covering indices 0–15 used below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private InvoiceDetailBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 4 is the number of observer slots, matching registration indices 0–3 used in
        // onFieldChange and executeBindings.
        super(bindingComponent, view, 4
                , (androidx.recyclerview.widget.RecyclerView) objArr[15]
                , (androidx.constraintlayout.widget.Guideline) objArr[8]
                , (androidx.constraintlayout.widget.Guideline) objArr[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) objArr[7]
                , (androidx.appcompat.widget.AppCompatTextView) objArr[3]
                , (MaterialButton) objArr[5]
                , (androidx.appcompat.widget.AppCompatTextView) objArr[13]
                , (androidx.appcompat.widget.AppCompatTextView) objArr[12]
                , (androidx.appcompat.widget.AppCompatTextView) objArr[2]
                , (com.google.android.material.button.MaterialButton) objArr[4]
                , (androidx.constraintlayout.widget.Guideline) objArr[9],
                (androidx.appcompat.widget.AppCompatTextView) objArr[1]
                , (androidx.constraintlayout.widget.Guideline) objArr[10]
                , (androidx.appcompat.widget.AppCompatTextView) objArr[6]
                , (androidx.appcompat.widget.AppCompatTextView) objArr[14]);
        // Overwritten straight away by invalidateAll, which sets the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clearing the tag removes the binding marker the layout put on the view once it has been
        // located.
        this.totalText.setTag(null);
        this.mboundView0 = (RelativeLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.secondButton.setTag(null);
        this.qtyText.setTag(null);
        this.firstButton.setTag(null);
        this.labelText.setTag(null);
        setRootTag(view);
        // The ids given here come back as position in onItemClick: firstButton's listener carries
        // 1 and secondButton's carries 2.
        this.mCallback2 = new ViewClickListener(this, 1);
        this.mCallback1 = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because bit 128 alone forces every section of
            // executeBindings to run.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // i is the registration index passed to updateRegistration, so each observed object maps
        // to its own dirty bit.
        if (i == 0) {
            return onChangeInvoiceList((androidx.databinding.ObservableField) obj, i2);
        }
        if (i == 1) {
            return onChangeDesignationPermission((androidx.databinding.ObservableField) obj, i2);
        }
        if (i == 2) {
            return onChangeInvoice((Invoice) obj, i2);
        }
        if (i != 3) {
            return false;
        }
        return onChangeChannelPermission((androidx.databinding.ObservableField) obj, i2);
    }

    private boolean onChangeInvoiceList(androidx.databinding.ObservableField<Invoice> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDesignationPermission(androidx.databinding.ObservableField<FootprintsPermission> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInvoice(Invoice invoice, int i) {
        // Property id 0 means the whole Invoice changed; only id 311 is handled separately, and
        // any other id returns false so no rebind happens.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i != 311) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
    }

    private boolean onChangeChannelPermission(androidx.databinding.ObservableField<FootprintsPermission> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(InvoiceViewModel invoiceViewModel) {
        this.viewModel = invoiceViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(View.OnClickListener onClickListener) {
        this.clickHandler = onClickListener;
        synchronized (this) {
            // Bit 32 is in none of the executeBindings masks, since onItemClick reads clickHandler
            // at click time rather than at bind time.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j2;
        synchronized (this) {
            // Reading and zeroing under the lock means any change made while binding runs sets new
            // bits and triggers another pass instead of being lost.
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InvoiceViewModel invoiceViewModel = this.viewModel;
        String str2;
        String str;
        boolean z;
        // 223 is every input bit except the click handler's; when none are set, all three computed
        // values stay null or false.
        if ((j2 & 223) != 0) {
            if ((j2 & 213) != 0) {
                ObservableField<Invoice> invoiceList = invoiceViewModel != null ? invoiceViewModel.getInvoice() : null;
                // Re-registering moves the observer to the field the current view model returns,
                // so replacing the view model stops updates from the old one.
                updateRegistration(0, invoiceList);
                Invoice invoice;
                if (invoiceList != null) {
                    invoice = invoiceList.get();
                } else {
                    invoice = null;
                }
                updateRegistration(2, invoice);
                // A null view model, empty field or null invoice all produce "Total : " followed
                // by the rounding of 0.0.
                str2 = "Total : " + DecimalUtils.roundToTwoDecimals(invoice != null ? invoice.getTotal() : 0.0d);
            } else {
                str2 = null;
            }
            // Quantity text is recomputed only for a new view model or a full rebind, as it is
            // read directly instead of through an observable.
            str = (j2 & 144) != 0 && invoiceViewModel != null ? invoiceViewModel.getQtyText() : null;
            long j4 = j2 & 154;
            if (j4 != 0) {
                ObservableField<FootprintsPermission> designationPermission;
                if (invoiceViewModel != null) {
                    designationPermission = invoiceViewModel.getDesignationPermission();
                } else {
                    designationPermission = null;
                }
                updateRegistration(1, designationPermission);
                FootprintsPermission footprintsPermission;
                if (designationPermission != null) {
                    footprintsPermission = designationPermission.get();
                } else {
                    footprintsPermission = null;
                }
                if (footprintsPermission != null) {
                    z = footprintsPermission.isSalesReturn();
                } else {
                    z = false;
                }
                if (j4 != 0) {
                    // 2048 records that the designation permission allows sales return, which is
                    // the only case where the channel permission is read below.
                    j2 |= z ? 2048 : 1024;
                }
            } else {
                z = false;
            }
        } else {
            str2 = null;
            str = null;
            z = false;
        }
        boolean z2;
        // The channel permission is fetched and observed only when bit 2048 was set in this pass.
        if ((j2 & 2048) != 0) {
            ObservableField<FootprintsPermission> channelPermission = invoiceViewModel != null ? invoiceViewModel.getChannelPermission() : null;
            updateRegistration(3, channelPermission);
            FootprintsPermission footprintsPermission2;
            if (channelPermission != null) {
                footprintsPermission2 = channelPermission.get();
            } else {
                footprintsPermission2 = null;
            }
            if (footprintsPermission2 != null) {
                z2 = footprintsPermission2.isSalesReturn();
            } else {
                z2 = false;
            }
        } else {
            z2 = false;
        }
        long j5 = j2 & 154;
        String str3;
        if (j5 != 0) {
            // The label uses the first string only when both permissions report sales return; for
            // example designation true and channel false yields the second string.
            if (!z) {
                z2 = false;
            }
            if (j5 != 0) {
                j2 |= z2 ? 512 : 256;
            }
            Resources resources;
            int i;
            if (z2) {
                resources = this.labelText.getResources();
                i = 2131886773;
            } else {
                resources = this.labelText.getResources();
                i = 2131886870;
            }
            str3 = resources.getString(i);
        } else {
            str3 = null;
        }
        if ((j2 & 213) != 0) {
            TextViewBindingAdapter.setText(this.totalText, str2);
        }
        // Listeners are attached only on a full rebind, because they forward to clickHandler and
        // never need replacing.
        if ((j2 & 128) != 0) {
            this.secondButton.setOnClickListener(this.mCallback1);
            this.firstButton.setOnClickListener(this.mCallback2);
        }
        if ((j2 & 144) != 0) {
            TextViewBindingAdapter.setText(this.qtyText, str);
        }
        if ((j2 & 154) != 0) {
            TextViewBindingAdapter.setText(this.labelText, str3);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Both known ids forward to the same handler with the clicked view, so the handler has to
        // tell the buttons apart by that view; other ids are ignored.
        if (position != 1) {
            if (position == 2) {
                View.OnClickListener listener = this.clickHandler;
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        } else {
            View.OnClickListener listener = this.clickHandler;
            if (listener != null) {
                listener.onClick(view);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 137 and 156 are the variable ids that setViewModel and setClickHandler report through
        // notifyPropertyChanged.
        if (137 == variableId) {
            setViewModel((InvoiceViewModel) variable);
        } else if (156 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
