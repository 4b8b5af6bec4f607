/*
 * Holds the guidelines and text views of an invoice summary layout, plus a FieldActivity slot that
 * a concrete subclass fills through setInvoice to show the record.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.db.model.fft.FieldActivity;

public abstract class InvoiceSummaryBinding extends ViewDataBinding {
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final AppCompatTextView detailsText;
    @NonNull
    public final AppCompatTextView primaryDateText;
    @NonNull
    public final AppCompatTextView secondaryDateText;
    @NonNull
    public final Guideline middleGuideline;
    @NonNull
    public final AppCompatTextView staffNameText;
    @NonNull
    public final Guideline bottomGuideline;
    /**
     * Named bill even though its setter is setInvoice. It starts null, and this class offers no
     * getter, so only subclasses read it.
     */
    @Nullable
    protected FieldActivity bill;

    /**
     * Guidelines and text views are interleaved in the argument list. With four of each sharing a
     * type, a swapped pair compiles unnoticed, so callers must keep this exact order.
     */
    protected InvoiceSummaryBinding(Object bindingComponent, View root, int localFieldCount, Guideline startGuideline, Guideline endGuideline, AppCompatTextView detailsText, AppCompatTextView primaryDateText, AppCompatTextView secondaryDateText, Guideline middleGuideline, AppCompatTextView staffNameText, Guideline bottomGuideline) {
        super(bindingComponent, root, localFieldCount);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.detailsText = detailsText;
        this.primaryDateText = primaryDateText;
        this.secondaryDateText = secondaryDateText;
        this.middleGuideline = middleGuideline;
        this.staffNameText = staffNameText;
        this.bottomGuideline = bottomGuideline;
    }

    /**
     * The implementing subclass stores the FieldActivity into bill. Null is permitted by the
     * annotation.
     */
    public abstract void setInvoice(@Nullable FieldActivity invoice);
}
