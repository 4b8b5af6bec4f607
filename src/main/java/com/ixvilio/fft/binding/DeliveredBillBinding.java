package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.collection.Bill;

/**
 * Holds the views of a bill row. Five of the seven views are Guidelines.
 */
public abstract class DeliveredBillBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final Guideline guideline5;
    @NonNull
    public final AppCompatTextView firmNameText;
    @NonNull
    public final AppCompatTextView amountPaidText;
    /**
     * No setter for listener is declared in this class; only setBill is abstract here.
     */
    @Nullable
    protected ResultHandler listener;
    @Nullable
    protected Bill bill;

    protected DeliveredBillBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5, AppCompatTextView firmNameText, AppCompatTextView amountPaidText) {
        super(bindingComponent, root, localFieldCount);
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.firmNameText = firmNameText;
        this.amountPaidText = amountPaidText;
    }

    public abstract void setBill(@Nullable Bill bill);
}
