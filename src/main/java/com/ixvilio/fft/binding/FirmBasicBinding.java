package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.ui.viewmodel.FirmViewModel;

// Binding class
public abstract class FirmBasicBinding extends ViewDataBinding {

  /**
   * Five of the views are AppCompatSpinner, so the constructor's argument order is the only thing
   * that keeps them apart.
   */
  public final AppCompatSpinner typeSpinner;
  public final AppCompatSpinner statusSpinner;
  public final AppCompatTextView titleView;
  public final MaterialButton submitButton;
  public final AppCompatTextView labelView;
  public final AppCompatSpinner countrySpinner;
  public final AppCompatSpinner stateSpinner;
  public final AppCompatEditText nameInput;

  /**
   * dataModel and viewModel are not constructor arguments and stay null until assigned.
   */
  protected DialogCallback dataModel;
  public final AppCompatSpinner currencySpinner;
  protected FirmViewModel viewModel;

  /**
   * Parameter order here, not field declaration order, decides which spinner each field receives.
   */
  protected FirmBasicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSpinner typeSpinner,
      AppCompatSpinner statusSpinner, AppCompatTextView titleView,
      MaterialButton submitButton, AppCompatTextView labelView,
      AppCompatSpinner countrySpinner, AppCompatSpinner stateSpinner,
      AppCompatEditText nameInput, AppCompatSpinner currencySpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeSpinner = typeSpinner;
    this.statusSpinner = statusSpinner;
    this.titleView = titleView;
    this.submitButton = submitButton;
    this.labelView = labelView;
    this.countrySpinner = countrySpinner;
    this.stateSpinner = stateSpinner;
    this.nameInput = nameInput;
    this.currencySpinner = currencySpinner;
  }

  public abstract void setViewModel(FirmViewModel viewModel);

  public abstract void setDataModel(DialogCallback dataModel);
}
