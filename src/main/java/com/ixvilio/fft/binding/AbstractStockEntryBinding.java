package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the stock entry layout; a subclass supplies the views and implements the
 * setters. View references are final, fixed at construction; only the three bindable fields change
 * afterwards.
 */
public abstract class AbstractStockEntryBinding extends ViewDataBinding{
    /**
     * Bindable state is written only through the abstract setters below, which must also request a
     * rebind for a new value to reach the views.
     */
    @Bindable
    protected com.ixvilio.core.ResultHandler mResultHandler;
    @Bindable
    protected com.ixvilio.fft.db.model.master.StockBatch mStockBatch;
    @Bindable
    protected String mType;

    public final androidx.appcompat.widget.AppCompatTextView labelView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final QuantitySelectorBinding quantitySelector;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline middleGuideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView unitText;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline bottomGuideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner unitSpinner;

    protected AbstractStockEntryBinding(@NonNull Object component, @NonNull View view, int targetViewIndex, @NonNull androidx.appcompat.widget.AppCompatTextView labelView, @NonNull androidx.appcompat.widget.AppCompatImageView iconView, @NonNull androidx.constraintlayout.widget.Guideline startGuideline, @NonNull androidx.constraintlayout.widget.Guideline endGuideline, @NonNull QuantitySelectorBinding quantitySelector, @NonNull androidx.constraintlayout.widget.Guideline middleGuideline, @NonNull androidx.appcompat.widget.AppCompatTextView valueText, @NonNull androidx.appcompat.widget.AppCompatTextView unitText, @NonNull androidx.constraintlayout.widget.Guideline bottomGuideline, @NonNull androidx.appcompat.widget.AppCompatSpinner unitSpinner) {
        super(component, view, targetViewIndex);
        this.labelView = labelView;
        this.iconView = iconView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        // quantitySelector holds a nested binding, not a view; its own variables are set through
        // that binding.
        this.quantitySelector = quantitySelector;
        this.middleGuideline = middleGuideline;
        this.valueText = valueText;
        this.unitText = unitText;
        this.bottomGuideline = bottomGuideline;
        this.unitSpinner = unitSpinner;
    }

    public abstract void setResultHandler(@NonNull com.ixvilio.core.ResultHandler resultHandler);

    public abstract void setStockBatch(@NonNull com.ixvilio.fft.db.model.master.StockBatch stockBatch);

    public abstract void setType(@NonNull String type);
}
