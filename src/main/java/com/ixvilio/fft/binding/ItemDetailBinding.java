/*
 * Binds a stock batch and its batch-tracking settings to a detail row made of batch texts, an
 * included quantity selector, a unit spinner and rows that can be shown or hidden. Each setter
 * stores its variable, sets a dirty bit and requests a rebind. executeBindings later takes a
 * snapshot of the bits and updates only the views whose masks match. Edits flow back through
 * inverse listeners into the StockBatch, and taps on three views come back through onItemClick to
 * one shared click listener. The included quantity selector is invalidated, checked for pending
 * work and executed together with this binding.
 */
package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.BatchTracking;
import com.ixvilio.fft.db.model.master.StockBatch;
import com.ixvilio.fft.db.model.master.Unit;
import com.ixvilio.fft.listener.ViewClickListener;
import com.ixvilio.fft.binding2.EditTextBindings;
import com.ixvilio.fft.binding2.UnitSpinnerBindings;

import java.util.List;

public class ItemDetailBinding extends FormBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final View.OnClickListener primaryClickListener;
    @NonNull
    private final View.OnClickListener secondaryClickListener;
    @NonNull
    private final View.OnClickListener deleteClickListener;
    /**
     * Dirty bits: 0x1 quantity selector, 0x2 whole product, 0x4 click listener, 0x8 category, 0x10
     * and 0x20 two observed product properties, 0x40 full rebind. The field starts at -1, but the
     * constructor's invalidateAll replaces that with 0x40.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private InverseBindingListener batchNumberInverse = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(inputText);
            StockBatch productEntity = ItemDetailBinding.this.productEntity;
            if (productEntity != null) {
                productEntity.setBatchNumber(value);
            }
        }
    };
    @NonNull
    private ViewDataBinding.PropertyChangedInverseListener doubleValueBinding = new ViewDataBinding.PropertyChangedInverseListener(214) {
        @Override
        public void onChange() {
            Double value = quantitySelector.getDoubleValue();
            StockBatch productEntity = ItemDetailBinding.this.productEntity;
            if (productEntity != null) {
                productEntity.setBaseStock(value);
            }
        }
    };
    /**
     * Holds the listener installed on the last full bind. It is passed as the one to replace, so
     * the listener is not attached twice.
     */
    private InverseBindingListener doubleValueInverse;
    @NonNull
    private ViewDataBinding.PropertyChangedInverseListener integerValueBinding = new ViewDataBinding.PropertyChangedInverseListener(285) {
        @Override
        public void onChange() {
            Integer value = quantitySelector.getIntegerValue();
            StockBatch productEntity = ItemDetailBinding.this.productEntity;
            if (productEntity != null) {
                productEntity.setQuantityMode(value);
            }
        }
    };
    private InverseBindingListener integerValueInverse;
    @NonNull
    private InverseBindingListener unitInverse = new InverseBindingListener() {
        @Override
        public void onChange() {
            Unit value = UnitSpinnerBindings.getSelectedUnit(spinner);
            StockBatch productEntity = ItemDetailBinding.this.productEntity;
            if (productEntity != null) {
                productEntity.setBaseUnit(value);
            }
        }
    };

    static {
        // There are 14 bound slots in all; the view at slot 7 includes quantity_selector, and its
        // binding is stored at index 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(7, new String[]{"quantity_selector"}, new int[]{10}, new int[]{R.layout.quantity_selector});
        // These views are found by resource id rather than by binding tag, and they fill indices
        // 11 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_row, 11);
        sViewsWithIds.put(R.id.secondary_second, 12);
        sViewsWithIds.put(R.id.secondary_second_unit, 13);
    }

    public ItemDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 14-entry array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemDetailBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] os) {
        // The value 2 sizes the observed-field slots, which matches the local ids 0 (quantity
        // selector) and 1 (product) handled in onFieldChange.
        super(bindingComponent, root, 2
                , (MaterialButton) os[9]
                , (AppCompatTextView) os[12]
                , (AppCompatTextView) os[4]
                , (RelativeLayout) os[3]
                , (AppCompatTextView) os[11]
                , (RelativeLayout) os[1]
                , (AppCompatEditText) os[2]
                , (AppCompatTextView) os[13]
                , (AppCompatTextView) os[6]
                , (RelativeLayout) os[5]
                , (QuantitySelectorBinding) os[10]
                , (RelativeLayout) os[7]
                , (AppCompatSpinner) os[8]
        );
        // Binding tags are cleared once the views are captured, so later lookups do not treat them
        // as unbound.
        this.saveButton.setTag(null);
        this.labelText.setTag(null);
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.inputText.setTag(null);
        this.errorText.setTag(null);
        this.primaryLayout.setTag(null);
        this.rootLayout = (RelativeLayout) os[0];
        this.rootLayout.setTag(null);
        // This parents the included binding to this one, so the child's changes request a rebind
        // here and it shares this lifecycle.
        setContainedBinding(this.quantitySelector);
        this.fourthRow.setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);

        // The source ids tell the three views apart in onItemClick: 2 for the primary layout, 1
        // for the first row and 3 for the save button.
        primaryClickListener = new ViewClickListener(this, 2);
        secondaryClickListener = new ViewClickListener(this, 1);
        deleteClickListener = new ViewClickListener(this, 3);

        // Invalidating here schedules the first full bind, which installs every listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        // Pending work in the included selector counts too, because executeBindings also runs the
        // child.
        if (this.quantitySelector.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x40 is set, and every mask tested in executeBindings includes that bit, so
            // every branch runs.
            mDirtyFlags = 0x40L;
        }
        this.quantitySelector.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included selector and local id 1 is the product registered in
        // setProductEntity. Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeQuantitySelector((QuantitySelectorBinding) object, fieldId);
            case 1:
                return onChangeProduct((StockBatch) object, fieldId);
        }
        return false;
    }

    private boolean onChangeQuantitySelector(QuantitySelectorBinding quantitySelector, int fieldId) {
        // Only field id 0 marks the selector dirty. Other property changes on the child return
        // false and cause no rebind here.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeProduct(StockBatch productEntity, int fieldId) {
        // Field id 0 marks the whole product dirty. Ids 320 and 319 mark only the unit spinner
        // (0x10) or the base stock (0x20), so a single property change rebinds one view.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 320) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 319) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.quantitySelector.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int sourceId, @NonNull View target) {
        switch (sourceId) {
            case 1:
                if (clickListener != null) {
                    clickListener.onClick(target);
                }
                break;
            case 2:
                if (clickListener != null) {
                    clickListener.onClick(target);
                }
                break;
            case 3:
                if (clickListener != null) {
                    clickListener.onClick(target);
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so changes made while binding set fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String productBatchDateText = null;
        StockBatch productEntity = this.productEntity;
        int productQuantityMode = 0;
        double productBaseStock = 0.0;
        Unit productBaseUnit = null;
        String productExpireDateText = null;
        List<Unit> productExpireDateTextR = null;
        BatchTracking categoryEntity = this.categoryEntity;
        String productExpireDateTextGetBatchNumberInverseFlag = null;
        boolean categoryEntityIsBatchDate = false;
        boolean categoryEntityIsBatchNumber = false;
        boolean categoryEntityIsExpireDate = false;

        // Example: a change to property 320 sets 0x10. That matches 0x72 and 0x52 but not 0x42 or
        // 0x62, so only the units and base unit are read and only the spinner is rebound.
        if ((dirtyFlags & 0x72L) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {
                if (productEntity != null) {
                    productExpireDateTextGetBatchNumberInverseFlag = productEntity.getBatchNumber();
                    productBatchDateText = productEntity.getBatchDateText();
                    productExpireDateText = productEntity.getExpireDateText();
                    productQuantityMode = productEntity.getQuantityMode();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) if (productEntity != null)
                productBaseStock = productEntity.getBaseStock();
            if ((dirtyFlags & 0x52L) != 0) {
                if (productEntity != null) {
                    productExpireDateTextR = productEntity.getUnits();
                    productBaseUnit = productEntity.getBaseUnit();
                }
            }
        }
        // The category values stay false when no category is set, and those false values are still
        // passed to the three visibility calls.
        if ((dirtyFlags & 0x48L) != 0) {
            if (categoryEntity != null) {
                categoryEntityIsBatchDate = categoryEntity.isBatchDate();
                categoryEntityIsBatchNumber = categoryEntity.isBatchNumber();
                categoryEntityIsExpireDate = categoryEntity.isExpireDate();
            }
        }
        // These steps run only on a full rebind, because click and text listeners need installing
        // only once.
        if ((dirtyFlags & 0x40L) != 0) {
            this.saveButton.setOnClickListener(this.deleteClickListener);
            this.firstRow.setOnClickListener(this.secondaryClickListener);
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, this.batchNumberInverse);
            this.primaryLayout.setOnClickListener(this.primaryClickListener);
            // The selector's string value comes from a string resource, looked up through the root
            // view's resources.
            this.quantitySelector.setStringValue(getRoot().getResources().getString(2131886747));
            // The first argument is the previously installed listener to remove and the second is
            // the one to add. On the first pass the previous one is still null.
            ViewDataBinding.setBindingInverseListener(this.quantitySelector, this.doubleValueInverse, this.doubleValueBinding);
            ViewDataBinding.setBindingInverseListener(this.quantitySelector, this.integerValueInverse, this.integerValueBinding);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, productBatchDateText);
            TextViewBindingAdapter.setText(this.inputText, productExpireDateTextGetBatchNumberInverseFlag);
            TextViewBindingAdapter.setText(this.errorText, productExpireDateText);
            this.quantitySelector.setIntegerValue(productQuantityMode);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The three rows follow the category's batch-date, batch-number and expiry-date flags
            // in that order.
            EditTextBindings.setVisible(this.firstRow, categoryEntityIsBatchDate);
            EditTextBindings.setVisible(this.secondRow, categoryEntityIsBatchNumber);
            EditTextBindings.setVisible(this.primaryLayout, categoryEntityIsExpireDate);
        }
        if ((dirtyFlags & 0x62L) != 0) this.quantitySelector.setDoubleValue(productBaseStock);
        if ((dirtyFlags & 0x52L) != 0) {
            UnitSpinnerBindings.bindUnits(this.spinner, productBaseUnit, productExpireDateTextR, unitInverse);
        }
        // The installed listeners are recorded after setBindingInverseListener has used the old
        // values, so the next full rebind swaps out these ones.
        if ((dirtyFlags & 0x40L) != 0) {
            doubleValueInverse = this.doubleValueBinding;
            integerValueInverse = this.integerValueBinding;
        }
        // The child binding runs in the same pass, so values just pushed into the quantity
        // selector reach its views now.
        ViewDataBinding.executeBindingsOn(this.quantitySelector);
    }

    @Override
    public void setProductEntity(@Nullable StockBatch productEntity) {
        // Registering under local id 1 routes the product's own property changes to
        // onChangeProduct. Passing null drops the previous registration.
        updateRegistration(1, productEntity);
        this.productEntity = productEntity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Bit 0x4 is set here but read by no branch of executeBindings, because the click
        // listeners look up clickListener only when a tap arrives.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setCategoryEntity(@Nullable BatchTracking categoryEntity) {
        // The category is not registered for observation, so its flags update on screen only when
        // this setter is called again.
        this.categoryEntity = categoryEntity;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(336);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (132 == variableId) {
            setProductEntity((StockBatch) variable);
        } else if (170 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (336 == variableId) {
            setCategoryEntity((BatchTracking) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
