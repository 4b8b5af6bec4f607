/*
 * Two-way binds an invoice number between an InvoiceViewModel and an edit text, and sends submit
 * button clicks to a supplied OnClickListener. Bit 1 is the click listener, bit 2 the view model
 * and bit 4 a full rebind. executeBindings copies the model's number into the field whenever the
 * model bit or the full bit is set. On the full pass it also installs a text watcher whose
 * InverseBindingListener writes edits back through setInvoiceNumber.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;

public class InvoiceEditBindingImpl extends InvoiceNumberDialogBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback18;
    /**
     * Built in the constructor before invalidateAll, so it already exists when the first pass
     * installs it as the watcher.
     */
    private InverseBindingListener invoiceNumberListener;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    public InvoiceEditBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // The listener is read at click time, so setClickListener needs no view update; a null
        // listener drops the click.
        View.OnClickListener onClickListener = this.clickListener;
        if ((onClickListener != null ? true : false)) {
            onClickListener.onClick(view);
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InvoiceViewModel invoiceViewModel = this.mViewModel;
        // Mask 6 is the view model bit or the full bit; a null model leaves the text null, which
        // clears the field.
        if ((6 & j) == 0 || invoiceViewModel == null) {
            str = null;
        } else {
            str = invoiceViewModel.getInvoiceNumber();
        }
        if ((j & 6) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, str);
        }
        if ((j & 4) != 0) {
            // Installed only on the full pass, so the watcher and the submit listener are not
            // added again on each model change.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.invoiceNumberListener);
            this.submitButton.setOnClickListener(this.mCallback18);
        }
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setViewModel(InvoiceViewModel invoiceViewModel) {
        this.mViewModel = invoiceViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 334 is also the id that setVariable routes to this setter.
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views without expressions go to indexes 3 to 5, which the constructor casts to the
        // app bar, the toolbar and a RelativeLayout.
        sViewsWithIds.put(2131296617, 3);
        sViewsWithIds.put(2131298008, 4);
        sViewsWithIds.put(2131297129, 5);
    }

    private InvoiceEditBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Index 1 is the edit text and index 2 the submit button. With zero observable slots, the
        // model's number is re-read only when setViewModel or invalidateAll marks bits.
        super(bindingComponent, view, 0, (AppBarLayout) objArr[3], (RelativeLayout) objArr[5], (AppCompatEditText) objArr[1], (Toolbar) objArr[4], (MaterialButton) objArr[2]);
        // Two-way binding: pushes edited text back into the view model.
        this.invoiceNumberListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // If no view model is set when the user types, the edited text is not stored
                // anywhere.
                String text = TextViewBindingAdapter.getTextString(InvoiceEditBindingImpl.this.searchInput);
                InvoiceViewModel invoiceViewModel = InvoiceEditBindingImpl.this.mViewModel;
                if ((invoiceViewModel != null ? true : false)) {
                    invoiceViewModel.setInvoiceNumber(text);
                }
            }
        };
        this.mDirtyFlags = -1;
        this.searchInput.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(view);
        this.mCallback18 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (170 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (334 == variableId) {
            setViewModel((InvoiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
