package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;

/**
 * Invoice screen bound to an InvoiceViewModel, with a DialogCallback for selections.
 */
public abstract class PromoterInputFieldFormFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView list;

  /**
   * summary is an included ButtonBarBinding, not LocationPickMapBinding. Its variables are set on it
   * directly.
   */
  @NonNull
  public final ButtonBarBinding summary;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton addToBtn;

  @Bindable
  protected DialogCallback selectionListener;

  @Bindable
  protected InvoiceViewModel viewModel;

  protected PromoterInputFieldFormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView list, ButtonBarBinding summary, Toolbar toolbar,
      MaterialButton addToBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.list = list;
    this.summary = summary;
    this.toolbar = toolbar;
    this.addToBtn = addToBtn;
  }

  public abstract void setSelectionListener(@Nullable DialogCallback selectionListener);

  public abstract void setViewModel(@Nullable InvoiceViewModel viewModel);
}
