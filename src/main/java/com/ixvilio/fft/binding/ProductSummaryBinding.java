/*
 * Holds six text views and one bindable TextFieldBundle, which a subclass applies through
 * setProductSummary. The views are labels, separators and value views.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.model.TextFieldBundle;

public abstract class ProductSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView labelName;

  @NonNull
  public final AppCompatTextView labelNameSeparator;

  @NonNull
  public final AppCompatTextView labelSizeSeparator;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textSize;

  /**
   * Only this object is bindable. The label and separator views get no data through this class.
   */
  @Bindable
  protected TextFieldBundle productSummary;

  /**
   * All six parameters share one type and are matched by position. Swapping two of them compiles
   * without error but stores the wrong view.
   */
  protected ProductSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView labelName, AppCompatTextView labelNameSeparator, AppCompatTextView labelSizeSeparator,
      AppCompatTextView textView4, AppCompatTextView textName, AppCompatTextView textSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelName = labelName;
    this.labelNameSeparator = labelNameSeparator;
    this.labelSizeSeparator = labelSizeSeparator;
    this.textView4 = textView4;
    this.textName = textName;
    this.textSize = textSize;
  }

  public abstract void setProductSummary(@Nullable TextFieldBundle productSummary);
}
