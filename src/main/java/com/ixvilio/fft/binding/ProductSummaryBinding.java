package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.model.TextFieldBundle;

/**
 * Shows one product summary across six text views, all filled from the single bound bundle.
 */
public abstract class ProductSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView6;

  /**
   * This is the only variable. When it is null, the layout receives no values for any of the six
   * texts.
   */
  @Bindable
  protected TextFieldBundle productSummary;

  /**
   * The six text views are kept in the order they are passed, and each must be non-null.
   */
  protected ProductSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3,
      AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  public abstract void setProductSummary(@Nullable TextFieldBundle productSummary);
}
