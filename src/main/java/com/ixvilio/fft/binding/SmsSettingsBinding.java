package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvilio.sms.SmsBatch;

/**
 * Holds the views of the SMS settings screen and binds an SmsBatch plus a plain click listener.
 */
public abstract class SmsSettingsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView noteText;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final AppCompatTextView emailText;
    @NonNull
    public final AppCompatTextView addressText;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatButton actionButton;
    @Nullable
    protected SmsBatch smsConfig;
    @Nullable
    protected View.OnClickListener clickListener;

    protected SmsSettingsBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView dateText, AppCompatTextView statusText, AppCompatTextView countText, AppCompatTextView noteText, AppCompatTextView detailText, AppCompatTextView emailText, AppCompatTextView addressText, AppCompatTextView footerText, NestedScrollView scrollView, AppCompatTextView hintText, RecyclerView firstList, RecyclerView secondList, Toolbar toolbar, AppCompatButton actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.countText = countText;
        this.noteText = noteText;
        this.detailText = detailText;
        this.emailText = emailText;
        this.addressText = addressText;
        this.footerText = footerText;
        this.scrollView = scrollView;
        this.hintText = hintText;
        this.firstList = firstList;
        this.secondList = secondList;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
    }

    @NonNull
    public static SmsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast holds only while this layout resource produces a SmsSettingsBinding. Pointing
        // it at another layout would throw ClassCastException at runtime.
        return (SmsSettingsBinding) ViewDataBinding.inflateInternal(inflater, 2131492996, parent, attachToParent, component);
    }

    @Nullable
    public SmsBatch getSmsConfig() {
        return this.smsConfig;
    }

    /**
     * A null listener is allowed by the annotation.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setSmsConfig(@Nullable SmsBatch smsConfig);
}
