/*
 * Holds the views of an OTP form, including an input inside a TextInputLayout, a country spinner,
 * resend and verify buttons and a footer layout. It also declares a single bindable
 * OtpValidationViewModel that a concrete subclass stores in setViewModel.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.fft.ui.viewmodel.OtpValidationViewModel;

public abstract class OtpValidationBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout otpLayout;

  @NonNull
  public final AppCompatSpinner countrySpinner;

  @NonNull
  public final AppCompatEditText otpInput;

  @NonNull
  public final AppCompatButton resendButton;

  @NonNull
  public final AppCompatButton verifyButton;

  @NonNull
  public final LinearLayout footer;

  /**
   * The layout reads this field, and setViewModel is the only public way to change it. It is null
   * until that call.
   */
  @Bindable
  protected OtpValidationViewModel viewModel;

  /**
   * resendButton and verifyButton share a type and sit next to each other in the parameter list,
   * so swapping them still compiles and points each field at the other button.
   */
  protected OtpValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout otpLayout, AppCompatSpinner countrySpinner, AppCompatEditText otpInput,
      AppCompatButton resendButton, AppCompatButton verifyButton, LinearLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otpLayout = otpLayout;
    this.countrySpinner = countrySpinner;
    this.otpInput = otpInput;
    this.resendButton = resendButton;
    this.verifyButton = verifyButton;
    this.footer = footer;
  }

  public abstract void setViewModel(@Nullable OtpValidationViewModel viewModel);
}
