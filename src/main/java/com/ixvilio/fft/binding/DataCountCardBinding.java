/*
 * Binds one count item to a card: an icon, a count text and a status title, with a click on the
 * inner layout handing the current item to the listener. Each setter stores its variable, sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. Bit 0x1 marks the item, 0x2 the
 * listener, and 0x4 a full rebind, which is also the only case that attaches the click listener.
 */
package com.ixvilio.fft.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataCountCardBinding extends DataCountBinding implements com.ixvilio.fft.listener.ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    // System Internal Fields
    private long dirtyFlags = -1;

    public DataCountCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots are mapped from the layout. Slots 2, 4 and 3 go to the parent as icon,
        // count and title, and slots 0 and 1 are the card and the inner layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));

    }
    private DataCountCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );

        this.icon.setTag(null);
        this.countView.setTag(null);
        this.titleView.setTag(null);

        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new com.ixvilio.fft.listener.ViewClickListener(this, 1);

        // Setting bit 0x4 makes the first binding pass fill every view and attach the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable icon1 = null;
        java.lang.String statusCount = null;
        java.lang.String dataCountStatus = null;
        com.ixvilio.fft.db.model.dashboard.DataCount dataCount = this.dataCount;
        int dataCountImageResource = 0;
        int dataCountCount1 = 0;

        // Runs when the item changed or on a full rebind. With a null item the defaults stay: no
        // drawable, count text "0" and a null title. For example, a count of 12 with image
        // resource 0 gives text "12" and a null icon.
        if ((dirtyFlags & 0x5L) != 0) {

                if (dataCount != null) {
                    dataCountCount1 = dataCount.getCount();
                    dataCountStatus = dataCount.getStatus();
                    dataCountImageResource = dataCount.getImageResource();
                }

                // A resource id of 0 is treated as no image, so getDrawable is never called with
                // it.
                icon1 = dataCountImageResource != 0 ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), dataCountImageResource) : null;
                statusCount = java.lang.String.valueOf(dataCountCount1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, icon1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, statusCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataCountStatus);
        }
        // The click listener never changes, so only the full rebind attaches it, and item updates
        // skip this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    @Override
    public void setDataCount(@Nullable com.ixvilio.fft.db.model.dashboard.DataCount DataCount) {
        this.dataCount = DataCount;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.ixvilio.core.ResultHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2, because the listener is read when a
            // click happens rather than bound into a view.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    // callback functions
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // Both fields are read at click time, so the listener gets whatever item is bound at that
        // moment, possibly null. The source id is ignored, and a null listener drops the click.
        com.ixvilio.core.ResultHandler listener = this.listener;
        com.ixvilio.fft.db.model.dashboard.DataCount dataCount = this.dataCount;
        if (listener != null) {
            listener.setResult(dataCount);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 17 and 170 are the same ids these setters pass to notifyPropertyChanged. Any other id is
        // reported as not set.
        if (17 == variableId) {
            setDataCount((com.ixvilio.fft.db.model.dashboard.DataCount) variable);
        } else if (170 == variableId) {
            setListener((com.ixvilio.core.ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
