/*
 * Holds the views of a tabbed product inventory screen, along with the ProductInventoryViewModel
 * its layout reads. The views are add and cancel buttons, a title, a TabLayout and a ViewPager2
 * inside a container. It mirrors BookingOrderTabsBinding apart from the extra titleText and the
 * view model type. The model is supplied after construction through the abstract setViewModel.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvilio.fft.ui.viewmodel.ProductInventoryViewModel;

public abstract class ProductInventoryTabsBinding extends ViewDataBinding {
  public final MaterialButton addButton;

  public final MaterialButton cancelButton;

  public final RelativeLayout tabContainer;

  public final AppCompatTextView titleText;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  protected ProductInventoryViewModel viewModel;

  /**
   * As in the booking tabs binding, cancelButton is the last argument even though it is declared
   * second.
   */
  protected ProductInventoryTabsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addButton, RelativeLayout tabContainer,
      AppCompatTextView titleText, TabLayout tabLayout, ViewPager2 viewPager,
      MaterialButton cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.tabContainer = tabContainer;
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.cancelButton = cancelButton;
  }

  public abstract void setViewModel(ProductInventoryViewModel viewModel);
}
