/*
 * Exposes a scheme card with channel, validity, description and name texts and a radio button for
 * selection. The constructor forwards the root and local field count to ViewDataBinding and stores
 * the seven views in final fields, so none of them can be replaced afterwards.
 */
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
 * A selectable scheme schemeCard with a radio button, bound to a SchemeItem and a settings handler.
 */
abstract public class RadioCardBinding extends ViewDataBinding {

    /**
     * The handler is a ResultHandler and may be set to null.
     */
    abstract public void setSettings(@Nullable ResultHandler settings);

    /**
     * Null is accepted, so the schemeCard must tolerate an absent item.
     */
    abstract public void setItem(@Nullable SchemeItem item);

    // variables

    @Nullable
    protected ResultHandler settings;

    @Nullable
    protected SchemeItem item;

    // views
    @NonNull
    public final AppCompatTextView channelText;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final CardView schemeCard;
    @NonNull
    public final AppCompatTextView validityText;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatTextView schemeNameText;
    /**
     * This class keeps no checked flag of its own, so the selection state lives only in the radio
     * button view.
     */
    @NonNull
    public final AppCompatRadioButton selectRadio;

    /**
     * Four AppCompatTextView arguments share a type, so only their order decides which text view
     * lands in which field.
     */
    protected RadioCardBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppCompatTextView channelText
        , @NonNull RelativeLayout container
        , @NonNull CardView schemeCard
        , @NonNull AppCompatTextView validityText
        , @NonNull AppCompatTextView descriptionText
        , @NonNull AppCompatTextView schemeNameText
        , @NonNull AppCompatRadioButton selectRadio
    ) {
        super(bindingComponent, root, localFieldCount);

        this.channelText = channelText;
        this.container = container;
        this.schemeCard = schemeCard;
        this.validityText = validityText;
        this.descriptionText = descriptionText;
        this.schemeNameText = schemeNameText;
        this.selectRadio = selectRadio;
    }


}
