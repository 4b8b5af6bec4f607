package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the logout summary: four text views, all fed from one LoginSession
 * variable.
 */
public abstract class AbstractLogoutInfoBinding extends ViewDataBinding{
    @Bindable
    protected com.ixvilio.fft.db.model.fft.LoginSession mLoginSession;

    public final androidx.appcompat.widget.AppCompatTextView loginTimeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView logoutTimeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView durationText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView reasonText;

    protected AbstractLogoutInfoBinding(@NonNull Object component, @NonNull View view, int targetViewIndex, @NonNull androidx.appcompat.widget.AppCompatTextView loginTimeText, @NonNull androidx.appcompat.widget.AppCompatTextView logoutTimeText, @NonNull androidx.appcompat.widget.AppCompatTextView durationText, @NonNull androidx.appcompat.widget.AppCompatTextView reasonText) {
        super(component, view, targetViewIndex);
        this.loginTimeText = loginTimeText;
        this.logoutTimeText = logoutTimeText;
        this.durationText = durationText;
        this.reasonText = reasonText;
    }

    public abstract void setLoginSession(@NonNull com.ixvilio.fft.db.model.fft.LoginSession loginSession);
}
