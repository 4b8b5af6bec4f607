/*
 * Base binding for a bill row. It keeps final references to a check box, four text views and five
 * guidelines. It declares two bindable variables, a Bill and a ResultHandler, whose setters a
 * subclass supplies. The constructor passes the binding component, root view and local field count
 * to ViewDataBinding and then stores the views.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.collection.Bill;

public abstract class AbstractBillBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  public final Guideline endGuideline;

  public final Guideline middleGuideline;

  public final Guideline startGuideline;

  public final Guideline topGuideline;

  public final Guideline bottomGuideline;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView amountText;

  public final AppCompatTextView totalText;

  /**
   * Both variables stay null until the subclass implementations of setBill and setCallback assign
   * them; subclasses read them when binding.
   */
  protected Bill bill;

  protected ResultHandler callback;

  protected AbstractBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText, Guideline endGuideline,
      Guideline middleGuideline, Guideline startGuideline, AppCompatCheckBox checkBox,
      Guideline topGuideline, Guideline bottomGuideline, AppCompatTextView amountText,
      AppCompatTextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.endGuideline = endGuideline;
    this.middleGuideline = middleGuideline;
    this.startGuideline = startGuideline;
    this.checkBox = checkBox;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.amountText = amountText;
    this.totalText = totalText;
  }

  public abstract void setBill(Bill bill);

  public abstract void setCallback(ResultHandler callback);
}
