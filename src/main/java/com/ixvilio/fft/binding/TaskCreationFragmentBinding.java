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
 * A toolbar, two app bars, three inputs, a switch, a taskTypeSpinner, a list and several buttons. All of
 * it is driven by one TaskManagementViewModel.
 */
public abstract class TaskCreationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton sendButton;

  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final MaterialButton approveButton;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Nested binding for an included layout, of the same type as in PromoterCustomerCreateFragmentBinding.
   * Its views are reached through includedLayout.
   */
  @NonNull
  public final ButtonBarBinding includedLayout;

  @NonNull
  public final AppCompatSpinner taskTypeSpinner;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView dateRangeText;

  @NonNull
  public final AppCompatEditText staffSelectEdit;

  @NonNull
  public final TextInputLayout staffInputLayout;

  /**
   * This is a second AppBarLayout, a view separate from appBar.
   */
  @NonNull
  public final AppBarLayout secondAppBar;

  @NonNull
  public final SwitchCompat approveSwitch;

  @NonNull
  public final TextInputLayout inputLayoutTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout inputLayoutThree;

  @NonNull
  public final AppCompatEditText descriptionEdit;

  @NonNull
  public final AppCompatEditText titleEdit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final MaterialButton cancelButton;

  @Bindable
  protected TaskManagementViewModel mViewModel;

  /**
   * Twenty-one view arguments, and many of them share a type, so swapped arguments would still
   * compile. The order must match the field each one is assigned to.
   */
  protected TaskCreationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton sendButton, MaterialButton filterButton, MaterialButton approveButton,
      AppBarLayout appBar, ButtonBarBinding includedLayout, AppCompatSpinner taskTypeSpinner,
      AppCompatTextView titleText, LinearLayout container, AppCompatTextView dateRangeText,
      AppCompatEditText staffSelectEdit, TextInputLayout staffInputLayout, AppBarLayout secondAppBar,
      SwitchCompat approveSwitch, TextInputLayout inputLayoutTwo, RecyclerView recyclerView,
      TextInputLayout inputLayoutThree, AppCompatEditText descriptionEdit, AppCompatEditText titleEdit,
      Toolbar toolbar, AppCompatTextView footerText, MaterialButton cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.filterButton = filterButton;
    this.approveButton = approveButton;
    this.appBar = appBar;
    this.includedLayout = includedLayout;
    this.taskTypeSpinner = taskTypeSpinner;
    this.titleText = titleText;
    this.container = container;
    this.dateRangeText = dateRangeText;
    this.staffSelectEdit = staffSelectEdit;
    this.staffInputLayout = staffInputLayout;
    this.secondAppBar = secondAppBar;
    this.approveSwitch = approveSwitch;
    this.inputLayoutTwo = inputLayoutTwo;
    this.recyclerView = recyclerView;
    this.inputLayoutThree = inputLayoutThree;
    this.descriptionEdit = descriptionEdit;
    this.titleEdit = titleEdit;
    this.toolbar = toolbar;
    this.footerText = footerText;
    this.cancelButton = cancelButton;
  }

  /**
   * This is the only setter. The views get their data only through the view model.
   */
  public abstract void setViewModel(@Nullable TaskManagementViewModel viewModel);
}
