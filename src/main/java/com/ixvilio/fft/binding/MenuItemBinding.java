/*
 * Binds one menu entry card: its icon and text come from a MenuItem, and a tap on the card passes
 * that item to a ResultHandler. Setters set dirty bits (1 for the item, 2 for the handler) and a
 * full refresh sets 4. executeBindings redraws the icon and text on bits 1 or 4 and attaches the
 * card's click callback only on bit 4. Nothing is observed, so only the setters and invalidateAll
 * start a rebind.
 */
package com.ixvilio.fft.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.ui.viewmodel.MenuItem;

public class MenuItemBinding extends MenuBindingBase implements ViewClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps one layout view id to slot 3 of the bindings array, the LinearLayout handed to the
     * superclass, which is found by id rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 keeps hasPendingBindings true until the first pass clears the mask.
     */
    private long dirtyFlags = -1L;
    private final View.OnClickListener callbackMenuCard;
    private final AppCompatTextView menuTextView;

    public MenuItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297506, 3);
    }

    /**
     * The 0 passed to super means no observable slots, which is why onFieldChange always returns
     * false. Index 0 is the card, 1 the icon, 2 the text and 3 the layout.
     */
    private MenuItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (AppCompatImageView) bindings[1], (LinearLayout) bindings[3], (CardView) bindings[0]);
        menuIcon.setTag(null);
        menuTextView = (AppCompatTextView) bindings[2];
        menuTextView.setTag(null);
        menuCard.setTag(null);
        setRootTag(root);
        // Id 1 is not checked by onItemClick because the card is the only callback.
        callbackMenuCard = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (dirtyFlags != 0) {
                pending = true;
            }
        }
        return pending;
    }

    /**
     * Assigns bit 4 rather than OR-ing it in. Both refresh masks in executeBindings contain that
     * bit, so one pass redraws everything and attaches the card listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The item and handler are read at tap time, so a handler set after the last pass still
     * receives the click. A null item is passed on unchanged, and a null handler makes the tap a
     * no-op.
     */
    @Override
    public void onItemClick(int iItemId, View viewItem) {
        MenuItem javaLangObjectTmpItem = mMenuItem;
        ResultHandler javaLangObjectTmpHandler = mResultHandler;
        boolean javaLangObjectTestMenuHandlerIsNotNull = javaLangObjectTmpHandler != null;
        if (javaLangObjectTestMenuHandlerIsNotNull) {
            javaLangObjectTmpHandler.setResult(javaLangObjectTmpItem);
        }
    }

    @Override
    protected void executeBindings() {
        long configMenuItemMaskDirtyFlags;
        // Reading and zeroing the mask together under the lock keeps a concurrent setter's bit for
        // the next pass.
        synchronized (this) {
            configMenuItemMaskDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        MenuItem configMenuItem = mMenuItem;
        int configMenuItemGetIcon = 0;
        String configMenuItemGetMenu = null;
        Drawable configMenuItemDrawable = null;
        // Mask 5 combines the item bit 1 and the full-refresh bit 4. A handler change alone (bit
        // 2) leaves the icon and text as they are.
        long configMenuItemDirtyFlags = configMenuItemMaskDirtyFlags & 5;
        if (configMenuItemDirtyFlags != 0) {
            if (configMenuItem != null) {
                configMenuItemGetMenu = configMenuItem.getMenu();
                configMenuItemGetIcon = configMenuItem.getIcon();
            }
            // The drawable is resolved from the root's context each time the item changes or a
            // full refresh runs; with no item the icon is cleared.
            configMenuItemDrawable = configMenuItem != null ? ContextCompat.getDrawable(getRoot().getContext(), configMenuItemGetIcon) : null;
        } else {
            configMenuItemGetMenu = null;
        }
        if (configMenuItemDirtyFlags != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(menuIcon, configMenuItemDrawable);
            TextViewBindingAdapter.setText(menuTextView, configMenuItemGetMenu);
        }
        // The listener is attached only on a full refresh. It routes through onItemClick, which
        // always reads the current item and handler.
        if ((configMenuItemMaskDirtyFlags & 4) != 0) {
            menuCard.setOnClickListener(callbackMenuCard);
        }
    }

    /**
     * Bit 1 triggers a redraw of the icon and text; 154 is the id setVariable maps to this setter.
     */
    @Override
    public void setMenuItem(MenuItem menuItem) {
        this.mMenuItem = menuItem;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    /**
     * Bit 2 triggers no view work, since the handler is only read on a tap; 170 is the id
     * setVariable maps here.
     */
    @Override
    public void setResultHandler(ResultHandler menuHandler) {
        this.mResultHandler = menuHandler;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    /**
     * Returns false for ids other than 154 and 170 and leaves state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (154 == variableId) {
            setMenuItem((MenuItem) variable);
        } else if (170 == variableId) {
            setResultHandler((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
