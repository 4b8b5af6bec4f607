/*
 * Binds a summary card for a voucher, showing the destination firm's name, a created-date line,
 * the total quantity and the total cost. A click on the card hands the voucher to a ResultHandler.
 * setViewModel and setHandler store their values, set dirty bits and request a rebind, and the
 * voucher's destination firm is observed so its changes also set a bit. executeBindings reads the
 * bits and rewrites only the text views they affect.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.sales.voucher.Voucher;

import java.util.Date;

public class FirmSummaryBinding extends ItemSummaryCardBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback;
    /**
     * Dirty bits: 1 means the observed firm changed as a whole, 2 the handler, 4 the view model
     * and 8 a full rebind.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startGuideLineText, 5);
        sViewsWithIds.put(R.id.endGuideLineIcon, 6);
        sViewsWithIds.put(R.id.endGuideLineText, 7);
    }

    public FirmSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FirmSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Guideline) bindings[5], (AppCompatTextView) bindings[2], (Guideline) bindings[6], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (Guideline) bindings[7], (CardView) bindings[0], (AppCompatTextView) bindings[4]);
        mDirtyFlags = -1L;
        titleText.setTag(null);
        subtitleText.setTag(null);
        valueText.setTag(null);
        cardView.setTag(null);
        badgeText.setTag(null);
        setRootTag(root);
        mCallback = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask that executeBindings tests (13, 12 and 8), so the pass after
            // this fills every text and attaches the click listener.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirm((Firm) object, fieldId);
        }

        return false;
    }

    private boolean onChangeFirm(Firm firm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }

        return false;
    }

    @Override
    public void setHandler(ResultHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 2 is tested by no mask, so a new handler changes no view; onItemClick reads it
            // at click time instead.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setViewModel(Voucher viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(316);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Voucher viewModel = this.viewModel;
        // Mask 13 (bits 1, 4 and 8) covers the firm name, so a change on the observed firm
        // refreshes the name without recomputing the totals.
        long dirtyFlagsAndViewModelFirm = dirtyFlags & 13L;
        java.lang.String subtitleTextValue;
        java.lang.String titleTextValueViewModelTotalQuantity;
        java.lang.String titleTextValueViewModelTotalCost;
        java.lang.String viewModelToFirmGetName;
        if (dirtyFlagsAndViewModelFirm != 0) {
            // Mask 12 (bits 4 and 8) covers the totals and the date, which depend only on the
            // voucher.
            if ((dirtyFlags & 12L) != 0) {
                double viewModelTotalQuantity = 0.0;
                double viewModelTotalCost;
                Date voucherVoucherTime;
                if (viewModel != null) {
                    // read viewModel.totalQuantity
                    viewModelTotalQuantity = viewModel.getTotalQuantity();
                    // read viewModel.totalCost
                    viewModelTotalCost = viewModel.getTotalCost();
                    // read viewModel.voucherTime
                    voucherVoucherTime = viewModel.getVoucherTime();
                } else {
                    // With no voucher, both totals are 0.0 before rounding.
                    viewModelTotalCost = 0.0;
                    voucherVoucherTime = null;
                }

                double totalQuantity = DecimalUtils.roundToTwoDecimals(viewModelTotalQuantity);
                double totalCost = DecimalUtils.roundToTwoDecimals(viewModelTotalCost);
                // The voucher time is passed as a format argument to the created_date string.
                subtitleTextValue = subtitleText.getResources().getString(R.string.created_date, voucherVoucherTime);
                // Concatenating with "" uses Double.toString, so a rounded value of 5.0 shows as
                // "5.0" and 12.34 shows as "12.34".
                titleTextValueViewModelTotalQuantity = "" + totalQuantity;
                titleTextValueViewModelTotalCost = "" + totalCost;
            } else {
                subtitleTextValue = null;
                titleTextValueViewModelTotalQuantity = null;
                titleTextValueViewModelTotalCost = null;
            }
            Firm viewModelToFirm;
            if (viewModel != null) {
                // read viewModel.toFirm
                viewModelToFirm = viewModel.getToFirm();
            } else {
                viewModelToFirm = null;
            }
            // Slot 0 moves to the current voucher's destination firm each time mask 13 runs, so
            // the observed firm follows the voucher.
            updateRegistration(0, viewModelToFirm);
            if (viewModelToFirm != null) {
                // read viewModel.toFirm.name
                viewModelToFirmGetName = viewModelToFirm.getName();
            } else {
                viewModelToFirmGetName = null;
            }
        } else {
            subtitleTextValue = null;
            titleTextValueViewModelTotalQuantity = null;
            titleTextValueViewModelTotalCost = null;
            viewModelToFirmGetName = null;
        }
        if (dirtyFlagsAndViewModelFirm != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelToFirmGetName);
        }
        if ((dirtyFlags & 12L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextValue);
            // The quantity text goes into valueText and the cost text into badgeText.
            TextViewBindingAdapter.setText(this.valueText, titleTextValueViewModelTotalQuantity);
            TextViewBindingAdapter.setText(this.badgeText, titleTextValueViewModelTotalCost);
        }
        if ((dirtyFlags & 8L) != 0) {
            this.cardView.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onItemClick(int id, View view) {
        // localize variables for thread safety
        ResultHandler handler = this.handler;
        Voucher viewModel = this.viewModel;
        if (handler != null) {
            handler.setResult(viewModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 170 and 316 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (170 == variableId) {
            setHandler((ResultHandler) variable);
        } else if (316 == variableId) {
            setViewModel((Voucher) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
