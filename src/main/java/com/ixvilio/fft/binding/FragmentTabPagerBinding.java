/*
 * Base binding for a layout that pairs a tab strip with an AppHeightViewPager. Static inflate
 * methods build it from a fixed layout.
 */
package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ixvilio.fft.widget.AppHeightViewPager;

public abstract class FragmentTabPagerBinding extends ViewDataBinding {

  @NonNull
  public final AppHeightViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Declares no bindable variables, so the binding offers only the two view references.
   */
  protected FragmentTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppHeightViewPager viewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the inflated binding; a layout bound by another class would fail here with
    // ClassCastException.
    return (FragmentTabPagerBinding) ViewDataBinding.inflateInternal(inflater, 2131493128, root, attachToRoot, component);
  }
}
