/*
 * Exposes the views of a firm edit form and one bindable FirmViewModel. The form has five
 * autocomplete inputs, a state spinner, a save button, and a geo-tag image with its frame. Layout
 * expressions read the view model through the viewModel field, which changes from outside only
 * through the abstract setViewModel. Until that setter is called, expressions see null.
 */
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

public abstract class FirmEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView cityInput;

  @NonNull
  public final AppCompatAutoCompleteTextView districtInput;

  @NonNull
  public final AppCompatSpinner stateSpinner;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final FrameLayout geoTaggedLayout;

  @NonNull
  public final AppCompatImageView geoTagImage;

  @NonNull
  public final AppCompatAutoCompleteTextView pinCodeInput;

  @NonNull
  public final AppCompatAutoCompleteTextView placeInput;

  @NonNull
  public final AppCompatAutoCompleteTextView subDistrictInput;

  /**
   * This is null until setViewModel runs. The data binding library evaluates expressions on a null
   * receiver to default values rather than throwing.
   */
  @Bindable
  protected FirmViewModel viewModel;

  /**
   * The view parameters are positional, and five of them are AppCompatAutoCompleteTextView.
   * Passing two of those in the wrong order still compiles and silently binds the wrong input to
   * each field.
   */
  protected FirmEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView cityInput, AppCompatAutoCompleteTextView districtInput,
      AppCompatSpinner stateSpinner, MaterialButton saveButton, FrameLayout geoTaggedLayout,
      AppCompatImageView geoTagImage, AppCompatAutoCompleteTextView pinCodeInput,
      AppCompatAutoCompleteTextView placeInput, AppCompatAutoCompleteTextView subDistrictInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityInput = cityInput;
    this.districtInput = districtInput;
    this.stateSpinner = stateSpinner;
    this.saveButton = saveButton;
    this.geoTaggedLayout = geoTaggedLayout;
    this.geoTagImage = geoTagImage;
    this.pinCodeInput = pinCodeInput;
    this.placeInput = placeInput;
    this.subDistrictInput = subDistrictInput;
  }

  public abstract void setViewModel(@Nullable FirmViewModel viewModel);
}
