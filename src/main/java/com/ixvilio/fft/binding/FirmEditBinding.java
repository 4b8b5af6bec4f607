package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.ui.viewmodel.FirmViewModel;

/**
 * Form views for a firm, driven by a single FirmViewModel. setViewModel also accepts null.
 */
public abstract class FirmEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView nameInput;

  @NonNull
  public final AppCompatAutoCompleteTextView codeInput;

  @NonNull
  public final AppCompatSpinner typeSpinner;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatAutoCompleteTextView cityInput;

  @NonNull
  public final AppCompatAutoCompleteTextView stateInput;

  @NonNull
  public final AppCompatAutoCompleteTextView countryInput;

  @Bindable
  protected FirmViewModel viewModel;

  /**
   * Five arguments are AppCompatAutoCompleteTextView. Reordering them still compiles but changes
   * which input each field points to.
   */
  protected FirmEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView nameInput, AppCompatAutoCompleteTextView codeInput,
      AppCompatSpinner typeSpinner, MaterialButton saveButton, FrameLayout container,
      AppCompatImageView logo, AppCompatAutoCompleteTextView cityInput,
      AppCompatAutoCompleteTextView stateInput, AppCompatAutoCompleteTextView countryInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.codeInput = codeInput;
    this.typeSpinner = typeSpinner;
    this.saveButton = saveButton;
    this.container = container;
    this.logo = logo;
    this.cityInput = cityInput;
    this.stateInput = stateInput;
    this.countryInput = countryInput;
  }

  public abstract void setViewModel(@Nullable FirmViewModel viewModel);
}
