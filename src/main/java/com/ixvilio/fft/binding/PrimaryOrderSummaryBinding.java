/*
 * Binds an order-summary dialog layout to a PrimaryOrderSummaryViewModel and forwards taps on its
 * date label to a settable click listener. Changes to the view model, the click listener, the
 * observed bookingSummary field or the observed summaryDate LiveData each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, and refreshes only the view groups whose masks they hit. Flag 0x10 marks a full refresh.
 * It is set at construction and by invalidateAll, and on that pass every group runs and the
 * one-time listener and drawable setup happens.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.R;
import com.ixvilio.fft.listener.ViewClickListener;

public class PrimaryOrderSummaryBinding extends PrimaryOrderSummaryDialogBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no bound expression to their slots 12 to 15 in the bindings
     * array, so mapBindings can still find them and pass them to the superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_item, 12);
        sViewsWithIds.put(R.id.summary_label5, 13);
        sViewsWithIds.put(R.id.viewEven, 14);
        sViewsWithIds.put(R.id.summary_sepearator2, 15);
    }

    /**
     * Root RelativeLayout taken from slot 0 of the bindings array.
     */
    private final android.widget.RelativeLayout mRoot;
    /**
     * A single listener instance, attached only on a full refresh, that routes clicks back into
     * onItemClick with source id 1.
     */
    private final View.OnClickListener mOnClickListener;
    /**
     * Bit set of pending work, described by the flag mapping below; it starts as all ones so a
     * pending rebind is reported before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Finds the 16 views of the inflated root, using sViewsWithIds for the views without bindings,
     * and passes the resulting array to the private constructor.
     */
    public PrimaryOrderSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PrimaryOrderSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: id 0 for bookingSummary and id 1 for
        // summaryDate, matching the registrations made in executeBindings.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
        );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        // Tags on the root and on the bound views are cleared after mapBindings has used them to
        // locate the views, so their later values are free for other use.
        this.mRoot.setTag(null);
        this.summaryLabelLabel1.setTag(null);
        this.summaryValueLabel1.setTag(null);
        this.summaryLabelLabel2.setTag(null);
        this.summaryValueLabel2.setTag(null);
        this.summaryLabel3.setTag(null);
        this.summaryLabel4.setTag(null);
        this.summaryLabel6.setTag(null);
        this.summaryLabel8.setTag(null);
        this.summaryValue2.setTag(null);
        this.summaryValue3.setTag(null);
        this.summaryValue4.setTag(null);
        // Stores this binding on the root view so the view can be mapped back to its binding.
        setRootTag(root);
        // listeners
        mOnClickListener = new ViewClickListener(this, 1);
        // Sets the full-refresh flag 0x10 so the first executeBindings fills every view and
        // attaches the listener and drawable.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including a variable set before its rebind has run, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: the per-field bits are dropped because 0x10 alone already
            // passes every section mask in executeBindings (0x18, 0x19, 0x1a).
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given to updateRegistration or
        // updateLiveDataRegistration; an unknown id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSummary((androidx.databinding.ObservableField<com.ixvilio.fft.model.LineItem>) object, fieldId);
            case 1:
                return onChangeViewModelSummaryDate((androidx.lifecycle.MediatorLiveData<androidx.core.util.Pair<java.util.Date, java.util.Date>>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change marks bit 0x1, which refreshes the item texts; returning true
     * asks the framework to rebind.
     */
    private boolean onChangeViewModelSummary(androidx.databinding.ObservableField<com.ixvilio.fft.model.LineItem> ViewModelSummary, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as for bookingSummary, but sets bit 0x2, which refreshes only the date label.
     */
    private boolean onChangeViewModelSummaryDate(androidx.lifecycle.MediatorLiveData<androidx.core.util.Pair<java.util.Date, java.util.Date>> ViewModelSummaryDate, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // The listener is read at click time in onItemClick, so a new value takes effect even
        // before the rebind runs.
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    public void setPrimaryOrderSummaryViewModel(com.ixvilio.fft.ui.viewmodel.PrimaryOrderSummaryViewModel PrimaryOrderSummaryViewModel) {
        // Bit 0x8 is part of all three section masks, so a new view model recomputes the firm-type
        // texts, the item texts and the date text.
        this.primaryOrderSummaryViewModel = PrimaryOrderSummaryViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes that arrive while views are
        // being updated set fresh bits for the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once so all sections use the same view model; when it is null every
        // derived value falls back to its default (0, false or null).
        com.ixvilio.fft.ui.viewmodel.PrimaryOrderSummaryViewModel primaryOrderSummaryViewModel = this.primaryOrderSummaryViewModel;
        boolean viewModelFirmTypeEquals0 = false;
        boolean viewModelFirmTypeEquals02 = false;
        java.lang.String summaryValueLabel2Text = null;
        java.lang.String summaryValue4Text = null;
        androidx.databinding.ObservableField<com.ixvilio.fft.model.LineItem> viewModelBookingSummary = null;
        com.ixvilio.fft.model.LineItem viewModelSummaryGet = null;
        int viewModelSummaryGetDiscount = 0;
        int viewModelSummaryGetQuantity = 0;
        com.ixvilio.fft.db.model.master.Product viewModelSummaryGetProduct = null;
        java.lang.String viewModelSummaryGetFormatQuantity = null;
        java.lang.String viewModelSummaryGetCalculateTotal = null;
        java.lang.String viewModelSummaryGetSkuName = null;
        java.lang.String viewModelSummaryGetSubCategory = null;
        java.lang.String stringValueOfViewModelSummaryGetDiscount = null;
        java.lang.String stringValueOfViewModelSummaryGetDiscountViewModelSummaryGetQuantity = null;
        androidx.lifecycle.LiveData<androidx.core.util.Pair<java.util.Date, java.util.Date>> viewModelSummaryDate = null;
        androidx.core.util.Pair<java.util.Date, java.util.Date> viewModelSummaryDateGetValue = null;
        java.util.Date viewModelSummaryDateFirst = null;
        java.util.Date viewModelSummaryDateSecond = null;
        java.lang.String summaryLabelLabel1Text = null;

        // 0x1b is the union of the view-model, bookingSummary, summaryDate and full-refresh bits;
        // a click-listener change (0x4) alone skips all computation.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Firm-type texts depend only on the view model or a full refresh; for example flags
            // 0x1 fail 0x18 and leave them untouched.
            if ((dirtyFlags & 0x18L) != 0) {
                int viewModelFirmType = 0;
                if (primaryOrderSummaryViewModel != null) {
                    // read primaryOrderSummaryViewModel.firmType
                    viewModelFirmType = primaryOrderSummaryViewModel.getFirmType();
                }
                // read primaryOrderSummaryViewModel.firmType == 0
                viewModelFirmTypeEquals0 = (viewModelFirmType) == (0);
                // A null view model leaves firmType at 0, which selects the firm-type-zero texts
                // and makes summaryLabel6 and summaryLabel8 visible.
                viewModelFirmTypeEquals02 = (viewModelFirmType) == (0);
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModelFirmTypeEquals0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }
                // Both labels pick one of two string resources by whether firmType is 0.
                android.content.res.Resources summaryValue4Resources = summaryValue4.getResources();
                if (viewModelFirmTypeEquals0) {
                    summaryValue4Text = summaryValue4Resources.getString(2131886730);
                }
                else {
                    summaryValue4Text = summaryValue4Resources.getString(2131886815);
                }
                summaryValueLabel2Text = viewModelFirmTypeEquals0 ? summaryValueLabel2.getResources().getString(2131886815) : summaryValueLabel2.getResources().getString(2131886160);
            }
            // 0x19 covers a bookingSummary change, a new view model and a full refresh; for
            // example flags 0x1 from onChangeViewModelSummary run only this section and the
            // matching setText block.
            if ((dirtyFlags & 0x19L) != 0) {
                if (primaryOrderSummaryViewModel != null) {
                    // read primaryOrderSummaryViewModel.bookingSummary
                    viewModelBookingSummary = primaryOrderSummaryViewModel.getBookingSummary();
                }
                // Registers id 0 on the current field, replacing any earlier one, so later set
                // calls on it reach onChangeViewModelSummary.
                updateRegistration(0, viewModelBookingSummary);


                if (viewModelBookingSummary != null) {
                    // read primaryOrderSummaryViewModel.bookingSummary.get()
                    viewModelSummaryGet = viewModelBookingSummary.get();
                }


                // A null LineItem leaves discount and quantity at 0 and the other texts null, so
                // the labels show "0" and empty text.
                if (viewModelSummaryGet != null) {
                    viewModelSummaryGetDiscount = viewModelSummaryGet.getDiscount();
                    viewModelSummaryGetProduct = viewModelSummaryGet.getProduct();
                    viewModelSummaryGetFormatQuantity = viewModelSummaryGet.formatQuantity();
                    viewModelSummaryGetCalculateTotal = viewModelSummaryGet.calculateTotal();
                    viewModelSummaryGetQuantity = viewModelSummaryGet.getQuantity();
                }


                stringValueOfViewModelSummaryGetDiscount = java.lang.String.valueOf(viewModelSummaryGetDiscount);
                // summaryLabel8 shows discount minus quantity; for example discount 5 and quantity
                // 2 give "3".
                int viewModelSummaryGetDiscountViewModelSummaryGetQuantity = viewModelSummaryGetDiscount - viewModelSummaryGetQuantity;


                if (viewModelSummaryGetProduct != null) {
                    viewModelSummaryGetSkuName = viewModelSummaryGetProduct.getSkuName();
                    viewModelSummaryGetSubCategory = viewModelSummaryGetProduct.getSubCategory();
                }
                stringValueOfViewModelSummaryGetDiscountViewModelSummaryGetQuantity = java.lang.String.valueOf(viewModelSummaryGetDiscountViewModelSummaryGetQuantity);
            }
            // 0x1a covers a summaryDate change, a new view model and a full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (primaryOrderSummaryViewModel != null) {
                    // read primaryOrderSummaryViewModel.summaryDate
                    viewModelSummaryDate = primaryOrderSummaryViewModel.getSummaryDate();
                }
                // Observes the LiveData under id 1 so each new value calls
                // onChangeViewModelSummaryDate.
                updateLiveDataRegistration(1, viewModelSummaryDate);


                if (viewModelSummaryDate != null) {
                    // read primaryOrderSummaryViewModel.summaryDate.getValue()
                    viewModelSummaryDateGetValue = viewModelSummaryDate.getValue();
                }


                // When the LiveData holds no Pair, both dates stay null and are still passed to
                // the format string.
                if (viewModelSummaryDateGetValue != null) {
                    // read primaryOrderSummaryViewModel.summaryDate.getValue().second
                    viewModelSummaryDateSecond = viewModelSummaryDateGetValue.second;
                    // read primaryOrderSummaryViewModel.summaryDate.getValue().first
                    viewModelSummaryDateFirst = viewModelSummaryDateGetValue.first;
                }
                java.lang.String summaryDateSecondText = summaryLabelLabel1.getResources().getString(2131886280, viewModelSummaryDateSecond);
                // The label reads as the formatted first date, then "  To  ", then the formatted
                // second date.
                java.lang.String summaryDateFirstText = summaryLabelLabel1.getResources().getString(2131886280, viewModelSummaryDateFirst) + "  To  ";
                summaryLabelLabel1Text = summaryDateFirstText + summaryDateSecondText;
            }
        }
        // Runs only on a full refresh, so the listener and the animated drawable are set once, not
        // on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.summaryLabelLabel1.setOnClickListener(mOnClickListener);
            com.ixvilio.fft.binding2.AnimatedDrawableBindings.setAnimatedDrawable(this.summaryValue3, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.summaryValue3.getContext(), 2131231255));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryLabelLabel1, summaryLabelLabel1Text);
        }
        // One mask covers all six item texts, so they always change together from the same
        // LineItem snapshot.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryValueLabel1, viewModelSummaryGetSkuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryLabelLabel2, viewModelSummaryGetSubCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryLabel3, viewModelSummaryGetFormatQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryLabel4, stringValueOfViewModelSummaryGetDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryLabel8, stringValueOfViewModelSummaryGetDiscountViewModelSummaryGetQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryValue2, viewModelSummaryGetCalculateTotal);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryValueLabel2, summaryValueLabel2Text);
            // summaryLabel6 and summaryLabel8 are both shown only when firmType is 0, using the
            // two equal flags computed above.
            com.ixvilio.fft.binding2.EditTextBindings.setVisible(this.summaryLabel6, viewModelFirmTypeEquals0);
            com.ixvilio.fft.binding2.EditTextBindings.setVisible(this.summaryLabel8, viewModelFirmTypeEquals02);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryValue4, summaryValue4Text);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Copied into a local so a concurrent setClickListener cannot change it between the null
        // check and the call; a null listener ignores the tap.
        final android.view.View.OnClickListener clickListener = this.clickListener;
        if (clickListener != null) {
            clickListener.onClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): primaryOrderSummaryViewModel.bookingSummary
        flag 1 (0x2L): primaryOrderSummaryViewModel.summaryDate
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): primaryOrderSummaryViewModel
        flag 4 (0x10L): all bindings
        flag 5 (0x20L): firmType != 0
        flag 6 (0x40L): firmType == 0
        flag 7 (0x80L): firmType != 0
        flag 8 (0x100L): firmType == 0
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Maps the variable ids 183 and 334 to their setters and returns false for any other id so
        // the caller knows the variable was not taken.
        boolean variableSet = true;
        if (183 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (334 == variableId) {
            setPrimaryOrderSummaryViewModel((com.ixvilio.fft.ui.viewmodel.PrimaryOrderSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
