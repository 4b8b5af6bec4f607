package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.fft.ui.viewmodel.PromoterProductInvoiceViewModel;

/**
 * Form with three text inputs, a list and a save button, bound to a
 * PromoterProductInvoiceViewModel.
 */
public abstract class PromoterCustomerCreateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout inputLayoutOne;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatEditText editOne;

  @NonNull
  public final AppCompatEditText editTwo;

  @NonNull
  public final AppCompatEditText editThree;

  @NonNull
  public final TextInputLayout inputLayoutTwo;

  @NonNull
  public final TextInputLayout inputLayoutThree;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for an included layout. Its views are reached through includedLayout, not
   * through fields of this class.
   */
  @NonNull
  public final ButtonBarBinding includedLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton saveButton;

  @Bindable
  protected PromoterProductInvoiceViewModel mViewModel;

  /**
   * Several parameters share a type, so swapped arguments would still compile. The order must
   * match the field each one is assigned to.
   */
  protected PromoterCustomerCreateFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout inputLayoutOne, AppBarLayout appBar,
      AppCompatEditText editOne, AppCompatEditText editTwo, AppCompatEditText editThree,
      TextInputLayout inputLayoutTwo, TextInputLayout inputLayoutThree, RecyclerView recyclerView,
      ButtonBarBinding includedLayout, Toolbar toolbar, MaterialButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayoutOne = inputLayoutOne;
    this.appBar = appBar;
    this.editOne = editOne;
    this.editTwo = editTwo;
    this.editThree = editThree;
    this.inputLayoutTwo = inputLayoutTwo;
    this.inputLayoutThree = inputLayoutThree;
    this.recyclerView = recyclerView;
    this.includedLayout = includedLayout;
    this.toolbar = toolbar;
    this.saveButton = saveButton;
  }

  public abstract void setViewModel(@Nullable PromoterProductInvoiceViewModel viewModel);
}
