/*
 * Holds the views of a layout with a horizontal bar chart, a pie chart and a card, plus two
 * bindable values, the chart data and a selected index, for a subclass to read when it binds the
 * views.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.ixvilio.fft.db.model.dashboard.ChartData;

public abstract class FragmentChartsBinding extends ViewDataBinding {

  @NonNull
  public final HorizontalBarChart barChart;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final CardView cardView;

  @Bindable
  protected ChartData chartData;

  /**
   * Boxed Integer, so it can be null when no index has been set; no setter for it is declared in
   * this class.
   */
  @Bindable
  protected Integer selectedIndex;

  protected FragmentChartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalBarChart barChart, PieChart pieChart, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.pieChart = pieChart;
    this.cardView = cardView;
  }
}
