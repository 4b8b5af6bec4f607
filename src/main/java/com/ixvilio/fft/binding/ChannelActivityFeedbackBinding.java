package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.fft.StaffChannelActivityFeedback;
import com.ixvilio.fft.db.model.master.Staff;

/**
 * View references for a staff card. The item, user and click callback are set through the abstract
 * setters.
 */
public abstract class ChannelActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final AppCompatTextView fullNameText;
    @Bindable
    protected StaffChannelActivityFeedback item;
    @Bindable
    protected Staff user;
    @Bindable
    protected ResultHandler clickCallback;

    /**
     * messageText and fullNameText share a type, so swapping them compiles but shows name and role in
     * each other's place.
     */
    protected ChannelActivityFeedbackBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, AppCompatTextView messageText, CardView cardView,
            AppCompatTextView fullNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.cardView = cardView;
        this.fullNameText = fullNameText;
    }

    public abstract void setItem(@Nullable StaffChannelActivityFeedback var1);

    public abstract void setUser(@Nullable Staff var1);

    public abstract void setClickCallback(@Nullable ResultHandler var1);
}
