/*
 * Exposes the views of a task-management screen, together with a DialogCallback and a
 * TaskManagementViewModel held in protected @Bindable fields. The views are a toolbar, two app
 * bars, a status spinner, a date-range text, a RecyclerView and a nested ButtonBarBinding. The
 * constructor initialises ViewDataBinding and then stores each view once. The two nullable
 * abstract setters are the entry points for those inputs; storing and binding them is left to the
 * implementing subclass.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel;

public abstract class BaseTaskManagementBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    /**
     * A nested binding for an included layout, so its views are reached through this object.
     */
    @NonNull
    public final ButtonBarBinding loadingLocalState;
    @NonNull
    public final AppCompatTextView dateRangeText;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout secondaryAppBar;
    @NonNull
    public final AppCompatSpinner statusSpinner;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected com.ixvilio.core.DialogCallback clickHandler;
    @Bindable
    protected TaskManagementViewModel mViewModel;


    /**
     * Arguments are matched by position; appBar and secondaryAppBar share a type, so swapping them
     * compiles but stores each under the other's name.
     */
    protected BaseTaskManagementBinding(@NonNull Object component, @NonNull View view, int targetViewIndex, @NonNull com.google.android.material.appbar.AppBarLayout appBar, ButtonBarBinding loadingLocalState, @NonNull AppCompatTextView dateRangeText, @NonNull com.google.android.material.appbar.AppBarLayout secondaryAppBar, @NonNull AppCompatSpinner statusSpinner, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
        super(component, view, targetViewIndex);
        this.appBar = appBar;
        this.loadingLocalState = loadingLocalState;
        this.dateRangeText = dateRangeText;
        this.secondaryAppBar = secondaryAppBar;
        this.statusSpinner = statusSpinner;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setDialogCallback(@Nullable com.ixvilio.core.DialogCallback dialogCallback);

    public abstract void setViewModel(@Nullable TaskManagementViewModel viewModel);
}
