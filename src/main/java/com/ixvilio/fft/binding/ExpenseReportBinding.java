/*
 * Declares the view references and bound variables for an expense report layout. A concrete
 * subclass maps the views, passes them to the protected constructor, and implements the three
 * setters that store the listener, view model and report LiveData.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.graphql.expense.ExpenseApiReport;
import com.ixvilio.fft.ui.viewmodel.ExpenseViewModel;

/**
 * Abstract binding for the expense report screen. It holds a nested LoadingStateBinding, a list, a
 * spinner, four guidelines with their labels, and keeps a listener, a view model and the report
 * LiveData.
 */
public abstract class ExpenseReportBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppBarLayout appBar;
    /**
     * This is a nested binding of its own, so its views are reached through it rather than through
     * fields of this class.
     */
    @NonNull
    public final LoadingStateBinding includedBar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final AppCompatTextView labelOne;
    @NonNull
    public final AppCompatTextView labelTwo;
    @NonNull
    public final AppCompatTextView dateRangeView;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final AppCompatTextView labelFour;
    @NonNull
    public final AppCompatSpinner spinner;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView footerView;
    /**
     * These are protected so the subclass setters can store them and its binding code can read
     * them. Nothing in this class assigns them, so they start null.
     */
    protected ResultHandler listener;
    protected ExpenseViewModel viewModel;
    protected LiveData<Resource<ExpenseApiReport>> reportLiveData;
    public final RecyclerView recyclerView;

    /**
     * localFieldCount is the number of observable fields the subclass will register, and it is
     * handed straight to ViewDataBinding.
     */
    protected ExpenseReportBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , AppCompatTextView titleView
        , AppBarLayout appBar
        , LoadingStateBinding includedBar
        , RecyclerView recyclerView
        , LinearLayout container
        , Guideline guideline1
        , Guideline guideline2
        , AppCompatTextView labelOne
        , AppCompatTextView labelTwo
        , AppCompatTextView dateRangeView
        , Guideline guideline3
        , AppCompatTextView labelFour
        , AppCompatSpinner spinner
        , Guideline guideline4
        , Toolbar toolbar
        , AppCompatTextView footerView
        ) {
        // The parent is initialised first. The view fields are final, so this constructor is their
        // only assignment.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.appBar = appBar;
        this.includedBar = includedBar;
        this.recyclerView = recyclerView;
        this.container = container;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.dateRangeView = dateRangeView;
        this.guideline3 = guideline3;
        this.labelFour = labelFour;
        this.spinner = spinner;
        this.guideline4 = guideline4;
        this.toolbar = toolbar;
        this.footerView = footerView;
    }

    /**
     * Each setter is left to the concrete binding, which decides how the value reaches the views.
     */
    public abstract void setListener(@Nullable ResultHandler listener);

    public abstract void setViewModel(@Nullable ExpenseViewModel viewModel);

    /**
     * The subclass receives the LiveData holder itself, not a current value.
     */
    public abstract void setReportLiveData(@Nullable LiveData<Resource<ExpenseApiReport>> report);

}
