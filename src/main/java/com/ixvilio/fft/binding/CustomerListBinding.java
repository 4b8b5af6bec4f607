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
public abstract class CustomerListBinding extends ViewDataBinding {

    public final AppCompatTextView addressText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView phoneText;
    public final CardView cardView;
    protected Customer mItem;
    protected ResultHandler mNavigator;

    protected CustomerListBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView addressText, AppCompatTextView nameText, AppCompatTextView phoneText, CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.addressText = addressText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.cardView = cardView;
    }

    public abstract void setItem(Customer item);

    public abstract void setNavigator(ResultHandler navigator);
}
