package com.ixvilio.fft.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the dashboard screen: a list, a pie chart, a title and buttons, fed by five variables
 * set through the abstract setters.
 */
public abstract class DashboardBinding3 extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final android.widget.ScrollView scrollView;
  public final androidx.appcompat.widget.AppCompatImageButton iconButton;
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  public final androidx.appcompat.widget.AppCompatButton filterButton;
  public final com.github.mikephil.charting.charts.PieChart pieChart;
  public final androidx.appcompat.widget.AppCompatButton exportButton;
  protected com.ixvilio.core.DialogCallback mState;
  protected com.ixvilio.fft.ui.viewmodel.DashboardViewModel mViewModel;
  protected com.ixvilio.core.ResultHandler mCallback;
  /**
   * The binding observes LiveData only once a lifecycle owner is set on it. Without one, changes
   * to the dashboard data are not tracked.
   */
  protected androidx.lifecycle.LiveData<com.ixvilio.fft.cloud.model.Resource<com.ixvilio.fft.graphql.DashboardData>> mDashboardData;
  protected com.ixvilio.fft.db.model.dashboard.ChartData mChartData;

  protected DashboardBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.ScrollView scrollView
        , androidx.appcompat.widget.AppCompatImageButton iconButton
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatButton filterButton
        , com.github.mikephil.charting.charts.PieChart pieChart
        , androidx.appcompat.widget.AppCompatButton exportButton
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.iconButton = iconButton;
    this.titleText = titleText;
    this.filterButton = filterButton;
    this.pieChart = pieChart;
    this.exportButton = exportButton;
  }
  public abstract void setState(com.ixvilio.core.DialogCallback state);
  public abstract void setViewModel(com.ixvilio.fft.ui.viewmodel.DashboardViewModel viewModel);
  public abstract void setCallback(com.ixvilio.core.ResultHandler callback);
  public abstract void setDashboardData(androidx.lifecycle.LiveData<com.ixvilio.fft.cloud.model.Resource<com.ixvilio.fft.graphql.DashboardData>> dashboardData);
  public abstract void setChartData(com.ixvilio.fft.db.model.dashboard.ChartData chartData);
}
