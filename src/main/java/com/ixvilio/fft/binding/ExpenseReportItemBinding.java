package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.graphql.expense.ExpenseReportData;

/**
 * A report row bound to a single ExpenseReportData variable, with text fields laid out between
 * four guidelines.
 */
abstract public class ExpenseReportItemBinding extends ViewDataBinding {

    /**
     * Null is accepted, so bound text must allow an absent report.
     */
    abstract public void setReport(@Nullable ExpenseReportData report);

    // variables

    @Nullable
    protected ExpenseReportData report;

    // views
    @NonNull
    public final AppCompatTextView acceptedText;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final AppCompatTextView pendingText;
    @NonNull
    public final AppCompatTextView rejectedText;
    @NonNull
    public final Guideline guidelineMiddle;
    @NonNull
    public final AppCompatTextView staffNameText;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final AppCompatTextView workingDaysText;

    /**
     * Five AppCompatTextView and four Guideline arguments share types. Their order must match the
     * caller's, because a swap compiles and silently misplaces a view.
     */
    protected ExpenseReportItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppCompatTextView acceptedText
        , @NonNull Guideline guidelineStart
        , @NonNull Guideline guidelineEnd
        , @NonNull AppCompatTextView pendingText
        , @NonNull AppCompatTextView rejectedText
        , @NonNull Guideline guidelineMiddle
        , @NonNull AppCompatTextView staffNameText
        , @NonNull Guideline guidelineBottom
        , @NonNull AppCompatTextView workingDaysText
    ) {
        // The base constructor runs before the view fields are assigned.
        super(bindingComponent, root, localFieldCount);

        this.acceptedText = acceptedText;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.pendingText = pendingText;
        this.rejectedText = rejectedText;
        this.guidelineMiddle = guidelineMiddle;
        this.staffNameText = staffNameText;
        this.guidelineBottom = guidelineBottom;
        this.workingDaysText = workingDaysText;
    }


}
