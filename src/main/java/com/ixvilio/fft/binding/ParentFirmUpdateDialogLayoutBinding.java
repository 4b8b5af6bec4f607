package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.ui.viewmodel.FirmViewModel;

// Binding class
public abstract class ParentFirmUpdateDialogLayoutBinding extends ViewDataBinding {

  public final AppCompatSpinner typeSpinner;
  protected FirmViewModel viewModel;
  public final AppCompatSpinner statusSpinner;
  public final AppCompatTextView labelView;
  public final MaterialButton editButton;
  public final MaterialButton deleteButton;
  public final LinearLayout rootLayout;
  /**
   * titleView is declared last but is the second constructor argument. Callers must follow the
   * constructor order.
   */
  public final AppCompatTextView titleView;

  /**
   * clickListener and viewModel are not constructor arguments and stay null until assigned.
   */
  protected View.OnClickListener clickListener;

  /**
   * Two spinners and two text views share types, so a swapped pair compiles but wires the wrong
   * view.
   */
  protected ParentFirmUpdateDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSpinner typeSpinner,
      AppCompatTextView titleView, AppCompatSpinner statusSpinner,
      LinearLayout rootLayout, AppCompatTextView labelView,
      MaterialButton editButton, MaterialButton deleteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeSpinner = typeSpinner;
    this.titleView = titleView;
    this.statusSpinner = statusSpinner;
    this.rootLayout = rootLayout;
    this.labelView = labelView;
    this.editButton = editButton;
    this.deleteButton = deleteButton;
  }

  /**
   * Supplies the default binding component, so callers need not pass one.
   */
  public static ParentFirmUpdateDialogLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component entry point, kept deprecated. Prefer inflate.
   */
  @Deprecated
  public static ParentFirmUpdateDialogLayoutBinding inflateInternal(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast holds only if inflating the numeric resource here yields a ParentFirmUpdateDialogLayoutBinding.
    // Anything else throws ClassCastException.
    return (ParentFirmUpdateDialogLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131493151, root, attachToRoot, bindingComponent);
  }

  public abstract void setViewModel(FirmViewModel viewModel);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
