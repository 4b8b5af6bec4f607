package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.FirmListing;
import com.ixvilio.fft.ui.viewmodel.DmsPromoterViewModel;

import java.util.List;

/**
 * Shows FirmListing items under a toolbar, with loading state in the included loadingState binding.
 */
public abstract class PurchaseReturnListBinding extends ViewDataBinding {
  /**
   * loadingState is itself a binding, so its variables are set on it, not here.
   */
  @NonNull
  public final LoadingStateBinding loadingState;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected DmsPromoterViewModel viewModel;

  /**
   * As a LiveData, products reaches the views on change only when the binding has a lifecycle
   * owner.
   */
  @Bindable
  protected LiveData<Resource<List<FirmListing>>> products;

  @Bindable
  protected ResultHandler listener;

  protected PurchaseReturnListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingStateBinding loadingState, RecyclerView list, AppCompatTextView titleText,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingState = loadingState;
    this.list = list;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable DmsPromoterViewModel viewModel);
}
