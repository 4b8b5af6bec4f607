/*
 * Base binding for the promoter sales screen: it keeps the app bar, toolbar, list, and a radio
 * group of four buttons, plus a bindable view model and search keyword. Callers get an instance
 * through the static inflate methods, which inflate R.layout.promoter_sales and return the binding
 * typed as this class; a concrete subclass implements the two setters.
 */
package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.viewmodel.PromoterReportViewModel;

/**
 * View holder for R.layout.promoter_sales, with a view model and a search keyword as bindable
 * inputs.
 */
public abstract class PromoterReportBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatRadioButton firstRadio;

  @NonNull
  public final AppCompatRadioButton secondRadio;

  @NonNull
  public final AppCompatRadioButton thirdRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton fourthRadio;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PromoterReportViewModel viewModel;

  @Bindable
  protected String keyword;

  /**
   * Each view argument is stored unchanged in a final field, so the references stay fixed for the
   * life of the binding.
   */
  protected PromoterReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView recyclerView, AppCompatRadioButton firstRadio,
      AppCompatRadioButton secondRadio, AppCompatRadioButton thirdRadio, RadioGroup radioGroup,
      AppCompatRadioButton fourthRadio, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.radioGroup = radioGroup;
    this.fourthRadio = fourthRadio;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PromoterReportViewModel viewModel);

  /**
   * This setter accepts null, which clears the keyword; because the field is protected, it is how
   * callers change the search text.
   */
  public abstract void setKeyword(@Nullable String keyword);

  @NonNull
  public static PromoterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component registered in DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromoterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching it only when attachToRoot is
    // true, and returns the binding cast to PromoterReportBinding through the explicit type
    // argument.
    return ViewDataBinding.<PromoterReportBinding>inflateInternal(inflater, R.layout.promoter_sales, root, attachToRoot, component);
  }
}
