/*
 * Binds one selectable scheme row: it copies a SchemeItem's scheme name, validity period,
 * description, product-master channel and selected state into the card's text views and radio
 * button, and reports card clicks to a ResultHandler. Setters and observed-object callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later swaps those bits out under
 * the lock and refreshes just the views whose masks match. The item is observed in slot 0 and its
 * scheme's product master in slot 1, which is re-registered on each item refresh. Checking the
 * radio writes back to the item through checkedListener.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.BR;
import com.ixvilio.fft.db.model.master.Channel;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.sales.scheme.Scheme;
import com.ixvilio.fft.sales.scheme.SchemeItem;

public class ReporteeItemBinding extends RadioCardBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only one view is looked up by id instead of by tag; it lands in slot 6 of the seven-slot
        // bindings array.
        sViewsWithIds.put(2131297513, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ReporteeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReporteeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed-object slots, matching local field ids 0 (item) and 1
        // (product master) handled in onFieldChange; the card sits at index 0 of the bindings
        // array.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[3]
            , (RelativeLayout) bindings[6]
            , (CardView) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatRadioButton) bindings[1]
            );
        // Clears the tags used to find these views during mapping; setRootTag then ties the root
        // view to this binding.
        this.channelText.setTag(null);
        this.schemeCard.setTag(null);
        this.validityText.setTag(null);
        this.descriptionText.setTag(null);
        this.schemeNameText.setTag(null);
        this.selectRadio.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings, which sees bit 0x10, can
        // attach it to the card.
        mCallback = new ViewClickListener(this, 1);
        // Replaces the all-ones initial dirty value with 0x10, which every view mask includes, so
        // the first pass fills all views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including 0x4 from setSettings, even though that bit
        // refreshes no view.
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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int flag,android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        SchemeItem item = this.item;
        // settings != null
        boolean settingsJavaLangObjectNull = false;
        // settings
        ResultHandler settings = this.settings;



        // The item is passed as is, even when null; with no settings handler the click is dropped,
        // and the flag argument is never consulted.
        settingsJavaLangObjectNull = (settings) != (null);
        if (settingsJavaLangObjectNull) {
            settings.setResult(item);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returning true tells the base class the change needs a rebind; unknown slot ids return
        // false.
        switch (localFieldId) {
        case 0 :
            return onChangeItem((SchemeItem) object, fieldId);
        case 1 :
            return onChangeAccount((Channel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(SchemeItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 257) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change on the observed product master sets 0x2, which only the channel text mask 0x13
     * includes.
     */
    private boolean onChangeAccount(Channel Account, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSettings(@Nullable ResultHandler Settings) {
        this.settings = Settings;
        // Bit 0x4 appears in no view mask because the handler is read only at click time, so the
        // rebind after a settings change touches no views.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable SchemeItem Item) {
        // Registering before assigning moves slot 0 observation off the previous item, so a
        // replaced item no longer triggers rebinds.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new item refreshes all texts and the radio.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means changes arriving during this pass
            // set fresh bits for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SchemeItem item = this.item;
        java.lang.String itemSchemeValidityPeriod = null;
        boolean itemIsSelected = false;
        java.lang.String itemSchemeAccountChannel = null;
        java.lang.String itemDescription = null;
        java.lang.String itemSchemeName = null;

        // 0x1b is the union of the item-related bits (0x1, 0x2, 0x8, 0x10); values are read only
        // when at least one is dirty, otherwise they keep their null or false defaults.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                        Scheme itemScheme = null;
                        if (item != null) {
                            // read com.ixvilio.fft.sales.scheme.Scheme
                            itemScheme = item.getScheme();
                        }


                        // read com.ixvilio.fft.sales.scheme.Scheme.productMaster
                        Channel itemSchemeProductMaster = ((itemScheme) != (null)) ? itemScheme.getProductMaster() : null;

                        // Re-registering on each item refresh follows the current scheme's product
                        // master; a null scheme or product master passes null here.
                        updateRegistration(1, itemSchemeProductMaster);


                        // read com.ixvilio.fft.sales.scheme.Scheme.productMaster.channel
                        itemSchemeAccountChannel = ((itemSchemeProductMaster) != (null)) ? itemSchemeProductMaster.getChannel() : null;
                if ((dirtyFlags & 0x11L) != 0) {
                        if (itemScheme != null) {
                            // read com.ixvilio.fft.sales.scheme.Scheme.validityPeriod
                            itemSchemeValidityPeriod = itemScheme.getValidityPeriod();
                            // read com.ixvilio.fft.sales.scheme.Scheme.name
                            itemSchemeName = itemScheme.getName();
                        }
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                        if (item != null) {
                            // read item.isSelected
                            itemIsSelected = item.isSelected();
                        }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                        if (item != null) {
                            // read item.description
                            itemDescription = item.getDescription();
                        }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.channelText, itemSchemeAccountChannel);
        }
        // Bit 0x10 is set only by invalidateAll, so the click and checked listeners are attached
        // on the first pass and after full invalidations, not on every item change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.schemeCard.setOnClickListener(mCallback);
            CompoundButtonBindingAdapter.setListeners(this.selectRadio, (null), checkedListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.validityText, itemSchemeValidityPeriod);
            TextViewBindingAdapter.setText(this.descriptionText, itemDescription);
            TextViewBindingAdapter.setText(this.schemeNameText, itemSchemeName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // When item is null this unchecks the radio, because itemIsSelected keeps its false
            // default.
            CompoundButtonBindingAdapter.setChecked(this.selectRadio, itemIsSelected);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
             // Inverse of item.isSelected
             //         is item.setSelected((boolean) callbackArg_0)
            boolean selectRadioIsChecked = selectRadio.isChecked();
            // localize variables for thread safety
            // item
            SchemeItem item = ReporteeItemBinding.this.item;
            // item != null
            boolean itemJavaLangObjectNull = false;



            // The radio's new state is written back only when an item is bound; with no item the
            // user's check is not recorded anywhere.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                item.setSelected(selectRadioIsChecked);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 170 and 251 are the same ids passed to notifyPropertyChanged in setSettings and setItem;
        // any other id returns false so the caller knows it was not handled.
        if (170 == variableId) {
            setSettings((ResultHandler) variable);
        } else if (251 == variableId) {
            setItem((SchemeItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
