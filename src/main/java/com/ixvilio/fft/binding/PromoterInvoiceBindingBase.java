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

/**
 * Binding for the promoter invoice screen: toolbar, search field, filter spinner, item grid, list,
 * loading state and a submit footer. Inventory data comes in as LiveData.
 */
public abstract class PromoterInvoiceBindingBase extends ViewDataBinding {

    @NonNull
    public final LoadingStateBinding loadingState;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout secondaryAppBar;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final GridRecyclerView itemGrid;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout searchLayout;
    @NonNull
    public final AppCompatSpinner filterSpinner;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatEditText searchInput;
    /**
     * The inventory is wrapped in Resource inside LiveData. The binding observes LiveData only
     * while a lifecycle owner is set on it, so without one the views do not follow updates.
     */
    @Bindable
    protected LiveData<Resource<com.ixvilio.fft.graphql.dms.Inventories>> mInventoryLiveData;
    @Bindable
    protected com.ixvilio.core.ResultHandler mResultHandler;
    @Bindable
    protected PromoterProductInvoiceViewModel mViewModel;
    @Bindable
    protected com.ixvilio.core.DialogCallback mDialogCallback;

    protected PromoterInvoiceBindingBase(@NonNull Object component, @NonNull View view, int targetViewIndex, LoadingStateBinding loadingState, @NonNull com.google.android.material.appbar.AppBarLayout appBar, @NonNull RecyclerView recyclerView, @NonNull AppCompatImageButton backButton, @NonNull com.google.android.material.appbar.AppBarLayout secondaryAppBar, @NonNull MaterialButton submitButton, @NonNull GridRecyclerView itemGrid, @NonNull com.google.android.material.textfield.TextInputLayout searchLayout, @NonNull AppCompatSpinner filterSpinner, @NonNull LinearLayout footerLayout, @NonNull Toolbar toolbar, @NonNull AppCompatEditText searchInput) {
        super(component, view, targetViewIndex);
        this.loadingState = loadingState;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.backButton = backButton;
        this.secondaryAppBar = secondaryAppBar;
        this.submitButton = submitButton;
        this.itemGrid = itemGrid;
        this.searchLayout = searchLayout;
        this.filterSpinner = filterSpinner;
        this.footerLayout = footerLayout;
        this.toolbar = toolbar;
        this.searchInput = searchInput;
    }

    public abstract void setInventoryLiveData(@Nullable LiveData<Resource<com.ixvilio.fft.graphql.dms.Inventories>> inventoryLiveData);

    public abstract void setResultHandler(@Nullable com.ixvilio.core.ResultHandler resultHandler);

    /**
     * setDialogCallback is the only setter here with no nullability annotation.
     */
    public abstract void setDialogCallback(com.ixvilio.core.DialogCallback dialogCallback);

    public abstract void setViewModel(@Nullable PromoterProductInvoiceViewModel viewModel);

}
