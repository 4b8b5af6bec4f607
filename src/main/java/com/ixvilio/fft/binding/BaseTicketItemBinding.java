/*
 * Holds the app bar, toolbar, RecyclerView and ticket button of a ticket-list layout, plus a
 * TicketsViewModel and a DialogCallback kept in protected @Bindable fields for the implementing
 * subclass to bind. The constructor initialises ViewDataBinding before storing the four views, and
 * both abstract setters accept null.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.ui.viewmodel.TicketsViewModel;

public abstract class BaseTicketItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialButton ticketButton;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected TicketsViewModel mViewModel;
    @Bindable
    protected com.ixvilio.core.DialogCallback clickHandler;

    /**
     * Each view is stored once; the fields are final, so a different view needs a new binding
     * instance.
     */
    protected BaseTicketItemBinding(@NonNull Object component, @NonNull View view, int targetViewIndex, @NonNull com.google.android.material.appbar.AppBarLayout appBar, @NonNull RecyclerView recyclerView, @NonNull MaterialButton ticketButton, @NonNull Toolbar toolbar) {
        super(component, view, targetViewIndex);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.ticketButton = ticketButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable TicketsViewModel viewModel);

    public abstract void setDialogCallback(@Nullable com.ixvilio.core.DialogCallback dialogCallback);
}
