package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.db.model.fft.FieldActivity;

/**
 * Holds the views of an invoice summary row. Four of the eight views are Guidelines used only for
 * layout.
 */
public abstract class InvoiceSummaryBinding extends ViewDataBinding {
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final Guideline middleGuideline;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final Guideline bottomGuideline;
    /**
     * bill is the only FieldActivity field here, and setInvoice takes the same type. It stays null
     * until a value is set.
     */
    @Nullable
    protected FieldActivity bill;

    protected InvoiceSummaryBinding(Object bindingComponent, View root, int localFieldCount, Guideline startGuideline, Guideline endGuideline, AppCompatTextView titleText, AppCompatTextView dateText, AppCompatTextView amountText, Guideline middleGuideline, AppCompatTextView statusText, Guideline bottomGuideline) {
        super(bindingComponent, root, localFieldCount);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.titleText = titleText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.middleGuideline = middleGuideline;
        this.statusText = statusText;
        this.bottomGuideline = bottomGuideline;
    }

    /**
     * A null invoice is permitted by the annotation.
     */
    public abstract void setInvoice(@Nullable FieldActivity invoice);
}
