package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.data.report.SalesInvoice;
import com.ixvilio.fft.db.model.master.Firm;
import com.ixvilio.fft.listener.ViewClickListener;

/**
 * Binds one firm sales row. Slots 0-4 are tagged views and slots 5-7 are guidelines found by id.
 * Flag bits: 0x1 firm, 0x2 item, 0x4 callback, 0x8 full invalidation.
 */
public class DmsStaffSaleSummaryBindingImpl extends CardDetailBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // listeners
    private final View.OnClickListener mCallback1;

    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_Guideline, 5);
        sViewsWithIds.put(R.id.quantity_Guideline, 6);
        sViewsWithIds.put(R.id.total_Guideline, 7);
    }
    public DmsStaffSaleSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: indices 0-7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DmsStaffSaleSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable local field, id 0, registered on the item's fromFirm.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.nameText.setTag(null);
        this.dateView.setTag(null);
        this.quantityView.setTag(null);
        this.cardView.setTag(null);
        this.costView.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        // Overrides the all-ones field initializer with 0x8, so the first pass binds every view
        // and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirm((Firm) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 marks the name for rebinding.
     */
    private boolean onChangeFirm(Firm Firm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    /**
     * No mask in executeBindings includes 0x4. onItemClick reads the callback at click time.
     */
    @Override
    public void setCallback(@Nullable ResultHandler Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable SalesInvoice Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SalesInvoice item = this.mItem;
        java.lang.String fromFirmJavaLangStringItemGetFromFirmGetName = null;
        java.lang.String dateViewJavaLangStringItemGetSalesTime = null;
        java.lang.String costViewJavaLangStringStringValueOfDecimalUtilsRoundToTwoDecimalsItemGetTotalCost = null;
        java.lang.String quantityViewJavaLangStringStringValueOfDecimalUtilsRoundToTwoDecimalsItemGetTotalQuantity = null;

        // 0xb is item, firm or full invalidation. A firm change alone (0x1) updates only the name,
        // because 0x1 & 0xa == 0.
        if ((dirtyFlags & 0xbL) != 0) {
                Firm fromFirm = null;

                if (item != null) {
                    // read item.getFromFirm()
                    fromFirm = item.getFromFirm();
                }
                // Re-registers id 0 on the current item's firm, so edits to that firm reach
                // onChangeFirm.
                updateRegistration(0, fromFirm);

                if (fromFirm != null) {
                    // read fromFirm.getName()
                    fromFirmJavaLangStringItemGetFromFirmGetName = fromFirm.getName();
                }

            // A null item leaves cost and quantity at 0.0, shown as "0.0", and passes a null time
            // to the date format.
            if ((dirtyFlags & 0xaL) != 0) {
                Object itemGetSalesTime = null;
                double itemGetTotalCost = 0.0;
                double itemGetTotalQuantity = 0.0;

                if (item != null) {
                    // read item.getSalesTime()
                    itemGetSalesTime = item.getSalesTime();
                        // read item.getTotalCost()
                        itemGetTotalCost = item.getTotalCost();
                        // read item.getTotalQuantity()
                        itemGetTotalQuantity = item.getTotalQuantity();
                }

                // read dateView.getResources().getString(R.string.date_format, item.getSalesTime())
                dateViewJavaLangStringItemGetSalesTime = dateView.getResources().getString(R.string.date_format, itemGetSalesTime);


                // read DecimalUtils.roundToTwoDecimals(item.getTotalCost())
                double decimalUtilsRoundToTwoDecimalsItemGetTotalCost = DecimalUtils.roundToTwoDecimals(itemGetTotalCost);
                // read DecimalUtils.roundToTwoDecimals(item.getTotalQuantity())
                double decimalUtilsRoundToTwoDecimalsItemGetTotalQuantity = DecimalUtils.roundToTwoDecimals(itemGetTotalQuantity);


                // read String.valueOf(DecimalUtils.roundToTwoDecimals(item.getTotalCost()))
                costViewJavaLangStringStringValueOfDecimalUtilsRoundToTwoDecimalsItemGetTotalCost = java.lang.String.valueOf(decimalUtilsRoundToTwoDecimalsItemGetTotalCost);

                // read String.valueOf(DecimalUtils.roundToTwoDecimals(item.getTotalQuantity()))
                quantityViewJavaLangStringStringValueOfDecimalUtilsRoundToTwoDecimalsItemGetTotalQuantity = java.lang.String.valueOf(decimalUtilsRoundToTwoDecimalsItemGetTotalQuantity);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(nameText, fromFirmJavaLangStringItemGetFromFirmGetName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(dateView, dateViewJavaLangStringItemGetSalesTime);
            TextViewBindingAdapter.setText(quantityView, quantityViewJavaLangStringStringValueOfDecimalUtilsRoundToTwoDecimalsItemGetTotalQuantity);
            TextViewBindingAdapter.setText(costView, costViewJavaLangStringStringValueOfDecimalUtilsRoundToTwoDecimalsItemGetTotalCost);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on full invalidation. The listener itself reads item and callback at
            // click time.
            cardView.setOnClickListener(mCallback1);
        }
    }

    // callback impls
        @Override
        public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // item
        SalesInvoice item = this.mItem;
        // callback
        ResultHandler callback = this.mCallback;


        // callback != null
        boolean callbackJavaLangObjectNull = false;


        callbackJavaLangObjectNull = (callback) != (null);
        // The item read at click time is passed as is, and may be null. A null callback ignores
        // the click.
        if (callbackJavaLangObjectNull) {


            callback.setResult(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.getFromFirm()
        flag 1 (0x2L): item
        flag 2 (0x4L): callback
        flag 3 (0x8L): invalidate all
    flag mapping end
    */

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (170 == variableId) {
            setCallback((ResultHandler) variable);
        } else if (240 == variableId) {
            setItem((SalesInvoice) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
