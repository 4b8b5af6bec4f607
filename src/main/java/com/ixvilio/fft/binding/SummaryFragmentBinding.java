package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.quiz.model.Quiz;

/**
 * Four text views set once. summary (typed Quiz) and callback start null until their setters run.
 */
public abstract class SummaryFragmentBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView countText;

  public final AppCompatTextView footerText;

  protected Quiz summary;

  protected ResultHandler callback;

  protected SummaryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView valueText, AppCompatTextView countText,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
    this.countText = countText;
    this.footerText = footerText;
  }

  public abstract void setSummary(Quiz summary);

  public abstract void setCallback(ResultHandler callback);
}
