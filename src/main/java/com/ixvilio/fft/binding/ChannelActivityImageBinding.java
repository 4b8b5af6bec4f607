package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityImage;

/**
 * Base binding for an image card: title, imageView and card views, the StaffChannelActivityImage
 * in mItem and a ResultHandler in mNavigator.
 */
public abstract class ChannelActivityImageBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatImageView imageView;
    public final CardView cardView;
    protected StaffChannelActivityImage mItem;
    protected ResultHandler mNavigator;

    protected ChannelActivityImageBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, AppCompatImageView imageView, CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.imageView = imageView;
        this.cardView = cardView;
    }

    public abstract void setItem(StaffChannelActivityImage item);

    public abstract void setNavigator(ResultHandler navigator);
}
