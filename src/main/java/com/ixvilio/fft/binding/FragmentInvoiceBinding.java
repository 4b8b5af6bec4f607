/*
 * Base binding for an invoice screen holding a grid list and a toolbar, with one bindable view
 * model. The static inflate methods build the concrete binding from a fixed layout and cast it to
 * this type.
 */
package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ui.widget.GridRecyclerView;
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;

public abstract class FragmentInvoiceBinding extends ViewDataBinding {

  @NonNull
  public final GridRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected InvoiceViewModel viewModel;

  protected FragmentInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridRecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable InvoiceViewModel viewModel);

  /**
   * Fills in the default binding component from DataBindingUtil and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it is the path for callers that supply their own component.
   */
  @NonNull
  @Deprecated
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a plain ViewDataBinding. The cast succeeds only if the layout behind
    // this fixed number is bound by a subclass of this type; otherwise it throws
    // ClassCastException at runtime.
    return (FragmentInvoiceBinding) ViewDataBinding.inflateInternal(inflater, 2131493171, root, attachToRoot, component);
  }
}
