/*
 * Binds an empty-state text and a GridRecyclerView, and exposes two bindable variables, a
 * DialogCallback and a loading flag, which the abstract setters supply.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ui.widget.GridRecyclerView;

public abstract class GridListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final GridRecyclerView gridList;
    @Bindable
    protected DialogCallback userSession;
    /**
     * A boxed Boolean rather than a boolean, so it can hold null as well as true or false;
     * setLoading accepts null.
     */
    @Bindable
    protected Boolean loading;

    protected GridListBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, AppCompatTextView emptyText, GridRecyclerView gridList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.gridList = gridList;
    }

    public abstract void setUserSession(@Nullable DialogCallback nullable);

    public abstract void setLoading(@Nullable Boolean nullable);
}
