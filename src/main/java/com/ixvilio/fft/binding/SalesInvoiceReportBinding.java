/*
 * Holds typed references to a layout with two buttons, a container, a tab strip and a paged view,
 * and lets a concrete subclass attach a SalesInvoiceReportViewModel to them. The constructor only
 * stores the views it is given. Values reach the layout only when setViewModel is called on the
 * subclass.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvilio.fft.ui.viewmodel.SalesInvoiceReportViewModel;

public abstract class SalesInvoiceReportBinding extends ViewDataBinding {

    public final MaterialButton firstButton;
    public final RelativeLayout container;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;
    public final MaterialButton secondButton;
    /**
     * The constructor never assigns this field, so it stays null until setViewModel runs.
     */
    protected SalesInvoiceReportViewModel viewModel;

    protected SalesInvoiceReportBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton firstButton, RelativeLayout container, TabLayout tabLayout, ViewPager2 pager, MaterialButton secondButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.container = container;
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.secondButton = secondButton;
    }

    public abstract void setViewModel(SalesInvoiceReportViewModel viewModel);
}
