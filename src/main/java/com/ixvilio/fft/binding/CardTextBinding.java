package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.sales.scheme.SchemeGroup;

/**
 * A card of four text views bound to a SchemeGroup summary.
 */
abstract public class CardTextBinding extends ViewDataBinding {

    /**
     * Null is accepted and clears the summary.
     */
    abstract public void setSummary(@Nullable SchemeGroup summary);

    // variables

    @Nullable
    protected SchemeGroup summary;

    @Nullable
    protected ResultHandler settings;

    // views
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Four AppCompatTextView arguments surround the CardView. Their positions must match the
     * caller's, since a swap of the text views compiles.
     */
    protected CardTextBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppCompatTextView titleText
        , @NonNull CardView card
        , @NonNull AppCompatTextView labelText
        , @NonNull AppCompatTextView valueText
        , @NonNull AppCompatTextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.card = card;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
    }


}
