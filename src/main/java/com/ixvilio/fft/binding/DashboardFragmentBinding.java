/*
 * Abstract binding for a dashboard screen that exposes seven view references and five bindable
 * values: a dialog callback, a view model, a result handler, live dashboard data and chart data.
 * The setters are abstract, so storing each value and refreshing the views belong to concrete
 * subclasses, which share the protected fields declared here.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DashboardFragmentBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final android.widget.ScrollView scrollView;
  public final androidx.appcompat.widget.AppCompatImageButton refreshButton;
  public final androidx.appcompat.widget.AppCompatTextView dateRangeText;
  public final androidx.appcompat.widget.AppCompatButton fromDateButton;
  public final com.github.mikephil.charting.charts.PieChart pieChart;
  public final androidx.appcompat.widget.AppCompatButton toDateButton;
  protected com.ixvilio.core.DialogCallback mState;
  protected com.ixvilio.fft.ui.viewmodel.DashboardViewModel mViewModel;
  protected com.ixvilio.core.ResultHandler mCallback;
  /**
   * This holds the LiveData itself, wrapping a Resource of DashboardData, rather than a plain
   * value, so readers call getValue and get null until a value has been set.
   */
  protected androidx.lifecycle.LiveData<com.ixvilio.fft.cloud.model.Resource<com.ixvilio.fft.graphql.DashboardData>> mDashboardData;
  protected com.ixvilio.fft.db.model.dashboard.ChartData mChartData;

  /**
   * The view references are assigned once and are final; the root, the binding component and the
   * local field count go unchanged to ViewDataBinding.
   */
  protected DashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.ScrollView scrollView
        , androidx.appcompat.widget.AppCompatImageButton refreshButton
        , androidx.appcompat.widget.AppCompatTextView dateRangeText
        , androidx.appcompat.widget.AppCompatButton fromDateButton
        , com.github.mikephil.charting.charts.PieChart pieChart
        , androidx.appcompat.widget.AppCompatButton toDateButton
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.refreshButton = refreshButton;
    this.dateRangeText = dateRangeText;
    this.fromDateButton = fromDateButton;
    this.pieChart = pieChart;
    this.toDateButton = toDateButton;
  }
  public abstract void setState(com.ixvilio.core.DialogCallback state);
  public abstract void setViewModel(com.ixvilio.fft.ui.viewmodel.DashboardViewModel viewModel);
  public abstract void setCallback(com.ixvilio.core.ResultHandler callback);
  public abstract void setDashboardData(androidx.lifecycle.LiveData<com.ixvilio.fft.cloud.model.Resource<com.ixvilio.fft.graphql.DashboardData>> dashboardData);
  public abstract void setChartData(com.ixvilio.fft.db.model.dashboard.ChartData chartData);
}
