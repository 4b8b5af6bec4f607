package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel;

/**
 * A toolbar, two app bars, three inputs, a switch, a spinner, a list and several buttons. All of
 * it is driven by one TaskManagementViewModel.
 */
public abstract class TaskManagementBinding8 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton button;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Nested binding for an included layout, of the same type as in PromoterProductInvoiceBinding4.
   * Its views are reached through includedLayout.
   */
  @NonNull
  public final ButtonBarBinding includedLayout;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatEditText editOne;

  @NonNull
  public final TextInputLayout inputLayoutOne;

  /**
   * This is a second AppBarLayout, a view separate from appBar.
   */
  @NonNull
  public final AppBarLayout secondAppBar;

  @NonNull
  public final SwitchCompat switchControl;

  @NonNull
  public final TextInputLayout inputLayoutTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout inputLayoutThree;

  @NonNull
  public final AppCompatEditText editTwo;

  @NonNull
  public final AppCompatEditText editThree;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final MaterialButton footerButton;

  @Bindable
  protected TaskManagementViewModel mViewModel;

  /**
   * Twenty-one view arguments, and many of them share a type, so swapped arguments would still
   * compile. The order must match the field each one is assigned to.
   */
  protected TaskManagementBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton button, MaterialButton primaryButton, MaterialButton secondaryButton,
      AppBarLayout appBar, ButtonBarBinding includedLayout, AppCompatSpinner spinner,
      AppCompatTextView titleText, LinearLayout container, AppCompatTextView subtitleText,
      AppCompatEditText editOne, TextInputLayout inputLayoutOne, AppBarLayout secondAppBar,
      SwitchCompat switchControl, TextInputLayout inputLayoutTwo, RecyclerView recyclerView,
      TextInputLayout inputLayoutThree, AppCompatEditText editTwo, AppCompatEditText editThree,
      Toolbar toolbar, AppCompatTextView footerText, MaterialButton footerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.appBar = appBar;
    this.includedLayout = includedLayout;
    this.spinner = spinner;
    this.titleText = titleText;
    this.container = container;
    this.subtitleText = subtitleText;
    this.editOne = editOne;
    this.inputLayoutOne = inputLayoutOne;
    this.secondAppBar = secondAppBar;
    this.switchControl = switchControl;
    this.inputLayoutTwo = inputLayoutTwo;
    this.recyclerView = recyclerView;
    this.inputLayoutThree = inputLayoutThree;
    this.editTwo = editTwo;
    this.editThree = editThree;
    this.toolbar = toolbar;
    this.footerText = footerText;
    this.footerButton = footerButton;
  }

  /**
   * This is the only setter. The views get their data only through the view model.
   */
  public abstract void setViewModel(@Nullable TaskManagementViewModel viewModel);
}
