/*
 * Declares a data binding for a label and an editable input field that carries two flags, a
 * string, a double and an integer as bound variables. Each variable has an abstract setter for a
 * subclass to implement, while the getters read the protected fields directly.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

// Binding class
public abstract class QuantitySelectorBinding extends ViewDataBinding {

  public final AppCompatTextView labelView;

  protected Boolean secondFlagValue;

  protected String stringValue;

  protected Double doubleValue;

  protected Integer integerValue;
  public final AppCompatEditText inputField;

  protected Boolean flagValue;

  protected QuantitySelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView labelView,
      AppCompatEditText inputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.inputField = inputField;
  }

  public abstract void setSecondFlagValue(Boolean secondFlagValue);
  /**
   * Returns the field as it is, so the result is null until a value has been stored there. The
   * same holds for the other getters, and the string variable has no getter.
   */
  public Boolean getSecondFlagValue() {
    return secondFlagValue;
  }

  public abstract void setStringValue(String stringValue);

  public abstract void setDoubleValue(Double doubleValue);
  public Double getDoubleValue() {
    return doubleValue;
  }

  public abstract void setIntegerValue(Integer integerValue);
  public Integer getIntegerValue() {
    return integerValue;
  }

  public abstract void setFlagValue(Boolean flagValue);
  public Boolean getFlagValue() {
    return flagValue;
  }
}
