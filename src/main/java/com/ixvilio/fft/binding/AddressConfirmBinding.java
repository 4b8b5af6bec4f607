/*
 * Binds a confirmation layout with three material buttons and a title text, driven by a
 * FirmViewModel and one shared click listener held in protected @Bindable fields. Instances come
 * from the static inflate methods, which delegate to ViewDataBinding.inflateInternal and cast the
 * result to this type. Both abstract setters are annotated to accept null.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.ui.viewmodel.FirmViewModel;

public abstract class AddressConfirmBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonOne;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonThree;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @Bindable
    protected android.view.View.OnClickListener clickHandler;
    @Bindable
    protected FirmViewModel mViewModel;

    protected AddressConfirmBinding(@NonNull Object component, @NonNull View view, int targetViewIndex, @NonNull com.google.android.material.button.MaterialButton buttonOne, @NonNull com.google.android.material.button.MaterialButton buttonThree, @NonNull com.google.android.material.button.MaterialButton buttonTwo, @NonNull androidx.appcompat.widget.AppCompatTextView titleText) {
        super(component, view, targetViewIndex);
        this.buttonOne = buttonOne;
        this.buttonThree = buttonThree;
        this.buttonTwo = buttonTwo;
        this.titleText = titleText;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    public abstract void setViewModel(@Nullable FirmViewModel viewModel);

    @NonNull
    public static AddressConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null
        // when none has been set, and passes it to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid compile time dependencies.
     */
    @Deprecated
    @NonNull
    public static AddressConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout named by the resource id constant, attaching it to root only when
        // attachToRoot is true, and casts the returned binding. The cast throws ClassCastException
        // if that layout's binding is not an AddressConfirmBinding.
        return (AddressConfirmBinding) ViewDataBinding.inflateInternal(inflater, 2131492896, root, attachToRoot, component);
    }
}
