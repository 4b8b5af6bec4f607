/*
 * Holds the views of the booking order report screen. These are the app bar and toolbar, a search
 * area of three radio buttons, two spinners, an autocomplete input and a search button, the result
 * RecyclerView, the title, footer and order total texts, a submit button, and the nested
 * BaseContentBinding. Eight protected variables sit beside the views: the view model, the report
 * LiveData, the filter id, the page index, the loading and empty flags, a DialogCallback and a
 * ResultHandler. A concrete subclass writes them through the abstract setters at the end, and
 * those setters are where any change becomes a view update.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.graphql.BookingOrderReportData;
import com.ixvilio.fft.ui.viewmodel.BookingOrderViewModel;

public abstract class BookingOrderReportBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    /**
     * This is a nested binding rather than a view, so the included layout's own views are reached
     * through its fields, not through this class.
     */
    @NonNull
    public final BaseContentBinding baseContent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final AppCompatRadioButton radioFirst;
    @NonNull
    public final AppCompatAutoCompleteTextView searchInput;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final AppCompatImageButton searchButton;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView footerView;
    @NonNull
    public final AppCompatTextView orderTotalText;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final AppCompatRadioButton radioSecond;
    @NonNull
    public final AppCompatSpinner firstSpinner;
    /**
     * The protected variables are read by the subclass that implements the setters. The views are
     * final and cannot be replaced after construction.
     */
    protected BookingOrderViewModel viewModel;
    @NonNull
    public final AppCompatRadioButton radioThird;
    @NonNull
    public final AppCompatSpinner secondSpinner;
    protected DialogCallback callback;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final RadioGroup radioGroup;
    /**
     * This holds the LiveData itself, not one emitted Resource, so the report's current value is
     * read from this source rather than stored here.
     */
    protected LiveData<Resource<BookingOrderReportData>> reportLiveData;
    protected Integer filterId;
    protected Integer pageIndex;
    /**
     * loading and emptyState are primitives, so they read false until set. filterId and pageIndex are
     * boxed and may stay null.
     */
    protected boolean loading;
    protected ResultHandler listener;
    protected boolean emptyState;

    /**
     * Views arrive in parameter order, which differs from field order. toolbar is the 17th
     * argument, footerView and orderTotalText the 18th and 19th, submitButton the 20th. Swapping two
     * views of the same type still compiles but binds the wrong view.
     */
    protected BookingOrderReportBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , AppBarLayout appBar
        , BaseContentBinding baseContent
        , RecyclerView recyclerView
        , RelativeLayout contentLayout
        , AppCompatRadioButton radioFirst
        , AppCompatAutoCompleteTextView searchInput
        , LinearLayout firstRow
        , LinearLayout secondRow
        , AppCompatImageButton searchButton
        , RelativeLayout searchLayout
        , AppCompatRadioButton radioSecond
        , AppCompatTextView titleView
        , RadioGroup radioGroup
        , AppCompatSpinner firstSpinner
        , AppCompatRadioButton radioThird
        , AppCompatSpinner secondSpinner
        , Toolbar toolbar
        , AppCompatTextView footerView
        , AppCompatTextView orderTotalText
        , AppCompatButton submitButton
        ) {
        // The super call passes the local field count to ViewDataBinding, which sizes its table of
        // observed fields before any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.baseContent = baseContent;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.radioFirst = radioFirst;
        this.searchInput = searchInput;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.searchButton = searchButton;
        this.titleView = titleView;
        this.footerView = footerView;
        this.orderTotalText = orderTotalText;
        this.searchLayout = searchLayout;
        this.radioSecond = radioSecond;
        this.firstSpinner = firstSpinner;
        this.radioThird = radioThird;
        this.secondSpinner = secondSpinner;
        this.submitButton = submitButton;
        this.radioGroup = radioGroup;
    }

    public abstract void setLoading(boolean loading);

    public abstract void setViewModel(@Nullable BookingOrderViewModel viewModel);

    /**
     * Accepts null, which leaves filterId unset instead of zero. setPageIndex below works the same
     * way.
     */
    public abstract void setFilterId(@Nullable Integer filter_id);

    /**
     * Writes the emptyState field even though the setter is named setEmpty. As a primitive, the
     * flag cannot be cleared to null.
     */
    public abstract void setEmpty(boolean emptyState);

    public abstract void setPageIndex(@Nullable Integer page_index);

    public abstract void setCallback(@Nullable DialogCallback callback);

    /**
     * Backs the reportLiveData field even though the parameter is named report.
     */
    public abstract void setReportLiveData(@Nullable LiveData<Resource<BookingOrderReportData>> report);

    /**
     * listener and callback are separate slots of different types, ResultHandler and
     * DialogCallback, and each has its own setter.
     */
    public abstract void setListener(@Nullable ResultHandler listener);

}
