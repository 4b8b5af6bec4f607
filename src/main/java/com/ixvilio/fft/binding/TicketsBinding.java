/*
 * Exposes five views and one bindable TicketsViewModel, set through an abstract setter that
 * accepts null. The views are two MaterialButtons, a RelativeLayout, a TabLayout and a ViewPager2.
 * Its fields match InvoiceTabBinding without the filter text view, but the two share no type
 * beyond ViewDataBinding.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvilio.fft.ui.viewmodel.TicketsViewModel;

public abstract class TicketsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final MaterialButton resetButton;

  @Bindable
  protected TicketsViewModel mViewModel;

  protected TicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton applyButton, RelativeLayout container, TabLayout tabLayout, ViewPager2 pager,
      MaterialButton resetButton) {
    // applyButton comes first and resetButton last among the arguments, and both are
    // MaterialButtons. Their position alone decides which field each button fills.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.container = container;
    this.tabLayout = tabLayout;
    this.pager = pager;
    this.resetButton = resetButton;
  }

  public abstract void setViewModel(@Nullable TicketsViewModel viewModel);
}
