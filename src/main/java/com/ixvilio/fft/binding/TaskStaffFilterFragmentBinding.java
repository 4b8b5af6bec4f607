package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel;

/**
 * Same views and types as TargetFilterFragmentBinding; only the viewModel type differs. ViewPager2
 * still needs a RecyclerView.Adapter and its own tab linking.
 */
public abstract class TaskStaffFilterFragmentBinding extends ViewDataBinding {
  public final MaterialButton applyButton;

  public final RelativeLayout container;

  public final TabLayout tabLayout;

  public final ViewPager2 pager;

  public final MaterialButton resetButton;

  protected TaskManagementViewModel viewModel;

  protected TaskStaffFilterFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton applyButton, RelativeLayout container,
      TabLayout tabLayout, ViewPager2 pager, MaterialButton resetButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.container = container;
    this.tabLayout = tabLayout;
    this.pager = pager;
    this.resetButton = resetButton;
  }

  public abstract void setViewModel(TaskManagementViewModel viewModel);
}
