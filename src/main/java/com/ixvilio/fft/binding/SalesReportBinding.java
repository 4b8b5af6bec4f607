/*
 * Binds a report screen to a SalesReportViewModel, a DialogCallback and a live stream of
 * EmployeeTargets results. The screen has two app bars, a loading-state include, a list, two
 * spinners and a toolbar with a menu button. The static inflate methods build the binding from a
 * LayoutInflater, and the abstract setters let the concrete subclass push the three variables into
 * the views.
 */
package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.graphql.EmployeeTargets;
import com.ixvilio.fft.ui.viewmodel.SalesReportViewModel;

public abstract class SalesReportBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final LoadingStateBinding includedBar;
    /**
     * A nested binding for the included loading-state layout, so that layout's own views are
     * reached through this field rather than directly on this class.
     */
    public final AppCompatTextView titleText;
    public final AppBarLayout secondAppBar;
    public final RecyclerView list;
    public final AppCompatSpinner firstSpinner;
    public final AppCompatSpinner secondSpinner;
    public final Toolbar toolbar;
    public final AppCompatImageButton menuButton;
    protected DialogCallback callback;
    /**
     * Wrapped in LiveData so the subclass can follow each new Resource that is emitted, rather
     * than holding one fixed value.
     */
    protected LiveData<Resource<EmployeeTargets>> targets;
    protected SalesReportViewModel viewModel;

    protected SalesReportBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, LoadingStateBinding includedBar, AppCompatTextView titleText, AppBarLayout secondAppBar, RecyclerView list, AppCompatSpinner firstSpinner, AppCompatSpinner secondSpinner, Toolbar toolbar, AppCompatImageButton menuButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.includedBar = includedBar;
        this.titleText = titleText;
        this.secondAppBar = secondAppBar;
        this.list = list;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.toolbar = toolbar;
        this.menuButton = menuButton;
    }

    public static SalesReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component from DataBindingUtil, so callers with no
        // component need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SalesReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Hands the fixed layout constant to the superclass, which attaches the inflated views to
        // root only when attachToRoot is true. The result is then cast to this type.
        return (SalesReportBinding) ViewDataBinding.inflateInternal(inflater, 2131493261, root, attachToRoot, component);
    }

    public abstract void setCallback(DialogCallback callback);

    public abstract void setTargets(LiveData<Resource<EmployeeTargets>> targets);

    public abstract void setViewModel(SalesReportViewModel viewModel);
}
