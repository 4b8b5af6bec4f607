/*
 * Holds an app bar, a toolbar and a RecyclerView for a list screen. It declares no bound
 * variables, so it has no setters.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

abstract public class ListToolbarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    protected ListToolbarBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppBarLayout appBar
        , @NonNull RecyclerView recyclerView
        , @NonNull Toolbar toolbar
    ) {
        // The super call comes first, and then each of the three views goes into its final field.
        super(bindingComponent, root, localFieldCount);

        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }


}
