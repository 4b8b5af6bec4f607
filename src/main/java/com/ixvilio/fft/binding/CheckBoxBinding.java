/*
 * Holds a layout's check box view and the Channel it shows; a concrete subclass implements
 * setModel to keep the Channel in model and refresh the views.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.db.model.master.Channel;

public abstract class CheckBoxBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkBox;
    /**
     * Null by default, and setModel also accepts a null Channel.
     */
    protected Channel model;

    protected CheckBoxBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , AppCompatCheckBox checkBox
        ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }

    public abstract void setModel(@Nullable Channel model);

}
