/*
 * Holds the icon, card and container views of one menu entry, and declares nullable setters for a
 * MenuItem and a ResultHandler. A concrete subclass keeps those in the protected @Bindable fields
 * and binds them to the views. The constructor initialises ViewDataBinding and stores each view
 * once.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.ui.viewmodel.MenuItem;

public abstract class MenuBindingBase extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView menuIcon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final androidx.cardview.widget.CardView menuCard;

    @Bindable
    protected MenuItem mMenuItem;

    @Bindable
    protected ResultHandler mResultHandler;

    /**
     * The views arrive already resolved from the inflated layout; this class does no lookup of its
     * own.
     */
    protected MenuBindingBase(@NonNull Object component, @NonNull View view, int targetViewIndex, @NonNull androidx.appcompat.widget.AppCompatImageView menuIcon, @NonNull LinearLayout container, @NonNull androidx.cardview.widget.CardView menuCard) {
        super(component, view, targetViewIndex);
        this.menuIcon = menuIcon;
        this.container = container;
        this.menuCard = menuCard;
    }

    public abstract void setMenuItem(@Nullable MenuItem menuItem);

    public abstract void setResultHandler(@Nullable ResultHandler resultHandler);
}
