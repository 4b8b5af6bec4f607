/*
 * Holds the views of a bill item summary card: time and date texts, a details LinearLayout, total,
 * count, note, price and label texts, header and footer layouts, and a nested quantity selector
 * binding. The constructor fixes all of them. The bound variables are a BillItem and a String
 * title; both start null and change only through abstract setters.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.model.BillItem;

public abstract class ItemSummaryBinding extends ViewDataBinding {

    public final AppCompatTextView timeText;

    public final AppCompatTextView dateText;

    public final LinearLayout detailsLayout;

    public final AppCompatTextView totalText;

    public final AppCompatTextView countText;

    public final RelativeLayout headerLayout;

    public final AppCompatTextView noteText;

    /**
     * A nested QuantitySelectorBinding. The included layout's views are reached through searchBar,
     * not as fields of this class.
     */
    public final QuantitySelectorBinding searchBar;

    public final CardView summaryCard;

    public final AppCompatTextView priceText;

    public final RelativeLayout footerLayout;

    public final AppCompatTextView labelText;

    protected BillItem summary;

    /**
     * A plain String, independent of the BillItem, so a title can be set with no summary present.
     */
    protected String title;

    /**
     * Takes twelve positional arguments after the three ViewDataBinding ones. Seven of them are
     * AppCompatTextView, so a swap between those still compiles but stores the wrong view.
     */
    protected ItemSummaryBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        AppCompatTextView timeText,
        AppCompatTextView dateText,
        LinearLayout detailsLayout,
        AppCompatTextView totalText,
        AppCompatTextView countText,
        RelativeLayout headerLayout,
        AppCompatTextView noteText,
        QuantitySelectorBinding searchBar,
        CardView summaryCard,
        AppCompatTextView priceText,
        RelativeLayout footerLayout,
        AppCompatTextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
        this.dateText = dateText;
        this.detailsLayout = detailsLayout;
        this.totalText = totalText;
        this.countText = countText;
        this.headerLayout = headerLayout;
        this.noteText = noteText;
        this.searchBar = searchBar;
        this.summaryCard = summaryCard;
        this.priceText = priceText;
        this.footerLayout = footerLayout;
        this.labelText = labelText;
    }

    public abstract void setSummary(BillItem summary);

    public abstract void setTitle(String title);

}
