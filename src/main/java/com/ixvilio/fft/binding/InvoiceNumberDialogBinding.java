package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;

/**
 * Invoice screen with an app bar, a search input and a submit button. It is bound to an
 * InvoiceViewModel and a click listener.
 */
public abstract class InvoiceNumberDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton submitButton;

  @Bindable
  protected InvoiceViewModel mViewModel;

  @Bindable
  protected View.OnClickListener clickListener;

  protected InvoiceNumberDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RelativeLayout container, AppCompatEditText searchInput, Toolbar toolbar,
      MaterialButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.searchInput = searchInput;
    this.toolbar = toolbar;
    this.submitButton = submitButton;
  }

  @NonNull
  public static InvoiceNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Uses the default component from DataBindingUtil, which stays null unless one has been set.
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library deprecates passing a component on each call; prefer the three-argument form.
   */
  @Deprecated
  @NonNull
  public static InvoiceNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent,
      @Nullable Object component) {
    // The root is added to viewGroup only when attachToParent is true and viewGroup is non-null.
    // The cast is unchecked, so invoice_number_dialog must be the layout for this binding.
    return ViewDataBinding.<InvoiceNumberDialogBinding>inflateInternal(inflater, R.layout.invoice_number_dialog, viewGroup, attachToParent, component);
  }

  public abstract void setViewModel(@Nullable InvoiceViewModel viewModel);

  public abstract void setClickListener(@Nullable View.OnClickListener listener);
}
