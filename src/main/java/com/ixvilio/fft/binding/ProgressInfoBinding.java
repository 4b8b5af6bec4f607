/*
 * Base binding for a progress panel: it holds three text views and three ConstraintLayout
 * guidelines, each fixed once in the constructor, plus a bindable ProgressInfo that a concrete
 * subclass applies through setProgressInfo.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.db.model.billing.ProgressInfo;

public abstract class ProgressInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final AppCompatTextView percentText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Marked bindable so that a change to it can be signalled by property id; it stays null until
   * setProgressInfo is called.
   */
  @Bindable
  protected ProgressInfo progressInfo;

  protected ProgressInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, Guideline topGuideline, AppCompatTextView percentText,
      AppCompatTextView countText, Guideline startGuideline, Guideline endGuideline) {
    // Java requires the superclass call first, so the root view and the observed-field count reach
    // ViewDataBinding before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.topGuideline = topGuideline;
    this.percentText = percentText;
    this.countText = countText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
  }

  public abstract void setProgressInfo(@Nullable ProgressInfo progressInfo);
}
