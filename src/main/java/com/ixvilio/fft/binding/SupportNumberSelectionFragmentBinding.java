package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding that exposes the three views of its layout. The concrete subclass supplies the
 * binding logic.
 */
public abstract class SupportNumberSelectionFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView ticketList;

    @NonNull
    public final AppCompatTextView titleText;

    protected SupportNumberSelectionFragmentBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, RecyclerView ticketList, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.ticketList = ticketList;
        this.titleText = titleText;
    }

    /**
     * Uses whatever default binding component DataBindingUtil currently holds.
     */
    @NonNull
    public static SupportNumberSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SupportNumberSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes this layout inflates to a SupportNumberSelectionFragmentBinding. With attachToRoot false,
        // root only supplies layout parameters.
        return (SupportNumberSelectionFragmentBinding) ViewDataBinding.inflateInternal(inflater, 2131493254, root, attachToRoot, bindingComponent);
    }
}
