/*
 * Binds a status card to a Resource, an optional ResultHandler state and an optional loading text.
 * The Resource's status picks what shows: LOADING shows the progress bar and loading text, and
 * ERROR shows the status message plus, when a state is set, the retry and dismiss row. Setters and
 * the observable callback OR bits into dirtyFlags (0x1 resource, 0x2 text, 0x4 state, 0x8 resource
 * field 283, 0x10 full invalidation) and request a rebind. executeBindings takes those bits, adds
 * derived bits for the branches it picks and updates only the views the bits cover. Retry marks
 * the resource SUCCESS and dismiss passes true to the state.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.binding2.EditTextBindings;

public class ItemStatusBinding extends LoadingStateBinding
        implements com.ixvilio.fft.listener.ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final LinearLayout container;
    @Nullable
    private final android.view.View.OnClickListener retryListener;
    @Nullable
    private final android.view.View.OnClickListener dismissListener;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the flags with 0x10.
     */
    private long dirtyFlags = -1L;

    public ItemStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so only views found through binding expressions fill the seven
        // slots; slot 0 is the card and slot 4 the button row.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (ProgressBar) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (MaterialButton) bindings[6]
        );
        this.retryButton.setTag(null);
        this.statusText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.container = (LinearLayout) bindings[4];
        this.container.setTag(null);
        this.progressBar.setTag(null);
        this.loadingText.setTag(null);
        this.dismissButton.setTag(null);
        setRootTag(root);
        // listeners
        retryListener = new com.ixvilio.fft.listener.ViewClickListener(this, 1);
        dismissListener = new com.ixvilio.fft.listener.ViewClickListener(this, 2);
        invalidateAll();
    }

    private boolean onChangeStatusModel(com.ixvilio.fft.cloud.model.Resource statusModel, int fieldId) {
        // Field id 0 is a change of the whole Resource and sets 0x1. Field 283 sets 0x8, which
        // reruns the status-driven visibility masks (0x1d, 0x19) but not the message mask 0x11.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 283) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setState(@Nullable com.ixvilio.core.ResultHandler state) {
        this.mState = state;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // 32 matches the id that setVariable routes to setState.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStatusModel((com.ixvilio.fft.cloud.model.Resource) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so bits set during this pass lead to
        // another rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.mText;
        com.ixvilio.core.ResultHandler state = this.mState;
        com.ixvilio.fft.cloud.model.Resource statusModel = this.mResource;
        boolean textIsNull = false;
        com.ixvilio.fft.cloud.model.ResourceStatus status = null;
        boolean errorStatus = false;
        boolean loadingStatus = false;
        java.lang.String statusModelMessage = null;
        boolean statusModelMessageIsNull = false;

        // Mask 0x12 covers a new text (0x2) and full invalidation (0x10).
        if ((dirtyFlags & 0x12L) != 0) {
            // read text == null
            textIsNull = (text) == (null);
            if ((dirtyFlags & 0x12L) != 0) {
                if (textIsNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // Mask 0x1d covers a new resource, a new state, a change of field 283 and full
        // invalidation. With no resource, status stays null, so both status flags are false and
        // the card and row are hidden.
        if ((dirtyFlags & 0x1dL) != 0) {

            if (statusModel != null) {
                // read statusModel.status
                status = statusModel.getStatus();
            }


            // read statusModel.status == com.ixvilio.fft.cloud.model.ResourceStatus.ERROR
            errorStatus = (status) == (com.ixvilio.fft.cloud.model.ResourceStatus.ERROR);
            // read statusModel.status == com.ixvilio.fft.cloud.model.ResourceStatus.LOADING
            loadingStatus = (status) == (com.ixvilio.fft.cloud.model.ResourceStatus.LOADING);
            if ((dirtyFlags & 0x3dL) != 0) {
                if (errorStatus) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                if (loadingStatus) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // The message is reread only for a new resource or a full invalidation; a status-only
            // change (0x8) or a new state (0x4) leaves it untouched.
            if ((dirtyFlags & 0x11L) != 0) {
                if (statusModel != null) {
                    // read statusModel.message
                    statusModelMessage = statusModel.message;
                }


                // read (statusModel.message) == (null)
                statusModelMessageIsNull = (statusModelMessage) == (null);
                if ((dirtyFlags & 0x11L) != 0) {
                    if (statusModelMessageIsNull) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        boolean visiblePrimaryState = false;
        // Bit 0x400 is set above only when the status is ERROR, so state is checked only then;
        // otherwise visiblePrimaryState stays false.
        if ((dirtyFlags & 0x400L) != 0) {

                visiblePrimaryState = (state) != (null);
        }
        java.lang.String errorMessage = null;
        java.lang.String loadingMessage = null;
        boolean containerVisible = false;
        boolean cardVisible = false;
        if ((dirtyFlags & 0x11L) != 0) {

                // fall back to the default error text when the resource has no message
                errorMessage = (statusModelMessageIsNull) ? (statusText.getResources().getString(2131886940)) : (statusModelMessage);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // fall back to the default loading text when no text is set
                loadingMessage = (textIsNull) ? (loadingText.getResources().getString(2131886500)) : (text);
        }
        // Example: ERROR with a state set gives containerVisible and cardVisible both true. ERROR
        // with a null state hides both, even though statusText is still marked visible.
        if ((dirtyFlags & 0x3dL) != 0) {

                // the button row is shown only on error with a state to report to
                containerVisible = (errorStatus) ? (visiblePrimaryState) : (false);
            // Example: LOADING gives cardVisible true and containerVisible false, so the card
            // shows the spinner without the button row.
            if ((dirtyFlags & 0x1dL) != 0) {
                // the card is shown while loading or while the button row is shown
                cardVisible = (loadingStatus) ? (true) : (containerVisible);
            }
        }
        // Listeners are attached only on full invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.retryButton.setOnClickListener(retryListener);
            this.dismissButton.setOnClickListener(dismissListener);
        }
        // statusText gets new text only when the resource itself changes or on full invalidation;
        // a status-only change keeps the last message.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, errorMessage);
        }
        // Mask 0x19 leaves out new text and new state, since neither affects these three views.
        // statusText shows on ERROR, and the progress bar and loading text show on LOADING.
        if ((dirtyFlags & 0x19L) != 0) {

            EditTextBindings.setVisible(this.statusText, errorStatus);
            EditTextBindings.setVisible(this.progressBar, loadingStatus);
            EditTextBindings.setVisible(this.loadingText, loadingStatus);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            EditTextBindings.setVisible(this.cardView, cardVisible);
            EditTextBindings.setVisible(this.container, containerVisible);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingText, loadingMessage);
        }
    }

    @Override
    public void setResource(@Nullable com.ixvilio.fft.cloud.model.Resource resource) {
        // Registers the new resource in observable slot 0 before storing it, so its later changes
        // come back through onFieldChange into onChangeStatusModel.
        updateRegistration(0, resource);
        this.mResource = resource;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // state != null
        boolean presentStatePresentState = false;
        // status != null
        boolean statusStatusPresentState = false;
        // Both values are read at click time. Retry needs a resource and dismiss needs a state,
        // and a click whose value is null does nothing.
        com.ixvilio.core.ResultHandler presentState = this.mState;
        com.ixvilio.fft.cloud.model.Resource status = this.mResource;


        switch (sourceId) {
            case 1: {
                // status != null

            statusStatusPresentState = (status) != (null);
                if (statusStatusPresentState) {

                    // Retry sets no dirty bits here, so the views change only once the resource
                    // reports field 0 or 283 through onFieldChange.
                    status.setStatus(com.ixvilio.fft.cloud.model.ResourceStatus.SUCCESS);
                }
                break;
            }
            case 2: {
                // state != null

            presentStatePresentState = (presentState) != (null);
                if (presentStatePresentState) {

                    // Dismiss reports true to the state handler and updates no views itself.
                    presentState.setResult(true);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Ids 32, 208 and 228 select the state, text and resource setters; any other id returns
        // false to signal that it was not handled.
        boolean variableSet = true;
        if (32 == variableId) {
            setState((com.ixvilio.core.ResultHandler) variable);
        } else if (208 == variableId) {
            setText((String) variable);
        } else if (228 == variableId) {
            setResource((com.ixvilio.fft.cloud.model.Resource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
