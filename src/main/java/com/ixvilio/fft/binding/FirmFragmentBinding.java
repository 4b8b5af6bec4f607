/*
 * Ties a firm screen's included toolbar binding, a ViewPager with its TabLayout and a save button
 * to a FirmViewModel and a click listener, each set through an abstract setter.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvilio.fft.ui.viewmodel.FirmViewModel;

public abstract class FirmFragmentBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a plain view, so the toolbar's own views are reached through it.
   */
  public final ButtonBarBinding includedToolbar;

  public final ViewPager viewPager;

  public final TabLayout tabLayout;

  public final MaterialButton saveButton;

  protected FirmViewModel viewModel;

  /**
   * A single listener for the screen; it is set through setClickHandler, whose name differs from
   * the field's.
   */
  protected View.OnClickListener clickListener;

  protected FirmFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonBarBinding includedToolbar, ViewPager viewPager, TabLayout tabLayout,
      MaterialButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.saveButton = saveButton;
  }

  public abstract void setViewModel(FirmViewModel viewModel);

  public abstract void setClickHandler(View.OnClickListener clickListener);
}
