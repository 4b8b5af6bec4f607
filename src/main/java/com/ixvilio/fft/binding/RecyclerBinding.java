/*
 * Exposes a single RecyclerView from a layout and declares no variables or setters, so it only
 * gives typed access to that list.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        // Final and assigned after the super call, so it stays fixed for the binding's life.
        this.recyclerView = recyclerView;
    }

}
