package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.data.report.SaleSummary;

/**
 * Card showing a SaleSummary with six labels, two image buttons and three Guidelines. Three
 * ResultHandler values are each set separately.
 */
public abstract class PromoterClosingBinding extends ViewDataBinding {
  public final CardView cardView;

  public final AppCompatTextView labelFive;

  public final AppCompatImageButton buttonOne;

  public final AppCompatImageButton buttonTwo;

  public final Guideline guidelineOne;

  public final AppCompatTextView labelFour;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelTwo;

  public final Guideline guidelineThree;

  public final Guideline guidelineTwo;

  public final AppCompatTextView labelSix;

  /**
   * Each value stays null until its own setter runs.
   */
  protected ResultHandler firstValue;

  protected SaleSummary cardModel;

  protected ResultHandler thirdValue;

  protected ResultHandler secondValue;

  /**
   * Arguments give labelOne to labelFour in order, then labelFive after guidelineTwo. The cardView and
   * guidelineThree come before labelSix, which is last. The six labels share a type, as do the
   * three Guidelines, so a swap compiles and binds the wrong view.
   */
  protected PromoterClosingBinding(Object paramObject, View paramView, int paramInt, AppCompatImageButton paramAppCompatImageButton1, AppCompatImageButton paramAppCompatImageButton2, Guideline paramGuideline1, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, Guideline paramGuideline2, AppCompatTextView paramAppCompatTextView5, CardView paramCardView, Guideline paramGuideline3, AppCompatTextView paramAppCompatTextView6) {
    super(paramObject, paramView, paramInt);
    this.buttonOne = paramAppCompatImageButton1;
    this.buttonTwo = paramAppCompatImageButton2;
    this.guidelineOne = paramGuideline1;
    this.labelOne = paramAppCompatTextView1;
    this.labelTwo = paramAppCompatTextView2;
    this.labelThree = paramAppCompatTextView3;
    this.labelFour = paramAppCompatTextView4;
    this.guidelineTwo = paramGuideline2;
    this.labelFive = paramAppCompatTextView5;
    this.cardView = paramCardView;
    this.guidelineThree = paramGuideline3;
    this.labelSix = paramAppCompatTextView6;
  }

  public abstract void setCardModel(SaleSummary paramSaleSummary);

  public abstract void setFirstValue(ResultHandler paramResultHandler);

  public abstract void setSecondValue(ResultHandler paramResultHandler);

  public abstract void setThirdValue(ResultHandler paramResultHandler);
}
