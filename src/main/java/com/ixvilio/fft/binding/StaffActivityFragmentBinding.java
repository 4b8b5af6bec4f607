/*
 * Holds a staff activity report screen with a pie chart, an app bar, a date range label and a
 * staff spinner. Seven variables feed it, each through an abstract setter: the selected
 * StaffActivityGroup, the view model, a DialogCallback store, start and end date handlers, chart
 * data and LiveData of the report resource.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.db.model.dashboard.ChartData;
import com.ixvilio.fft.db.model.fft.StaffActivityGroup;
import com.ixvilio.fft.graphql.StaffActivityReportData;
import com.ixvilio.fft.ui.viewmodel.StaffActivityReportViewModel;

public abstract class StaffActivityFragmentBinding extends ViewDataBinding {
  public final PieChart pieChart;

  public final AppBarLayout appBar;

  public final AppCompatTextView dateRangeText;

  public final AppCompatSpinner staffSpinner;

  protected StaffActivityGroup user;

  protected StaffActivityReportViewModel viewModel;

  protected DialogCallback store;

  /**
   * Typed ResultHandler rather than a date type; the start and end handlers are separate variables
   * and are set independently.
   */
  protected ResultHandler startDate;

  protected ResultHandler endDate;

  /**
   * Kept as its own variable, apart from reportData, so the chart data and the report resource can
   * be set independently.
   */
  protected ChartData chartData;

  protected LiveData<Resource<StaffActivityReportData>> reportData;

  protected StaffActivityFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PieChart pieChart, AppBarLayout appBar, AppCompatTextView dateRangeText,
      AppCompatSpinner staffSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pieChart = pieChart;
    this.appBar = appBar;
    this.dateRangeText = dateRangeText;
    this.staffSpinner = staffSpinner;
  }

  public abstract void setUser(StaffActivityGroup user);

  public abstract void setViewModel(StaffActivityReportViewModel viewModel);

  public abstract void setStore(DialogCallback store);

  public abstract void setStartDate(ResultHandler startDate);

  public abstract void setEndDate(ResultHandler endDate);

  public abstract void setChartData(ChartData chartData);

  public abstract void setReportData(
      LiveData<Resource<StaffActivityReportData>> reportData);
}
