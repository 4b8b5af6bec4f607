/*
 * Binds a summary card with five text views. It takes a StockTransferSummary through
 * setReportModel and a ResultHandler through setStatusValue. Both setters are abstract, and
 * reportModel and statusValue are held for the implementing subclass.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.firm.view.StockTransferSummary;

public abstract class StatsBinding extends ViewDataBinding {
  public final AppCompatTextView submittedText;

  public final AppCompatTextView scoreLabel;

  public final AppCompatTextView titleText;

  public final AppCompatTextView scoreText;

  public final AppCompatTextView descriptionText;

  protected StockTransferSummary reportModel;

  protected ResultHandler statusValue;

  /**
   * Text arguments map in order to titleText through submittedText. All share one type, so reordering
   * compiles but shows values in the wrong views.
   */
  protected StatsBinding(Object paramObject, View paramView, int paramInt, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5) {
    super(paramObject, paramView, paramInt);
    this.titleText = paramAppCompatTextView1;
    this.descriptionText = paramAppCompatTextView2;
    this.scoreText = paramAppCompatTextView3;
    this.scoreLabel = paramAppCompatTextView4;
    this.submittedText = paramAppCompatTextView5;
  }

  public abstract void setReportModel(StockTransferSummary paramStockTransferSummary);

  /**
   * Unlike ProductCardBinding, this type declares a setter for statusValue, so callers can set it
   * without knowing the subclass.
   */
  public abstract void setStatusValue(ResultHandler paramResultHandler);
}
