package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.cloud.model.Resource;
import com.ixvilio.fft.firm.view.StockTransfer;
import com.ixvilio.fft.ui.viewmodel.CollectionViewModel;

import java.util.List;

/**
 * Base for the collection screen binding. It holds typed references to the layout's views, and
 * subclasses supply the data setters.
 */
public abstract class BillingViewBinding extends ViewDataBinding {

    /**
     * Stored by setTaskList for use in bindings. It is a LiveData, so updates reach the views only
     * through a LiveData owner.
     */
    protected LiveData<Resource<List<StockTransfer>>> mTaskList;
    protected CollectionViewModel mCollectionViewModel;
    protected ResultHandler mCallback;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * loadingState and loadingView are bindings of included layouts, not plain views.
     */
    @NonNull
    public final ButtonBarBinding loadingState;
    @NonNull
    public final LoadingStateBinding loadingView;
    @NonNull
    public final AppBarLayout appBarSecondary;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final RelativeLayout layoutRelative;
    @NonNull
    public final MaterialButton buttonPrimary;
    @NonNull
    public final MaterialButton buttonSecondary;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final Guideline guidelineMiddle;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores each view reference once. All are final, so a binding instance is tied to one
     * inflated layout.
     */
    protected BillingViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , RecyclerView recyclerView
        , ButtonBarBinding loadingState
        , LoadingStateBinding loadingView
        , AppBarLayout appBarSecondary
        , Guideline guidelineStart
        , Guideline guidelineEnd
        , RelativeLayout layoutRelative
        , MaterialButton buttonPrimary
        , MaterialButton buttonSecondary
        , Guideline guidelineTop
        , AppCompatCheckBox checkBox
        , Guideline guidelineBottom
        , Guideline guidelineMiddle
        , Toolbar toolbar
    ) {
        // The local field count fixes how many observable slots a subclass may register.
        super(_bindingComponent, _root, _localFieldCount );
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.loadingState = loadingState;
        this.loadingView = loadingView;
        this.appBarSecondary = appBarSecondary;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.layoutRelative = layoutRelative;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.guidelineTop = guidelineTop;
        this.checkBox = checkBox;
        this.guidelineBottom = guidelineBottom;
        this.guidelineMiddle = guidelineMiddle;
        this.toolbar = toolbar;
    }

    /**
     * Sets the handler the subclass invokes for result events. It may be null.
     */
    public abstract void setCallback(@Nullable com.ixvilio.core.ResultHandler cb);
    public abstract void setTaskList(@Nullable androidx.lifecycle.LiveData<com.ixvilio.fft.cloud.model.Resource<java.util.List<com.ixvilio.fft.firm.view.StockTransfer>>> TaskList);

    public abstract void setViewModel(@Nullable com.ixvilio.fft.ui.viewmodel.CollectionViewModel ViewModel);
}
