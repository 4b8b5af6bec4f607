/*
 * Exposes the views of a booking order card as final references and declares the variables a
 * concrete binding needs: the order, a permission object and four result callbacks. Callers create
 * the concrete subclass and then push values in through the abstract setters. How those values
 * reach the views is left to that subclass. The constructor only captures views, so every view
 * reference is fixed for the binding's life, while the variables can be replaced at any time.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.kofigyan.stateprogressbar.StateProgressBar;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.billing.BookingOrder;
import com.ixvilio.fft.db.model.master.FootprintsPermission;

public abstract class BookingOrderBinding extends ViewDataBinding {
    public final AppCompatTextView acceptedText;
    public final AppCompatImageButton closeButton;
    public final TextView firstTextView;
    public final androidx.appcompat.widget.AppCompatTextView bookingTimeText;
    public final androidx.appcompat.widget.AppCompatTextView orderIdText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    /**
     * Three Guideline references (top, middle and bottom) are kept alongside the text views, so
     * the card's constraint anchors can be read or moved from code.
     */
    public final androidx.constraintlayout.widget.Guideline topGuideline;
    public final androidx.constraintlayout.widget.Guideline bottomGuideline;
    public final androidx.appcompat.widget.AppCompatImageButton actionButton;
    public final androidx.appcompat.widget.AppCompatTextView skuText;
    public final androidx.constraintlayout.widget.Guideline middleGuideline;
    public final TextView secondTextView;
    public final androidx.cardview.widget.CardView orderView;
    public final androidx.appcompat.widget.AppCompatTextView statusText1;
    public final androidx.appcompat.widget.AppCompatTextView addressText;
    public final androidx.appcompat.widget.AppCompatTextView firmNameText;
    public final androidx.appcompat.widget.AppCompatTextView greenCallText;
    public final androidx.appcompat.widget.AppCompatTextView invoiceText;
    public final LinearLayout statusLayout;
    public final com.kofigyan.stateprogressbar.StateProgressBar progressBar;
    public final androidx.appcompat.widget.AppCompatTextView quantityText;
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    /**
     * Each bound variable stays null until its setter runs, so a subclass must handle null for
     * every one of them while binding.
     */
    protected BookingOrder mBookingOrder;
    protected FootprintsPermission mFootprintsPermission;
    /**
     * Delete, edit, cancel and save each have their own handler, and each handler is replaced
     * independently by its own setter.
     */
    protected ResultHandler mOnDeleteCallback;
    protected ResultHandler mOnEditCallback;
    protected ResultHandler mOnCancelCallback;
    protected ResultHandler mOnSaveCallback;

    /**
     * The parameters arrive in a different order from the field declarations, so each one is
     * assigned by name. A new view needs both a parameter and a matching assignment here, or its
     * blank final field will not compile.
     */
    protected BookingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView acceptedText, AppCompatImageButton closeButton, AppCompatTextView subtitleText, AppCompatImageButton actionButton, Guideline topGuideline, AppCompatTextView statusText1, AppCompatTextView addressText, AppCompatTextView firmNameText, AppCompatTextView greenCallText, AppCompatTextView invoiceText, AppCompatTextView skuText, Guideline bottomGuideline, AppCompatTextView bookingTimeText, AppCompatTextView orderIdText, StateProgressBar progressBar, LinearLayout statusLayout, AppCompatTextView quantityText, CardView orderView, Guideline middleGuideline, TextView firstTextView, TextView secondTextView, AppCompatTextView valueText) {
        // _localFieldCount tells ViewDataBinding how many observable slots it may register for
        // change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptedText = acceptedText;
        this.closeButton = closeButton;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.topGuideline = topGuideline;
        this.statusText1 = statusText1;
        this.addressText = addressText;
        this.firmNameText = firmNameText;
        this.greenCallText = greenCallText;
        this.invoiceText = invoiceText;
        this.skuText = skuText;
        this.bottomGuideline = bottomGuideline;
        this.bookingTimeText = bookingTimeText;
        this.quantityText = quantityText;
        this.progressBar = progressBar;
        this.statusLayout = statusLayout;
        this.orderIdText = orderIdText;
        this.orderView = orderView;
        this.middleGuideline = middleGuideline;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.valueText = valueText;
    }

    /**
     * In these abstract setters the subclass stores the value in the matching protected field;
     * nothing at this level validates the arguments.
     */
    public abstract void setBookingOrder(BookingOrder BookingOrder);

    public abstract void setOnDeleteCallback(ResultHandler OnDeleteCallback);

    public abstract void setFootprintsPermission(FootprintsPermission FootprintsPermission);

    public abstract void setOnEditCallback(ResultHandler OnEditCallback);

    public abstract void setOnCancelCallback(ResultHandler OnCancelCallback);

    public abstract void setOnSaveCallback(ResultHandler OnSaveCallback);

}
