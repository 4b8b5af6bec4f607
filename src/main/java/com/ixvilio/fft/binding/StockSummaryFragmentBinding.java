package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.ui.viewmodel.PromoterViewModel;

/**
 * Promoter list with a filter radio group and a toolbar.
 */
public abstract class StockSummaryFragmentBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final RecyclerView list;

  public final RadioGroup filterGroup;

  public final Toolbar toolbar;

  protected PromoterViewModel viewModel;

  /**
   * Typed DialogCallback, unlike the ResultHandler model used in several other bindings.
   */
  protected DialogCallback model;

  protected StockSummaryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, RecyclerView list, RadioGroup filterGroup, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.list = list;
    this.filterGroup = filterGroup;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component.
   */
  public static StockSummaryFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for callers that pass their own component.
   */
  @Deprecated
  public static StockSummaryFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout is fixed by this constant, so this binding always inflates the same view tree.
    return ViewDataBinding.inflateInternal(inflater, 2131493249, root, attachToRoot, component);
  }

  public abstract void setModel(DialogCallback model);

  public abstract void setViewModel(PromoterViewModel viewModel);
}
