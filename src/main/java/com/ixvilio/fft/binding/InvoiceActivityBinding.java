/*
 * Keeps references to the invoice screen's app bars, toolbar, list, submit button and button bar,
 * plus an InvoiceViewModel slot that a concrete subclass fills through setViewModel.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.ui.viewmodel.InvoiceViewModel;

/**
 * Holds the views of the invoice screen. loadingState is the binding of a nested layout, not a plain
 * view.
 */
public abstract class InvoiceActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayoutCompat buttonBar;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ButtonBarBinding loadingState;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final AppBarLayout tabAppBar;
    /**
     * Starts null, and any value is stored by the subclass implementing setViewModel.
     */
    @Nullable
    protected InvoiceViewModel viewModel;

    /**
     * The parameter order differs from the field order: tabAppBar comes second, right after
     * appBar, and buttonBar comes last. Because both bars are AppBarLayout, passing them the other
     * way round compiles and silently swaps them.
     */
    protected InvoiceActivityBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, AppBarLayout tabAppBar, RelativeLayout rootLayout, ButtonBarBinding loadingState, RecyclerView recyclerView, Toolbar toolbar, MaterialButton submitButton, LinearLayoutCompat buttonBar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.tabAppBar = tabAppBar;
        this.rootLayout = rootLayout;
        this.loadingState = loadingState;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.submitButton = submitButton;
        this.buttonBar = buttonBar;
    }

    /**
     * Abstract, so the implementing subclass decides how the model reaches the views. The
     * annotation allows null.
     */
    public abstract void setViewModel(@Nullable InvoiceViewModel viewModel);
}
