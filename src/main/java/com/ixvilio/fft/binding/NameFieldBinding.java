/*
 * Declares the binding for a name layout made of four labels, a field-name text and five
 * constraint guidelines, all fixed at construction. The one bound value, the name string, is
 * stored by subclasses through the abstract setName for use when binding.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class NameFieldBinding extends ViewDataBinding {
    public final AppCompatTextView label4;
    public final Guideline endGuideline;
    public final AppCompatTextView fieldName;
    public final AppCompatTextView label1;
    public final Guideline bottomGuideline;
    public final androidx.appcompat.widget.AppCompatTextView label3;
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    public final androidx.constraintlayout.widget.Guideline topGuideline;
    public final androidx.appcompat.widget.AppCompatTextView label2;
    public final androidx.constraintlayout.widget.Guideline centerGuideline;
    protected String mName;

    /**
     * The parameters are not in field declaration order: a subclass must pass the start, center
     * and end guidelines, then labels one to four, the field name, and the top and bottom
     * guidelines.
     */
    protected NameFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline startGuideline, Guideline centerGuideline, Guideline endGuideline, AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4, AppCompatTextView fieldName, Guideline topGuideline, Guideline bottomGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideline = startGuideline;
        this.centerGuideline = centerGuideline;
        this.endGuideline = endGuideline;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.fieldName = fieldName;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
    }

    public abstract void setName(String Name);

}
