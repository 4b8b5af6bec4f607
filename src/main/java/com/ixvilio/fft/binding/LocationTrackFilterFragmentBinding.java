package com.ixvilio.fft.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvilio.fft.ui.viewmodel.LocationTrackingViewModel;

// Binding class
public abstract class LocationTrackFilterFragmentBinding extends ViewDataBinding {

  public final TabLayout tabLayout;
  /**
   * ViewPager2, not ViewPager. It takes a RecyclerView.Adapter, and a TabLayout links to it
   * through TabLayoutMediator rather than setupWithViewPager.
   */
  public final ViewPager2 pager;
  public final MaterialButton actionButton;

  /**
   * Not a constructor argument, so it is null until assigned.
   */
  protected LocationTrackingViewModel viewModel;

  protected LocationTrackFilterFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager2 pager,
      MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.pager = pager;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(
      LocationTrackingViewModel viewModel);
}
