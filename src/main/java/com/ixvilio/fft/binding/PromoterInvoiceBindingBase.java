/*
 * Exposes the views of a promoter invoice screen, together with four protected @Bindable inputs.
 * The views are a toolbar and two app bars, a RecyclerView and a GridRecyclerView, a firm spinner,
 * a search row with its input, a footer TextInputLayout, submit and back buttons and a nested
 * LoadingStateBinding. The inputs are a LiveData of Resource-wrapped Inventories, a ResultHandler,
 * a PromoterProductInvoiceViewModel and a DialogCallback. Each input matches the argument type of
 * one of the four abstract setters, and the implementing subclass binds it.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixvilio.core.ui.widget.GridRecyclerView;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.ui.viewmodel.PromoterProductInvoiceViewModel;

public abstract class PromoterInvoiceBindingBase extends ViewDataBinding {

    /**
     * A nested binding for an included loading-state layout, so its own views are reached through
     * this object.
     */
    @NonNull
    public final LoadingStateBinding loadingState;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatImageButton submitButton;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout secondaryAppBar;
    @NonNull
    public final MaterialButton backButton;
    @NonNull
    public final GridRecyclerView itemGrid;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout footerLayout;
    @NonNull
    public final AppCompatSpinner firmSpinner;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatEditText searchInput;
    /**
     * Holding the LiveData rather than a snapshot lets the binding follow each new Resource once a
     * lifecycle owner is set; without an owner, LiveData changes are not observed.
     */
    @Bindable
    protected LiveData<Resource<com.ixvilio.fft.graphql.dms.Inventories>> inventoriesData;
    @Bindable
    protected com.ixvilio.core.ResultHandler mResultHandler;
    @Bindable
    protected PromoterProductInvoiceViewModel mViewModel;
    @Bindable
    protected com.ixvilio.core.DialogCallback mDialogCallback;

    /**
     * ViewDataBinding is initialised first, then each of the twelve final view fields is stored
     * once.
     */
    protected PromoterInvoiceBindingBase(@NonNull Object component, @NonNull View view, int targetViewIndex, LoadingStateBinding loadingState, @NonNull com.google.android.material.appbar.AppBarLayout appBar, @NonNull RecyclerView recyclerView, @NonNull AppCompatImageButton submitButton, @NonNull com.google.android.material.appbar.AppBarLayout secondaryAppBar, @NonNull MaterialButton backButton, @NonNull GridRecyclerView itemGrid, @NonNull com.google.android.material.textfield.TextInputLayout footerLayout, @NonNull AppCompatSpinner firmSpinner, @NonNull LinearLayout searchLayout, @NonNull Toolbar toolbar, @NonNull AppCompatEditText searchInput) {
        super(component, view, targetViewIndex);
        this.loadingState = loadingState;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
        this.secondaryAppBar = secondaryAppBar;
        this.backButton = backButton;
        this.itemGrid = itemGrid;
        this.footerLayout = footerLayout;
        this.firmSpinner = firmSpinner;
        this.searchLayout = searchLayout;
        this.toolbar = toolbar;
        this.searchInput = searchInput;
    }

    /**
     * The parameter type matches the inventoriesData field exactly.
     */
    public abstract void setProductStockLiveData(@Nullable LiveData<Resource<com.ixvilio.fft.graphql.dms.Inventories>> inventoryLiveData);

    public abstract void setReloadCallback(@Nullable com.ixvilio.core.ResultHandler resultHandler);

    /**
     * setFragment is the only setter here with no nullability annotation.
     */
    public abstract void setFragment(com.ixvilio.core.DialogCallback dialogCallback);

    public abstract void setViewModel(@Nullable PromoterProductInvoiceViewModel viewModel);

}
