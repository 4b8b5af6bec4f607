package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.model.MasterRecord;

/**
 * A record row bound to one MasterRecord, with seven text views placed by three guidelines.
 */
abstract public class ModelInfoBinding extends ViewDataBinding {

    /**
     * Null is accepted, so bound text must allow an absent record.
     */
    abstract public void setModel(@Nullable MasterRecord model);

    // variables

    @Nullable
    protected MasterRecord model;

    // views
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final AppCompatTextView footerValueText;

    /**
     * Seven AppCompatTextView and three Guideline arguments share types. The order must stay in
     * step with the caller, since swapping two of them still compiles.
     */
    protected ModelInfoBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppCompatTextView titleText
        , @NonNull AppCompatTextView labelText
        , @NonNull AppCompatTextView valueText
        , @NonNull AppCompatTextView dateText
        , @NonNull Guideline guidelineStart
        , @NonNull AppCompatTextView timeText
        , @NonNull Guideline guidelineTop
        , @NonNull Guideline guidelineBottom
        , @NonNull AppCompatTextView footerText
        , @NonNull AppCompatTextView footerValueText
    ) {
        // The base constructor runs before any view field is set.
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.dateText = dateText;
        this.guidelineStart = guidelineStart;
        this.timeText = timeText;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.footerText = footerText;
        this.footerValueText = footerValueText;
    }


}
