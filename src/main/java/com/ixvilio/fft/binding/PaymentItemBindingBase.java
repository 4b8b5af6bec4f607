/*
 * Exposes the views of a payment row: a root RelativeLayout, a card used as the action button, two
 * image buttons, a firm-name text and four guidelines. It also holds five protected @Bindable
 * inputs that a concrete binding reads when it binds. Callers supply those inputs through the five
 * nullable abstract setters, since the fields themselves are protected.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentItemBindingBase extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView firmNameText;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline bottomGuideline;
    /**
     * actionButton is a CardView rather than a button widget, so any click handling attaches
     * through the card's ordinary View listener methods.
     */
    @NonNull
    public final androidx.cardview.widget.CardView actionButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton verifiedIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton detailLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline middleGuideline;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline topGuideline;
    @Bindable
    protected com.ixvilio.fft.db.model.collection.Payment mPayment;
    /**
     * collected is boxed; if read through ViewDataBinding.safeUnbox, null counts as false.
     */
    @Bindable
    protected Boolean collected;
    /**
     * Two ResultHandler fields exist here, callback and handler, and two setters take that type.
     */
    @Bindable
    protected com.ixvilio.core.ResultHandler callback;
    @Bindable
    protected String staffUid;
    @Bindable
    protected com.ixvilio.core.ResultHandler handler;

    /**
     * The parameter order differs from the field declaration order, with rootLayout coming second.
     * The body assigns by name, so reordering the fields needs no change here, but callers must
     * follow this parameter order.
     */
    protected PaymentItemBindingBase(@NonNull Object component, @NonNull View view, int targetViewIndex, @NonNull androidx.constraintlayout.widget.Guideline startGuideline, @NonNull android.widget.RelativeLayout rootLayout, @NonNull androidx.constraintlayout.widget.Guideline middleGuideline, @NonNull androidx.appcompat.widget.AppCompatImageButton detailLayout, @NonNull androidx.cardview.widget.CardView actionButton, @NonNull androidx.constraintlayout.widget.Guideline topGuideline, @NonNull androidx.constraintlayout.widget.Guideline bottomGuideline, @NonNull androidx.appcompat.widget.AppCompatTextView firmNameText, @NonNull androidx.appcompat.widget.AppCompatImageButton verifiedIcon) {
        super(component, view, targetViewIndex);
        this.startGuideline = startGuideline;
        this.rootLayout = rootLayout;
        this.middleGuideline = middleGuideline;
        this.detailLayout = detailLayout;
        this.actionButton = actionButton;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.firmNameText = firmNameText;
        this.verifiedIcon = verifiedIcon;
    }

    public abstract void setPayment(@Nullable com.ixvilio.fft.db.model.collection.Payment payment);

    public abstract void setSelectionEnabled(@Nullable Boolean selected);

    public abstract void setClickCallback(@Nullable com.ixvilio.core.ResultHandler primaryHandler);

    /**
     * Takes a nullable String; staffUid is the only String field in this class.
     */
    public abstract void setSearchText(@Nullable String text);

    public abstract void setLongClickCallback(@Nullable com.ixvilio.core.ResultHandler secondaryHandler);
}
