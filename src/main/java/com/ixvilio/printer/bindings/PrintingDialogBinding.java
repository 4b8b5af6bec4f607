/*
 * Abstract data-binding class for a dialog layout that exposes a text view and an image view and
 * leaves the handling of a click listener to a concrete subclass.
 */
package com.ixvilio.printer.bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PrintingDialogBinding extends ViewDataBinding {
    public final AppCompatTextView textView;
    public final AppCompatImageView imageView;
    protected View.OnClickListener clickListener;

    protected PrintingDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                    AppCompatTextView textView, AppCompatImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.imageView = imageView;
    }

    /**
     * Implemented by a concrete subclass; the protected clickListener field is there to hold the
     * value, and this class never assigns it itself.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
