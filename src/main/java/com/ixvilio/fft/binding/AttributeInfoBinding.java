/*
 * Holds three text views from one bound layout and declares three nullable bindable variables: a
 * Notification and two ResultHandlers. A concrete subclass must supply the setters. The view
 * references are fixed at construction, while the variables can be set at any later time.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.data.notification.Notification;

/**
 * Shows a Notification as a label, a value and a hint. It also has two separate ResultHandler
 * variables.
 */
public abstract class AttributeInfoBinding extends ViewDataBinding {
  @Bindable
  protected Notification mAttribute;

  @Bindable
  protected ResultHandler mPrimaryState;

  @Bindable
  protected ResultHandler mSecondaryState;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView titleText;

  protected AttributeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView messageText, AppCompatTextView dateText, AppCompatTextView titleText) {
    // The base constructor receives the component, root view and local field count unchanged. The
    // three views are then stored once and never reassigned. Nothing checks them, so @NonNull
    // holds only if the caller passes real views.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.dateText = dateText;
    this.titleText = titleText;
  }

  /**
   * Every setter is declared to accept null, so the layout's expressions must cope with an absent
   * Notification or handler.
   */
  public abstract void setAttribute(@Nullable Notification attribute);

  public abstract void setPrimaryState(@Nullable ResultHandler primaryState);

  public abstract void setSecondaryState(@Nullable ResultHandler secondaryState);
}
