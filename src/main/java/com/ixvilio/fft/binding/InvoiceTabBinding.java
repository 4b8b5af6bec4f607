/*
 * Exposes a tab screen's six views and one bindable InvoiceViewModel. The abstract setter is the
 * only path by which the model reaches the layout. The TabLayout and ViewPager2 are both exposed,
 * and nothing here links them, so any pairing of tabs with pages is done by the caller.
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
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;

/**
 * Tabbed screen with two buttons, a title, tabs and a pager. It uses the same InvoiceViewModel
 * type as InvoiceNumberDialogBinding.
 */
public abstract class InvoiceTabBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatTextView filterText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final MaterialButton resetButton;

  /**
   * Holds the view model for the whole layout. The setter allows it to be null.
   */
  @Bindable
  protected InvoiceViewModel mViewModel;

  protected InvoiceTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton applyButton, RelativeLayout container, AppCompatTextView filterText,
      TabLayout tabLayout, ViewPager2 pager, MaterialButton resetButton) {
    // applyButton and resetButton are both MaterialButtons, given first and last in the argument
    // list. Swapping them would compile and bind each name to the other button.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.container = container;
    this.filterText = filterText;
    this.tabLayout = tabLayout;
    this.pager = pager;
    this.resetButton = resetButton;
  }

  public abstract void setViewModel(@Nullable InvoiceViewModel viewModel);
}
