/*
 * Holds the views of a summary row: two images, a container and several text views. It also holds
 * a StaffValue item and two ints, position and total, that a concrete subclass binds into those
 * views. Position and total are set apart from the item, so a row can be given its index and an
 * overall count that the item itself does not carry.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.model.StaffValue;

public abstract class SummaryItemBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final RelativeLayout container;
    public final AppCompatTextView valueText;
    public final AppCompatImageView arrowIcon;
    public final AppCompatTextView labelText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView badgeText;
    /**
     * These are primitive ints, so they read as zero until their setters run, while the item
     * starts as null.
     */
    protected int position;
    protected StaffValue item;
    protected int total;

    protected SummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView subtitleText, RelativeLayout container, AppCompatTextView valueText, AppCompatImageView arrowIcon, AppCompatTextView labelText, AppCompatTextView detailText, AppCompatTextView badgeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.valueText = valueText;
        this.arrowIcon = arrowIcon;
        this.labelText = labelText;
        this.detailText = detailText;
        this.badgeText = badgeText;
    }

    public abstract void setPosition(int position);

    public abstract void setTotal(int total);

    public abstract void setItem(StaffValue item);
}
