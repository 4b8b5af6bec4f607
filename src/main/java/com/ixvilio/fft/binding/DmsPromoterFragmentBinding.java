/*
 * Gives a stock summary screen its view references and three bindable variables: a live-data
 * stream of resource-wrapped StockSummaries, a DmsPromoterViewModel and a DialogCallback. It also
 * offers static inflate methods. The short form fills in the default binding component and
 * delegates to the long form. The long form asks ViewDataBinding to inflate a fixed layout
 * resource and returns the result typed as this class.
 */
package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.graphql.dms.StockSummaries;
import com.ixvilio.fft.ui.viewmodel.DmsPromoterViewModel;

public abstract class DmsPromoterFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    /**
     * A nested LoadingStateBinding rather than a view; its loading views are reached through this
     * object.
     */
    @NonNull
    public final LoadingStateBinding mLoadingState;
    @NonNull
    public final AppBarLayout contentAppBar;
    @NonNull
    public final RecyclerView stockList;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Holds whatever setStockSummaryLiveData receives, which may be null, so layout expressions
     * can observe it by name.
     */
    @Bindable
    protected LiveData<Resource<StockSummaries>> stockSummaryLiveData;
    @Bindable
    protected DialogCallback userSession;
    @Bindable
    protected DmsPromoterViewModel dmsPromoterViewModel;

    protected DmsPromoterFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, AppBarLayout appBar, LoadingStateBinding mLoadingState, AppCompatTextView titleText, AppBarLayout contentAppBar, RecyclerView stockList, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.mLoadingState = mLoadingState;
        this.titleText = titleText;
        this.contentAppBar = contentAppBar;
        this.stockList = stockList;
        this.toolbar = toolbar;
    }

    /**
     * parent may be null. When attachToParent is true the inflated root is added to parent;
     * otherwise parent only supplies layout parameters.
     */
    @NonNull
    public static DmsPromoterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that pass their own binding component. The deprecation marks the
     * three-argument form as the preferred entry point.
     */
    @NonNull
    @Deprecated
    public static DmsPromoterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The integer is a layout resource id. The cast-free return relies on that layout's
        // binding being a subclass of this class, so the id must keep naming the matching layout.
        return ViewDataBinding.inflateInternal(inflater, 2131492991,
                parent, attachToParent, component);
    }

    public abstract void setUserSession(@Nullable DialogCallback nullable);

    public abstract void setStockSummaryLiveData(@Nullable LiveData<Resource<StockSummaries>> nullable);

    public abstract void setDmsPromoterViewModel(@Nullable DmsPromoterViewModel nullable);
}
