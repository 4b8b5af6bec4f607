/*
 * Exposes the four text views of a logout-information layout as final fields, and declares one
 * abstract setter that a concrete binding implements to bind a LoginSession. The constructor hands
 * the component, root view and index to ViewDataBinding before storing each view, so the fields
 * are set once and never reassigned.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLogoutInfoBinding extends ViewDataBinding{
    @Bindable
    protected com.ixvilio.fft.db.model.fft.LoginSession logoutInfo;

    public final androidx.appcompat.widget.AppCompatTextView reasonText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView loginTimeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView durationText;

    protected AbstractLogoutInfoBinding(@NonNull Object component, @NonNull View view, int targetViewIndex, @NonNull androidx.appcompat.widget.AppCompatTextView reasonText, @NonNull androidx.appcompat.widget.AppCompatTextView dateText, @NonNull androidx.appcompat.widget.AppCompatTextView loginTimeText, @NonNull androidx.appcompat.widget.AppCompatTextView durationText) {
        super(component, view, targetViewIndex);
        this.reasonText = reasonText;
        this.dateText = dateText;
        this.loginTimeText = loginTimeText;
        this.durationText = durationText;
    }

    public abstract void setLoginSession(@NonNull com.ixvilio.fft.db.model.fft.LoginSession loginSession);
}
