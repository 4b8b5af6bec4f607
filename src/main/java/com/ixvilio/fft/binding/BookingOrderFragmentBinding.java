/*
 * Holds direct references to the views of a booking order screen and declares four bindable
 * variables: a live-data stream of resource-wrapped lists of BookingOrderDraft, a
 * BookingOrderViewModel, a DialogCallback and a ResultHandler. The view references are set once in
 * the constructor and never reassigned. The variables change only through the four abstract
 * setters, which a concrete subclass must implement. Because the fields are @Bindable, the
 * layout's expressions can refer to them by name.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.BookingOrderDraft;
import com.ixvilio.fft.ui.viewmodel.BookingOrderViewModel;

import java.util.List;

public abstract class BookingOrderFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppBarLayout bottomAppBar;
    /**
     * This is an included layout's own binding, not a single view, so the loading-state views are
     * reached through this object.
     */
    @NonNull
    public final LoadingStateBinding toolbarLayout;
    @NonNull
    public final AppCompatTextView emptyText;
    /**
     * This is also a nested binding rather than a view, so the empty-state views inside it are
     * reached through its own fields.
     */
    @NonNull
    public final ButtonBarBinding emptyView;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final Guideline middleGuideline;
    @NonNull
    public final RecyclerView orderList;
    @NonNull
    public final MaterialCheckBox selectAllCheckBox;
    @NonNull
    public final MaterialButton checkoutButton;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView totalText;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected LiveData<Resource<List<BookingOrderDraft>>> orderListLiveData;
    @Bindable
    protected DialogCallback userSession;
    @Bindable
    protected BookingOrderViewModel bookingOrderViewModel;
    @Bindable
    protected ResultHandler navigationCallback;

    /**
     * The arguments come in a different order from the field declarations: for example, orderList
     * comes before bottomAppBar and titleText before topGuideline. Positional callers must
     * therefore follow this parameter list and not the field list. The first three arguments go
     * unchanged to ViewDataBinding.
     */
    protected BookingOrderFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, AppBarLayout appBar, LoadingStateBinding toolbarLayout, ButtonBarBinding emptyView, RecyclerView orderList, AppBarLayout bottomAppBar, MaterialButton submitButton, AppCompatTextView titleText, Guideline topGuideline, RelativeLayout footerLayout, AppCompatTextView footerText, MaterialButton checkoutButton, AppCompatTextView totalText, Guideline bottomGuideline, MaterialCheckBox selectAllCheckBox, Guideline middleGuideline, Toolbar toolbar, AppCompatTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbarLayout = toolbarLayout;
        this.emptyView = emptyView;
        this.orderList = orderList;
        this.bottomAppBar = bottomAppBar;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.topGuideline = topGuideline;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.checkoutButton = checkoutButton;
        this.totalText = totalText;
        this.bottomGuideline = bottomGuideline;
        this.selectAllCheckBox = selectAllCheckBox;
        this.middleGuideline = middleGuideline;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    public abstract void setUserSession(@Nullable DialogCallback var1);

    public abstract void setNavigationCallback(@Nullable ResultHandler var1);

    public abstract void setOrderListLiveData(@Nullable LiveData<Resource<List<BookingOrderDraft>>> var1);

    public abstract void setBookingOrderViewModel(@Nullable BookingOrderViewModel var1);
}
