/*
 * Binds a DateItemGroup chip made of a title that shows a count with a selection icon as its
 * background, a value area tinted when the group has items, and a root whose color follows an
 * enabled flag. Each setter sets a dirty bit, and executeBindings recomputes and applies only the
 * values whose masks match. The item is observed, so its own property changes mark bits through
 * onChangeItem, and a tap on the root passes the current item to the model handler.
 */
package com.ixvilio.fft.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.Beat;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.model.DateItemGroup;

import java.util.List;

public class UnitChipBinding extends InfoBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View.OnClickListener clickListener;
    /**
     * Dirty bits: 0x1 whole item, 0x2 model, 0x4 enabled, 0x8 count, 0x10 one observed item
     * property, 0x20 full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // value_text is located by resource id and stored at index 3, the third view passed to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.value_text, 3);
    }

    public UnitChipBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UnitChipBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] os) {
        super(bindingComponent, root, 1
                , (AppCompatTextView) os[1]
                , (AppCompatTextView) os[2]
                , (LinearLayout) os[3]
        );
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.rootLayout = (LinearLayout) os[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        clickListener = new ViewClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local id 0 exists, registered for the item in setItem.
                return onChangeItem((DateItemGroup) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(DateItemGroup choice, int fieldId) {
        // A whole-item change sets 0x1, which redoes the icon and the value tint. Property 257
        // sets only 0x10, which redoes the selection icon.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 257) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, @NonNull View target) {
        // Only one listener is created, so sourceId is not checked. The current item, which may be
        // null, goes to the model, and nothing happens without a model.
        ResultHandler justifyContentResultHandler = model;
        DateItemGroup item = this.item;
        if ((justifyContentResultHandler != null)) {
            justifyContentResultHandler.setResult(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes made during binding land
            // in the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean enabled = this.enabled;
        Integer count = this.count;
        DateItemGroup item = this.item;
        int rootBackgroundColor = 0;
        String countText = null;
        Drawable selectedIcon = null;
        int valueBackgroundColor = 0;

        if ((dirtyFlags & 0x24L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                if (enabled) dirtyFlags |= 0x200L;
                else dirtyFlags |= 0x100L;
            }
            // Both colors come from resources resolved against the root view, chosen by the
            // enabled flag.
            if (enabled) rootBackgroundColor = ViewDataBinding.getColorFromResource(rootLayout, 2131099891);
            else rootBackgroundColor = ViewDataBinding.getColorFromResource(rootLayout, 2131099880);
        }
        if ((dirtyFlags & 0x28L) != 0)
            countText = String.valueOf(ViewDataBinding.safeUnbox(count));
        if ((dirtyFlags & 0x31L) != 0) {
            boolean itemIsSelected = false;
            if (item != null) {
                itemIsSelected = item.isSelected();
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (itemIsSelected) dirtyFlags |= 0x800L;
                else dirtyFlags |= 0x400L;
            }
            // When the item is unselected or null, the icon stays null, and the title's background
            // is then set to null.
            if (itemIsSelected)
                selectedIcon = AppCompatResources.getDrawable(titleText.getContext(), 2131231200);
            // This is nested inside the 0x31 branch, which includes every bit of 0x21. So a
            // property-257 change alone recomputes the icon but not the item list.
            if ((dirtyFlags & 0x21L) != 0) {
                List<Beat> itemItems = null;
                if (item != null) {
                    itemItems = item.getItems();
                }
                // A null list counts as size 0. Example: two items give 2 > 0, so the value area
                // is tinted, while an empty or missing list leaves it transparent.
                boolean hasItems = (itemItems != null ? itemItems.size() : 0) > 0;
                if ((dirtyFlags & 0x21L) != 0) {
                    if (hasItems) dirtyFlags |= 0x80L;
                    else dirtyFlags |= 0x40L;
                }
                valueBackgroundColor = ViewDataBinding.getColorFromResource(valueText, hasItems ? 2131100492 : android.R.color.transparent);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) ViewBindingAdapter.setBackground(titleText, selectedIcon);
        if ((dirtyFlags & 0x28L) != 0) TextViewBindingAdapter.setText(titleText, countText);
        if ((dirtyFlags & 0x21L) != 0)
            ViewBindingAdapter.setBackground(valueText, Converters.convertColorToDrawable(valueBackgroundColor));
        if ((dirtyFlags & 0x24L) != 0)
            ViewBindingAdapter.setBackground(rootLayout, Converters.convertColorToDrawable(rootBackgroundColor));
        // The click listener is attached only on a full rebind, because it reads the model and
        // item when tapped and never needs rebinding.
        if ((dirtyFlags & 0x20L) != 0) rootLayout.setOnClickListener(clickListener);
    }

    @Override
    public void setItem(@Nullable DateItemGroup item) {
        // Registering under local id 0 routes the item's property changes to onChangeItem. A new
        // item replaces the old registration.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable ResultHandler model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable Integer count) {
        this.count = count;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (157 == variableId) {
            setItem((DateItemGroup) variable);
        } else if (138 == variableId) {
            // The variable is unboxed to a boolean here, so a null value throws a
            // NullPointerException before setEnabled runs.
            setEnabled((Boolean) variable);
        } else if (172 == variableId) {
            setModel((ResultHandler) variable);
        } else if (69 == variableId) {
            setCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
