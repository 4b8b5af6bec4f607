/*
 * Exposes a staff progress row: a staff name, two target texts, two percent texts and two progress
 * texts, laid out against three Guidelines. It declares one bound value, a MasterRecord, set
 * through setModel. The constructor forwards the root and local field count to ViewDataBinding and
 * stores the ten views in final fields.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.model.MasterRecord;

abstract public class ModelInfoBinding extends ViewDataBinding {

    abstract public void setModel(@Nullable MasterRecord model);

    // variables

    @Nullable
    protected MasterRecord model;

    // views
    @NonNull
    public final AppCompatTextView percent1View;
    @NonNull
    public final AppCompatTextView percent2View;
    /**
     * progressBar1View and progressBar2View are declared as AppCompatTextView, so they offer text
     * methods, not progress ones.
     */
    @NonNull
    public final AppCompatTextView progressBar1View;
    @NonNull
    public final AppCompatTextView progressBar2View;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final AppCompatTextView staffNameView;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final AppCompatTextView target1View;
    @NonNull
    public final AppCompatTextView target2View;

    /**
     * Seven of the ten arguments are AppCompatTextView, so swapping any two compiles but binds the
     * wrong view; the numbered pairs are the easiest to mix up.
     */
    protected ModelInfoBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppCompatTextView percent1View
        , @NonNull AppCompatTextView percent2View
        , @NonNull AppCompatTextView progressBar1View
        , @NonNull AppCompatTextView progressBar2View
        , @NonNull Guideline guidelineStart
        , @NonNull AppCompatTextView staffNameView
        , @NonNull Guideline guidelineTop
        , @NonNull Guideline guidelineBottom
        , @NonNull AppCompatTextView target1View
        , @NonNull AppCompatTextView target2View
    ) {
        super(bindingComponent, root, localFieldCount);

        this.percent1View = percent1View;
        this.percent2View = percent2View;
        this.progressBar1View = progressBar1View;
        this.progressBar2View = progressBar2View;
        this.guidelineStart = guidelineStart;
        this.staffNameView = staffNameView;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.target1View = target1View;
        this.target2View = target2View;
    }


}
