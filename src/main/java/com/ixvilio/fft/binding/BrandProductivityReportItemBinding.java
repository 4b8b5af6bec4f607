package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.graphql.BrandProductivityData;

/**
 * Base binding for one brand productivity row: the layout's text views and guidelines as final
 * fields, and the data in mData.
 */
public abstract class BrandProductivityReportItemBinding extends ViewDataBinding {

    public final Guideline guidelineStart;
    public final Guideline guidelineMiddle;
    public final Guideline guidelineEnd;
    public final AppCompatTextView callCountText;
    public final AppCompatTextView coverageText;
    public final AppCompatTextView quantityText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView nameText;
    public final Guideline guidelineTop;
    public final Guideline guidelineBottom;
    protected BrandProductivityData mData;

    /**
     * Views arrive already located; this constructor only stores them in the order given.
     */
    protected BrandProductivityReportItemBinding(Object bindingComponent, View root, int localFieldCount, Guideline guidelineStart, Guideline guidelineMiddle, Guideline guidelineEnd, AppCompatTextView callCountText, AppCompatTextView coverageText, AppCompatTextView quantityText, AppCompatTextView valueText, AppCompatTextView nameText, Guideline guidelineTop, Guideline guidelineBottom) {
        super(bindingComponent, root, localFieldCount);
        this.guidelineStart = guidelineStart;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineEnd = guidelineEnd;
        this.callCountText = callCountText;
        this.coverageText = coverageText;
        this.quantityText = quantityText;
        this.valueText = valueText;
        this.nameText = nameText;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
    }

    public abstract void setData(BrandProductivityData data);
}
