/*
 * Holds three views of a channel activity report, an AppBarLayout, a RecyclerView and a date range
 * text. It also declares four bindable variables: the report view model, a DialogCallback, a
 * ResultHandler and a LiveData of Resource-wrapped ChannelActivityReportData. The set of a view
 * model plus two listener types matches ProductInventoryBinding, with the LiveData carrying report
 * data instead of a product list.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.graphql.ChannelActivityReportData;
import com.ixvilio.fft.ui.viewmodel.StaffChannelActivityReportViewModel;

public abstract class StaffChannelActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView dateRangeText;

  @Bindable
  protected StaffChannelActivityReportViewModel viewModel;

  @Bindable
  protected DialogCallback selectionListener;

  @Bindable
  protected ResultHandler actionListener;

  /**
   * This LiveData drives the views only once setLifecycleOwner has been called on the binding. It
   * is null until setReportData runs.
   */
  @Bindable
  protected LiveData<Resource<ChannelActivityReportData>> reportData;

  /**
   * Only three views are passed. The bindable variables are not constructor arguments and start as
   * null.
   */
  protected StaffChannelActivityReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, RecyclerView list, AppCompatTextView dateRangeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.list = list;
    this.dateRangeText = dateRangeText;
  }

  public abstract void setViewModel(
      @Nullable StaffChannelActivityReportViewModel viewModel);

  public abstract void setSelectionListener(@Nullable DialogCallback selectionListener);

  public abstract void setActionListener(@Nullable ResultHandler actionListener);

  public abstract void setReportData(
      @Nullable LiveData<Resource<ChannelActivityReportData>> reportData);
}
