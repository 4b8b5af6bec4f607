package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.sales.scheme.SchemeItem;

/**
 * A selectable scheme card with a radio button, bound to a SchemeItem and a settings handler.
 */
abstract public class RadioCardBinding extends ViewDataBinding {

    abstract public void setSettings(@Nullable ResultHandler settings);

    /**
     * Null is accepted, so the card must tolerate an absent item.
     */
    abstract public void setItem(@Nullable SchemeItem item);

    // variables

    @Nullable
    protected ResultHandler settings;

    @Nullable
    protected SchemeItem item;

    // views
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final AppCompatRadioButton radioButton;

    /**
     * Four AppCompatTextView arguments share a type. Their order must match the caller's, since a
     * swap compiles and shows text in the wrong place.
     */
    protected RadioCardBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppCompatTextView titleText
        , @NonNull RelativeLayout container
        , @NonNull CardView card
        , @NonNull AppCompatTextView labelText
        , @NonNull AppCompatTextView valueText
        , @NonNull AppCompatTextView footerText
        , @NonNull AppCompatRadioButton radioButton
    ) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.container = container;
        this.card = card;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.radioButton = radioButton;
    }


}
