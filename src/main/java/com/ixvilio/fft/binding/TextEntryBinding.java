/*
 * Binds one AppCompatEditText to a CustomField, an enabled flag and a ResultHandler, each supplied
 * through an abstract setter.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.master.CustomField;

public abstract class TextEntryBinding extends ViewDataBinding {
    public final AppCompatEditText inputField;

    protected CustomField mCustomField;

    /**
     * A primitive that stays false until setEnabled runs, since this class never assigns it.
     */
    protected boolean mEnabled;

    protected ResultHandler mOwner;

    protected TextEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText inputField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
    }

    public abstract void setEnabled(boolean enabled);

    public abstract void setCustomField(CustomField customField);

    /**
     * Supplies the ResultHandler for mOwner; the setter is named by role rather than after the
     * field.
     */
    public abstract void setListener(ResultHandler owner);
}
