/*
 * Gives typed access to a list screen and binds it to a StaffActivityListViewModel. The screen has
 * an app bar, a toolbar, a back button, a filter bar with a spinner, title and subtitle texts, and
 * a separate text view named for the empty case. The view model is the only binding variable, so
 * every value the layout shows must come from it once setViewModel is called.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.fft.ui.viewmodel.StaffActivityListViewModel;

public abstract class StaffActivityListBinding extends ViewDataBinding {

    public final RecyclerView list;
    public final AppBarLayout appBar;
    public final TextView emptyText;
    public final AppCompatImageButton backButton;
    public final LinearLayoutCompat filterBar;
    public final AppCompatSpinner spinner;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final Toolbar toolbar;
    protected StaffActivityListViewModel viewModel;

    /**
     * The title and subtitle are both AppCompatTextView, so swapping them at the call site would
     * still compile but bind each field to the wrong view. Arguments must follow exactly this
     * parameter order.
     */
    protected StaffActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, AppBarLayout appBar, TextView emptyText, AppCompatImageButton backButton, LinearLayoutCompat filterBar, AppCompatSpinner spinner, AppCompatTextView titleText, AppCompatTextView subtitleText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.appBar = appBar;
        this.emptyText = emptyText;
        this.backButton = backButton;
        this.filterBar = filterBar;
        this.spinner = spinner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(StaffActivityListViewModel viewModel);
}
