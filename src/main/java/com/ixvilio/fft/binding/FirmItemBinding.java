/*
 * Holds the views of one firm card: name, code and address texts, a checkbox and the CardView. The
 * bound variables are a Firm and a ResultHandler, independent of each other, both null until their
 * abstract setters run on the concrete binding.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.master.Firm;

public abstract class FirmItemBinding extends ViewDataBinding {

    public final AppCompatTextView nameText;

    public final AppCompatTextView codeText;

    public final AppCompatTextView addressText;

    /**
     * Public and final, so code holding the binding can read or change the checkbox's checked
     * state directly.
     */
    public final AppCompatCheckBox selectCheckBox;

    public final CardView firmCard;

    protected Firm firm;

    protected ResultHandler handler;

    protected FirmItemBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        AppCompatTextView nameText,
        AppCompatTextView codeText,
        AppCompatTextView addressText,
        AppCompatCheckBox selectCheckBox,
        CardView firmCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.codeText = codeText;
        this.addressText = addressText;
        this.selectCheckBox = selectCheckBox;
        this.firmCard = firmCard;
    }

    public abstract void setFirm(Firm firm);

    public abstract void setHandler(ResultHandler handler);

}
