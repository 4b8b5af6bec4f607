/*
 * Two-way binding for a channel feedback layout. It keeps the message input in step with the view
 * model's feedback field and forwards send-button clicks to the session callback. The setters and
 * field-change callbacks only OR bits into dirtyFlags and ask for a rebind. executeBindings then
 * takes those bits under the lock and updates just the views they cover. When the user edits the
 * text, the listener copies it back into the feedback field, and the next pass redisplays that
 * field.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilio.core.DialogCallback;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.ChannelActivityViewModel;

public class ChannelFeedbackBinding extends ChannelActivityBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 and 4 are found by view id through this map; the other slots are found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131297017, 3);
        sViewsWithIds.put(2131296758, 4);
    }

    private final LinearLayout rootLayout;
    private final View.OnClickListener clickListener;
    /**
     * Bits: 0x1 feedback field changed, 0x2 session set, 0x4 view model set, 0x8 full rebind; -1
     * counts as pending until the constructor's invalidateAll replaces it.
     */
    private long dirtyFlags = -1l;

    public ChannelFeedbackBinding(DataBindingComponent bindingComponent, View view) {
        // Slots: 0 root, 1 message input, 2 send button, 3 relative layout, 4 recycler view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ChannelFeedbackBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count of 1 is the single observable slot 0 that executeBindings fills
        // with the feedback field.
        super(bindingComponent, view, 1,
                (RecyclerView) bindings[4], (AppCompatEditText) bindings[1],
                (RelativeLayout) bindings[3], (AppCompatImageButton) bindings[2]);
        // The tags used to map the views are cleared once they have been found.
        this.messageInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(view);

        // Every send-button click arrives in onItemClick with source id 1.
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any partial bits, because 0x8 on its own already
            // satisfies every mask in executeBindings.
            dirtyFlags = 0x8l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the feedback field registered by executeBindings; changes from
                // other slots are not handled.
                return onChangeFeedback((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /* Boilerplate update methods */
    private boolean onChangeFeedback(ObservableField<String> Feedback, int localFieldId) {
        // Only a field id of 0 marks the feedback as dirty; any other id returns false and
        // triggers no rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSession(@Nullable final DialogCallback session) {
        this.session = session;
        synchronized (this) {
            dirtyFlags |= 0x2l;
        }
        // The session is read at click time, so bit 0x2 plays no part in executeBindings.
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setChannelViewModel(@Nullable final ChannelActivityViewModel channelViewModel) {
        this.channelViewModel = channelViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int sourceId, View v) {
        // The session is read again on each click, so a later setSession applies without a rebind;
        // a null session makes the click do nothing.
        DialogCallback sessionDialogCallback = (session);
        boolean DialogCallbackNullPointer = false;
        DialogCallbackNullPointer = (sessionDialogCallback) != (null);
        if (DialogCallbackNullPointer) {

            sessionDialogCallback.onClick(v);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means bits set while binding is
            // running are kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChannelActivityViewModel channelViewModel = this.channelViewModel;
        String channelViewModelFeedbackGet = null;
        ObservableField<String> channelViewModelFeedback = null;

        // 0xd covers the feedback change, a new view model and a full rebind; for example
        // setChannelViewModel sets 0x4, and 0x4 & 0xd is not zero.
        if ((dirtyFlags & 0xdl) != 0) {

            if (channelViewModel != null) {
                channelViewModelFeedback = channelViewModel.getFeedback();
            }
            // Registration runs even with null, so a replaced view model's old field stops sending
            // changes.
            updateRegistration(0, channelViewModelFeedback);

            if (channelViewModelFeedback != null) {
                channelViewModelFeedbackGet = channelViewModelFeedback.get();
            }
        }
        if ((dirtyFlags & 0xdl) != 0) {
            TextViewBindingAdapter.setText(this.messageInput, channelViewModelFeedbackGet);
        }
        // The text watcher and click listener are attached only on a full rebind, which happens
        // once at construction unless invalidateAll is called again.
        if ((dirtyFlags & 0x8l) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, feedbackChangeListener);
            this.sendButton.setOnClickListener(this.clickListener);
        }
    }

    /**
     * Copies typed text into the view model's feedback field, which raises bit 0x1 and pushes the
     * text back through executeBindings; nothing happens while the view model or its field is
     * null.
     */
    private InverseBindingListener feedbackChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String callbackArg_0 = TextViewBindingAdapter.getTextString(messageInput);
            boolean TextBindingAdaptersNullPointer = false;
            ChannelActivityViewModel channelViewModelJavaLangString = (channelViewModel);
            TextBindingAdaptersNullPointer = (channelViewModelJavaLangString) != (null);
            if (TextBindingAdaptersNullPointer) {
                boolean TextBindingAdaptersFeedbackNullP = false;
                ObservableField<String> channelViewModel2Feedback = (channelViewModelJavaLangString.getFeedback());
                TextBindingAdaptersFeedbackNullP = (channelViewModel2Feedback) != (null);
                if (TextBindingAdaptersFeedbackNullP) {

                    channelViewModel2Feedback.set(callbackArg_0);

                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged in the two setters; an unknown
        // id returns false.
        if (156 == variableId) {
            setSession((DialogCallback) variable);
        } else if (334 == variableId) {
            setChannelViewModel((ChannelActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
