/*
 * Binds a single checkbox view to a BaseDesignation item that is supplied through setCheckedItem
 * and exposed as a bindable variable.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.db.model.master.BaseDesignation;

public abstract class CheckBoxItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;
    @Bindable
    protected BaseDesignation checkedItem;

    protected CheckBoxItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, AppCompatCheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    /**
     * Accepts null, so checkedItem may be empty until an item is bound.
     */
    public abstract void setCheckedItem(@Nullable BaseDesignation nullable);
}
