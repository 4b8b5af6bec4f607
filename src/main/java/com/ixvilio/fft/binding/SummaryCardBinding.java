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

/**
 * A card bound to two variables, a sale summary report and a settings handler, each set through
 * its own setter.
 */
abstract public class SummaryCardBinding extends ViewDataBinding {

    /**
     * Both setters accept null, so the card must tolerate either variable being absent.
     */
    abstract public void setSettings(@Nullable ResultHandler settings);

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
    public final AppCompatTextView titleText;
    @NonNull
    public final Guideline guidelineMiddle;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final CardView summaryCard;
    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Three Guideline and four AppCompatTextView arguments share types. Callers must match this
     * exact order, since a swap still compiles.
     */
    protected SummaryCardBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull Guideline guidelineTop
        , @NonNull AppCompatTextView titleText
        , @NonNull Guideline guidelineMiddle
        , @NonNull AppCompatTextView valueText
        , @NonNull AppCompatTextView labelText
        , @NonNull Guideline guidelineBottom
        , @NonNull CardView summaryCard
        , @NonNull AppCompatTextView footerText
    ) {
        // Base setup comes first, before any view field is assigned.
        super(bindingComponent, root, localFieldCount);

        this.guidelineTop = guidelineTop;
        this.titleText = titleText;
        this.guidelineMiddle = guidelineMiddle;
        this.valueText = valueText;
        this.labelText = labelText;
        this.guidelineBottom = guidelineBottom;
        this.summaryCard = summaryCard;
        this.footerText = footerText;
    }


}
