package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvilio.fft.ui.viewmodel.SalesReportViewModel;

/**
 * ViewPager2 takes a RecyclerView.Adapter. TabLayout.setupWithViewPager accepts only a ViewPager,
 * so the tabs must be linked some other way, such as TabLayoutMediator.
 */
public abstract class TargetFilterFragmentBinding extends ViewDataBinding {
  public final MaterialButton applyButton;

  public final RelativeLayout container;

  public final TabLayout tabLayout;

  public final ViewPager2 pager;

  public final MaterialButton resetButton;

  protected SalesReportViewModel viewModel;

  protected TargetFilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton applyButton, RelativeLayout container, TabLayout tabLayout,
      ViewPager2 pager, MaterialButton resetButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.container = container;
    this.tabLayout = tabLayout;
    this.pager = pager;
    this.resetButton = resetButton;
  }

  public abstract void setViewModel(SalesReportViewModel viewModel);
}
