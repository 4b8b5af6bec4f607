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
public abstract class BookingOrderSelectListBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView selectionText1;

  @NonNull
  public final AppCompatTextView selectionText2;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatTextView selectionText3;

  @NonNull
  public final AppCompatTextView selectionText4;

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
  protected BookingOrderSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView selectionText1, AppCompatTextView selectionText2, Guideline startGuideline,
      AppCompatTextView selectionText3, AppCompatTextView selectionText4, Guideline endGuideline,
      MaterialCheckBox selectCheckBox, Guideline bottomGuideline, AppCompatTextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionText1 = selectionText1;
    this.selectionText2 = selectionText2;
    this.startGuideline = startGuideline;
    this.selectionText3 = selectionText3;
    this.selectionText4 = selectionText4;
    this.endGuideline = endGuideline;
    this.selectCheckBox = selectCheckBox;
    this.bottomGuideline = bottomGuideline;
    this.statusView = statusView;
  }

  public abstract void setUserData(@Nullable ResultHandler userData);

  public abstract void setBookingOrder(@Nullable BookingOrder bookingOrder);
}
