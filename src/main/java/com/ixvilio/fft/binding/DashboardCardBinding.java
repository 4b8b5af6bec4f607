/*
 * Exposes the name, designation, shortfall and team size texts of a dashboard card, along with its
 * action button, chart and layouts. The constructor forwards the root and local field count to
 * ViewDataBinding, then stores all fifteen views in final fields, one assignment each.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.data.report.FirmPromoterSummary;

/**
 * A dashboard card with a pie pieChart, four rows and a footer card. It is bound to two handlers, a
 * position and a FirmPromoterSummary.
 */
abstract public class DashboardCardBinding extends ViewDataBinding {

    /**
     * settings and account are both ResultHandler, so a caller that mixes up these two setters
     * still compiles but attaches the handler to the wrong role.
     */
    abstract public void setSettings(@Nullable ResultHandler settings);

    abstract public void setAccount(@Nullable ResultHandler account);

    /**
     * position is a boxed Integer that may be null, so reading it as an int without a null check
     * throws NullPointerException.
     */
    abstract public void setPosition(@Nullable Integer position);

    abstract public void setSummary(@Nullable FirmPromoterSummary summary);

    // variables

    @Nullable
    protected ResultHandler settings;

    @Nullable
    protected ResultHandler account;

    @Nullable
    protected Integer position;

    @Nullable
    protected FirmPromoterSummary summary;

    // views
    @NonNull
    public final MaterialCardView materialCard;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView designationView;
    @NonNull
    public final AppCompatImageButton actionButton;
    @NonNull
    public final PieChart pieChart;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final AppCompatTextView shortfallView;
    @NonNull
    public final RelativeLayout row1;
    @NonNull
    public final RelativeLayout row2;
    @NonNull
    public final RelativeLayout row3;
    @NonNull
    public final RelativeLayout row4;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final MaterialCardView footerCard;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final AppCompatTextView teamSizeView;

    /**
     * Six RelativeLayout arguments (four rows, container and footerLayout), four AppCompatTextView
     * arguments and two MaterialCardView arguments share types. A MaterialCardView can also fill
     * the CardView slot, so the order must match the caller exactly.
     */
    protected DashboardCardBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull MaterialCardView materialCard
        , @NonNull CardView cardView
        , @NonNull AppCompatTextView designationView
        , @NonNull AppCompatImageButton actionButton
        , @NonNull PieChart pieChart
        , @NonNull RelativeLayout container
        , @NonNull AppCompatTextView shortfallView
        , @NonNull RelativeLayout row1
        , @NonNull RelativeLayout row2
        , @NonNull RelativeLayout row3
        , @NonNull RelativeLayout row4
        , @NonNull AppCompatTextView nameView
        , @NonNull MaterialCardView footerCard
        , @NonNull RelativeLayout footerLayout
        , @NonNull AppCompatTextView teamSizeView
    ) {
        // Java requires this call before the final view fields are assigned; it passes the root
        // and the local field count to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);

        this.materialCard = materialCard;
        this.cardView = cardView;
        this.designationView = designationView;
        this.actionButton = actionButton;
        this.pieChart = pieChart;
        this.container = container;
        this.shortfallView = shortfallView;
        // row1 to row4 are kept as four separate fields rather than an array, so each is reached
        // by its own name.
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.nameView = nameView;
        this.footerCard = footerCard;
        this.footerLayout = footerLayout;
        this.teamSizeView = teamSizeView;
    }


}
