package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.graphql.BrandProductivityReport;
import com.ixvilio.fft.ui.viewmodel.BrandProductivityViewModel;

/**
 * Holds the views and variables of the brand productivity screen. emptyView is the binding of a
 * nested layout.
 */
public abstract class BrandProductivityFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatRadioButton allRadioButton;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final AppCompatImageButton filterButton;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final NameFieldBinding emptyView;
    @NonNull
    public final AppCompatRadioButton monthRadioButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final AppCompatRadioButton weekRadioButton;
    @NonNull
    public final AppCompatSpinner sortSpinner;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatButton applyButton;
    /**
     * All five variables are nullable and start unset. selectedPosition is a boxed Integer, so
     * "not set" (null) differs from position 0.
     */
    @Nullable
    protected LiveData<Resource<BrandProductivityReport>> reportLiveData;
    @Nullable
    protected DialogCallback listener;
    @Nullable
    protected Integer selectedPosition;
    @Nullable
    protected ResultHandler clickHandler;
    @Nullable
    protected BrandProductivityViewModel viewModel;

    protected BrandProductivityFragmentBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, RecyclerView recyclerView, AppCompatRadioButton allRadioButton, LinearLayout listContainer, AppCompatImageButton filterButton, RelativeLayout headerLayout, NameFieldBinding emptyView, AppCompatRadioButton monthRadioButton, AppCompatTextView titleText, RadioGroup radioGroup, AppCompatRadioButton weekRadioButton, AppCompatSpinner sortSpinner, AppCompatTextView countText, AppCompatButton applyButton) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.allRadioButton = allRadioButton;
        this.listContainer = listContainer;
        this.filterButton = filterButton;
        this.headerLayout = headerLayout;
        this.emptyView = emptyView;
        this.monthRadioButton = monthRadioButton;
        this.titleText = titleText;
        this.radioGroup = radioGroup;
        this.weekRadioButton = weekRadioButton;
        this.sortSpinner = sortSpinner;
        this.countText = countText;
        this.applyButton = applyButton;
    }
}
