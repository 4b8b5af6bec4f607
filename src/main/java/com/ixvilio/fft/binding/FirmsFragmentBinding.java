/*
 * Binds a list screen with three app bars, a toolbar, a RecyclerView, a search field and a type
 * spinner, two check boxes, a radio group, a floating add button and two included layouts reached
 * through their own bindings. The constructor fixes all 32 views. Four bound variables sit in
 * protected m-prefixed fields that start null: a ResultHandler, two LiveData sources wrapping
 * Resource values, and a FirmsViewModel. Each changes only through its abstract setter.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.StaffAssignment;
import com.ixvilio.fft.graphql.StockTransfers;
import com.ixvilio.fft.ui.viewmodel.FirmsViewModel;

import java.util.List;

public abstract class FirmsFragmentBinding extends ViewDataBinding {
    public final MaterialButton saveButton;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppBarLayout topAppBar;

    public final AppBarLayout bottomAppBar;

    public final AppCompatTextView emptyText;

    public final LinearLayout contentLayout;

    public final RelativeLayout rootLayout;

    public final CardView summaryCard;

    public final RecyclerView recyclerView;

    public final AppCompatSpinner typeSpinner;

    public final AppCompatEditText searchField;

    public final AppCompatTextView countText;

    public final AppCompatTextView totalText;

    /**
     * A nested ButtonBarBinding, the same type CameraBinding uses for its button bar. Code reaches
     * the header's views through headerSection, not as fields of this class.
     */
    public final ButtonBarBinding headerSection;

    public final FloatingActionButton addButton;

    public final AppCompatImageView iconView;

    public final AppCompatCheckBox firstCheckBox;

    public final AppCompatCheckBox secondCheckBox;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final RelativeLayout footerLayout;

    /**
     * A nested LoadingStateBinding for the footer. Its views belong to that binding object, not to
     * this one.
     */
    public final LoadingStateBinding footerSection;

    public final AppCompatTextView hintText;

    public final AppCompatTextView valueLabel;

    public final AppBarLayout secondaryAppBar;

    public final TextInputLayout inputLayout;

    public final RadioGroup optionGroup;

    public final AppCompatTextView statusText;

    public final Toolbar toolbar;

    public final AppCompatTextView footerText;

    public final AppCompatTextView helperText;

    /**
     * Set through setFragment. The field, the setter and its parameter carry different names, so
     * search for setFragment when tracing where this handler comes from.
     */
    protected ResultHandler mAccount;

    /**
     * Holds the LiveData object itself, not a current value, so a reader gets the latest Resource
     * through getValue. That call returns null before any value has been set.
     */
    protected LiveData<Resource<StockTransfers>> mTransfersData;

    /**
     * Same pattern as above. Here the list of StaffAssignment sits inside the Resource, so
     * reaching it goes through the LiveData and then the Resource.
     */
    protected LiveData<Resource<List<StaffAssignment>>> mItemsData;

    protected FirmsViewModel mViewModel;

    /**
     * Takes 32 positional view arguments, many of them AppCompatTextView, AppBarLayout or
     * AppCompatCheckBox. Reordering same-typed arguments still compiles but stores the wrong view,
     * so the order must match the caller's.
     */
    protected FirmsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton saveButton, AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppBarLayout topAppBar, AppBarLayout bottomAppBar, AppCompatTextView emptyText,
            LinearLayout contentLayout, RelativeLayout rootLayout, CardView summaryCard,
            RecyclerView recyclerView, AppCompatSpinner typeSpinner, AppCompatEditText searchField,
            AppCompatTextView countText, AppCompatTextView totalText,
            ButtonBarBinding headerSection, FloatingActionButton addButton,
            AppCompatImageView iconView, AppCompatCheckBox firstCheckBox,
            AppCompatCheckBox secondCheckBox, AppCompatTextView labelOne,
            AppCompatTextView labelTwo, RelativeLayout footerLayout,
            LoadingStateBinding footerSection, AppCompatTextView hintText,
            AppCompatTextView valueLabel, AppBarLayout secondaryAppBar, TextInputLayout inputLayout,
            RadioGroup optionGroup, AppCompatTextView statusText, Toolbar toolbar,
            AppCompatTextView footerText, AppCompatTextView helperText) {
        // The ViewDataBinding constructor must run first. It takes the root view and local field
        // count before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topAppBar = topAppBar;
        this.bottomAppBar = bottomAppBar;
        this.emptyText = emptyText;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.summaryCard = summaryCard;
        this.recyclerView = recyclerView;
        this.typeSpinner = typeSpinner;
        this.searchField = searchField;
        this.countText = countText;
        this.totalText = totalText;
        this.headerSection = headerSection;
        this.addButton = addButton;
        this.iconView = iconView;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.footerLayout = footerLayout;
        this.footerSection = footerSection;
        this.hintText = hintText;
        this.valueLabel = valueLabel;
        this.secondaryAppBar = secondaryAppBar;
        this.inputLayout = inputLayout;
        this.optionGroup = optionGroup;
        this.statusText = statusText;
        this.toolbar = toolbar;
        this.footerText = footerText;
        this.helperText = helperText;
    }

    /**
     * This setter is abstract, as are the three below. Only the concrete subclass defines what
     * each call does to the views.
     */
    public abstract void setFragment(ResultHandler account);

    public abstract void setTransfersData(LiveData<Resource<StockTransfers>> transfersData);

    public abstract void setItemsData(LiveData<Resource<List<StaffAssignment>>> itemsData);

    public abstract void setViewModel(FirmsViewModel viewModel);
}
