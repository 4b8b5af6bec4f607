/*
 * Holds the views of a sale summary card that shows firm name, date, quantity and cost, laid out
 * against three Guidelines. It declares a SaleSummary and a ResultHandler as bound values, each
 * with an abstract setter. The constructor forwards the root and local field count to
 * ViewDataBinding before it assigns the eight views.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.data.report.SaleSummary;

abstract public class SummaryCardBinding extends ViewDataBinding {

    abstract public void setSettings(@Nullable ResultHandler settings);

    /**
     * The summary is named report here and may be null, so code that reads it must allow for an
     * unset value.
     */
    abstract public void setReport(@Nullable SaleSummary report);

    // variables

    @Nullable
    protected ResultHandler settings;

    @Nullable
    protected SaleSummary report;

    // views
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final AppCompatTextView firmNameText;
    @NonNull
    public final Guideline guidelineMiddle;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView quantityText;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView costText;

    /**
     * Three Guideline and four AppCompatTextView arguments share types, so the call must keep this
     * order; a swap compiles but puts the view in the wrong field.
     */
    protected SummaryCardBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull Guideline guidelineTop
        , @NonNull AppCompatTextView firmNameText
        , @NonNull Guideline guidelineMiddle
        , @NonNull AppCompatTextView dateText
        , @NonNull AppCompatTextView quantityText
        , @NonNull Guideline guidelineBottom
        , @NonNull CardView cardView
        , @NonNull AppCompatTextView costText
    ) {
        super(bindingComponent, root, localFieldCount);

        this.guidelineTop = guidelineTop;
        this.firmNameText = firmNameText;
        this.guidelineMiddle = guidelineMiddle;
        this.dateText = dateText;
        this.quantityText = quantityText;
        this.guidelineBottom = guidelineBottom;
        this.cardView = cardView;
        this.costText = costText;
    }


}
