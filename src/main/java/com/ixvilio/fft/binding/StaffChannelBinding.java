/*
 * Binds a paged screen: a TabLayout and a ViewPager2 between back and next buttons inside a
 * RelativeLayout, with one StaffChannelActivityViewModel variable set through an abstract setter.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvilio.fft.ui.viewmodel.StaffChannelActivityViewModel;

public abstract class StaffChannelBinding extends ViewDataBinding {
    public final MaterialButton backButton;

    public final RelativeLayout rootLayout;

    public final TabLayout tabLayout;

    public final ViewPager2 pager;

    public final MaterialButton nextButton;

    protected StaffChannelActivityViewModel mViewModel;

    /**
     * The two MaterialButton parameters come first and last in the view list. Swapping them
     * compiles but would wire back and next to the wrong buttons.
     */
    protected StaffChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton backButton, RelativeLayout rootLayout, TabLayout tabLayout,
            ViewPager2 pager, MaterialButton nextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.nextButton = nextButton;
    }

    public abstract void setViewModel(StaffChannelActivityViewModel viewModel);
}
