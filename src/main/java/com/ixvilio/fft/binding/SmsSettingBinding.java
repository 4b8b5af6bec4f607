/*
 * Exposes six views, three Guidelines and three text views, and one bindable Recipient. The
 * Recipient is set through an abstract setter that accepts null.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.sms.Recipient;

public abstract class SmsSettingBinding extends ViewDataBinding {
  /**
   * The property is named smsSetting but holds a Recipient, and setSmsSetting takes the same type.
   */
  @Bindable
  protected Recipient mSmsSetting;

  @NonNull
  public final Guideline guidelineA;

  @NonNull
  public final Guideline guidelineB;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final Guideline guidelineC;

  @NonNull
  public final AppCompatTextView hintText;

  protected SmsSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineA, Guideline guidelineB, AppCompatTextView labelText,
      AppCompatTextView valueText, Guideline guidelineC, AppCompatTextView hintText) {
    // Views are assigned in the order guidelineA, guidelineB, labelText, valueText, guidelineC,
    // hintText. Guidelines and text views repeat their types, so a reordered call still compiles
    // and binds the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineA = guidelineA;
    this.guidelineB = guidelineB;
    this.labelText = labelText;
    this.valueText = valueText;
    this.guidelineC = guidelineC;
    this.hintText = hintText;
  }

  public abstract void setSmsSetting(@Nullable Recipient smsSetting);
}
