package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.ui.viewmodel.TaskManagementViewModel;

public abstract class TaskStaffFormFragmentBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    /**
     * includedToolbar is a ButtonBarBinding, a nested binding rather than a View.
     */
    public final ButtonBarBinding includedToolbar;
    public final LinearLayout container;
    public final MaterialButton firstButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final LinearLayout footer;
    public final AppCompatTextView footerText;
    public final RecyclerView list;
    public final Toolbar toolbar;
    public final MaterialButton secondButton;
    protected TaskManagementViewModel viewModel;

    /**
     * Arguments are positional. container and footer are both LinearLayouts, and firstButton and
     * secondButton are both MaterialButtons, so a swap compiles and binds the wrong view.
     */
    protected TaskStaffFormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ButtonBarBinding includedToolbar, LinearLayout container, MaterialButton firstButton, AppCompatTextView titleText, AppCompatTextView subtitleText, LinearLayout footer, AppCompatTextView footerText, RecyclerView list, Toolbar toolbar, MaterialButton secondButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.includedToolbar = includedToolbar;
        this.container = container;
        this.firstButton = firstButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footer = footer;
        this.footerText = footerText;
        this.list = list;
        this.toolbar = toolbar;
        this.secondButton = secondButton;
    }

    /**
     * viewModel is the only variable this binding stores.
     */
    public abstract void setViewModel(TaskManagementViewModel viewModel);
}
