/*
 * References the views of a card built around an MPAndroidChart PieChart, sixteen view fields in
 * all. It also holds five bindable variables: a click handler, a page-state handler, a
 * StaffSalesSummary record and two boolean flags. A concrete subclass fills the view fields
 * through the constructor and implements the five setters.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.fft.StaffSalesSummary;

public abstract class PieChartCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView summaryCard;

  @NonNull
  public final CardView chartCard;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageButton menuButton;

  @NonNull
  public final MaterialCardView detailCard;

  /**
   * pieChart is exposed directly, so code that fills or restyles the chart works on this
   * reference.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RelativeLayout legendLayout;

  @NonNull
  public final AppCompatTextView percentText;

  @NonNull
  public final RelativeLayout centerLayout;

  @NonNull
  public final RelativeLayout valueLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final MaterialCardView infoCard;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final AppCompatTextView valueText;

  @Bindable
  protected ResultHandler clickHandler;

  /**
   * loadingFlag and emptyFlag are primitive booleans. They start false and can never be null,
   * unlike the object-typed variables beside them.
   */
  @Bindable
  protected boolean loadingFlag;

  /**
   * pageState is a ResultHandler here, while InvoiceFormBinding and QuizResultFragmentBinding type the
   * same name as DialogCallback.
   */
  @Bindable
  protected ResultHandler pageState;

  /**
   * fftRecord starts null, like every reference field, so anything reading it must handle the case
   * where no record has been set.
   */
  @Bindable
  protected StaffSalesSummary fftRecord;

  @Bindable
  protected boolean emptyFlag;

  /**
   * The view arguments are positional. summaryCard, detailCard and infoCard are all
   * MaterialCardView, and six parameters are RelativeLayout, so reordering same-typed arguments
   * would compile but bind the wrong views.
   */
  protected PieChartCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView summaryCard, CardView chartCard, AppCompatTextView titleText,
      AppCompatImageButton menuButton, MaterialCardView detailCard, PieChart pieChart,
      RelativeLayout legendLayout, AppCompatTextView percentText, RelativeLayout centerLayout,
      RelativeLayout valueLayout, RelativeLayout bottomLayout, RelativeLayout footerLayout,
      AppCompatTextView captionText, MaterialCardView infoCard, RelativeLayout emptyLayout,
      AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryCard = summaryCard;
    this.chartCard = chartCard;
    this.titleText = titleText;
    this.menuButton = menuButton;
    this.detailCard = detailCard;
    this.pieChart = pieChart;
    this.legendLayout = legendLayout;
    this.percentText = percentText;
    this.centerLayout = centerLayout;
    this.valueLayout = valueLayout;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.captionText = captionText;
    this.infoCard = infoCard;
    this.emptyLayout = emptyLayout;
    this.valueText = valueText;
  }

  public abstract void setClickHandler(@Nullable ResultHandler clickHandler);

  /**
   * The two flag setters take primitives, so there is no null state, and passing false is how a
   * flag is reset.
   */
  public abstract void setLoadingFlag(boolean loadingFlag);

  public abstract void setPageState(@Nullable ResultHandler pageState);

  public abstract void setFftRecord(@Nullable StaffSalesSummary fftRecord);

  public abstract void setEmptyFlag(boolean emptyFlag);
}
