package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Three text views in a LinearLayout, bound to a single String.
 */
abstract public class LabelBinding extends ViewDataBinding {

    /**
     * Null is accepted, so bound text must allow a missing string.
     */
    abstract public void setText(@Nullable String text);

    // variables

    @Nullable
    protected String text;

    // views
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final LinearLayout container;

    /**
     * The three AppCompatTextView arguments share a type, so their order alone decides which field
     * each view fills.
     */
    protected LabelBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppCompatTextView titleText
        , @NonNull AppCompatTextView labelText
        , @NonNull AppCompatTextView valueText
        , @NonNull LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.container = container;
    }


}
