/*
 * Holds typed references to the views of a bulk delivery screen and the two variables that screen
 * binds: a BulkDeliveryViewModel and a DialogCallback. A concrete subclass passes every view
 * instance into the constructor and implements the two setters. Callers reach views through the
 * public final fields. After construction only the bound variables can change, not the views
 * themselves.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.ui.viewmodel.BulkDeliveryViewModel;

public abstract class BulkDeliveryBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final AppBarLayout appBar;
    public final MaterialButton searchButton;
    public final MaterialButton submitButton;
    public final AppCompatAutoCompleteTextView firmInput;
    public final AppCompatTextView totalText;
    public final LinearLayoutCompat bottomBar;
    public final Guideline topGuideline;
    public final RelativeLayout footerLayout;
    public final AppCompatTextView countText;
    /**
     * This is a nested binding rather than a plain view, so the views inside it are reached
     * through this object's own fields.
     */
    public final ButtonBarBinding loadingState;
    public final AppCompatTextView titleText;
    public final AppCompatTextView dateRangeView;
    public final Guideline middleGuideline;
    public final MaterialCheckBox selectAllCheckBox;
    public final Guideline bottomGuideline;
    public final AppCompatTextView emptyText;
    /**
     * These are protected so the subclass that implements the setters can store and read the bound
     * variables. Both start as null until something assigns them.
     */
    protected BulkDeliveryViewModel mViewModel;
    protected DialogCallback mClickHandler;

    /**
     * The first three arguments go to ViewDataBinding; localFieldCount is the number of observable
     * fields the binding tracks. Each remaining argument is assigned once to a final field, so a
     * field always refers to the instance given here.
     */
    protected BulkDeliveryBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, AppBarLayout appBar, MaterialButton searchButton, MaterialButton submitButton, AppCompatAutoCompleteTextView firmInput, AppCompatTextView totalText, LinearLayoutCompat bottomBar, Guideline topGuideline, RelativeLayout footerLayout, AppCompatTextView countText, ButtonBarBinding loadingState, AppCompatTextView titleText, AppCompatTextView dateRangeView, Guideline middleGuideline, MaterialCheckBox selectAllCheckBox, Guideline bottomGuideline, AppCompatTextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.appBar = appBar;
        this.searchButton = searchButton;
        this.submitButton = submitButton;
        this.firmInput = firmInput;
        this.totalText = totalText;
        this.bottomBar = bottomBar;
        this.topGuideline = topGuideline;
        this.footerLayout = footerLayout;
        this.countText = countText;
        this.loadingState = loadingState;
        this.titleText = titleText;
        this.dateRangeView = dateRangeView;
        this.middleGuideline = middleGuideline;
        this.selectAllCheckBox = selectAllCheckBox;
        this.bottomGuideline = bottomGuideline;
        this.emptyText = emptyText;
    }

    /**
     * Declared abstract, so storing the model and refreshing bound views are left to the subclass.
     */
    public abstract void setViewModel(BulkDeliveryViewModel viewModel);

    public abstract void setClickHandler(DialogCallback clickHandler);
}
