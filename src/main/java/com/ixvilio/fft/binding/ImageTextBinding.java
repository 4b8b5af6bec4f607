package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes an image, a label and their container, and declares no binding variables or setters.
 */
abstract public class ImageTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView label;

    /**
     * The three arguments differ in type, so a reordering fails to compile rather than
     * misassigning a view.
     */
    protected ImageTextBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull ImageView image
        , @NonNull RelativeLayout container
        , @NonNull TextView label
    ) {
        super(bindingComponent, root, localFieldCount);

        this.image = image;
        this.container = container;
        this.label = label;
    }


}
