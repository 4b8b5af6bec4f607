/*
 * Binds one Beat item and two ResultHandlers to a row of six views: four text views, an image
 * button and a RelativeLayout. All six are handed in at construction and kept as final fields.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.master.Beat;

public abstract class CheckoutItemBinding extends ViewDataBinding {
  @Bindable
  protected Beat mItem;

  /**
   * The primary and secondary handlers are separate properties of the same type, each with its own
   * nullable setter. Passing a handler to the wrong setter still compiles.
   */
  @Bindable
  protected ResultHandler mPrimaryState;

  @Bindable
  protected ResultHandler mSecondaryState;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatImageButton actionButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView summaryText;

  protected CheckoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView labelText, AppCompatTextView valueText, AppCompatImageButton actionButton,
      RelativeLayout container, AppCompatTextView titleText, AppCompatTextView summaryText) {
    // Views are assigned by position after the base constructor runs. Swapping two arguments of
    // the same type, such as labelText and valueText, compiles but binds the wrong view to each
    // name.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
    this.actionButton = actionButton;
    this.container = container;
    this.titleText = titleText;
    this.summaryText = summaryText;
  }

  public abstract void setItem(@Nullable Beat item);

  public abstract void setPrimaryState(@Nullable ResultHandler primaryState);

  public abstract void setSecondaryState(@Nullable ResultHandler secondaryState);
}
