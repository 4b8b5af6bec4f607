/*
 * Holds the views of an attendance screen: a TabLayout, a ViewPager2, apply and reset buttons, and
 * their RelativeLayout container. It also keeps a UserAttendanceViewModel slot that a concrete
 * subclass fills through setViewModel.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserAttendanceBinding extends ViewDataBinding {
  public final com.google.android.material.button.MaterialButton applyButton;
  public final android.widget.RelativeLayout container;
  public final com.google.android.material.tabs.TabLayout tabLayout;
  public final androidx.viewpager2.widget.ViewPager2 pager;
  public final com.google.android.material.button.MaterialButton resetButton;
  protected com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel mViewModel;

  /**
   * applyButton and resetButton share a type and come first and last among the views, so swapping
   * them still compiles but stores each button in the other's field.
   */
  protected UserAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton applyButton, android.widget.RelativeLayout container
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 pager
        , com.google.android.material.button.MaterialButton resetButton
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.container = container;
    this.tabLayout = tabLayout;
    this.pager = pager;
    this.resetButton = resetButton;
  }
  public abstract void setViewModel(com.ixvilio.fft.ui.viewmodel.UserAttendanceViewModel viewModel);
}
