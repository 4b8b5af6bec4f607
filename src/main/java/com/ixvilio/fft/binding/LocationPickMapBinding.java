package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.R;

/**
 * Bar with positive and negative buttons and a single click listener variable. The static methods
 * inflate the location_pick_map layout.
 */
public abstract class LocationPickMapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat buttonBar;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout panel;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * positiveButton and negativeButton share a type, so swapping their arguments compiles but
   * reverses the buttons.
   */
  protected LocationPickMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat buttonBar, MaterialButton positiveButton, MaterialButton negativeButton,
      FrameLayout container, RelativeLayout panel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBar = buttonBar;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.container = container;
    this.panel = panel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static LocationPickMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationPickMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, nothing is attached regardless of attachToRoot.
    return ViewDataBinding.inflateInternal(inflater, R.layout.location_pick_map, root, attachToRoot, component);
  }
}
