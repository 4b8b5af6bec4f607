/*
 * Holds the views of a firm detail form: save and cancel MaterialButtons, two spinners, a
 * LinearLayout form area and a title text. The constructor fixes all of them. A FirmViewModel and
 * a single View.OnClickListener are the bound variables; both start null here and change only
 * through abstract setters implemented by the concrete subclass.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.ui.viewmodel.FirmViewModel;

public abstract class FirmDetailBinding extends ViewDataBinding {

    public final MaterialButton saveButton;

    /**
     * typeSpinner and statusSpinner are adjacent constructor arguments of the same type. Swapping
     * them still compiles but stores each spinner in the other's field.
     */
    public final AppCompatSpinner typeSpinner;

    public final AppCompatSpinner statusSpinner;

    public final LinearLayout formLayout;

    public final AppCompatTextView titleText;

    public final MaterialButton cancelButton;

    protected FirmViewModel firmViewModel;

    protected View.OnClickListener clickListener;

    protected FirmDetailBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        MaterialButton saveButton,
        AppCompatSpinner typeSpinner,
        AppCompatSpinner statusSpinner,
        LinearLayout formLayout,
        AppCompatTextView titleText,
        MaterialButton cancelButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.typeSpinner = typeSpinner;
        this.statusSpinner = statusSpinner;
        this.formLayout = formLayout;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
    }

    public abstract void setFirmViewModel(FirmViewModel firmViewModel);

    public abstract void setClickListener(View.OnClickListener clickListener);

}
