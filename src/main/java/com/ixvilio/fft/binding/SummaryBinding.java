/*
 * Declares a data binding for a summary row: a label, a value and a total text view placed between
 * start and end guidelines. It adds an abstract setter for the SummaryItem that a concrete
 * subclass spreads over those views.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.model.SummaryItem;

// Binding class
public abstract class SummaryBinding extends ViewDataBinding {

  public final Guideline startGuideline;
  public final AppCompatTextView labelView;
  public final AppCompatTextView valueView;

  protected SummaryItem summaryModel;
  public final Guideline endGuideline;
  public final AppCompatTextView totalView;

  protected SummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline startGuideline,
      AppCompatTextView labelView, AppCompatTextView valueView,
      Guideline endGuideline, AppCompatTextView totalView) {
    // The view references are final and assigned only here, so each one must be passed to the
    // constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.labelView = labelView;
    this.valueView = valueView;
    this.endGuideline = endGuideline;
    this.totalView = totalView;
  }

  public abstract void setSummaryModel(SummaryItem summaryModel);
}
