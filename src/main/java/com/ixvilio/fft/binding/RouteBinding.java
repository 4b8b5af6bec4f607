/*
 * Binds a list screen for staff assignments: toolbar and app bar, a search field, two spinners,
 * two RecyclerViews, form, footer and filter containers, and an included loading-state section.
 * Three variables feed it: a ResultHandler, a RouteViewModel, and a LiveData holding a Resource
 * that wraps a list of StaffAssignment. The constructor only stores view references. The abstract
 * setters let a concrete subclass decide how each variable is applied and observed.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.StaffAssignment;
import com.ixvilio.fft.ui.viewmodel.RouteViewModel;

import java.util.List;

public abstract class RouteBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final AppBarLayout appBar;

    public final MaterialButton actionButton;

    public final RecyclerView listView;

    public final AppCompatTextView emptyText;

    public final LinearLayout formLayout;

    public final LinearLayout footerLayout;

    public final AppCompatImageButton clearButton;

    public final RecyclerView secondaryList;

    public final AppCompatSpinner startSpinner;

    public final AppCompatSpinner endSpinner;

    public final RelativeLayout filterLayout;

    /**
     * A nested binding for an included layout rather than a single view, so the views inside that
     * section are reached through this object.
     */
    public final LoadingStateBinding footerSection;

    public final AppCompatEditText searchField;

    public final RelativeLayout rootLayout;

    public final Toolbar toolbar;

    protected ResultHandler mOwner;

    /**
     * Because this is LiveData, Data Binding observes changes to it only when the binding has a
     * lifecycle owner set through setLifecycleOwner.
     */
    protected LiveData<Resource<List<StaffAssignment>>> mItemsData;

    protected RouteViewModel mViewModel;

    /**
     * Sixteen views arrive in this exact order, and several share a type: two RecyclerViews, two
     * spinners, two LinearLayouts and two RelativeLayouts. A swap among those compiles yet binds
     * the wrong view.
     */
    protected RouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, AppBarLayout appBar, MaterialButton actionButton,
            RecyclerView listView, AppCompatTextView emptyText, LinearLayout formLayout,
            LinearLayout footerLayout, AppCompatImageButton clearButton,
            RecyclerView secondaryList, AppCompatSpinner startSpinner, AppCompatSpinner endSpinner,
            RelativeLayout filterLayout, LoadingStateBinding footerSection,
            AppCompatEditText searchField, RelativeLayout rootLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.listView = listView;
        this.emptyText = emptyText;
        this.formLayout = formLayout;
        this.footerLayout = footerLayout;
        this.clearButton = clearButton;
        this.secondaryList = secondaryList;
        this.startSpinner = startSpinner;
        this.endSpinner = endSpinner;
        this.filterLayout = filterLayout;
        this.footerSection = footerSection;
        this.searchField = searchField;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    /**
     * Receives the ResultHandler that corresponds to mOwner; the setter is named by role, not
     * after the field.
     */
    public abstract void setRetryCallback(ResultHandler owner);

    public abstract void setItemsData(
            LiveData<Resource<List<StaffAssignment>>> itemsData);

    public abstract void setViewModel(RouteViewModel viewModel);
}
