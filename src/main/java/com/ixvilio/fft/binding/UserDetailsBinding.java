package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.ui.viewmodel.UserSignInViewModel;

/**
 * Abstract holder for the sign-in layout's views. Concrete subclasses implement the two variable
 * setters and do the actual binding.
 */
public abstract class UserDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ButtonBarBinding loadingState;

    protected DialogCallback selection;

    protected UserSignInViewModel viewModel;

    /**
     * The view fields are final and assigned only here, so a binding stays tied to the views it
     * was created with.
     */
    protected UserDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, LinearLayout container, MaterialButton actionButton, ButtonBarBinding loadingState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.actionButton = actionButton;
        this.loadingState = loadingState;
    }

    public abstract void setSelection(@Nullable DialogCallback selection);

    public abstract void setViewModel(@Nullable UserSignInViewModel viewModel);
}
