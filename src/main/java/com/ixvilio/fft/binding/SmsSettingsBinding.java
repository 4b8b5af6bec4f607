/*
 * Binds a screen of daily call and order figures, two lists and a submit button to an SmsBatch and
 * a click listener. The static inflate methods inflate the layout and cast the resulting binding
 * to this type; the shorter one just adds the process-wide default binding component. Both values
 * are pushed in through abstract setters that a concrete subclass implements, and the SmsBatch can
 * be read back through getSmsConfig.
 */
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

public abstract class SmsSettingsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatTextView completedCallsText;
    @NonNull
    public final AppCompatTextView deviationsText;
    @NonNull
    public final AppCompatTextView loginTimeText;
    @NonNull
    public final AppCompatTextView logoutTimeText;
    @NonNull
    public final AppCompatTextView newOutletsAddedText;
    @NonNull
    public final AppCompatTextView newOutletsBilledText;
    @NonNull
    public final AppCompatTextView notCompletedText;
    @NonNull
    public final AppCompatTextView todayOrdersTitleText;
    @NonNull
    public final AppCompatTextView secondaryOrderTitleText;
    @NonNull
    public final AppCompatTextView routeText;
    @NonNull
    public final AppCompatTextView primaryOrderTitleText;
    @NonNull
    public final AppCompatTextView productiveCallsText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatTextView scheduledCallsText;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatButton submitButton;
    /**
     * Starts null. getSmsConfig returns whatever the implementing setSmsConfig has stored here, or
     * null if nothing has been stored.
     */
    @Nullable
    protected SmsBatch smsConfig;
    /**
     * This class has no getter for the listener, so only subclasses read it.
     */
    @Nullable
    protected View.OnClickListener clickListener;

    /**
     * Thirteen arguments are AppCompatTextView and two are RecyclerView, so the compiler cannot
     * catch a swapped pair. Order must follow this list exactly; for example, scrollView sits
     * between productiveCallsText and scheduledCallsText.
     */
    protected SmsSettingsBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, AppCompatTextView completedCallsText, AppCompatTextView deviationsText, AppCompatTextView loginTimeText, AppCompatTextView logoutTimeText, AppCompatTextView newOutletsAddedText, AppCompatTextView newOutletsBilledText, AppCompatTextView notCompletedText, AppCompatTextView todayOrdersTitleText, AppCompatTextView secondaryOrderTitleText, AppCompatTextView routeText, AppCompatTextView primaryOrderTitleText, AppCompatTextView productiveCallsText, NestedScrollView scrollView, AppCompatTextView scheduledCallsText, RecyclerView firstList, RecyclerView secondList, Toolbar toolbar, AppCompatButton submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.completedCallsText = completedCallsText;
        this.deviationsText = deviationsText;
        this.loginTimeText = loginTimeText;
        this.logoutTimeText = logoutTimeText;
        this.newOutletsAddedText = newOutletsAddedText;
        this.newOutletsBilledText = newOutletsBilledText;
        this.notCompletedText = notCompletedText;
        this.todayOrdersTitleText = todayOrdersTitleText;
        this.secondaryOrderTitleText = secondaryOrderTitleText;
        this.routeText = routeText;
        this.primaryOrderTitleText = primaryOrderTitleText;
        this.productiveCallsText = productiveCallsText;
        this.scrollView = scrollView;
        this.scheduledCallsText = scheduledCallsText;
        this.firstList = firstList;
        this.secondList = secondList;
        this.toolbar = toolbar;
        this.submitButton = submitButton;
    }

    @NonNull
    public static SmsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with DataBindingUtil.getDefaultComponent(). That is null unless the app has
        // registered one through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout for the fixed resource id and attaches it to parent
        // only when attachToParent is true. The cast throws ClassCastException if that layout's
        // binding is not a SmsSettingsBinding.
        return (SmsSettingsBinding) ViewDataBinding.inflateInternal(inflater, 2131492996, parent, attachToParent, component);
    }

    @Nullable
    public SmsBatch getSmsConfig() {
        // Returns the field itself rather than a copy, so callers share the same SmsBatch object
        // the binding holds.
        return this.smsConfig;
    }

    /**
     * Abstract, like setSmsConfig below, so the concrete subclass decides how the listener reaches
     * the views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setSmsConfig(@Nullable SmsBatch smsConfig);
}
