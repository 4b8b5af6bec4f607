/*
 * Holds the views of one labelled input row: a label text and an edit text inside a
 * RelativeLayout. The bound variables are an editable flag, an InputDetails and two
 * ResultHandlers, all null until their abstract setters run.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.collection.InputDetails;

public abstract class InputDetailsBinding extends ViewDataBinding {

    public final AppCompatTextView labelText;

    public final RelativeLayout inputLayout;

    public final AppCompatEditText inputField;

    /**
     * A boxed Boolean, so it can be null. Unboxing it without a null check throws
     * NullPointerException.
     */
    protected Boolean editable;

    /**
     * inputHandler and changeHandler share a type, so only the setter names keep them apart.
     */
    protected ResultHandler inputHandler;

    protected ResultHandler changeHandler;

    protected InputDetails inputDetails;

    protected InputDetailsBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        AppCompatTextView labelText,
        RelativeLayout inputLayout,
        AppCompatEditText inputField
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.inputLayout = inputLayout;
        this.inputField = inputField;
    }

    public abstract void setEditable(Boolean editable);

    public abstract void setInputDetails(InputDetails inputDetails);

    public abstract void setInputHandler(ResultHandler inputHandler);

    public abstract void setChangeHandler(ResultHandler changeHandler);

}
