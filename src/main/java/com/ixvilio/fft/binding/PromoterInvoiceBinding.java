/*
 * Holds the views of a promoter invoice screen (an app bar, toolbar, list, phone number field and
 * two buttons) and the PromoterProductInvoiceViewModel behind them. The constructor passes the
 * base arguments to ViewDataBinding and stores each view. setViewModel is left to a subclass,
 * which fills the protected viewModel field.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixvilio.core.ui.widget.AppPhoneNumber;
import com.ixvilio.fft.ui.viewmodel.PromoterProductInvoiceViewModel;

public abstract class PromoterInvoiceBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialButton firstButton;
    /**
     * Sits among the view fields but is neither final nor set by the constructor here, so it stays
     * null until setViewModel stores a value.
     */
    protected PromoterProductInvoiceViewModel viewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppPhoneNumber phoneNumber;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final Toolbar toolbar;

    protected PromoterInvoiceBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , AppBarLayout appBar
        , MaterialButton firstButton
        , RecyclerView recyclerView
        , AppPhoneNumber phoneNumber
        , MaterialButton secondButton
        , Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.firstButton = firstButton;
        this.recyclerView = recyclerView;
        this.phoneNumber = phoneNumber;
        this.secondButton = secondButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable PromoterProductInvoiceViewModel viewModel);

}
