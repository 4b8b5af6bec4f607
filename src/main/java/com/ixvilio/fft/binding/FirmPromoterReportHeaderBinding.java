package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A grid of ten guidelines around one ConstraintLayout, with a single bindable count.
 */
public abstract class FirmPromoterReportHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineA;

  @NonNull
  public final Guideline guidelineB;

  @NonNull
  public final Guideline guidelineC;

  @NonNull
  public final Guideline guidelineD;

  @NonNull
  public final Guideline guidelineE;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline guidelineG;

  /**
   * This is a boxed Integer, so null is a possible value distinct from zero.
   */
  @Bindable
  protected Integer mCount;

  @NonNull
  public final Guideline guidelineAOne;

  @NonNull
  public final Guideline guidelineAnother;

  @NonNull
  public final Guideline guidelineA1;

  @NonNull
  public final Guideline guidelineA2;

  /**
   * Ten parameters share the Guideline type, so swapped arguments would still compile. The order
   * must match the field each one is assigned to.
   */
  protected FirmPromoterReportHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineA, Guideline guidelineB, Guideline guidelineC, Guideline guidelineD,
      Guideline guidelineE, ConstraintLayout rootLayout, Guideline guidelineG,
      Guideline guidelineAOne, Guideline guidelineAnother, Guideline guidelineA1,
      Guideline guidelineA2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineA = guidelineA;
    this.guidelineB = guidelineB;
    this.guidelineC = guidelineC;
    this.guidelineD = guidelineD;
    this.guidelineE = guidelineE;
    this.rootLayout = rootLayout;
    this.guidelineG = guidelineG;
    this.guidelineAOne = guidelineAOne;
    this.guidelineAnother = guidelineAnother;
    this.guidelineA1 = guidelineA1;
    this.guidelineA2 = guidelineA2;
  }
}
