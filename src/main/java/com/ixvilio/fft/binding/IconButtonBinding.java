/*
 * Keeps an image button and a LinearLayout for a layout that declares no bindable variables. It
 * has no setters, and both views are fixed once the constructor stores them.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class IconButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton actionButton;

  @NonNull
  public final LinearLayout container;

  protected IconButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton actionButton, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.container = container;
  }
}
