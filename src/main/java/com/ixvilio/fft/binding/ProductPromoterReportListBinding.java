package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Binding for one stock summary row: a ConstraintLayout split by twelve guidelines, with a
 * FirmPromoterSummary, its position and a ResultHandler as variables.
 */
public abstract class ProductPromoterReportListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineA;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineB;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineC;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineD;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineE;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineF;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineG;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineH;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineI;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineJ;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineK;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineL;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Bindable
    protected com.ixvilio.core.ResultHandler handler;
    @Bindable
    protected com.ixvilio.fft.data.report.FirmPromoterSummary item;
    /**
     * Boxed and nullable; it stays null until setCount is called.
     */
    @Bindable
    protected Integer count;

    /**
     * rootLayout sits between guidelineG and guidelineH in this list, not at the end. All other
     * arguments are Guidelines, so passing two of them in the wrong order compiles but binds the
     * wrong field.
     */
    protected ProductPromoterReportListBinding(@NonNull Object component, @NonNull View view, int targetViewIndex, @NonNull androidx.constraintlayout.widget.Guideline guidelineA, @NonNull androidx.constraintlayout.widget.Guideline guidelineB, @NonNull androidx.constraintlayout.widget.Guideline guidelineC, @NonNull androidx.constraintlayout.widget.Guideline guidelineD, @NonNull androidx.constraintlayout.widget.Guideline guidelineE, @NonNull androidx.constraintlayout.widget.Guideline guidelineF, @NonNull androidx.constraintlayout.widget.Guideline guidelineG, @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout, @NonNull androidx.constraintlayout.widget.Guideline guidelineH, @NonNull androidx.constraintlayout.widget.Guideline guidelineI, @NonNull androidx.constraintlayout.widget.Guideline guidelineJ, @NonNull androidx.constraintlayout.widget.Guideline guidelineK, @NonNull androidx.constraintlayout.widget.Guideline guidelineL) {
        super(component, view, targetViewIndex);
        this.guidelineA = guidelineA;
        this.guidelineB = guidelineB;
        this.guidelineC = guidelineC;
        this.guidelineD = guidelineD;
        this.guidelineE = guidelineE;
        this.guidelineF = guidelineF;
        this.guidelineG = guidelineG;
        this.rootLayout = rootLayout;
        this.guidelineH = guidelineH;
        this.guidelineI = guidelineI;
        this.guidelineJ = guidelineJ;
        this.guidelineK = guidelineK;
        this.guidelineL = guidelineL;
    }

    public abstract void setModel(@Nullable com.ixvilio.core.ResultHandler resultHandler);

    public abstract void setItem(@Nullable com.ixvilio.fft.data.report.FirmPromoterSummary stockSummary);

    public abstract void setCount(@Nullable Integer position);
}
