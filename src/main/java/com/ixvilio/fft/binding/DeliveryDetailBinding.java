/*
 * Holds final references to the views of a delivery detail layout and declares two bindable
 * variables, a Delivery and a ResultHandler. Their setters are abstract, so a concrete subclass
 * stores each value and refreshes the views. The constructor passes the root and field count to
 * ViewDataBinding and keeps each view, and it declares no inflate factory.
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
import com.ixvilio.fft.db.model.delivery.Delivery;

public abstract class DeliveryDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView idText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final Guideline divider;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatTextView totalText;

  @Bindable
  protected ResultHandler listener;

  /**
   * This stays null until setDelivery runs, so any expression that reads through it sees null
   * before then.
   */
  @Bindable
  protected Delivery delivery;

  protected DeliveryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView idText, AppCompatTextView dateText, AppCompatTextView statusText,
      AppCompatTextView addressText, Guideline divider, AppCompatTextView priceText,
      CardView card, AppCompatTextView totalText) {
    // Java requires the super call first. _localFieldCount tells ViewDataBinding how many
    // observable variables it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.idText = idText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.addressText = addressText;
    this.divider = divider;
    this.priceText = priceText;
    this.card = card;
    this.totalText = totalText;
  }

  public abstract void setListener(@Nullable ResultHandler listener);

  public abstract void setDelivery(@Nullable Delivery delivery);
}
