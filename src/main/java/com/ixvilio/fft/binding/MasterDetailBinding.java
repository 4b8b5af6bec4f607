/*
 * Holds the views of a stock batch row: batch number, batch and expiry dates, an amount, a checked
 * icon and four layout Guidelines. It declares a StockBatch and a ResultHandler as bound values,
 * each through its own abstract setter. The constructor passes the root and local field count to
 * ViewDataBinding and then assigns the nine views to final fields.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.master.StockBatch;

abstract public class MasterDetailBinding extends ViewDataBinding {

    abstract public void setSettings(@Nullable ResultHandler settings);

    /**
     * The batch is held in the field master and may be null, so anything that reads it must allow
     * for an unset batch.
     */
    abstract public void setMaster(@Nullable StockBatch master);

    // variables

    @Nullable
    protected ResultHandler settings;

    @Nullable
    protected StockBatch master;

    // views
    @NonNull
    public final AppCompatTextView batchDateView;
    @NonNull
    public final AppCompatTextView batchNumberView;
    @NonNull
    public final AppCompatTextView expireDateView;
    /**
     * The four Guideline fields hold layout positions rather than content, and they are exposed
     * alongside the text views.
     */
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final AppCompatTextView amountView;
    @NonNull
    public final AppCompatImageView checkedIconView;
    @NonNull
    public final Guideline guidelineBottom;

    /**
     * Four AppCompatTextView and four Guideline arguments share types. Their order must stay in
     * step with the caller, since a swap still compiles. The checkedIconView is the only image view.
     */
    protected MasterDetailBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppCompatTextView batchDateView
        , @NonNull AppCompatTextView batchNumberView
        , @NonNull AppCompatTextView expireDateView
        , @NonNull Guideline guidelineStart
        , @NonNull Guideline guidelineEnd
        , @NonNull Guideline guidelineTop
        , @NonNull AppCompatTextView amountView
        , @NonNull AppCompatImageView checkedIconView
        , @NonNull Guideline guidelineBottom
    ) {
        // Java requires this call before any final field is set; it passes the root view and local
        // field count to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);

        this.batchDateView = batchDateView;
        this.batchNumberView = batchNumberView;
        this.expireDateView = expireDateView;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineTop = guidelineTop;
        this.amountView = amountView;
        this.checkedIconView = checkedIconView;
        this.guidelineBottom = guidelineBottom;
    }


}
