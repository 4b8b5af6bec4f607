/*
 * Holds the views of an amount layout, with min and max labels and an amount text placed between
 * two guidelines, plus the minimum and maximum amounts as binding variables set through abstract
 * setters.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class AmountFragmentBinding extends ViewDataBinding {
  public final Guideline startGuideline;

  public final AppCompatTextView minText;

  public final Guideline endGuideline;

  public final AppCompatTextView maxLabel;

  public final AppCompatTextView amountText;

  /**
   * Boxed Double, so it starts null and can hold null as well as a number, and code reading it
   * must allow for that.
   */
  protected Double minAmount;

  protected Double maxAmount;

  /**
   * Protected, so only a concrete subclass creates the binding; the five views are stored in final
   * fields and never change for the binding's life.
   */
  protected AmountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, AppCompatTextView minText, Guideline endGuideline,
      AppCompatTextView maxLabel, AppCompatTextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.minText = minText;
    this.endGuideline = endGuideline;
    this.maxLabel = maxLabel;
    this.amountText = amountText;
  }

  public abstract void setMinAmount(Double minAmount);

  public abstract void setMaxAmount(Double maxAmount);
}
