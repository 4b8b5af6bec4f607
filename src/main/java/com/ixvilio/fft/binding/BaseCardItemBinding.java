/*
 * Holds an image view inside a card view for one card item, with protected @Bindable fields for a
 * ResultHandler and a StaffActivityImage that a concrete subclass fills and binds. No setters are
 * declared here, so assigning those fields is up to the subclass.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class BaseCardItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @Bindable
    protected com.ixvilio.core.ResultHandler mResultHandler;
    @Bindable
    protected com.ixvilio.fft.db.model.fft.StaffActivityImage mStaffActivityImage;

    protected BaseCardItemBinding(@NonNull Object component, @NonNull View view, int targetViewIndex, @NonNull androidx.appcompat.widget.AppCompatImageView imageView, @NonNull androidx.cardview.widget.CardView cardView) {
        super(component, view, targetViewIndex);
        this.imageView = imageView;
        this.cardView = cardView;
    }

}
