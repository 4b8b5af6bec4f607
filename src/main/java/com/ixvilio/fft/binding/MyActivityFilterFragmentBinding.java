package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvilio.fft.ui.viewmodel.StaffActivityListViewModel;

/**
 * Abstract base for a header with a title and two buttons above a TabLayout and a ViewPager2. Only
 * the view model is bindable.
 */
public abstract class MyActivityFilterFragmentBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MaterialButton secondButton;

  @Bindable
  protected StaffActivityListViewModel staffActivityListViewModel;

  /**
   * The argument order follows the subclass's view mapping. Swapping firstButton and secondButton,
   * both MaterialButton, would compile.
   */
  protected MyActivityFilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, RelativeLayout headerLayout, AppCompatTextView titleView,
      TabLayout tabLayout, ViewPager2 viewPager, MaterialButton secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.headerLayout = headerLayout;
    this.titleView = titleView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.secondButton = secondButton;
  }

  public abstract void setStaffActivityListViewModel(
      @Nullable StaffActivityListViewModel staffActivityListViewModel);
}
