/*
 * Binds a BillItem and a Boolean flag to five text labels placed by four constraint guidelines.
 * The constructor hands the base arguments to ViewDataBinding and stores every view. Subclasses
 * implement setModel and setFlag to fill the protected model and flag fields.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.model.BillItem;

public abstract class GuidelineDetailBinding extends ViewDataBinding {

    /**
     * Guidelines and labels are stored in the interleaved order the constructor receives them, not
     * grouped by kind, so anything building this must pass them in exactly that order.
     */
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final AppCompatTextView labelOne;
    @NonNull
    public final AppCompatTextView labelTwo;
    @NonNull
    public final AppCompatTextView labelThree;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final AppCompatTextView labelFour;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final AppCompatTextView labelFive;
    /**
     * A boxed Boolean, so it has three states: true, false and null, the last being its value
     * until setFlag runs.
     */
    protected Boolean flag;
    protected BillItem model;

    protected GuidelineDetailBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , Guideline guideline1
        , Guideline guideline2
        , AppCompatTextView labelOne
        , AppCompatTextView labelTwo
        , AppCompatTextView labelThree
        , Guideline guideline3
        , AppCompatTextView labelFour
        , Guideline guideline4
        , AppCompatTextView labelFive
        ) {
        super(bindingComponent, root, localFieldCount);
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.guideline3 = guideline3;
        this.labelFour = labelFour;
        this.guideline4 = guideline4;
        this.labelFive = labelFive;
    }

    public abstract void setModel(@Nullable BillItem model);

    public abstract void setFlag(@Nullable Boolean flag);

}
