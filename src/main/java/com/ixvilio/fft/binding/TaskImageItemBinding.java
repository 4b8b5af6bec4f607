/*
 * Binds one task image row: the description fills the title text, and the image URL is loaded into
 * the image view through the binding component's FragmentImageLoader. Setters set dirty bits and
 * request a rebind, and executeBindings consumes them. A card click hands the image URL to the
 * model ResultHandler. No objects are observed, so only setter calls or invalidateAll trigger
 * updates.
 */
package com.ixvilio.fft.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.db.model.ticket.TaskImage;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.FragmentImageLoader;

public class TaskImageItemBinding extends TaskImageBinding implements ViewClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With both null, mapBindings finds all three views, in slots 0 to 2, by tag alone.
        sViewsWithIds = null;
    }

    // dirty bits of the bound variables; 0x4 requests a full rebind
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback1;

    public TaskImageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TaskImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (CardView) bindings[0]
        );
        // Construction fails here when no binding component was supplied, rather than at the first
        // image load.
        ensureBindingComponentIsNotNull(FragmentImageLoader.class);
        this.titleText.setTag(null);
        this.image.setTag(null);
        this.card.setTag(null);
        setRootTag(root);
        mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is 0x4, the full-rebind bit. It lies in both the 0x5 mask and the listener mask,
            // so the next pass sets the text, loads the image and attaches the listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskImage taskImage = this.taskImage;
        boolean descriptionEmpty = false;
        String descriptionText = null;
        // 0x5 joins the task image bit 0x1 with the full-rebind bit 0x4. The model bit 0x2 is
        // excluded, so setModel alone changes no view.
        long taskImageFlags = dirtyFlags & 0x5L;
        String taskImageDescription;
        String taskImageImageUrl;
        if (taskImageFlags != 0) {
            if (taskImage != null) {
                taskImageImageUrl = taskImage.getImageUrl();
                taskImageDescription = taskImage.getDescription();
            } else {
                taskImageDescription = null;
                taskImageImageUrl = null;
            }
            descriptionEmpty = TextUtils.isEmpty(taskImageDescription);
            if (taskImageFlags != 0) {
                dirtyFlags |= descriptionEmpty ? 0x10L : 0x8L;
            }
        } else {
            taskImageDescription = null;
            taskImageImageUrl = null;
        }
        long textFlags = dirtyFlags & 0x5L;
        if (textFlags != 0) {
            // A null or empty description gives an empty string, so the title is cleared instead
            // of keeping older text; for example, null makes descriptionEmpty true and the text
            // "".
            descriptionText = descriptionEmpty ? "" : taskImageDescription;
        }
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, descriptionText);
            // The loader is called even with a null URL, as happens when no task image is bound.
            mBindingComponent.getFragmentImageLoader().load(this.image, taskImageImageUrl);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.card.setOnClickListener(mCallback1);
        }
    }

    /**
     * Hands the image URL of the bound task image to the model when the card is clicked.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackView) {
        ResultHandler model = this.model;
        TaskImage taskImage = this.taskImage;
        // The click is ignored unless both the model and the task image are bound.
        if (model != null && taskImage != null) {
            model.setResult(taskImage.getImageUrl());
        }
    }

    @Override
    public void setModel(ResultHandler model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(170);
        requestRebind();
    }

    @Override
    public void setTaskImage(TaskImage taskImage) {
        this.taskImage = taskImage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(303);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 170 is the model and 303 the task image; any other id returns false.
        if (170 == variableId) {
            setModel((ResultHandler) variable);
        } else if (303 == variableId) {
            setTaskImage((TaskImage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
