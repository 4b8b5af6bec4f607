/*
 * Binds one BillItem cart row to five text views, showing price, product name, discount, a
 * quantity and total cost through DecimalTextBindings or TextViewBindingAdapter. Setters, property
 * callbacks and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, then refreshes only the labels whose inputs changed. A
 * Boolean flag decides whether the quantity label shows the return quantity or the ordinary
 * quantity.
 */
package com.ixvilio.fft.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.R;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.model.BillItem;
import com.ixvilio.fft.binding2.DecimalTextBindings;

public class CartItemBinding extends GuidelineDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slots, so mapBindings places
        // the four guidelines at slots 6 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineB, 6);
        sViewsWithIds.put(R.id.guidelineD, 7);
        sViewsWithIds.put(R.id.guidelineE, 8);
        sViewsWithIds.put(R.id.guidelineC, 9);
    }

    /**
     * 0x1 is the model, 0x2 the flag, 0x8 to 0x80 five model properties, and 0x100 a full
     * invalidation; 0x200 and 0x400 are set only inside executeBindings to pick the quantity
     * source.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public CartItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for ten slots: slot 0 is the root, slots 1 to 5 hold the tagged text
        // views and slots 6 to 9 hold the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CartItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed; because 0x100 appears in every mask tested in
            // executeBindings, this one bit forces all five labels to refresh.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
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
    public void setModel(@Nullable BillItem model) {
        // Registers the model as observed local field 0, so its property notifications reach
        // onFieldChange with localFieldId 0; a new model replaces the earlier registration.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 134 is the same id that setVariable routes to setModel.
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setFlag(@Nullable Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBillItem((BillItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBillItem(BillItem billItem, int fieldId) {
        // Field id 0 means all properties changed, so it marks the same bit as a new model. Each
        // other known id marks one bit, and any other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 235) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 286) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 259) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 214) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 312) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Boolean tempFlag;
        boolean flagGetFlag = false;
        String finalTotalGetTotalCostString = null;
        BillItem modelObj;
        double priceGetPriceDouble = 0;
        String productGetName = null;
        double discountGetDiscountDouble = 0;
        double returnQuantityDouble = 0;
        double quantityDouble = 0;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so a change arriving during this bind
            // sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tempFlag = this.flag;
        modelObj = this.model;

        // 0x11b covers invalidation, model, flag and the property bits 0x8 and 0x10, the inputs
        // that affect the quantity label.
        long flagDirtyFlags = dirtyFlags & 0x11bL;
        if (flagDirtyFlags != 0) {
            // safeUnbox turns a null flag into false, so when no flag is set the ordinary quantity
            // is shown.
            flagGetFlag = ViewDataBinding.safeUnbox(tempFlag);
            if (flagDirtyFlags != 0) {
                // the flag picks which quantity is read below
                if (flagGetFlag) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x1e1 is the union of the four masks below. Each label depends on invalidation, the
        // model bit and one property bit; price, for example, depends on 0x20 through 0x121.
        if ((dirtyFlags & 0x1e1L) != 0) {
            if ((dirtyFlags & 0x101L) != 0) {
                Product productObj = null;
                if (modelObj != null) {
                    productObj = modelObj.getProduct();
                }
                if (productObj != null) {
                    productGetName = productObj.getName();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                priceGetPriceDouble = DecimalUtils.round(modelObj != null ? modelObj.getPrice() : 0.0);
            }
            if ((dirtyFlags & 0x141L) != 0 && modelObj != null) {
                discountGetDiscountDouble = modelObj.getDiscount();
            }
            if ((dirtyFlags & 0x181L) != 0) {
                finalTotalGetTotalCostString = "" + DecimalUtils.round(modelObj != null ? modelObj.getTotalCost() : 0.0);
            }
        }
        if ((dirtyFlags & 0x600L) != 0) {
            if ((dirtyFlags & 0x400L) != 0 && modelObj != null) {
                returnQuantityDouble = modelObj.getReturnQuantity();
            }
            if ((dirtyFlags & 0x200L) != 0 && modelObj != null) {
                quantityDouble = modelObj.getQuantity();
            }
        }
        // Example: with the flag true and a return quantity of 2.0, 0x400 is set and 2.0 is shown.
        // When no quantity input is dirty this value is unused, because labelFour is skipped.
        double shownQuantityDouble = flagDirtyFlags != 0 ? (flagGetFlag ? returnQuantityDouble : quantityDouble) : 0.0;
        if ((dirtyFlags & 0x121L) != 0) {
            DecimalTextBindings.setDoubleTextView(this.labelOne, priceGetPriceDouble);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            TextViewBindingAdapter.setText(this.labelTwo, productGetName);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            DecimalTextBindings.setDoubleTextView(this.labelThree, discountGetDiscountDouble);
        }
        if (flagDirtyFlags != 0) {
            DecimalTextBindings.setDoubleTextViewAllowZero(this.labelFour, shownQuantityDouble, true);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.labelFive, finalTotalGetTotalCostString);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for unknown ids; a value of the wrong type fails the cast with
        // ClassCastException.
        if (134 == variableId) {
            setModel((BillItem) variable);
        } else if (246 == variableId) {
            setFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
