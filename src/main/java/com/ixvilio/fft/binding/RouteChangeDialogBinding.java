package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.fft.ui.viewmodel.FirmsViewModel;

// Binding class
public abstract class RouteChangeDialogBinding extends ViewDataBinding {

  /**
   * Ten fields, but only eight are views set by the constructor.
   */
  public final AppBarLayout appBar;
  public final MaterialButton addButton;
  public final RelativeLayout contentLayout;
  public final MaterialButton cancelButton;
  protected FirmsViewModel viewModel;
  /**
   * viewModel and clickListener are not constructor arguments. Both stay null until assigned.
   */
  protected View.OnClickListener clickListener;
  public final AppCompatEditText searchInput;
  public final TextInputLayout searchLayout;
  public final AppCompatTextView emptyView;
  public final Toolbar toolbar;

  /**
   * addButton and cancelButton are both MaterialButton, and searchInput and emptyView are both
   * text views. Keep this argument order, or they swap without a compile error.
   */
  protected RouteChangeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, MaterialButton addButton,
      RelativeLayout contentLayout, MaterialButton cancelButton,
      AppCompatEditText searchInput, TextInputLayout searchLayout,
      AppCompatTextView emptyView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.addButton = addButton;
    this.contentLayout = contentLayout;
    this.cancelButton = cancelButton;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.emptyView = emptyView;
    this.toolbar = toolbar;
  }

  /**
   * Supplies the default binding component, so callers need not pass one.
   */
  public static RouteChangeDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component entry point, kept deprecated. Prefer inflate.
   */
  @Deprecated
  public static RouteChangeDialogBinding inflateInternal(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast holds only if inflating the numeric resource here yields a RouteChangeDialogBinding. Otherwise
    // it throws ClassCastException.
    return (RouteChangeDialogBinding) ViewDataBinding.inflateInternal(inflater, 2131493205, root, attachToRoot, bindingComponent);
  }

  public abstract void setViewModel(FirmsViewModel viewModel);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
