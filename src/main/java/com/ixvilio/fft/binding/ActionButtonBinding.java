/*
 * Gives a data-binding layout a final reference to its single MaterialButton. Subclasses decide
 * how the listener passed to setClickListener, held in clickListener, reaches that button.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    protected View.OnClickListener clickListener;

    protected ActionButtonBinding(Object bindingComponent, View root, int index, MaterialButton actionButton) {
        super(bindingComponent, root, index);
        this.actionButton = actionButton;
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);
}
