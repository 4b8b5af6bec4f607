/*
 * Holds a tabbed layout with a TabLayout, a ViewPager2 pager, a RelativeLayout, a text view and
 * two MaterialButtons. A PromoterProductInvoiceViewModel is bound through setViewModel, which a
 * subclass implements.
 */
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
import com.ixvilio.fft.ui.viewmodel.PromoterProductInvoiceViewModel;

public abstract class PromoterProductInvoiceTabBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonPrimary;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Because this is a ViewPager2, it cannot be passed to TabLayout.setupWithViewPager, which takes
   * the older ViewPager used in ImageBinding. TabLayoutMediator links the tabs to it instead.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final MaterialButton buttonSecondary;

  @Bindable
  protected PromoterProductInvoiceViewModel viewModel;

  /**
   * Both buttons share one type and are matched by position, so swapping them compiles but stores
   * each button in the other's field.
   */
  protected PromoterProductInvoiceTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonPrimary, RelativeLayout layout,
      AppCompatTextView textView, TabLayout tabLayout, ViewPager2 pager,
      MaterialButton buttonSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.layout = layout;
    this.textView = textView;
    this.tabLayout = tabLayout;
    this.pager = pager;
    this.buttonSecondary = buttonSecondary;
  }

  public abstract void setViewModel(@Nullable PromoterProductInvoiceViewModel viewModel);
}
