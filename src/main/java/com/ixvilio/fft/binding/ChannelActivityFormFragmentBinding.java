package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.ui.viewmodel.ChannelActivityViewModel;

/**
 * Base for the channel activity screen. It holds a spinner and a list.
 */
public abstract class ChannelActivityFormFragmentBinding extends ViewDataBinding {

    protected DialogCallback mCallback;
    protected ChannelActivityViewModel mViewModel;
    @NonNull
    public final AppCompatSpinner spinner;
    @NonNull
    public final RecyclerView recyclerView;

    protected ChannelActivityFormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatSpinner spinner

        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        this.spinner = spinner;
        this.recyclerView = recyclerView;
    }

    /**
     * The callback and the view model may each be null.
     */
    public abstract void setCallback(@Nullable DialogCallback cb);
    public abstract void setViewModel(@Nullable ChannelActivityViewModel ViewModel);
}
