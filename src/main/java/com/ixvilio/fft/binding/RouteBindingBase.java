package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvilio.fft.ui.viewmodel.RouteViewModel;

/**
 * Tabs, a ViewPager2 and two buttons, driven by a RouteViewModel. The view set matches
 * QuizResultBindingBase; only the view model type differs.
 */
public abstract class RouteBindingBase extends ViewDataBinding {

    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final MaterialButton secondButton;
    @Bindable
    protected RouteViewModel mViewModel;

    protected RouteBindingBase(@NonNull Object component, @NonNull View view, int targetViewIndex, @NonNull MaterialButton firstButton, @NonNull RelativeLayout rootLayout, @NonNull TabLayout tabLayout, @NonNull ViewPager2 pager, @NonNull MaterialButton secondButton) {
        super(component, view, targetViewIndex);
        this.firstButton = firstButton;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.secondButton = secondButton;
    }

    public abstract void setViewModel(@Nullable RouteViewModel viewModel);

}
