/*
 * Holds the views of a chart summary card: a BarChart inside a horizontal scroll view, title,
 * legend, value, label and axis texts, two more horizontal scroll areas, and top and bottom
 * layouts. The constructor passes every view once into a public final field, so code holding the
 * binding reaches the views directly. Six bound variables live in protected fields that start null
 * here: three ResultHandlers, an expanded flag, a BeatSummary and a selected index. Each changes
 * only through its abstract setter.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.fft.BeatSummary;

public abstract class ChartSummaryBinding extends ViewDataBinding {

    public final HorizontalScrollView chartScroll;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    /**
     * Nothing in this class passes data to the chart; it only holds the view.
     */
    public final BarChart barChart;

    public final CardView chartCard;

    public final AppCompatTextView legendText;

    public final AppCompatTextView valueText1;

    public final AppCompatTextView valueText2;

    public final AppCompatTextView valueText3;

    public final AppCompatTextView designationText;

    public final AppCompatTextView valueText5;

    public final AppCompatImageButton refreshButton;

    public final AppCompatTextView labelText1;

    public final AppCompatTextView labelText2;

    public final AppCompatTextView labelText3;

    public final AppCompatTextView labelText4;

    public final LinearLayout legendLayout;

    public final AppCompatImageView iconView;

    public final AppCompatTextView axisText1;

    public final AppCompatTextView axisText2;

    public final AppCompatTextView axisText3;

    public final HorizontalScrollView tableScroll;

    public final HorizontalScrollView summaryScroll;

    public final AppCompatTextView footerText;

    public final RelativeLayout bottomLayout;

    public final AppCompatTextView totalText;

    public final AppCompatTextView averageText;

    public final RelativeLayout topLayout;

    public final AppCompatTextView minText;

    public final AppCompatTextView maxText;

    public final AppCompatTextView medianText;

    public final AppCompatTextView modeText;

    public final AppCompatTextView rangeText;

    /**
     * The three handler fields share the ResultHandler type, so the compiler cannot catch a
     * handler passed to the wrong setter. Match each handler to its setter by name.
     */
    protected ResultHandler primaryHandler;

    /**
     * This is a boxed Boolean, not a boolean, so it can be null before setExpanded runs or when
     * null is passed. Unboxing it without a null check throws NullPointerException.
     */
    protected Boolean expanded;

    /**
     * Starts null, because neither this class nor its constructor assigns it.
     */
    protected BeatSummary chartData;

    protected ResultHandler secondaryHandler;

    protected ResultHandler tertiaryHandler;

    /**
     * This is a boxed Integer, so "no selection" can be null. Auto-unboxing it into an int while
     * it is null throws NullPointerException.
     */
    protected Integer selectedIndex;

    /**
     * Takes 33 positional views after the three ViewDataBinding arguments, and many of them are
     * AppCompatTextView. Swapping two arguments of the same type still compiles but stores the
     * wrong view in each field, so the argument order must match the caller's.
     */
    protected ChartSummaryBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        HorizontalScrollView chartScroll,
        AppCompatTextView titleText,
        AppCompatTextView subtitleText,
        BarChart barChart,
        CardView chartCard,
        AppCompatTextView legendText,
        AppCompatTextView valueText1,
        AppCompatTextView valueText2,
        AppCompatTextView valueText3,
        AppCompatTextView designationText,
        AppCompatTextView valueText5,
        AppCompatImageButton refreshButton,
        AppCompatTextView labelText1,
        AppCompatTextView labelText2,
        AppCompatTextView labelText3,
        AppCompatTextView labelText4,
        LinearLayout legendLayout,
        AppCompatImageView iconView,
        AppCompatTextView axisText1,
        AppCompatTextView axisText2,
        AppCompatTextView axisText3,
        HorizontalScrollView tableScroll,
        HorizontalScrollView summaryScroll,
        AppCompatTextView footerText,
        RelativeLayout bottomLayout,
        AppCompatTextView totalText,
        AppCompatTextView averageText,
        RelativeLayout topLayout,
        AppCompatTextView minText,
        AppCompatTextView maxText,
        AppCompatTextView medianText,
        AppCompatTextView modeText,
        AppCompatTextView rangeText
    ) {
        // Java requires the ViewDataBinding constructor to run first. It receives the root view
        // and local field count before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.chartScroll = chartScroll;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.barChart = barChart;
        this.chartCard = chartCard;
        this.legendText = legendText;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.designationText = designationText;
        this.valueText5 = valueText5;
        this.refreshButton = refreshButton;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.legendLayout = legendLayout;
        this.iconView = iconView;
        this.axisText1 = axisText1;
        this.axisText2 = axisText2;
        this.axisText3 = axisText3;
        this.tableScroll = tableScroll;
        this.summaryScroll = summaryScroll;
        this.footerText = footerText;
        this.bottomLayout = bottomLayout;
        this.totalText = totalText;
        this.averageText = averageText;
        this.topLayout = topLayout;
        this.minText = minText;
        this.maxText = maxText;
        this.medianText = medianText;
        this.modeText = modeText;
        this.rangeText = rangeText;
    }

    /**
     * This setter is abstract, as are the five after it. This class only declares them, so the
     * concrete subclass defines what each call does to the views.
     */
    public abstract void setPrimaryHandler(ResultHandler primaryHandler);

    public abstract void setExpanded(Boolean expanded);

    public abstract void setChartData(BeatSummary chartData);

    public abstract void setSecondaryHandler(ResultHandler secondaryHandler);

    public abstract void setTertiaryHandler(ResultHandler tertiaryHandler);

    public abstract void setSelectedIndex(Integer selectedIndex);

}
