/*
 * Base binding for one booking order row: date, amount, status and total texts, a check box and
 * three guidelines. The order and a result handler are its bindable values. A subclass passes the
 * views in and implements both setters, so the row's content comes from whatever order is set.
 */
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

public abstract class ItemBookingOrderBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final Guideline dateGuideline;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatTextView totalText;

  @Bindable
  protected BookingOrder order;

  @Bindable
  protected ResultHandler handler;

  /**
   * Views are stored by parameter position. Four text views and three guidelines share types, so
   * swapped arguments still compile and bind the wrong views.
   */
  protected ItemBookingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dateText, Guideline dateGuideline, AppCompatTextView amountText,
      AppCompatTextView statusText, Guideline startGuideline, MaterialCheckBox checkBox,
      Guideline endGuideline, AppCompatTextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.dateGuideline = dateGuideline;
    this.amountText = amountText;
    this.statusText = statusText;
    this.startGuideline = startGuideline;
    this.checkBox = checkBox;
    this.endGuideline = endGuideline;
    this.totalText = totalText;
  }

  /**
   * Accepts null, so an implementation has to cope with a row that has no order.
   */
  public abstract void setOrder(@Nullable BookingOrder order);

  public abstract void setHandler(@Nullable ResultHandler handler);
}
