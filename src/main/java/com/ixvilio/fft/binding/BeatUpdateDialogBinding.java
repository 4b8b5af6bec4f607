package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.fft.ui.viewmodel.RouteViewModel;

/**
 * View references for the route form: code and name fields, a spinner row and toolbar buttons.
 * Subclasses implement the setters for the two bindable variables.
 */
public abstract class BeatUpdateDialogBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final AppCompatEditText nameEditText;
    @NonNull
    public final TextInputLayout codeInputLayout;
    @NonNull
    public final MaterialButton addButton;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final AppCompatEditText codeEditText;
    @NonNull
    public final TextInputLayout nameInputLayout;
    @NonNull
    public final RelativeLayout npiLayout;
    @NonNull
    public final AppCompatSpinner routeSpinner;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected RouteViewModel routeViewModel;

    /**
     * Views are bound by position, and this order differs from the field order. Same-typed views
     * (three buttons, two edit texts, two input layouts, two relative layouts) would swap silently
     * if passed in the wrong order.
     */
    protected BeatUpdateDialogBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, MaterialButton cancelButton, AppBarLayout appBar,
            MaterialButton confirmButton, TextInputLayout codeInputLayout,
            TextInputLayout nameInputLayout, AppCompatImageButton backButton,
            RelativeLayout contentLayout, MaterialButton addButton, AppCompatSpinner routeSpinner,
            AppCompatEditText nameEditText, AppCompatEditText codeEditText, RelativeLayout npiLayout,
            Toolbar toolbar) {
        // The local field count sizes the observable slots a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.appBar = appBar;
        this.confirmButton = confirmButton;
        this.codeInputLayout = codeInputLayout;
        this.nameInputLayout = nameInputLayout;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.addButton = addButton;
        this.routeSpinner = routeSpinner;
        this.nameEditText = nameEditText;
        this.codeEditText = codeEditText;
        this.npiLayout = npiLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static BeatUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BeatUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The layout id is fixed here, so this class inflates only its own layout.
        return ViewDataBinding.inflateInternal(inflater, 2131492906, parent, attachToParent, component);
    }

    /**
     * Accepts null.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setRouteViewModel(@Nullable RouteViewModel routeViewModel);
}
