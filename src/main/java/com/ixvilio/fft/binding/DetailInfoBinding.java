/*
 * Binds a stock summary header. Fifteen views are fixed at construction, and two bindable
 * variables, a title string and an expanded flag, are set through abstract setters that a concrete
 * subclass implements. The static inflate pair is the entry point. The three-argument form fetches
 * DataBindingUtil's default component and delegates to the deprecated four-argument form, which
 * inflates R.layout.stock_summary_header through ViewDataBinding.inflateInternal and returns the
 * typed binding.
 */
package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.R;

public abstract class DetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView codeText;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView cityText;

  @NonNull
  public final AppCompatTextView stateText;

  @NonNull
  public final AppCompatTextView zipText;

  @NonNull
  public final AppCompatTextView countryText;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView totalText;

  @Bindable
  protected String title;

  /**
   * This is a boxed Boolean, so it may be null as well as true or false. When a layout expression
   * reads it, the data binding library unboxes null to false.
   */
  @Bindable
  protected Boolean expanded;

  protected DetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText, AppCompatTextView codeText, AppCompatTextView phoneText,
      AppCompatTextView emailText, AppCompatTextView addressText, AppCompatTextView cityText,
      AppCompatTextView stateText, AppCompatTextView zipText, AppCompatTextView countryText,
      AppCompatTextView infoText, AppCompatTextView noteText, LinearLayout container,
      AppCompatTextView headerText, AppCompatTextView statusText, AppCompatTextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.codeText = codeText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.addressText = addressText;
    this.cityText = cityText;
    this.stateText = stateText;
    this.zipText = zipText;
    this.countryText = countryText;
    this.infoText = infoText;
    this.noteText = noteText;
    this.container = container;
    this.headerText = headerText;
    this.statusText = statusText;
    this.totalText = totalText;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setExpanded(@Nullable Boolean expanded);

  @NonNull
  public static DetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both entry points share one inflation path, and the component handed on is whatever
    // DataBindingUtil currently has as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates stock_summary_header. With a null root, attachToRoot has no effect.
    return ViewDataBinding.inflateInternal(inflater, R.layout.stock_summary_header, root, attachToRoot, component);
  }
}
