/*
 * Ties a layout's icon and two text views to a DataCount item and a ResultHandler listener.
 * Concrete subclasses implement the two setters, and the fields they fill are protected, so only
 * subclasses and classes in this package read them.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.dashboard.DataCount;

public abstract class DataCountBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView countView;
    @NonNull
    public final AppCompatTextView titleView;
    /**
     * This field and listener both start null and may be set back to null, since their setters
     * take nullable values.
     */
    protected DataCount dataCount;
    protected ResultHandler listener;

    protected DataCountBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , AppCompatImageView icon
        , AppCompatTextView countView
        , AppCompatTextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.countView = countView;
        this.titleView = titleView;
    }

    public abstract void setDataCount(@Nullable DataCount dataCount);

    public abstract void setListener(@Nullable ResultHandler listener);

}
