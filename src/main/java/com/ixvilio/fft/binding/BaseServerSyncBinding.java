/*
 * Holds final view references for a sync progress layout, plus two bindable inputs that a concrete
 * binding applies to them. The constructor passes the component, root view and index to
 * ViewDataBinding first, then assigns each of the ten views once; none is replaced afterwards. The
 * two inputs, a view model and a click listener, live in protected @Bindable fields that the
 * implementing subclass reads when it binds.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.ui.viewmodel.ServerSyncViewModel;

/**
 * Sync progress screen: a Chronometer chronometer, progress bar, status text, list, and retry and cancel
 * buttons. A ServerSyncViewModel and one View.OnClickListener are set from outside.
 */
public abstract class BaseServerSyncBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    /**
     * Chronometer is a platform widget that shows time elapsed since a base once it is started;
     * this class only holds the reference, so starting and stopping happen outside it.
     */
    @NonNull
    public final Chronometer chronometer;
    @NonNull
    public final LinearLayoutCompat inputLayout;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialButton retryButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final MaterialButton dismissButton;
    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected ServerSyncViewModel mViewModel;

    @Bindable
    protected View.OnClickListener cancelListener;

    protected BaseServerSyncBinding(@NonNull Object component
            , @NonNull View view
            , int targetViewIndex
            , @NonNull com.google.android.material.appbar.AppBarLayout appBar
            , @NonNull Chronometer chronometer
            , @NonNull LinearLayoutCompat inputLayout
            , @NonNull LinearLayoutCompat container
            , @NonNull RecyclerView recyclerView
            , @NonNull MaterialButton retryButton
            , @NonNull ProgressBar progressBar
            , @NonNull AppCompatTextView statusText
            , @NonNull MaterialButton dismissButton
            , @NonNull Toolbar toolbar) {
        // The superclass must be initialised before any field is assigned, so this call comes
        // first; each view is then stored under its own name.
        super(component, view, targetViewIndex);
        this.appBar = appBar;
        this.chronometer = chronometer;
        this.inputLayout = inputLayout;
        this.container = container;
        this.recyclerView = recyclerView;
        this.retryButton = retryButton;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.dismissButton = dismissButton;
        this.toolbar = toolbar;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setViewModel(@Nullable ServerSyncViewModel viewModel);
}
