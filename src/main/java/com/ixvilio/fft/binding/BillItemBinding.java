/*
 * Binds one calendar cell. The position becomes the title text, the group's selected state puts a
 * drawable behind the title, the group's color fills the subtitle background, and the enabled flag
 * picks one of two color resources for the root layout. Each setter sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views tied to them. A click on the root layout passes the current group to the handler,
 * if one is set.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.model.DateTaskGroup;

public class BillItemBinding extends TaskCalendarCellBinding implements ViewClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps one view id to slot 3 of the bindings array, the layout passed to the superclass as its
     * third view.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131296997, 3);
    }
    /**
     * Bits: 0x1 order, 0x2 handler, 0x4 position, 0x8 enabled, 0x10 order field 257 changed, 0x20
     * full invalidate. The invalidateAll call in the constructor overwrites the initial all-ones
     * value with 0x20.
     */
    private long dirtyFlags = -1L;
    private final View.OnClickListener clickListener;
    private final LinearLayout rootLayout;

    public BillItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private BillItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (LinearLayout) bindings[3]
        );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout =  (LinearLayout) bindings[0];
        
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Built once here; only an executeBindings pass carrying the 0x20 bit attaches it to
        // rootLayout.
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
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
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        
        // Both values are read at click time, so a handler or group set after the last rebind is
        // used. With no handler the click does nothing, and a null group is passed on as null.
        com.ixvilio.core.ResultHandler eventHandler = this.handler;
        com.ixvilio.fft.model.DateTaskGroup item = this.order;

        boolean eventHandlerJavaLangObjectNull = false;
        
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {
            eventHandler.setResult(item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.ixvilio.fft.model.DateTaskGroup) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 reports a change to the whole group and is marked like a new group (0x1). Field
     * 257 sets 0x10, which refreshes only the selection drawable, because 0x10 falls outside the
     * 0x21 subtitle mask.
     */
    private boolean onChangeItem(com.ixvilio.fft.model.DateTaskGroup Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 257) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setter that runs during this pass
        // marks bits for the next pass and none are lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String positionJavaLangObjectNullpositionIntegerToString = null;
        java.lang.Integer position = this.position;
        int colorValueRootLayoutAndroidColorBlack = 0;
        com.ixvilio.fft.model.DateTaskGroup item = this.order;
        int colorValueRootLayoutAndroidColorWhite = 0;
        android.graphics.drawable.Drawable itemIsSelectedTitleTextAndroidDrawableDrawableNullTitleTextGetContextGetDrawableR_drawable_check_mark_greenNullAndroidDrawableDrawableNull = null;
        java.lang.String positionJavaLangString = null;
        boolean itemIsSelected = false;
        boolean enabled = this.enabled;

        // Mask 0x28 means enabled or full invalidate. For example, setEnabled(false) leaves 0x8,
        // so only the root background is recomputed, from the second color resource.
        if ((dirtyFlags & 0x28L) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                if (enabled) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            colorValueRootLayoutAndroidColorBlack = ViewDataBinding.getColorFromResource(this.rootLayout, (enabled)?(2131099891):2131099880);
        }
        // Mask 0x31 covers a new group, a field-257 change and a full invalidate. A null group
        // counts as not selected, so the title background is cleared.
        if ((dirtyFlags & 0x31L) != 0) {
            if (item != null) {
                itemIsSelected = item.isSelected();
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (itemIsSelected) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            itemIsSelectedTitleTextAndroidDrawableDrawableNullTitleTextGetContextGetDrawableR_drawable_check_mark_greenNullAndroidDrawableDrawableNull = ((itemIsSelected) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.titleText.getContext(), 2131231200) : null);
            // The color is read only for a new group or a full invalidate. With a null group it
            // stays 0, and the subtitle gets a drawable of color 0.
            if ((dirtyFlags & 0x21L) != 0 && item != null) {
                colorValueRootLayoutAndroidColorWhite = item.getColor();
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // A null position is shown as 0
            positionJavaLangObjectNullpositionIntegerToString = String.valueOf(ViewDataBinding.safeUnbox(position));
            positionJavaLangString = positionJavaLangObjectNullpositionIntegerToString;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, itemIsSelectedTitleTextAndroidDrawableDrawableNullTitleTextGetContextGetDrawableR_drawable_check_mark_greenNullAndroidDrawableDrawableNull);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, positionJavaLangString);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subtitleText, androidx.databinding.adapters.Converters.convertColorToDrawable(colorValueRootLayoutAndroidColorWhite));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorValueRootLayoutAndroidColorBlack));
        }
        // Only a full invalidate attaches the listener, so it is set on the first pass after
        // construction and not on later setter-driven passes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }
    @Override
    public void setOrder(DateTaskGroup Item) {
        // Registering in slot 0 moves change listening from any previous group to this one, so its
        // later property changes reach onFieldChange.
        updateRegistration(0, Item);
        this.order = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setHandler(com.ixvilio.core.ResultHandler handler) {
        // No view shows the handler, so its 0x2 bit matches no mask in executeBindings;
        // onItemClick reads the field directly.
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (69 == variableId) {
            setPosition((Integer) variable);
        } else if (138 == variableId) {
            setEnabled((Boolean) variable);
        } else if (157 == variableId) {
            setOrder((DateTaskGroup) variable);
        } else if (172 == variableId) {
            setHandler((com.ixvilio.core.ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
