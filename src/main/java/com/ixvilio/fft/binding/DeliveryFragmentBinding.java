/*
 * Holds the views of a tabbed screen for data binding: a ViewPager and a TabLayout in public final
 * fields. Its only bound variable is a BulkDeliveryViewModel, set through an abstract setter.
 * Nothing here connects the tabs to the pager.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixvilio.fft.ui.viewmodel.BulkDeliveryViewModel;

// Binding class
public abstract class DeliveryFragmentBinding extends ViewDataBinding {
    public final ViewPager pager;
    public final TabLayout tabLayout;
    
    protected BulkDeliveryViewModel viewModel;
    
    protected DeliveryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, 
                                  ViewPager pager, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabLayout = tabLayout;
    }
    
    public abstract void setViewModel(BulkDeliveryViewModel viewModel);
}
