/*
 * Holds the views of a route layout: a root RelativeLayout containing a TabLayout, a ViewPager2
 * named viewPager, and apply and reset buttons, plus one protected @Bindable RouteViewModel. Its
 * structure matches QuizResultBindingBase view for view, differing only in the view model type and
 * the pager field's name.
 */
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

public abstract class RouteBindingBase extends ViewDataBinding {

    @NonNull
    public final MaterialButton applyButton;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final MaterialButton resetButton;
    @Bindable
    protected RouteViewModel mViewModel;

    /**
     * Arguments are matched by position, so a caller that swaps applyButton and resetButton, both
     * MaterialButton, compiles but binds them the wrong way round.
     */
    protected RouteBindingBase(@NonNull Object component, @NonNull View view, int targetViewIndex, @NonNull MaterialButton applyButton, @NonNull RelativeLayout rootLayout, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull MaterialButton resetButton) {
        super(component, view, targetViewIndex);
        this.applyButton = applyButton;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.resetButton = resetButton;
    }

    public abstract void setViewModel(@Nullable RouteViewModel viewModel);

}
