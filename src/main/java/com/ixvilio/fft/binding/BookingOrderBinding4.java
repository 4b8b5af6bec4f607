package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.billing.BookingOrder;

/**
 * Abstract base for a booking order row, where three guidelines place the text views and the check
 * box. The subclass implements both setters, and each accepts null.
 */
public abstract class BookingOrderBinding4 extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatTextView valueView1;

  @NonNull
  public final AppCompatTextView valueView2;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MaterialCheckBox selectCheckBox;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final AppCompatTextView statusView;

  @Bindable
  protected ResultHandler userData;

  @Bindable
  protected BookingOrder bookingOrder;

  /**
   * Views arrive in the subclass's mapping order; swapping two text views would still compile.
   */
  protected BookingOrderBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatTextView subtitleView, Guideline startGuideline,
      AppCompatTextView valueView1, AppCompatTextView valueView2, Guideline endGuideline,
      MaterialCheckBox selectCheckBox, Guideline bottomGuideline, AppCompatTextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.startGuideline = startGuideline;
    this.valueView1 = valueView1;
    this.valueView2 = valueView2;
    this.endGuideline = endGuideline;
    this.selectCheckBox = selectCheckBox;
    this.bottomGuideline = bottomGuideline;
    this.statusView = statusView;
  }

  public abstract void setUserData(@Nullable ResultHandler userData);

  public abstract void setBookingOrder(@Nullable BookingOrder bookingOrder);
}
