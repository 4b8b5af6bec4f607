/*
 * Keeps references to the views of a date selection dialog. These are a radio group with today and
 * custom choices, a DatePicker inside its own RelativeLayout, a title text, and OK and cancel
 * buttons. Unlike the other bindings here it declares no bindable variables or setters, so code
 * that uses it must read and wire these views directly.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DatePickerDialogBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton okButton;
    @NonNull
    public final RelativeLayout pickerLayout;
    @NonNull
    public final DatePicker datePicker;
    @NonNull
    public final AppCompatRadioButton todayRadio;
    @NonNull
    public final RadioGroup periodGroup;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final AppCompatRadioButton customRadio;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Each of the eight view arguments is stored in a final field, so every reference stays the
     * same after construction.
     */
    protected DatePickerDialogBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, MaterialButton okButton, RelativeLayout pickerLayout, DatePicker datePicker, AppCompatRadioButton todayRadio, RadioGroup periodGroup, MaterialButton cancelButton, AppCompatRadioButton customRadio, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.okButton = okButton;
        this.pickerLayout = pickerLayout;
        this.datePicker = datePicker;
        this.todayRadio = todayRadio;
        this.periodGroup = periodGroup;
        this.cancelButton = cancelButton;
        this.customRadio = customRadio;
        this.titleText = titleText;
    }
}
