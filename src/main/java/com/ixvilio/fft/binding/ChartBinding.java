package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.dashboard.ChartData;
import com.ixvilio.fft.db.model.fft.StaffActivityGroup;

/**
 * A pie chart inside a card. Its three variables are protected, so only subclasses can assign
 * them.
 */
abstract public class ChartBinding extends ViewDataBinding {

    // variables

    @Nullable
    protected StaffActivityGroup entry;

    @Nullable
    protected ResultHandler settings;

    @Nullable
    protected ChartData chartData;

    // views
    @NonNull
    public final PieChart chart;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final CardView card;

    /**
     * Arguments differ in type, so a reordering fails to compile rather than misassigning a view.
     */
    protected ChartBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull PieChart chart
        , @NonNull RelativeLayout container
        , @NonNull CardView card
    ) {
        super(bindingComponent, root, localFieldCount);

        this.chart = chart;
        this.container = container;
        this.card = card;
    }


}
