/*
 * Binds a layout holding a TabLayout and a ViewPager to an ImageViewModel, and offers static
 * inflate factories. Both factories end in ViewDataBinding.inflateInternal with one fixed layout
 * id, so the object they return is the concrete binding for that layout.
 */
package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixvilio.fft.ui.viewmodel.ImageViewModel;

public abstract class ImageBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ImageViewModel viewModel;

  protected ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ImageViewModel viewModel);

  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes the process-wide default component from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true, LayoutInflater adds the inflated root to parent; if false, parent
    // only supplies layout params.
    return ViewDataBinding.<ImageBinding>inflateInternal(inflater, 2131493224, parent, attachToParent, component);
  }
}
