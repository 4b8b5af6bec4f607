package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.graphql.BrandProductivityData;
import com.ixvilio.fft.util.FormatUtils;

/**
 * Shows one BrandProductivityData row as text. Bit 0x1 means data changed and 0x2 means full
 * invalidation. Both pass the 0x3 mask, so either one rewrites all five fields.
 */
public class BrandProductivityReportItemBindingImpl extends BrandProductivityReportItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids are only located, never bound. Slots 1 to 5 hold the bound text views.
        sViewsWithIds.put(R.id.topGuideline, 6);
        sViewsWithIds.put(R.id.rightGuideline, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
        sViewsWithIds.put(R.id.guideline6, 9);
        sViewsWithIds.put(R.id.callCountHeaderText, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BrandProductivityReportItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private BrandProductivityReportItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observers: nothing here is observed, so only setData triggers a rebind.
        super(bindingComponent, root, 0
                , (Guideline) bindings[10]
                , (Guideline) bindings[6]
                , (Guideline) bindings[9]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.callCountText.setTag(null);
        this.coverageText.setTag(null);
        this.quantityText.setTag(null);
        this.valueText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observables are registered, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setData(@Nullable BrandProductivityData data) {
        // Only replacing the reference marks the binding dirty. Changes inside the same data
        // object show up only after setData is called again.
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.totalQuantityBooked
        double dataTotalQuantityBooked = 0;
        // data.name
        java.lang.String dataName = null;
        // data.productivityCall
        int dataProductivityCall = 0;
        // DecimalUtils.roundToTwoDecimals(data.totalValue)
        double comIxvilioCoreUtilDecimalUtilsRoundToTwoDecimalsDataTotalValue = 0;
        // data
        BrandProductivityData data = this.mData;
        // data.effectiveCoverage
        int dataEffectiveCoverage = 0;
        // data.totalValue
        double dataTotalValue = 0;
        // DecimalUtils.roundToTwoDecimals(data.totalQuantityBooked)
        double comIxvilioCoreUtilDecimalUtilsRoundToTwoDecimalsDataTotalQuantityBooked = 0;
        // String.valueOf(data.productivityCall)
        String dataProductivityCallJavaLangStringInt = null;
        // FormatUtils.formatCurrencyWithoutSymbol(DecimalUtils.roundToTwoDecimals(data.totalValue))
        String comIxvilioCoreUtilDecimalUtilsRoundToTwoDecimalsDataTotalValueJavaLangStringDouble = null;
        // String.valueOf(data.effectiveCoverage)
        String dataEffectiveCoverageJavaLangStringInt = null;
        // String.valueOf(DecimalUtils.roundToTwoDecimals(data.totalQuantityBooked))
        String comIxvilioCoreUtilDecimalUtilsRoundToTwoDecimalsDataTotalQuantityBookedJavaLangStringDouble = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Values are read only from a non-null data. The defaults are null for the name and
            // zero for the numbers.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                dataTotalValue = data.getTotalValue();
                dataEffectiveCoverage = data.getEffectiveCoverage();
                dataProductivityCall = data.getProductivityCall();
                dataName = data.getName();
                dataTotalQuantityBooked = data.getTotalQuantityBooked();
            }
            // without data, the numbers fall back to zero
            // read DecimalUtils.roundToTwoDecimals(data.totalValue)
            comIxvilioCoreUtilDecimalUtilsRoundToTwoDecimalsDataTotalValue = DecimalUtils.roundToTwoDecimals(dataTotalValue);
            // read String.valueOf(data.effectiveCoverage)
            dataEffectiveCoverageJavaLangStringInt = String.valueOf(dataEffectiveCoverage);
            // read String.valueOf(data.productivityCall)
            dataProductivityCallJavaLangStringInt = String.valueOf(dataProductivityCall);
            // read DecimalUtils.roundToTwoDecimals(data.totalQuantityBooked)
            comIxvilioCoreUtilDecimalUtilsRoundToTwoDecimalsDataTotalQuantityBooked = DecimalUtils.roundToTwoDecimals(dataTotalQuantityBooked);
            // read FormatUtils.formatCurrencyWithoutSymbol(DecimalUtils.roundToTwoDecimals(data.totalValue))
            comIxvilioCoreUtilDecimalUtilsRoundToTwoDecimalsDataTotalValueJavaLangStringDouble = FormatUtils.formatCurrencyWithoutSymbol(comIxvilioCoreUtilDecimalUtilsRoundToTwoDecimalsDataTotalValue);
            // read String.valueOf(DecimalUtils.roundToTwoDecimals(data.totalQuantityBooked))
            comIxvilioCoreUtilDecimalUtilsRoundToTwoDecimalsDataTotalQuantityBookedJavaLangStringDouble = String.valueOf(comIxvilioCoreUtilDecimalUtilsRoundToTwoDecimalsDataTotalQuantityBooked);
        }
        // Same mask as the block above, so the values computed there are written only when that
        // block ran.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.callCountText, dataProductivityCallJavaLangStringInt);
            TextViewBindingAdapter.setText(this.coverageText, dataEffectiveCoverageJavaLangStringInt);
            TextViewBindingAdapter.setText(this.quantityText, comIxvilioCoreUtilDecimalUtilsRoundToTwoDecimalsDataTotalQuantityBookedJavaLangStringDouble);
            TextViewBindingAdapter.setText(this.valueText, comIxvilioCoreUtilDecimalUtilsRoundToTwoDecimalsDataTotalValueJavaLangStringDouble);
            // A null name clears nameText.
            TextViewBindingAdapter.setText(this.nameText, dataName);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setData((BrandProductivityData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
