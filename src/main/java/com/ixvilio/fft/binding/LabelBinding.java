/*
 * Exposes three text labels inside a LinearLayout and declares a single String bound value, set
 * through setText.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

abstract public class LabelBinding extends ViewDataBinding {

    /**
     * This is the binding's own setter, separate from setText on the label views, and a concrete
     * subclass decides what it does with the value; null is allowed.
     */
    abstract public void setText(@Nullable String text);

    // variables

    @Nullable
    protected String text;

    // views
    @NonNull
    public final AppCompatTextView firstLabel;
    @NonNull
    public final AppCompatTextView secondLabel;
    @NonNull
    public final AppCompatTextView thirdLabel;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * firstLabel, secondLabel and thirdLabel share a type, so their order in the call fixes which
     * is which.
     */
    protected LabelBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppCompatTextView firstLabel
        , @NonNull AppCompatTextView secondLabel
        , @NonNull AppCompatTextView thirdLabel
        , @NonNull LinearLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);

        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.rootLayout = rootLayout;
    }


}
