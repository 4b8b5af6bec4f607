/*
 * Holds the views of a dashboard screen, which is built from a TabLayout, a ViewPager2 and two
 * MaterialButtons in a container. It declares a DashboardViewModel as its one bound value.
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
import com.ixvilio.fft.ui.viewmodel.DashboardViewModel;

abstract public class DashboardBinding extends ViewDataBinding {

    /**
     * The annotation allows null, so code that uses viewModel must allow for it being unset.
     */
    abstract public void setViewModel(@Nullable DashboardViewModel viewModel);

    // variables

    @Nullable
    protected DashboardViewModel viewModel;

    // views
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final MaterialButton secondButton;

    /**
     * firstButton and secondButton share the MaterialButton type, so their positions in the call
     * decide which field gets which button; a swap still compiles.
     */
    protected DashboardBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull MaterialButton firstButton
        , @NonNull RelativeLayout container
        , @NonNull TabLayout tabs
        , @NonNull ViewPager2 pager
        , @NonNull MaterialButton secondButton
    ) {
        super(bindingComponent, root, localFieldCount);

        this.firstButton = firstButton;
        this.container = container;
        this.tabs = tabs;
        this.pager = pager;
        this.secondButton = secondButton;
    }


}
