/*
 * Exposes the views of a scheme summary card and declares one bound value, a SchemeGroup, set
 * through setSummary. The constructor hands the root and local field count to ViewDataBinding,
 * then keeps the card and its text views in final fields.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.sales.scheme.SchemeGroup;

/**
 * A cardView of four text views bound to a SchemeGroup summary.
 */
abstract public class CardTextBinding extends ViewDataBinding {

    abstract public void setSummary(@Nullable SchemeGroup summary);

    // variables

    @Nullable
    protected SchemeGroup summary;

    /**
     * No setter is declared for settings here, so only code with protected access, such as a
     * subclass or a class in this package, can assign it.
     */
    @Nullable
    protected ResultHandler settings;

    // views
    @NonNull
    public final AppCompatTextView channelView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView validityView;
    @NonNull
    public final AppCompatTextView descriptionView;
    @NonNull
    public final AppCompatTextView nameView;

    protected CardTextBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppCompatTextView channelView
        , @NonNull CardView cardView
        , @NonNull AppCompatTextView validityView
        , @NonNull AppCompatTextView descriptionView
        , @NonNull AppCompatTextView nameView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.channelView = channelView;
        this.cardView = cardView;
        this.validityView = validityView;
        this.descriptionView = descriptionView;
        this.nameView = nameView;
    }


}
