package com.ixvilio.fft.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.data.report.FirmPromoterSummary;

/**
 * Holds the guideline views and the container of one layout, plus three bound variables. Every
 * view field is final and set only once, in the constructor.
 */
public abstract class FirmPromoterReportListBinding extends ViewDataBinding {
  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  public final Guideline guidelineTop;

  public final Guideline guidelineBottom;

  public final Guideline guidelineMiddle;

  public final ConstraintLayout container;

  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  public final Guideline guidelineCenter;

  public final Guideline guidelineInnerStart;

  public final Guideline guidelineInnerEnd;

  protected FirmPromoterSummary item;

  /**
   * Boxed, so count can be null as well as zero.
   */
  protected Integer count;

  protected ResultHandler model;

  /**
   * The container argument sits between the guideline arguments. Callers must follow this
   * parameter order exactly, since same-typed guidelines passed in the wrong slot still compile.
   */
  protected FirmPromoterReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineTop,
      Guideline guidelineBottom, Guideline guidelineMiddle, ConstraintLayout container,
      Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineCenter,
      Guideline guidelineInnerStart, Guideline guidelineInnerEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.guidelineMiddle = guidelineMiddle;
    this.container = container;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineCenter = guidelineCenter;
    this.guidelineInnerStart = guidelineInnerStart;
    this.guidelineInnerEnd = guidelineInnerEnd;
  }

  public abstract void setModel(ResultHandler model);

  public abstract void setItem(FirmPromoterSummary item);

  public abstract void setCount(Integer count);
}
