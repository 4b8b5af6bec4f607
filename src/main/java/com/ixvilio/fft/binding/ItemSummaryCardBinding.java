/*
 * Base binding for a summary card with title, subtitle, value and badge texts laid out by three
 * guidelines. A Voucher, stored under the name viewModel, and a result handler are its bindable
 * values. A subclass supplies the views and implements both setters.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.sales.voucher.Voucher;

public abstract class ItemSummaryCardBinding extends ViewDataBinding {

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView badgeText;

  /**
   * Named viewModel but typed Voucher, and setViewModel takes a Voucher.
   */
  @Bindable
  protected Voucher viewModel;

  @Bindable
  protected ResultHandler handler;

  /**
   * Four text views and three guidelines share types, so argument order alone decides which field
   * holds which view.
   */
  protected ItemSummaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, AppCompatTextView titleText, Guideline endGuideline,
      AppCompatTextView subtitleText, AppCompatTextView valueText, Guideline bottomGuideline,
      CardView cardView, AppCompatTextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.titleText = titleText;
    this.endGuideline = endGuideline;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.bottomGuideline = bottomGuideline;
    this.cardView = cardView;
    this.badgeText = badgeText;
  }

  public abstract void setViewModel(@Nullable Voucher viewModel);

  public abstract void setHandler(@Nullable ResultHandler handler);
}
