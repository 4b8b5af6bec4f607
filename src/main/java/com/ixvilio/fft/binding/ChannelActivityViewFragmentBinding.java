package com.ixvilio.fft.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.ixvilio.fft.ui.viewmodel.StaffChannelActivityViewModel;

/**
 * Base for the staff channel layout: fifteen view references fixed at construction, plus a loading
 * flag and a view model set through the abstract setters.
 */
public abstract class ChannelActivityViewFragmentBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final RecyclerView channelList;
    public final AppCompatTextView memberCount;
    public final AppCompatImageButton backButton;
    public final FlexboxLayout tagLayout;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    public final RecyclerView memberList;
    public final AppCompatTextView statusText;
    public final AppCompatTextView actionText;
    public final AppCompatAutoCompleteTextView searchInput;
    public final Toolbar toolbar;
    public final AppCompatTextView footerText;
    /**
     * Boxed, so it is null until a value is stored, and null may also be passed to setLoading.
     */
    protected Boolean isLoading;
    protected StaffChannelActivityViewModel viewModel;

    /**
     * Argument order must match the subclass call. Several parameters share the type
     * AppCompatTextView, so a swap would still compile and bind the wrong views.
     */
    protected ChannelActivityViewFragmentBinding(Object bindingComponent, View root, int index, AppCompatTextView titleView, AppCompatTextView subtitleView, RecyclerView channelList, AppCompatTextView memberCount, AppCompatImageButton backButton, FlexboxLayout tagLayout, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, RecyclerView memberList, AppCompatTextView statusText, AppCompatTextView actionText, AppCompatAutoCompleteTextView searchInput, Toolbar toolbar, AppCompatTextView footerText) {
        super(bindingComponent, root, index);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.channelList = channelList;
        this.memberCount = memberCount;
        this.backButton = backButton;
        this.tagLayout = tagLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.memberList = memberList;
        this.statusText = statusText;
        this.actionText = actionText;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
        this.footerText = footerText;
    }

    public abstract void setLoading(Boolean bool);

    public abstract void setViewModel(StaffChannelActivityViewModel staffChannelActivityViewModel);
}
