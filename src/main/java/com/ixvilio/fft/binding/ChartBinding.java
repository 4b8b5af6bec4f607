/*
 * Exposes a card that holds a PieChart inside a container layout. Unlike most bindings beside it,
 * it declares no abstract setters for entry, settings or chartData. The constructor forwards the
 * root and local field count to ViewDataBinding, then stores the three views.
 */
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
 * A pie pieChart inside a cardView. Its three variables are protected, so only subclasses can assign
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
    public final PieChart pieChart;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final CardView cardView;

    protected ChartBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull PieChart pieChart
        , @NonNull RelativeLayout container
        , @NonNull CardView cardView
    ) {
        // The super call must come first, and each of the three final view fields can only be
        // assigned after it, once each.
        super(bindingComponent, root, localFieldCount);

        this.pieChart = pieChart;
        this.container = container;
        this.cardView = cardView;
    }


}
