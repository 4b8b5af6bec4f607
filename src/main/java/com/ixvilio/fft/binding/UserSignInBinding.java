/*
 * Binds a sign-in screen: logo, email and password fields, a submit button, form and footer
 * containers, and an included header section. A DialogCallback and a UserSignInViewModel are its
 * variables, set through abstract setters.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.ui.viewmodel.UserSignInViewModel;

public abstract class UserSignInBinding extends ViewDataBinding {
    public final AppCompatImageView logoView;

    public final MaterialButton submitBtn;

    public final LinearLayout formLayout;

    public final LinearLayout footerLayout;

    public final AppCompatEditText passwordField;

    /**
     * A nested binding for an included layout, so its views are reached through this object rather
     * than as direct fields.
     */
    public final ButtonBarBinding headerSection;

    public final AppCompatEditText emailField;

    protected DialogCallback mSession;

    protected UserSignInViewModel mViewModel;

    /**
     * The two AppCompatEditText parameters, passwordField and emailField, are separated by
     * headerSection. Swapping them compiles but would bind each field to the other's view.
     */
    protected UserSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView logoView, MaterialButton submitBtn, LinearLayout formLayout,
            LinearLayout footerLayout, AppCompatEditText passwordField,
            ButtonBarBinding headerSection, AppCompatEditText emailField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = logoView;
        this.submitBtn = submitBtn;
        this.formLayout = formLayout;
        this.footerLayout = footerLayout;
        this.passwordField = passwordField;
        this.headerSection = headerSection;
        this.emailField = emailField;
    }

    public abstract void setSession(DialogCallback session);

    public abstract void setViewModel(UserSignInViewModel viewModel);
}
