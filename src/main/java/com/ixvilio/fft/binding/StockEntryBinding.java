/*
 * Binds a StockBatch, a type string and a ResultHandler callback to a stock row. The row holds
 * text views, a unit spinner, an action button and an included quantity-selector binding. Setters
 * and observed item properties OR bits into mDirtyFlags. executeBindings swaps the flags out and
 * derives extra bits: 0x200 or 0x400 for whether the unit has a name, and 0x800 or 0x1000 for
 * whether the type is "Inward". It then updates only the views whose masks match. Edits in the
 * selector and spinner flow back into the item through three inverse listeners, and an
 * action-button click hands the current item to the callback.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.db.model.master.Unit;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.EditTextBindings;
import com.ixvilio.fft.binding2.UnitSpinnerBindings;

public class StockEntryBinding extends AbstractStockEntryBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;

    private final View.OnClickListener mCallback1;


    /**
     * Whenever property 214 of the selector changes, writes the selector's double value back to
     * the item as its base stock. Edits are dropped while no item is set.
     */
    private ViewDataBinding.PropertyChangedInverseListener quantitySelectorquantityDoubleAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(214) {
        @Override
        public void onChange() {
            Double value = quantitySelector.getDoubleValue();
            StockBatch item = StockEntryBinding.this.item;
            if (item != null) {
                item.setBaseStock(value);
            }
        }
    };
    /**
     * Does the same write-back for the selector's integer value, which is stored as the item's
     * quantity mode when property 285 changes.
     */
    private ViewDataBinding.PropertyChangedInverseListener selectorquantityIntegerAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(285) {
        @Override
        public void onChange() {
            Integer value = quantitySelector.getIntegerValue();
            StockBatch item = StockEntryBinding.this.item;
            if (item != null) {
                item.setQuantityMode(value);
            }
        }
    };
    /**
     * Copies the spinner's selected unit into the item as its base unit; bindUnits receives this
     * listener in executeBindings.
     */
    private InverseBindingListener unitSpinnerSelectedUnitAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            Unit item = UnitSpinnerBindings.getSelectedUnit(unitSpinner);
            StockBatch entity = StockEntryBinding.this.item;
            if (entity != null) {
                entity.setBaseUnit(item);
            }
        }
    };
    /**
     * These hold the listeners registered on the previous run, so setBindingInverseListener can
     * swap the old ones for the new.
     */
    private InverseBindingListener quantityDoubleListenerCache;
    private InverseBindingListener quantityIntegerListenerCache;
    /**
     * Bits: 0x1 selector, 0x2 new item or all its properties, 0x4 callback, 0x8 type,
     * 0x10/0x20/0x40/0x80 item properties 322/286/320/319, and 0x100 full rebind. -1 keeps
     * everything pending until invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Eleven views are mapped. The quantity_selector layout is included under the root at
        // index 6, and the four guidelines are found by id at indices 7 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"quantity_selector"}, new int[]{6}, new int[]{R.layout.quantity_selector});

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_start, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.content_end, 9);
        sViewsWithIds.put(R.id.guideline_top, 10);
    }

    public StockEntryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private StockEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: index 0 for the quantity selector and index 1
        // for the item, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (QuantitySelectorBinding) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
        );
        this.batchNumberText.setTag(null);
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the included selector to this binding so it rebinds along with it.
        setContainedBinding(quantitySelector);
        this.expireDateText.setTag(null);
        this.quantityText.setTag(null);
        this.unitSpinner.setTag(null);
        setRootTag(root);
        // Click callback id 1. onItemClick ignores the id, so every click takes the same path.
        this.mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row also counts as pending while the included selector has unflushed work.
        if (quantitySelector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, which every mask tested in executeBindings includes. One pass
            // therefore rewrites all views and re-registers the listeners.
            mDirtyFlags = 256;
        }
        quantitySelector.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onQuantitySelectorChanged((QuantitySelectorBinding) obj, i2);
            case 1:
                return onItemChanged((StockBatch) obj, i2);
        }
        return false;
    }

    private boolean onQuantitySelectorChanged(QuantitySelectorBinding QuantitySelector, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemChanged(StockBatch item, int i) {
        // Id 0 means every property changed and maps to the same 0x2 bit as a new item. Ids 322,
        // 286, 320 and 319 each get their own bit, so only the dependent views refresh. Any other
        // id returns false.
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (i == 322) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (i == 286) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (i == 320) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (i == 319) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setType(String Type) {
        this.mType = Type;
        synchronized (this) {
            // 0x8 reaches masks 0x10a and 0x108, which drive the action button's visibility and
            // the selector's flag.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(321);
        super.requestRebind();
    }

    @Override
    public void setModel(StockBatch Item) {
        // Registering first routes the new item's property changes to onItemChanged through index
        // 1, and the previous item stops being observed.
        updateRegistration(1, Item);
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setCallback(ResultHandler Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int i, View callbackArg_0) {
        // Reads the fields at click time, so the item passed is whatever setModel last stored,
        // possibly null. With no callback the click does nothing.
        StockBatch item = this.item;
        ResultHandler listener = this.listener;
        if ((listener != null) ? true : false) {
            listener.setResult(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean javaLangStringUnitEqualsName = false;
        java.lang.String itemExpireDateText = null;
        java.util.List<com.ixvilio.fft.db.model.master.Unit> itemUnitOptions = null;
        com.ixvilio.fft.db.model.master.Unit itemUnit = null;
        java.lang.String itemStockStringBuilderJavaLangStringQuantity = null;
        java.lang.String itemStockWithUnit = null;
        boolean typeEqualsClosingStock = false;
        boolean javaLangStringUnitEqualsNameBooleantrueBooleanfalse = false;
        double itemStock = 0;
        com.ixvilio.fft.db.model.master.Unit itemBaseUnit = null;
        com.ixvilio.fft.db.model.master.StockBatch item = this.item;
        java.lang.String type = this.mType;
        java.lang.String typeEqualsInward = null;
        java.lang.String itemUnitName = null;
        java.lang.String itemExpireDate = null;
        int itemQuantityMode = 0;
        double itemBaseStock = 0;
        boolean presignBuilder = false;
        // Mask 0x1f2 is the full-rebind bit, the item bit and the four item-property bits. The
        // type or callback bits alone skip all item reads.
        if (

                (dirtyFlags & 0x1f2L) != 0) {
            if ((dirtyFlags & 0x132L) != 0) {
                if (item != null) {
                    itemUnit = item.getUnit();
                }
                // A null item or unit leaves the name null, which routes to bit 0x200 and a
                // quantity text with no unit.
                itemUnitName = (itemUnit != null) ? itemUnit.getName() : null;
                javaLangStringUnitEqualsName = (itemUnitName) != null;
                // 0x400: the unit has a name and is appended to the quantity text
                if ((dirtyFlags & 0x132L) != 0) {
                    if (javaLangStringUnitEqualsName) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                itemUnit = null;
                javaLangStringUnitEqualsName = false;
                itemUnitName = null;
            }

            // Property 320 refreshes both the base unit and the unit list fed to the spinner.
            if ((dirtyFlags & 0x142L) != 0) {
                if (item != null) {
                    itemBaseUnit = item.getBaseUnit();
                    itemUnitOptions = item.getUnits();
                }
            }

            if ((dirtyFlags & 0x102L) != 0) {
                if (item != null) {
                    // The batch number, expire-date text and quantity mode are read only on a new
                    // item or a full rebind; no single property bit covers them.
                    itemExpireDate = item.getBatchNumber();
                    itemExpireDateText = item.getExpireDateText();
                    itemQuantityMode = item.getQuantityMode();
                }
            }

            if ((dirtyFlags & 0x182L) != 0) {
                if (item != null) {
                    // Property 319 covers the base stock shown in the selector.
                    itemBaseStock = item.getBaseStock();
                }
            }
        }

        if ((dirtyFlags & 0x10aL) != 0) {
            // A null type compares false here, because equals is called on the constant and never
            // on the type.
            presignBuilder = "Inward".equals(type);
            // 0x1000: the type is "Inward"
            if ((dirtyFlags & 0x10aL) != 0) {
                if (presignBuilder) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {
                // Only a type of exactly "Closing Stock" sets the selector's flag. This check runs
                // on a type change or a full rebind, not on a new item.
                typeEqualsClosingStock = "Closing Stock".equals(type);
            }
        }

        boolean typeEqualsInwardBooleantrueBooleanfalse = false;
        // 0x1600 reacts only to bits derived earlier in this pass, so this block runs only after
        // the unit or type checks have set one of them.
        if ((dirtyFlags & 0x1600L) != 0) {
            if ((dirtyFlags & 0x1000L) != 0) {
                if (item != null) {
                    typeEqualsInward = item.getUid();
                }
                // Example: type "Inward" with a null item, or with an item whose uid is null,
                // yields true. An item with a uid yields false.
                typeEqualsInwardBooleantrueBooleanfalse = typeEqualsInward == null;
            }
            if ((dirtyFlags & 0x600L) != 0) {
                if (item != null) {
                    itemStock = item.getStock();
                }
                // Stock defaults to 0 for a null item. The rounded number is always followed by a
                // space, whether or not a unit follows.
                itemStockStringBuilderJavaLangStringQuantity = DecimalUtils.roundToTwoDecimals(itemStock) + " ";
                if ((dirtyFlags & 0x400L) != 0) {
                    // The Unit object itself is concatenated, so its toString() supplies the
                    // suffix.
                    itemStockWithUnit = itemStockStringBuilderJavaLangStringQuantity + itemUnit;
                }
            }
        }

        if ((dirtyFlags & 0x132L) != 0) {

            // Example: with a named unit the text is the rounded stock, a space and the unit's
            // text. Without a named unit it stays the rounded stock and the trailing space.
            if (javaLangStringUnitEqualsName) {
                itemStockStringBuilderJavaLangStringQuantity = itemStockWithUnit;
            }
        }

        if ((dirtyFlags & 0x10aL) != 0) {
            if (presignBuilder) {
                // The button flag stays false unless the type is "Inward". When it is, the flag
                // equals the uid-is-null check.
                javaLangStringUnitEqualsNameBooleantrueBooleanfalse = typeEqualsInwardBooleantrueBooleanfalse;
            }
        }
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batchNumberText, itemExpireDate);
            // The quantity mode goes into the selector's integer value, and user edits come back
            // through the integer listener.
            this.quantitySelector.setIntegerValue(itemQuantityMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireDateText, itemExpireDateText);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Listeners are wired only on a full rebind. The caches are updated at the end of this
            // pass so the next swap removes these listeners.
            this.actionButton.setOnClickListener(this.mCallback1);
            ViewDataBinding.setBindingInverseListener(this.quantitySelector, quantityDoubleListenerCache, quantitySelectorquantityDoubleAttrChanged);
            ViewDataBinding.setBindingInverseListener(this.quantitySelector, quantityIntegerListenerCache, selectorquantityIntegerAttrChanged);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            // Visibility is pushed even when the type is not Inward, so a false flag also reaches
            // the button.
            EditTextBindings.setVisible(this.actionButton, javaLangStringUnitEqualsNameBooleantrueBooleanfalse);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Pushed only on a new item, a full rebind or property 319. Selector edits write back
            // through the double listener instead.
            this.quantitySelector.setDoubleValue(itemBaseStock);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.quantitySelector.setFlagValue(typeEqualsClosingStock);
        }
        if ((dirtyFlags & 0x132L) != 0) {
            // This mask matches the one that built the text, so the quantity text also refreshes
            // on properties 322 and 286.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, itemStockStringBuilderJavaLangStringQuantity);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // The spinner gets the base unit as its selection, the unit list as its options and
            // the inverse listener for user picks.
            UnitSpinnerBindings.bindUnits(this.unitSpinner, itemBaseUnit, itemUnitOptions, this.unitSpinnerSelectedUnitAttrChanged);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            this.quantityDoubleListenerCache = quantitySelectorquantityDoubleAttrChanged;
            this.quantityIntegerListenerCache = selectorquantityIntegerAttrChanged;
        }
        // Flushes the included selector's pending values, including those set just above, within
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.quantitySelector);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Three ids are accepted and any other id returns false. A value of the wrong type fails
        // its cast.
        if (321 == variableId) {
            setType((String) variable);
        } else if (131 == variableId) {
            setModel((StockBatch) variable);
        } else if (170 == variableId) {
            setCallback((ResultHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
