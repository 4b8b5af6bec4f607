/*
 * Holds fixed references to the views of a layout with two guidelines and three text views, and
 * two nullable Double amounts for the layout's expressions to read. Callers hand amounts in
 * through the two abstract setters, which a subclass implements.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AmountBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelinePrimary;

  @NonNull
  public final AppCompatTextView textPrimary;

  @NonNull
  public final Guideline guidelineSecondary;

  @NonNull
  public final AppCompatTextView textSecondary;

  @NonNull
  public final AppCompatTextView textTertiary;

  @Bindable
  protected Double amountPrimary;

  @Bindable
  protected Double amountSecondary;

  protected AmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelinePrimary, AppCompatTextView textPrimary, Guideline guidelineSecondary,
      AppCompatTextView textSecondary, AppCompatTextView textTertiary) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view argument is stored once in a final field, so these references stay the same for
    // the life of the binding.
    this.guidelinePrimary = guidelinePrimary;
    this.textPrimary = textPrimary;
    this.guidelineSecondary = guidelineSecondary;
    this.textSecondary = textSecondary;
    this.textTertiary = textTertiary;
  }

  /**
   * Null is allowed for either amount, so anything that reads these fields has to cope with a
   * missing value.
   */
  public abstract void setAmountPrimary(@Nullable Double amountPrimary);

  public abstract void setAmountSecondary(@Nullable Double amountSecondary);
}
