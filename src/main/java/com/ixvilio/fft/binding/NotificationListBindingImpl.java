package com.ixvilio.fft.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.binding2.EditTextBindings;

import java.util.Date;

/**
 * Binds a Notification to a list row. Dirty bits: 0x1 is the attribute, 0x2 primaryState, 0x4
 * secondaryState, 0x8 attribute property 221, and 0x10 everything. 0x20 and 0x40 record read and
 * unread. The two states are read only at click time, so 0x2 and 0x4 appear in no mask in
 * executeBindings.
 */
public class NotificationListBindingImpl extends AttributeInfoBinding implements com.ixvilio.fft.listener.ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final FrameLayout frame;
    @NonNull
    private final AppCompatImageView imageView;
    @Nullable
    private final android.view.View.OnClickListener openListener;
    @Nullable
    private final android.view.View.OnClickListener closeListener;
    private long dirtyFlags = -1L;

    public NotificationListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped, indexes 0 to 6, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NotificationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the attribute, at local id 0.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
        );
        // Fails at construction when no binding component is supplied, because executeBindings
        // loads the image through mBindingComponent.
        ensureBindingComponentIsNotNull(com.ixvilio.fft.binding2.FragmentImageLoader.class);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.frame = (FrameLayout) bindings[5];
        this.frame.setTag(null);
        this.imageView = (AppCompatImageView) bindings[6];
        this.imageView.setTag(null);
        this.messageText.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        openListener = new com.ixvilio.fft.listener.ViewClickListener(this, 1);
        closeListener = new com.ixvilio.fft.listener.ViewClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Field id 0 means the whole item changed. Property 221 reruns only the read-flag background
     * (mask 0x19), not the texts or the image (mask 0x11).
     */
    private boolean onChangeItemModel(com.ixvilio.fft.data.notification.Notification itemModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 221) {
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
    public void setAttribute(@Nullable com.ixvilio.fft.data.notification.Notification attribute) {
        // Moves observation to the new item; a null item just unregisters local field 0.
        updateRegistration(0, attribute);
        this.mAttribute = attribute;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setPrimaryState(@Nullable com.ixvilio.core.ResultHandler primaryState) {
        this.mPrimaryState = primaryState;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemModel((com.ixvilio.fft.data.notification.Notification) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ixvilio.fft.data.notification.Notification itemModel = this.mAttribute;
        com.ixvilio.fft.data.notification.NotificationContent itemModelGetData = null;
        java.lang.String itemModelGetDataGetImageUrl = null;
        java.lang.String itemModelGetDataGetTitle = null;
        java.lang.String itemModelGetDataGetMessage = null;
        java.lang.String dateString = null;
        boolean imageVisible = false;
        boolean messageVisible = false;
        boolean itemModelIsUnread = false;
        int itemModelIsRead0White = 0;
        Date itemModelGetDate = null;

        if ((dirtyFlags & 0x19L) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {
                if (itemModel != null) {
                    // read itemModel.date
                    itemModelGetDate = itemModel.getDate();
                    // read itemModel.data
                    itemModelGetData = itemModel.getData();
                }


                // Runs even for a null item or date, passing null as the format argument.
                dateString = dateText.getResources().getString(2131886519, itemModelGetDate);
                if (itemModelGetData != null) {
                    // read itemModel.data.imageUrl
                    itemModelGetDataGetImageUrl = itemModelGetData.getImageUrl();
                    // read itemModel.data.title
                    itemModelGetDataGetTitle = itemModelGetData.getTitle();
                    // read itemModel.data.message
                    itemModelGetDataGetMessage = itemModelGetData.getMessage();
                }


                // A null URL or message is treated like an empty one and hides its view.
                imageVisible = !TextUtils.isEmpty(itemModelGetDataGetImageUrl);
                messageVisible = !TextUtils.isEmpty(itemModelGetDataGetMessage);
            }

                // read (itemModel.readFlag) == (0)
                itemModelIsUnread = ((itemModel != null) ? (itemModel.getReadFlag()) : (0)) == (0);
            // A null item counts as readFlag 0, so it is drawn as unread.
            if ((dirtyFlags & 0x19L) != 0) {
                if (itemModelIsUnread) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


                // unread items get a highlighted background, read items a white one
                itemModelIsRead0White = getColorFromResource(container, (itemModelIsUnread) ? (2131099917) : (android.R.color.white));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The color int is wrapped in a drawable because setBackground takes a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(itemModelIsRead0White));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.container.setOnClickListener(openListener);
            this.imageView.setOnClickListener(closeListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            EditTextBindings.setVisible(this.frame, imageVisible);
            // The loader is called even when the URL is null or empty and the frame is hidden.
            this.mBindingComponent.getFragmentImageLoader().load(this.imageView, itemModelGetDataGetImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, itemModelGetDataGetMessage);
            EditTextBindings.setVisible(this.messageText, messageVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemModelGetDataGetTitle);
        }
    }

    @Override
    public void setSecondaryState(@Nullable com.ixvilio.core.ResultHandler secondaryState) {
        this.mSecondaryState = secondaryState;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    /**
     * Both clicks pass the current item, which may be null; a null callback makes the click a
     * no-op.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        com.ixvilio.core.ResultHandler state = this.mPrimaryState;
        // state != null
        boolean statePresentState = false;
        // secondaryState != null
        boolean statePresentState2_1 = false;
        com.ixvilio.fft.data.notification.Notification itemModel = this.mAttribute;
        com.ixvilio.core.ResultHandler secondaryState = this.mSecondaryState;


        switch (sourceId) {
            case 1: {
                // secondaryState != null

                statePresentState2_1 = (secondaryState) != (null);
                if (statePresentState2_1) {

                    secondaryState.setResult(itemModel);
                }
                break;
            }
            case 2: {
                // state != null

                statePresentState = (state) != (null);
                if (statePresentState) {

                    state.setResult(itemModel);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (163 == variableId) {
            setAttribute((com.ixvilio.fft.data.notification.Notification) variable);
        } else if (164 == variableId) {
            setPrimaryState((com.ixvilio.core.ResultHandler) variable);
        } else if (186 == variableId) {
            setSecondaryState((com.ixvilio.core.ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
