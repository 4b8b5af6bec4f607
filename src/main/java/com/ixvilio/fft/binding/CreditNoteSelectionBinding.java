package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.ui.viewmodel.CollectionViewModel;

/**
 * View references for the collection list, with an empty layout, a select box and an add button.
 */
public abstract class CreditNoteSelectionBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppBarLayout toolbarAppBar;
    @NonNull
    public final RecyclerView collectionList;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final AppCompatCheckBox selectCheckBox;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected CollectionViewModel collectionViewModel;
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Two app bars and four guidelines share types, so they must be passed in exactly this order.
     */
    protected CreditNoteSelectionBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, AppBarLayout appBar, AppBarLayout toolbarAppBar,
            RecyclerView collectionList, Guideline startGuideline, Guideline endGuideline,
            RelativeLayout emptyLayout, MaterialButton actionButton, Guideline topGuideline,
            AppCompatCheckBox selectCheckBox, Guideline bottomGuideline, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbarAppBar = toolbarAppBar;
        this.collectionList = collectionList;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.emptyLayout = emptyLayout;
        this.actionButton = actionButton;
        this.topGuideline = topGuideline;
        this.selectCheckBox = selectCheckBox;
        this.bottomGuideline = bottomGuideline;
        this.toolbar = toolbar;
    }

    @NonNull
    public static CreditNoteSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreditNoteSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The layout id is fixed here, so this class inflates only its own layout.
        return ViewDataBinding.inflateInternal(inflater, 2131492948, parent, attachToParent, component);
    }

    /**
     * Accepts null.
     */
    public abstract void setCollectionViewModel(@Nullable CollectionViewModel var1);

    public abstract void setClickListener(@Nullable View.OnClickListener var1);
}
