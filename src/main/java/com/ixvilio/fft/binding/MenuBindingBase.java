package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.ui.viewmodel.MenuItem;

/**
 * Binding for one menu card (icon, container and card view), driven by a MenuItem and a
 * ResultHandler.
 */
public abstract class MenuBindingBase extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @Bindable
    protected MenuItem mMenuItem;

    @Bindable
    protected ResultHandler mResultHandler;

    protected MenuBindingBase(@NonNull Object component, @NonNull View view, int targetViewIndex, @NonNull androidx.appcompat.widget.AppCompatImageView iconView, @NonNull LinearLayout container, @NonNull androidx.cardview.widget.CardView cardView) {
        super(component, view, targetViewIndex);
        this.iconView = iconView;
        this.container = container;
        this.cardView = cardView;
    }

    /**
     * Both variables accept null, so a reused card can have them cleared.
     */
    public abstract void setMenuItem(@Nullable MenuItem menuItem);

    public abstract void setResultHandler(@Nullable ResultHandler resultHandler);
}
