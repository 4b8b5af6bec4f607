/*
 * Binds one card, holding an image view and a title, to an Image item and a ResultHandler click
 * callback. The card and its views are fixed at construction. The item and callback are replaced
 * through the abstract setters, so one binding can show different images over time.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.collection.Image;

public abstract class ImageItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView titleText;
    @Bindable
    protected Image image;
    @Bindable
    protected ResultHandler clickCallback;

    /**
     * The views arrive in the order title, image, card, which is the reverse of their declaration
     * order, so positional callers must follow this list.
     */
    protected ImageItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, AppCompatTextView titleText, AppCompatImageView imageView,
            CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.imageView = imageView;
        this.cardView = cardView;
    }

    public abstract void setImage(@Nullable Image var1);

    public abstract void setClickCallback(@Nullable ResultHandler var1);
}
