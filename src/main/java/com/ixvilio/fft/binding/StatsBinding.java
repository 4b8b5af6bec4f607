package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.firm.view.StockTransferSummary;

/**
 * Five labels bound to a StockTransferSummary and a ResultHandler status value, each set through
 * its own setter.
 */
public abstract class StatsBinding extends ViewDataBinding {
  public final AppCompatTextView labelFive;

  public final AppCompatTextView labelFour;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelTwo;

  protected StockTransferSummary reportModel;

  protected ResultHandler statusValue;

  /**
   * Text arguments map in order to labelOne through labelFive. All share one type, so reordering
   * compiles but shows values in the wrong views.
   */
  protected StatsBinding(Object paramObject, View paramView, int paramInt, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5) {
    super(paramObject, paramView, paramInt);
    this.labelOne = paramAppCompatTextView1;
    this.labelTwo = paramAppCompatTextView2;
    this.labelThree = paramAppCompatTextView3;
    this.labelFour = paramAppCompatTextView4;
    this.labelFive = paramAppCompatTextView5;
  }

  public abstract void setReportModel(StockTransferSummary paramStockTransferSummary);

  public abstract void setStatusValue(ResultHandler paramResultHandler);
}
