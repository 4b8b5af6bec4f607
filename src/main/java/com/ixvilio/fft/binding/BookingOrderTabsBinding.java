/*
 * Holds direct references to the views of a tabbed booking order screen, along with the
 * BookingOrderViewModel its layout reads. The views are the add and cancel buttons, a TabLayout, a
 * ViewPager2 and their enclosing container. A subclass implements setViewModel, and callers set
 * the model after construction so that bound expressions can read it.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvilio.fft.ui.viewmodel.BookingOrderViewModel;

public abstract class BookingOrderTabsBinding extends ViewDataBinding {
  public final MaterialButton addButton;

  public final MaterialButton cancelButton;

  public final RelativeLayout tabContainer;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  protected BookingOrderViewModel viewModel;

  /**
   * Parameter order differs from field order: cancelButton comes last here but is declared second.
   * Callers must pass the views in exactly this positional sequence.
   */
  protected BookingOrderTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addButton, RelativeLayout tabContainer, TabLayout tabLayout,
      ViewPager2 viewPager, MaterialButton cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.cancelButton = cancelButton;
  }

  public abstract void setViewModel(BookingOrderViewModel viewModel);
}
