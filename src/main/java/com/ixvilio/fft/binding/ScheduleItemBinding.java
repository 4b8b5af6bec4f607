/*
 * Exposes an image button and a LinearLayout for one item and declares a single bindable Schedule.
 * An abstract setter sets it and accepts null. The views are fixed at construction.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.graphql.Schedule;

public abstract class ScheduleItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton button;

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected Schedule mSchedule;

  protected ScheduleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton button, LinearLayout container) {
    // The base constructor gets the component, root and field count as passed. The two views are
    // stored after it returns and are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
  }

  public abstract void setSchedule(@Nullable Schedule schedule);
}
