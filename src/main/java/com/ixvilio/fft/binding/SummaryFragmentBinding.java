/*
 * Holds a quiz summary card with category, description, duration and allowed-till text views,
 * bound to a Quiz variable and a ResultHandler callback that are both set through abstract
 * setters.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.quiz.model.Quiz;

public abstract class SummaryFragmentBinding extends ViewDataBinding {
  public final AppCompatTextView categoryText;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView durationText;

  public final AppCompatTextView allowedTillText;

  /**
   * Typed Quiz although it is named summary; it starts null until a Quiz is set through
   * setSummary.
   */
  protected Quiz summary;

  protected ResultHandler callback;

  protected SummaryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView categoryText, AppCompatTextView descriptionText, AppCompatTextView durationText,
      AppCompatTextView allowedTillText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryText = categoryText;
    this.descriptionText = descriptionText;
    this.durationText = durationText;
    this.allowedTillText = allowedTillText;
  }

  public abstract void setSummary(Quiz summary);

  public abstract void setCallback(ResultHandler callback);
}
