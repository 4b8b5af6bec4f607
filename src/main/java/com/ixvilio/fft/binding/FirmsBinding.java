/*
 * Binds a firm-editing screen: an app bar, a firm list, a name input with its layout, a phone
 * number widget and a save button, plus a click handler and a view model. The static inflate
 * methods build the concrete binding from its layout in one call. The three-argument form fills in
 * DataBindingUtil's default component and delegates to the four-argument one.
 */
package com.ixvilio.fft.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvilio.core.DialogCallback;
import com.ixvilio.core.ui.widget.AppPhoneNumber;
import com.ixvilio.fft.ui.viewmodel.FirmsViewModel;

public abstract class FirmsBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final RecyclerView firmList;
    public final AppPhoneNumber phoneNumber;
    public final AppCompatEditText nameInput;
    public final TextInputLayout nameLayout;
    public final AppCompatButton saveButton;
    /**
     * Both variables start null and are filled only through the abstract setters below.
     */
    protected DialogCallback clickHandler;
    protected FirmsViewModel viewModel;

    protected FirmsBinding(Object bindingComponent, View root, int index, AppBarLayout appBar, RecyclerView firmList, AppPhoneNumber phoneNumber, AppCompatEditText nameInput, TextInputLayout nameLayout, AppCompatButton saveButton) {
        super(bindingComponent, root, index);
        this.appBar = appBar;
        this.firmList = firmList;
        this.phoneNumber = phoneNumber;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.saveButton = saveButton;
    }

    @NonNull
    public static FirmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the default component keeps inflation consistent with other bindings created
        // without an explicit component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FirmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast succeeds only while the inflated layout is bound to a FirmsBinding subclass;
        // any other binding type throws ClassCastException here.
        return (FirmsBinding) ViewDataBinding.inflateInternal(inflater, 2131492957, parent, attachToParent, component);
    }

    /**
     * Implementations keep these values in clickHandler and viewModel respectively.
     */
    public abstract void setClickHandler(DialogCallback dialogCallback);

    public abstract void setViewModel(FirmsViewModel firmsViewModel);
}
