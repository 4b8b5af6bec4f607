/*
 * Holds the views of a layout with two Material buttons, a relative layout, a tab strip and a
 * ViewPager2, and leaves variable binding to a subclass. The constructor passes the binding
 * component, the root and the local field count up to ViewDataBinding and stores each view
 * reference once. setViewModel is the single hook for supplying a BrandProductivityViewModel,
 * which the subclass keeps in mViewModel.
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
import com.ixvilio.fft.ui.viewmodel.BrandProductivityViewModel;

public abstract class BrandProductivityBinding extends ViewDataBinding {

    protected BrandProductivityViewModel mViewModel;
    @NonNull
    public final MaterialButton buttonFirst;
    @NonNull
    public final RelativeLayout layoutRelative;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final MaterialButton buttonSecondary;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
     * tracking.
     */
    protected BrandProductivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonFirst

        , android.widget.RelativeLayout layoutRelative

        , com.google.android.material.tabs.TabLayout tabLayout

        , androidx.viewpager2.widget.ViewPager2 viewPager

        , com.google.android.material.button.MaterialButton buttonSecondary
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        this.buttonFirst = buttonFirst;
        this.layoutRelative = layoutRelative;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.buttonSecondary = buttonSecondary;
    }

    /**
     * This method is abstract, so how a model reaches the views, and what a null model does, is
     * decided entirely by the subclass.
     */
    public abstract void setViewModel(@Nullable BrandProductivityViewModel ViewModel);
}
