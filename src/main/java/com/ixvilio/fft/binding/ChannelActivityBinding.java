/*
 * Holds the views of a screen with a RecyclerView list, an edit text inside a RelativeLayout and a
 * send button. The constructor sets the four views once, and they stay public and final. Two bound
 * variables, a DialogCallback and a ChannelActivityViewModel, sit in protected fields that start
 * null in this class. They change only through the abstract setters, so the concrete subclass
 * decides how a new value reaches the views.
 */
package com.ixvilio.fft.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.ui.viewmodel.ChannelActivityViewModel;

public abstract class ChannelActivityBinding extends ViewDataBinding {

    public final RecyclerView activityList;

    public final AppCompatEditText messageInput;

    public final RelativeLayout inputLayout;

    public final AppCompatImageButton sendButton;

    protected DialogCallback session;

    protected ChannelActivityViewModel channelViewModel;

    protected ChannelActivityBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        RecyclerView activityList,
        AppCompatEditText messageInput,
        RelativeLayout inputLayout,
        AppCompatImageButton sendButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityList = activityList;
        this.messageInput = messageInput;
        this.inputLayout = inputLayout;
        this.sendButton = sendButton;
    }

    public abstract void setSession(DialogCallback session);

    public abstract void setChannelViewModel(ChannelActivityViewModel channelViewModel);

}
