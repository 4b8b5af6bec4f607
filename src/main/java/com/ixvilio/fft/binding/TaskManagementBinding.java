/*
 * Exposes a task screen made of tabs, a ViewPager2 and two buttons in a container, and declares a
 * TaskManagementViewModel as its single bound value, set through setViewModel. The constructor
 * passes the root and local field count to ViewDataBinding before it stores the five views.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel;

abstract public class TaskManagementBinding extends ViewDataBinding {

    /**
     * The annotation allows null for viewModel, so code must allow for it being unset.
     */
    abstract public void setViewModel(@Nullable TaskManagementViewModel viewModel);

    // variables

    @Nullable
    protected TaskManagementViewModel viewModel;

    // views
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final MaterialButton resetButton;

    /**
     * button and resetButton share a type, so their order must match the caller's or the
     * buttons swap silently.
     */
    protected TaskManagementBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull MaterialButton button
        , @NonNull RelativeLayout container
        , @NonNull TabLayout tabs
        , @NonNull ViewPager2 pager
        , @NonNull MaterialButton resetButton
    ) {
        // Java requires the super call first; after it, each of the five final fields is assigned
        // exactly once.
        super(bindingComponent, root, localFieldCount);

        this.button = button;
        this.container = container;
        this.tabs = tabs;
        this.pager = pager;
        this.resetButton = resetButton;
    }


}
