package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.data.report.Customer;

/**
 * Base binding for a customer report card: three text views inside a card, the Customer in mItem
 * and a ResultHandler in mNavigator.
 */
public abstract class ReportItemBinding2 extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final CardView cardView;
    protected Customer mItem;
    protected ResultHandler mNavigator;

    protected ReportItemBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText, CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.cardView = cardView;
    }

    public abstract void setItem(Customer item);

    public abstract void setNavigator(ResultHandler navigator);
}
