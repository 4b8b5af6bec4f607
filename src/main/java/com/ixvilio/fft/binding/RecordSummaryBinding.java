/*
 * Binds a summary card for one StaffActivity record: text views, an icon, a card and a
 * LinearLayout container, plus a ResultHandler listener. The setter names do not follow the field
 * names: setCallback takes the ResultHandler that matches resultListener, and setStaffActivity the
 * value that matches report. Both setters are abstract, so a subclass decides how each value
 * reaches the views.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.fft.StaffActivity;

public abstract class RecordSummaryBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView valueText;

    public final CardView summaryCard;

    public final AppCompatImageView iconView;

    public final AppCompatTextView statusText;

    public final LinearLayout contentLayout;

    public final AppCompatTextView footerText;

    public final AppCompatTextView startTimeText;

    public final AppCompatTextView noteText;

    /**
     * Unlike the m-prefixed variables elsewhere, this field and report carry no prefix; both start
     * null because this class never sets them.
     */
    protected ResultHandler resultListener;

    protected StaffActivity report;

    /**
     * Eleven view references follow the three base arguments and are stored in the same order.
     * Eight of them are AppCompatTextView, so a swap among those still compiles.
     */
    protected RecordSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView dateText,
            AppCompatTextView valueText, CardView summaryCard, AppCompatImageView iconView,
            AppCompatTextView statusText, LinearLayout contentLayout, AppCompatTextView footerText,
            AppCompatTextView startTimeText, AppCompatTextView noteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.valueText = valueText;
        this.summaryCard = summaryCard;
        this.iconView = iconView;
        this.statusText = statusText;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
        this.startTimeText = startTimeText;
        this.noteText = noteText;
    }

    public abstract void setCallback(ResultHandler owner);

    public abstract void setStaffActivity(StaffActivity staffActivity);
}
