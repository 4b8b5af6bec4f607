/*
 * Declares the views of a stock-batch entry row and the three values a concrete binding binds into
 * them. The views include a nested QuantitySelectorBinding, a unit spinner, an action button and
 * four constraint guidelines. Callers supply a ResultHandler, a StockBatch and a type string
 * through the abstract setters, and the protected @Bindable fields hold those values for the
 * subclass. Every view field is final and is assigned once in the constructor, after
 * ViewDataBinding is initialised.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractStockEntryBinding extends ViewDataBinding{
    @Bindable
    protected com.ixvilio.core.ResultHandler listener;
    @Bindable
    protected com.ixvilio.fft.db.model.master.StockBatch item;
    @Bindable
    protected String mType;

    public final androidx.appcompat.widget.AppCompatTextView batchNumberText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView actionButton;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    /**
     * A nested binding for an included layout, so its own views are reached through this object
     * rather than directly on this class.
     */
    @NonNull
    public final QuantitySelectorBinding quantitySelector;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline middleGuideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView expireDateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView quantityText;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline bottomGuideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner unitSpinner;

    /**
     * Arguments are matched by position, and four of them are Guideline, so passing two guidelines
     * in swapped order compiles but stores them under the wrong names.
     */
    protected AbstractStockEntryBinding(@NonNull Object component, @NonNull View view, int targetViewIndex, @NonNull androidx.appcompat.widget.AppCompatTextView batchNumberText, @NonNull androidx.appcompat.widget.AppCompatImageView actionButton, @NonNull androidx.constraintlayout.widget.Guideline startGuideline, @NonNull androidx.constraintlayout.widget.Guideline endGuideline, @NonNull QuantitySelectorBinding quantitySelector, @NonNull androidx.constraintlayout.widget.Guideline middleGuideline, @NonNull androidx.appcompat.widget.AppCompatTextView expireDateText, @NonNull androidx.appcompat.widget.AppCompatTextView quantityText, @NonNull androidx.constraintlayout.widget.Guideline bottomGuideline, @NonNull androidx.appcompat.widget.AppCompatSpinner unitSpinner) {
        super(component, view, targetViewIndex);
        this.batchNumberText = batchNumberText;
        this.actionButton = actionButton;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.quantitySelector = quantitySelector;
        this.middleGuideline = middleGuideline;
        this.expireDateText = expireDateText;
        this.quantityText = quantityText;
        this.bottomGuideline = bottomGuideline;
        this.unitSpinner = unitSpinner;
    }

    public abstract void setCallback(@NonNull com.ixvilio.core.ResultHandler resultHandler);

    public abstract void setModel(@NonNull com.ixvilio.fft.db.model.master.StockBatch stockBatch);

    public abstract void setType(@NonNull String type);
}
