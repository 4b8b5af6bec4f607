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

/**
 * Base for the booking order card binding. It holds the layout's views and the bound variables,
 * while the concrete binding implements the setters and decides when views refresh.
 */
public abstract class BookingOrderBinding5 extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatImageButton closeButton;
    public final TextView firstTextView;
    public final androidx.appcompat.widget.AppCompatTextView amountText;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.constraintlayout.widget.Guideline topGuideline;
    public final androidx.constraintlayout.widget.Guideline bottomGuideline;
    public final androidx.appcompat.widget.AppCompatImageButton actionButton;
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    public final androidx.constraintlayout.widget.Guideline middleGuideline;
    public final TextView secondTextView;
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.appcompat.widget.AppCompatTextView statusText1;
    public final androidx.appcompat.widget.AppCompatTextView statusText2;
    public final androidx.appcompat.widget.AppCompatTextView statusText3;
    public final androidx.appcompat.widget.AppCompatTextView statusText4;
    public final androidx.appcompat.widget.AppCompatTextView statusText5;
    public final LinearLayout statusLayout;
    public final com.kofigyan.stateprogressbar.StateProgressBar progressBar;
    public final androidx.appcompat.widget.AppCompatTextView totalText;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    /**
     * The order, permission and four callbacks are filled through the setters below.
     */
    protected BookingOrder mBookingOrder;
    protected FootprintsPermission mFootprintsPermission;
    protected ResultHandler mOnDeleteCallback;
    protected ResultHandler mOnEditCallback;
    protected ResultHandler mOnCancelCallback;
    protected ResultHandler mOnSaveCallback;

    /**
     * Parameters come in a different order from the field declarations. Callers pass views by
     * position and many share a type, so a swapped argument still compiles and binds the wrong
     * view.
     */
    protected BookingOrderBinding5(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatImageButton closeButton, AppCompatTextView subtitleText, AppCompatImageButton actionButton, Guideline topGuideline, AppCompatTextView statusText1, AppCompatTextView statusText2, AppCompatTextView statusText3, AppCompatTextView statusText4, AppCompatTextView statusText5, AppCompatTextView valueText, Guideline bottomGuideline, AppCompatTextView amountText, AppCompatTextView dateText, StateProgressBar progressBar, LinearLayout statusLayout, AppCompatTextView totalText, CardView cardView, Guideline middleGuideline, TextView firstTextView, TextView secondTextView, AppCompatTextView footerText) {
        // The count passed on is the number of observable slots the concrete binding registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.topGuideline = topGuideline;
        this.statusText1 = statusText1;
        this.statusText2 = statusText2;
        this.statusText3 = statusText3;
        this.statusText4 = statusText4;
        this.statusText5 = statusText5;
        this.valueText = valueText;
        this.bottomGuideline = bottomGuideline;
        this.amountText = amountText;
        this.totalText = totalText;
        this.progressBar = progressBar;
        this.statusLayout = statusLayout;
        this.dateText = dateText;
        this.cardView = cardView;
        this.middleGuideline = middleGuideline;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.footerText = footerText;
    }

    public abstract void setBookingOrder(BookingOrder BookingOrder);

    public abstract void setOnDeleteCallback(ResultHandler OnDeleteCallback);

    public abstract void setFootprintsPermission(FootprintsPermission FootprintsPermission);

    public abstract void setOnEditCallback(ResultHandler OnEditCallback);

    public abstract void setOnCancelCallback(ResultHandler OnCancelCallback);

    public abstract void setOnSaveCallback(ResultHandler OnSaveCallback);

}
