package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.model.DateTaskGroup;

/**
 * Holds a summary row's views and the variables bound to it. The view fields are final and set
 * once in the constructor. Every variable except enabled may be null, and enabled starts false.
 */
public abstract class TaskCalendarCellBinding extends ViewDataBinding {

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setEnabled(boolean enabled);

    public abstract void setOrder(@Nullable DateTaskGroup order);

    public abstract void setHandler(@Nullable ResultHandler handler);

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @Nullable
    protected Integer position;

    protected boolean enabled;

    @Nullable
    protected DateTaskGroup order;

    @Nullable
    protected ResultHandler handler;

    /**
     * Views are assigned by parameter name, so callers must pass them in this parameter order, not
     * the field order.
     */
    protected TaskCalendarCellBinding(@Nullable Object bindingComponent, @NonNull View root,
                                  int localFieldCount, @NonNull AppCompatTextView titleText,
                                  @NonNull AppCompatTextView subtitleText, @NonNull LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
    }

}
