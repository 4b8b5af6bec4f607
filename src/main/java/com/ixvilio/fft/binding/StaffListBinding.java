package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.db.model.master.Staff;

/**
 * Binding for one Staff with an image button and a String label variable.
 */
public abstract class StaffListBinding extends ViewDataBinding {
    public final AppCompatImageButton removeButton;

    public final AppCompatTextView nameText;

    public final AppCompatTextView roleText;

    public final AppCompatTextView emailText;

    public final LinearLayout rowLayout;

    protected Staff mStaff;

    protected String mLabel;

    /**
     * nameText, roleText and emailText share a type; swapping them compiles but wires the wrong
     * view to each field.
     */
    protected StaffListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton removeButton, AppCompatTextView nameText, AppCompatTextView roleText,
            AppCompatTextView emailText, LinearLayout rowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.removeButton = removeButton;
        this.nameText = nameText;
        this.roleText = roleText;
        this.emailText = emailText;
        this.rowLayout = rowLayout;
    }

    public abstract void setStaff(Staff staff);

    public abstract void setLabel(String label);
}
