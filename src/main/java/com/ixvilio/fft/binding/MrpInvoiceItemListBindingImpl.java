package com.ixvilio.fft.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilio.core.util.DecimalUtils;
import com.ixvilio.fft.BR;
import com.ixvilio.fft.db.model.master.Product;
import com.ixvilio.fft.model.BillItem;

/**
 * Binds one BillItem row into five text views. With a null model, each text shows fixed resource
 * strings instead of model values.
 */
public class MrpInvoiceItemListBindingImpl extends ModelItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array given to the private
        // constructor. Slots 0 to 5 hold the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297076, 6);
        sViewsWithIds.put(2131297716, 7);
        sViewsWithIds.put(2131297977, 8);
        sViewsWithIds.put(2131297092, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public MrpInvoiceItemListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MrpInvoiceItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 because only the model is observed, under id 0.
        super(bindingComponent, root, 1
            , (Guideline) bindings[6]
            , (Guideline) bindings[9]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (Guideline) bindings[7]
            , (AppCompatTextView) bindings[1]
            , (Guideline) bindings[8]
            , (AppCompatTextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings found these views by their tags. Once the views are held, clearing the tags
        // leaves them free for other use.
        this.rootLayout.setTag(null);
        this.itemNameText.setTag(null);
        this.mrpText.setTag(null);
        this.quantityText.setTag(null);
        this.subCategoryText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every view.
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
            // 0x4 is the full-refresh bit, and every view-writing step tests a mask that includes
            // it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeModel((BillItem) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 means the whole model changed. Bit 0x2 comes only from property 214, and only the
     * quantity steps test it, so the other four texts are left alone.
     */
    private boolean onChangeModel(BillItem Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable BillItem Model) {
        // Registration id 0 must match case 0 in onFieldChange, which casts its object to
        // BillItem.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the flags under the lock, so a change arriving mid-pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean AndroidxDatabindingViewDataBindingSafeUnboxRModelNull = false;
        double Value = 0.0;
        java.lang.String ValueConcatenatedWithEmptyString = null;
        BillItem Model = model;
        java.lang.String GetName = null;
        java.lang.String ValueConcatenatedWithEmptyString1 = null;
        java.lang.String ModelQuantityLabel = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // read Model == null
            AndroidxDatabindingViewDataBindingSafeUnboxRModelNull = (Model) == (null);
            // Bits 0x8 and above live only in this local copy. They pick which derived values to
            // compute: the null-model bits lead to resource fallbacks, the others to reads from
            // the model.
            if ((dirtyFlags & 0x5L) != 0) {
                if(AndroidxDatabindingViewDataBindingSafeUnboxRModelNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(AndroidxDatabindingViewDataBindingSafeUnboxRModelNull) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        java.lang.String Model_Getattr = null;
        Product Model_GetProduct = null;
        java.lang.String ValueConcatenatedWithEmptyString2 = null;
        java.lang.String ValueConcatenatedWithEmptyString3 = null;
        // 0x888 joins the three non-null branches that need the product: subcategory (0x8), mrp
        // (0x80) and name (0x800).
        if ((dirtyFlags & 0x888L) != 0) {
            // read Model.product
            Model_GetProduct = (Model != null ? Model.getProduct() : null);
            // The name text is skuName, "-", then skuCode; for "Soap" and "S12" it reads
            // "Soap-S12".
            if ((dirtyFlags & 0x800L) != 0) {
                java.lang.String ModelProductSkuName = null;
                java.lang.String ModelProductSkuCode = null;
                if (Model_GetProduct != null) {
                        // read Model.product.skuName
                        ModelProductSkuName = Model_GetProduct.getSkuName();
                        // read Model.product.skuCode
                        ModelProductSkuCode = Model_GetProduct.getSkuCode();
                }

                //read Model.product.skuName + "-"
                Model_Getattr = ModelProductSkuName+ "-";

                //read (Model.product.skuName + "-") + Model.product.skuCode
                ValueConcatenatedWithEmptyString2 = Model_Getattr + ModelProductSkuCode;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                // read Model.product.mrp
                double ModelProductGetmrp = Model_GetProduct != null ? Model_GetProduct.getMrp() : 0.0;

                //read "" + Model.product.mrp
                ValueConcatenatedWithEmptyString3 = "" + DecimalUtils.roundToTwoDecimals(ModelProductGetmrp);
            }
            if ((dirtyFlags & 0x8L) != 0) {
            if (Model_GetProduct != null) {
            // read Model.product.subCategory
            GetName = Model_GetProduct.getSubCategory();
            }
            }
        }
        // Quantity is shown unrounded, so 2.0 becomes "2.0".
        if ((dirtyFlags & 0x200L) != 0) {
            // read Model.Quantity
            double ModelQuantity = Model != null ? Model.getQuantity() : 0.0;

            //read "" + Model.Quantity
            ValueConcatenatedWithEmptyString = "" + ModelQuantity;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (Model != null) {
                    // read Model.BaseTotal
                    Value = Model.getBaseTotal();
            }
            ValueConcatenatedWithEmptyString1 = "" + (DecimalUtils.roundToTwoDecimals(Value));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if(   AndroidxDatabindingViewDataBindingSafeUnboxRModelNull) {
                    GetName = subCategoryText.getResources().getString(2131886876);
            }
            if(   AndroidxDatabindingViewDataBindingSafeUnboxRModelNull) {
                    // With no model, the total and quantity texts each join two resource strings
                    // with a single space.
                    ValueConcatenatedWithEmptyString1 = totalText.getResources().getString(2131886577) + " " + totalText.getResources().getString(2131886971);
            }
            if(   AndroidxDatabindingViewDataBindingSafeUnboxRModelNull) {
                    ValueConcatenatedWithEmptyString3 = mrpText.getResources().getString(2131886577);
            }
            if(   AndroidxDatabindingViewDataBindingSafeUnboxRModelNull) {
                    ValueConcatenatedWithEmptyString2 = itemNameText.getResources().getString(2131886571);
            }
        } else {
            // Reached only when neither 0x1 nor 0x4 is set, and the four texts are not written in
            // such a pass.
            ValueConcatenatedWithEmptyString1 = null;
            ValueConcatenatedWithEmptyString2 = null;
            ValueConcatenatedWithEmptyString3 = null;
            GetName = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if(   AndroidxDatabindingViewDataBindingSafeUnboxRModelNull) {
                    ModelQuantityLabel = quantityText.getResources().getString(2131886668) + " " + quantityText.getResources().getString(2131886747);
            } else {
                    ModelQuantityLabel = ValueConcatenatedWithEmptyString;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.itemNameText, ValueConcatenatedWithEmptyString2);
            TextViewBindingAdapter.setText(this.mrpText, ValueConcatenatedWithEmptyString3);
            TextViewBindingAdapter.setText(this.subCategoryText, GetName);
            TextViewBindingAdapter.setText(this.totalText, ValueConcatenatedWithEmptyString1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.quantityText, ModelQuantityLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (134 == variableId) {
            setModel((BillItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
