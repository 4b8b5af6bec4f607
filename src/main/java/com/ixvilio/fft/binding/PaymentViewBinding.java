package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.ui.viewmodel.CollectionViewModel;

/**
 * A list screen with an app bar, a toolbar, a filter spinner, a RecyclerView and a footer. It is
 * bound to a view model and a DialogCallback.
 */
abstract public class PaymentViewBinding extends ViewDataBinding {

    /**
     * Null is accepted and clears the view model.
     */
    abstract public void setViewModel(@Nullable CollectionViewModel viewModel);

    /**
     * This settings variable is a DialogCallback, not the ResultHandler used by the other
     * bindings.
     */
    abstract public void setSettings(@Nullable DialogCallback settings);

    // variables

    @Nullable
    protected CollectionViewModel viewModel;

    @Nullable
    protected DialogCallback settings;

    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final AppCompatTextView dateRangeText;
    @NonNull
    public final AppCompatSpinner reporteeSpinner;
    @NonNull
    public final Guideline guidelineMiddle;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Five Guideline, two RelativeLayout and two AppCompatTextView arguments share types.
     * container and footerLayout in particular must keep their positions, or they swap without a
     * compile error.
     */
    protected PaymentViewBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppBarLayout appBar
        , @NonNull RecyclerView listView
        , @NonNull Guideline guidelineStart
        , @NonNull Guideline guidelineEnd
        , @NonNull RelativeLayout container
        , @NonNull Guideline guidelineTop
        , @NonNull AppCompatTextView dateRangeText
        , @NonNull AppCompatSpinner reporteeSpinner
        , @NonNull Guideline guidelineMiddle
        , @NonNull Guideline guidelineBottom
        , @NonNull Toolbar toolbar
        , @NonNull RelativeLayout footerLayout
        , @NonNull AppCompatTextView footerText
    ) {
        // Base setup runs before the view fields are assigned.
        super(bindingComponent, root, localFieldCount);

        this.appBar = appBar;
        this.listView = listView;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.container = container;
        this.guidelineTop = guidelineTop;
        this.dateRangeText = dateRangeText;
        this.reporteeSpinner = reporteeSpinner;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineBottom = guidelineBottom;
        this.toolbar = toolbar;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }


}
