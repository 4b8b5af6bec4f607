/*
 * Abstract data-binding base for a layout with two cards, two buttons and an icon. It declares no
 * bindable variables and only keeps references to those views, which a subclass constructor hands
 * in.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionCardBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final CardView primaryCard;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final CardView secondaryCard;

  protected ActionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, CardView primaryCard, AppCompatImageView iconView,
      MaterialButton secondaryButton, CardView secondaryCard) {
    // The superclass call must come first. The view fields are final, so each is set exactly once
    // here and stays fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.primaryCard = primaryCard;
    this.iconView = iconView;
    this.secondaryButton = secondaryButton;
    this.secondaryCard = secondaryCard;
  }
}
