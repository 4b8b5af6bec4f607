package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.BR;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;

/**
 * Binds the invoice_form layout: its views are found by id and its variables are kept for the screen
 * that reads them.
 */
public class InvoiceFormBindingImpl extends InvoiceFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(56);
        sIncludes.setIncludes(0, new String[]{"mrp_invoice_total", "loading_local_state"}, new int[]{24, 27}, new int[]{R.layout.mrp_invoice_total, R.layout.loading_local_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submit_button, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.toolbar_app_bar, 5);
        sViewsWithIds.put(R.id.tab_app_bar, 6);
        sViewsWithIds.put(R.id.search_input, 7);
        sViewsWithIds.put(R.id.name_input, 8);
        sViewsWithIds.put(R.id.cancel_button, 9);
        sViewsWithIds.put(R.id.row_layout, 10);
        sViewsWithIds.put(R.id.note_input, 11);
        sViewsWithIds.put(R.id.start_guideline, 12);
        sViewsWithIds.put(R.id.end_guideline, 13);
        sViewsWithIds.put(R.id.header_layout, 14);
        sViewsWithIds.put(R.id.photo_image, 15);
        sViewsWithIds.put(R.id.bottom_layout, 16);
        sViewsWithIds.put(R.id.save_button, 17);
        sViewsWithIds.put(R.id.delete_button, 18);
        sViewsWithIds.put(R.id.item_list, 19);
        sViewsWithIds.put(R.id.start_date_layout, 20);
        sViewsWithIds.put(R.id.end_date_layout, 21);
        sViewsWithIds.put(R.id.tabs, 22);
        sViewsWithIds.put(R.id.pager, 23);
        sViewsWithIds.put(R.id.status_text, 25);
        sViewsWithIds.put(R.id.progress_layout, 26);
        sViewsWithIds.put(R.id.filter_layout, 28);
        sViewsWithIds.put(R.id.count_text, 29);
        sViewsWithIds.put(R.id.back_button, 30);
        sViewsWithIds.put(R.id.date_text, 31);
        sViewsWithIds.put(R.id.apply_button, 32);
        sViewsWithIds.put(R.id.amount_text, 33);
        sViewsWithIds.put(R.id.total_text, 34);
        sViewsWithIds.put(R.id.action_layout, 35);
        sViewsWithIds.put(R.id.code_input, 36);
        sViewsWithIds.put(R.id.quantity_input, 37);
        sViewsWithIds.put(R.id.detail_list, 38);
        sViewsWithIds.put(R.id.root_layout, 39);
        sViewsWithIds.put(R.id.center_guideline, 40);
        sViewsWithIds.put(R.id.price_input, 41);
        sViewsWithIds.put(R.id.discount_input, 42);
        sViewsWithIds.put(R.id.confirm_button, 43);
        sViewsWithIds.put(R.id.hint_text, 44);
        sViewsWithIds.put(R.id.secondary_app_bar, 45);
        sViewsWithIds.put(R.id.subtitle_text, 46);
        sViewsWithIds.put(R.id.snackbar_layout, 47);
        sViewsWithIds.put(R.id.error_text, 48);
        sViewsWithIds.put(R.id.bottom_guideline, 49);
        sViewsWithIds.put(R.id.type_spinner, 50);
        sViewsWithIds.put(R.id.extra_layout, 51);
        sViewsWithIds.put(R.id.toolbar, 52);
        sViewsWithIds.put(R.id.label_text, 53);
        sViewsWithIds.put(R.id.value_text, 54);
        sViewsWithIds.put(R.id.close_button, 55);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public InvoiceFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }

    private InvoiceFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (MaterialButton) bindings[1]
                , (LinearLayout) bindings[2]
                , (AppBarLayout) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppBarLayout) bindings[5]
                , (AppBarLayout) bindings[6]
                , (AppCompatEditText) bindings[7]
                , (AppCompatEditText) bindings[8]
                , (AppCompatButton) bindings[9]
                , (LinearLayout) bindings[10]
                , (AppCompatEditText) bindings[11]
                , (Guideline) bindings[12]
                , (Guideline) bindings[13]
                , (LinearLayout) bindings[14]
                , (AppCompatImageView) bindings[15]
                , (LinearLayout) bindings[16]
                , (MaterialButton) bindings[17]
                , (MaterialButton) bindings[18]
                , (RecyclerView) bindings[19]
                , (TextInputLayout) bindings[20]
                , (TextInputLayout) bindings[21]
                , (TabLayout) bindings[22]
                , (ViewPager2) bindings[23]
                , (AmountFragmentBinding) bindings[24]
                , (AppCompatTextView) bindings[25]
                , (LinearLayout) bindings[26]
                , (ButtonBarBinding) bindings[27]
                , (LinearLayout) bindings[28]
                , (AppCompatTextView) bindings[29]
                , (AppCompatImageButton) bindings[30]
                , (AppCompatTextView) bindings[31]
                , (AppCompatButton) bindings[32]
                , (AppCompatTextView) bindings[33]
                , (AppCompatTextView) bindings[34]
                , (LinearLayoutCompat) bindings[35]
                , (AppCompatEditText) bindings[36]
                , (AppCompatEditText) bindings[37]
                , (RecyclerView) bindings[38]
                , (CoordinatorLayout) bindings[39]
                , (Guideline) bindings[40]
                , (AppCompatEditText) bindings[41]
                , (AppCompatEditText) bindings[42]
                , (AppCompatButton) bindings[43]
                , (AppCompatTextView) bindings[44]
                , (AppBarLayout) bindings[45]
                , (AppCompatTextView) bindings[46]
                , (CoordinatorLayout) bindings[47]
                , (AppCompatTextView) bindings[48]
                , (Guideline) bindings[49]
                , (AppCompatSpinner) bindings[50]
                , (LinearLayout) bindings[51]
                , (Toolbar) bindings[52]
                , (AppCompatTextView) bindings[53]
                , (AppCompatTextView) bindings[54]
                , (AppCompatButton) bindings[55]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.summaryInclude);
        setContainedBinding(this.emptyStateInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        summaryInclude.invalidateAll();
        emptyStateInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (summaryInclude.hasPendingBindings()) {
            return true;
        }
        if (emptyStateInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.pageState == variableId) {
            setPageState((DialogCallback) variable);
        } else if (BR.invoiceViewModel == variableId) {
            setInvoiceViewModel((InvoiceViewModel) variable);
        } else if (BR.clickHandler == variableId) {
            setClickHandler((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPageState(@Nullable DialogCallback pageState) {
        this.pageState = pageState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pageState);
        super.requestRebind();
    }

    @Override
    public void setInvoiceViewModel(@Nullable InvoiceViewModel invoiceViewModel) {
        this.invoiceViewModel = invoiceViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.invoiceViewModel);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable ResultHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        summaryInclude.setLifecycleOwner(lifecycleOwner);
        emptyStateInclude.setLifecycleOwner(lifecycleOwner);
    }

    /** Field 0 is the view model's invoice holder, field 1 the invoice, whose totals the summary shows. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 || (localFieldId == 1 && (fieldId == BR._all || fieldId == BR.payableAmount || fieldId == BR.totalQuantity))) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The screen's save, print, share and accept buttons go to its click handler.
        DialogCallback page = pageState;
        if ((dirtyFlags & 0x1L) != 0 && page != null) {
            for (int id : new int[] {R.id.action_download, R.id.action_print, R.id.action_share, R.id.action_accept_order}) {
                getRoot().findViewById(id).setOnClickListener(page::onClick);
            }
        }
        // The return reason typed on the form goes to the invoice, as a sale return requires one.
        InvoiceViewModel model = invoiceViewModel;
        if ((dirtyFlags & 0x2L) != 0 && model != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher((android.widget.TextView) getRoot().findViewById(R.id.return_reason_input),
                    null, null, reason -> {
                        com.ixvilio.fft.model.Invoice current = model.getInvoice().get();
                        if (current != null) {
                            current.setReturnReason(reason.toString());
                        }
                    }, null);
        }
        // The summary shows the invoice's quantity and total, and follows them as they change.
        if ((dirtyFlags & 0x1aL) != 0 && model != null) {
            updateRegistration(0, model.getInvoice());
            com.ixvilio.fft.model.Invoice invoice = model.getInvoice().get();
            updateRegistration(1, invoice);
            if (invoice != null) {
                summaryInclude.setMinAmount(invoice.getTotalQuantity());
                summaryInclude.setMaxAmount(com.ixvilio.core.util.DecimalUtils.roundToTwoDecimals(invoice.getPayableAmount()));
            }
        }
        executeBindingsOn(summaryInclude);
        executeBindingsOn(emptyStateInclude);
    }
}
