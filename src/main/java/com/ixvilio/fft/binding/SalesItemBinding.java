/*
 * Gives typed access to a card-style row made of two image buttons, several text views, three
 * guidelines and a card, plus four variables that a concrete subclass binds into them. One
 * SalesInvoice item and three ResultHandler references sit in protected fields. Each of these is
 * set only through its abstract setter, so the row's content and click handling depend on calling
 * those setters after construction.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.data.report.SalesInvoice;

public abstract class SalesItemBinding extends ViewDataBinding {

    public final AppCompatImageButton backButton;
    public final AppCompatImageButton closeButton;
    public final Guideline startGuideline;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView labelText;
    public final Guideline endGuideline;
    public final AppCompatTextView amountText;
    public final CardView cardView;
    public final Guideline bottomGuideline;
    public final AppCompatTextView footerText;
    /**
     * All three handlers share one type, so only the subclass decides which view event reaches
     * listener, callback or handler. The types also allow the same object to be passed to all
     * three.
     */
    protected ResultHandler listener;
    protected ResultHandler callback;
    protected ResultHandler handler;
    protected SalesInvoice item;

    protected SalesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton backButton, AppCompatImageButton closeButton, Guideline startGuideline, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView labelText, Guideline endGuideline, AppCompatTextView amountText, CardView cardView, Guideline bottomGuideline, AppCompatTextView footerText) {
        // The superclass receives the root view and the count of observed local fields before any
        // child view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.startGuideline = startGuideline;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.endGuideline = endGuideline;
        this.amountText = amountText;
        this.cardView = cardView;
        this.bottomGuideline = bottomGuideline;
        this.footerText = footerText;
    }

    public abstract void setListener(ResultHandler listener);

    public abstract void setCallback(ResultHandler callback);

    public abstract void setHandler(ResultHandler handler);

    public abstract void setItem(SalesInvoice item);
}
