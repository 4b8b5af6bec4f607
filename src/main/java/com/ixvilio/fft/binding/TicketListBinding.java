/*
 * Abstract binding for a ticket list layout with a title, a RecyclerView and a Toolbar. It also
 * holds a TicketsViewModel and a DialogCallback that subclasses set through the two abstract
 * setters.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.ui.viewmodel.TicketsViewModel;

/**
 * Same shape as StockSummaryFragmentBinding without the filter group or the inflate factories.
 */
public abstract class TicketListBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final RecyclerView list;

  public final Toolbar toolbar;

  protected TicketsViewModel viewModel;

  /**
   * Typed DialogCallback, as in StockSummaryFragmentBinding.
   */
  protected DialogCallback model;

  /**
   * ViewDataBinding is set up first, then the three views are stored in final fields and cannot be
   * replaced later.
   */
  protected TicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, RecyclerView list, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.list = list;
    this.toolbar = toolbar;
  }

  public abstract void setModel(DialogCallback model);

  public abstract void setViewModel(TicketsViewModel viewModel);
}
