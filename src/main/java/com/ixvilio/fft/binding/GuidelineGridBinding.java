/*
 * Exposes a ConstraintLayout and twelve Guideline references from one layout, with no binding
 * variables and no setters, so callers use it only to reach those views. The constructor passes
 * the root and field count to ViewDataBinding, then stores each reference once in a final field.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineGridBinding extends ViewDataBinding {
    public final Guideline guideOne;

    public final Guideline guideTwo;

    public final Guideline guideThree;

    public final Guideline guideFour;

    public final Guideline guideFive;

    public final Guideline guideSix;

    public final Guideline guideSeven;

    public final ConstraintLayout rootLayout;

    public final Guideline guideEight;

    public final Guideline guideNine;

    public final Guideline guideTen;

    public final Guideline guideEleven;

    public final Guideline guideTwelve;

    /**
     * The ConstraintLayout sits between the seventh and eighth guideline in this parameter list,
     * so arguments must follow this signature rather than the numbering in the guide names. All
     * twelve Guideline parameters share a type, so a misplaced one still compiles.
     */
    protected GuidelineGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideOne, Guideline guideTwo, Guideline guideThree, Guideline guideFour,
            Guideline guideFive, Guideline guideSix, Guideline guideSeven,
            ConstraintLayout rootLayout, Guideline guideEight, Guideline guideNine,
            Guideline guideTen, Guideline guideEleven, Guideline guideTwelve) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideOne = guideOne;
        this.guideTwo = guideTwo;
        this.guideThree = guideThree;
        this.guideFour = guideFour;
        this.guideFive = guideFive;
        this.guideSix = guideSix;
        this.guideSeven = guideSeven;
        this.rootLayout = rootLayout;
        this.guideEight = guideEight;
        this.guideNine = guideNine;
        this.guideTen = guideTen;
        this.guideEleven = guideEleven;
        this.guideTwelve = guideTwelve;
    }
}
