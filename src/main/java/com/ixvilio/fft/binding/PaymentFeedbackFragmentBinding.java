package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.ui.viewmodel.CollectionViewModel;

/**
 * Searchable list: searchField and clearButton sit beside the RecyclerView, with DialogCallback
 * and view-model variables.
 */
public abstract class PaymentFeedbackFragmentBinding extends ViewDataBinding {
    public final RecyclerView listView;

    public final AppCompatEditText searchField;

    public final RelativeLayout rootLayout;

    public final AppCompatImageButton clearButton;

    protected DialogCallback mSession;

    protected CollectionViewModel mViewModel;

    /**
     * Each view parameter has a distinct type, so a wrong order fails to compile rather than
     * mis-wiring views.
     */
    protected PaymentFeedbackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView listView, AppCompatEditText searchField, RelativeLayout rootLayout,
            AppCompatImageButton clearButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.searchField = searchField;
        this.rootLayout = rootLayout;
        this.clearButton = clearButton;
    }

    public abstract void setFragment(DialogCallback session);

    public abstract void setViewModel(CollectionViewModel viewModel);
}
