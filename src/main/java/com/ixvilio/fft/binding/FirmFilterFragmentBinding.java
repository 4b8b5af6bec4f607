package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvilio.fft.ui.viewmodel.FirmsViewModel;

/**
 * Tabbed screen with a title, a TabLayout, a ViewPager2 and two buttons, bound to one view model.
 */
abstract public class FirmFilterFragmentBinding extends ViewDataBinding {

    /**
     * Null is accepted and clears the view model.
     */
    abstract public void setViewModel(@Nullable FirmsViewModel viewModel);

    // variables

    @Nullable
    protected FirmsViewModel viewModel;

    // views
    @NonNull
    public final MaterialButton applyButton;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final AppCompatTextView filterTextView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final MaterialButton resetButton;

    /**
     * applyButton and resetButton share a type, so their order here must match the caller's. A
     * swap compiles but exchanges the two buttons.
     */
    protected FirmFilterFragmentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull MaterialButton applyButton
        , @NonNull RelativeLayout container
        , @NonNull AppCompatTextView filterTextView
        , @NonNull TabLayout tabLayout
        , @NonNull ViewPager2 viewPager
        , @NonNull MaterialButton resetButton
    ) {
        super(bindingComponent, root, localFieldCount);

        this.applyButton = applyButton;
        this.container = container;
        this.filterTextView = filterTextView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.resetButton = resetButton;
    }


}
